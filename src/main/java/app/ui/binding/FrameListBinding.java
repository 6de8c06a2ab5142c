/*
 * Binds a list screen whose root is a FrameLayout containing a content ConstraintLayout, an image,
 * a RecyclerView and two labels. inflate loads the layout and hands its root to bind. bind checks
 * five child ids in order and throws with the name of the first one missing. The root object ends
 * up in two fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.ids.ResourceIdTable;

public final class FrameListBinding {
    public final FrameLayout container;
    public final ConstraintLayout contentLayout;
    public final ImageView image;
    public final RecyclerView recyclerView;
    public final FrameLayout rootView;
    public final TextView subTitleText;
    public final TextView titleText;

    /**
     * bind passes the same root object as both rootView and container. Two TextView parameters sit
     * side by side, so their order must match the declaration.
     */
    public FrameListBinding(FrameLayout rootView, ConstraintLayout contentLayout, FrameLayout container, ImageView image, RecyclerView recyclerView, TextView subTitleText, TextView titleText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.container = container;
        this.image = image;
        this.recyclerView = recyclerView;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FrameListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The last argument stays false so the layout root, not the parent, is returned and passed to
     * bind; attaching happens afterwards with addView and needs a non-null parent.
     */
    public static FrameListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdTable.frameList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FrameListBinding bind(View rootView) {
        // id always holds the last looked-up view so the error names the missing one
        int id = ViewIds.contentLayout;
        ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
        if (contentLayout != null) {
            // the root frame also serves as the container
            FrameLayout container = (FrameLayout) rootView;
            id = ViewIds.image;
            ImageView image = (ImageView) rootView.findViewById(id);
            if (image != null) {
                id = ViewIds.itemList;
                RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
                if (recyclerView != null) {
                    // descText fills subTitleText and countText fills titleText, so the field
                    // names do not match the ids they come from.
                    id = ViewIds.descText;
                    TextView subTitleText = (TextView) rootView.findViewById(id);
                    if (subTitleText != null) {
                        id = ViewIds.countText;
                        TextView titleText = (TextView) rootView.findViewById(id);
                        if (titleText != null) {
                            return new FrameListBinding(container, contentLayout, container, image, recyclerView, subTitleText, titleText);
                        }
                    }
                }
            }
        }
        // If image is missing, id is still ViewIds.image when the nest unwinds, so the error names
        // it even though contentLayout was already found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
