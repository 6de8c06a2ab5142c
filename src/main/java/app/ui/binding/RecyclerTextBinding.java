/*
 * Wraps a layout made of a ConstraintLayout root, a RecyclerView and a title TextView. inflate
 * creates it from the recyclerText layout, and bind checks that both children exist, otherwise
 * throwing NullPointerException with the missing id's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class RecyclerTextBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public RecyclerTextBinding(ConstraintLayout root, RecyclerView recyclerView, TextView titleText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * The RecyclerView comes from the itemRecycler id and the title from the headerText id; the
     * root is cast, not looked up.
     */
    public static RecyclerTextBinding bind(View view) {
        int resId = ViewIds.itemRecycler;
        RecyclerView recyclerView = view.findViewById(resId);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.headerText;
        TextView titleText = view.findViewById(resId);
        if (titleText == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new RecyclerTextBinding((ConstraintLayout) view, recyclerView, titleText);
    }

    /**
     * There is no one-argument overload here, so callers pass parent and attachToParent
     * explicitly; parent must be non-null when attachToParent is true, because addView is then
     * called on it.
     */
    public static RecyclerTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIdTable.recyclerText, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
