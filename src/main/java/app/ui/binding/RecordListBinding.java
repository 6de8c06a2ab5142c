/*
 * Binds the views of ResourceIdTable.recordListLayout, which hold two RecyclerViews, to typed
 * final fields. inflate creates the tree, and bind checks seven ids from ViewIds in order,
 * throwing a NullPointerException that names the first missing one. bind then passes the views by
 * position to the constructor, which keeps root and five views and drops the two TextViews.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class RecordListBinding {
    public final ConstraintLayout root;

    public final Button button;

    public final ImageView imageView;

    public final RecyclerView listView;

    public final RecyclerView secondListView;

    /**
     * Plain View found under ViewIds.dividerOne, an id the other bindings in this package also
     * use; each bind searches only under its own root, so the shared id does not mix layouts.
     */
    public final View headerView;

    /**
     * Arguments map by position; the last two, found under emptyText and dateText, must exist for
     * bind to succeed but are not stored.
     */
    public RecordListBinding(ConstraintLayout root, Button button, ImageView imageView, View headerView, RecyclerView listView, RecyclerView secondListView, TextView unusedTextView, TextView unusedTextView1) {
        this.root = root;
        this.button = button;
        this.imageView = imageView;
        this.headerView = headerView;
        this.listView = listView;
        this.secondListView = secondListView;
    }

    public static RecordListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the view to parent if attach is true; attach true with
     * a null parent throws NullPointerException at addView.
     */
    public static RecordListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View v = inflater.inflate(ResourceIdTable.recordListLayout, parent, false);
        if (attach) parent.addView(v);
        return bind(v);
    }

    /**
     * Lookups run in a fixed order, and viewId is reset before each one, so the exception message
     * names the first id not found under root.
     */
    public static RecordListBinding bind(View root) {
        int viewId;
        Button button;
        ImageView imageView;
        RecyclerView listView;
        RecyclerView secondListView;
        TextView noContentText;
        TextView timeText;
        viewId = ViewIds.actionButton;
        button = (Button) root.findViewById(viewId);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }
        viewId = ViewIds.mainImage;
        imageView = (ImageView) root.findViewById(viewId);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }
        viewId = ViewIds.dividerOne;
        View header = root.findViewById(viewId);
        if (header == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }
        viewId = ViewIds.primaryList;
        listView = (RecyclerView) root.findViewById(viewId);
        if (listView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }
        viewId = ViewIds.secondaryList;
        secondListView = (RecyclerView) root.findViewById(viewId);
        if (secondListView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }
        viewId = ViewIds.emptyText;
        noContentText = (TextView) root.findViewById(viewId);
        if (noContentText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }
        viewId = ViewIds.dateText;
        timeText = (TextView) root.findViewById(viewId);
        if (timeText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }
        // The root cast to ConstraintLayout happens after every child check has passed.
        return new RecordListBinding((ConstraintLayout) root, button, imageView, header, listView, secondListView, noContentText, timeText);
    }

    /**
     * Returns the same instance as the public root field.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
