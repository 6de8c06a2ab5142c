/*
 * Binds a list row made of a title, an included sub-layout and a divider, and nests a
 * ProfileDetailBinding2 for the included part. bind finds the title, then the root view of the
 * include, and binds that subtree through ProfileDetailBinding2.bind. It then finds the divider
 * before building the holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ListItemBinding {
    public final ConstraintLayout root;

    public final TextView titleText;

    public final ProfileDetailBinding2 includedBar;

    public final View divider;

    public ListItemBinding(ConstraintLayout root, TextView titleText,
            ProfileDetailBinding2 includedBar, View divider) {
        this.root = root;
        this.titleText = titleText;
        this.includedBar = includedBar;
        this.divider = divider;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ListItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdTable.listItemLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.listTitle;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.includedBar;
            // The include is found by the id it has in this row's layout, and the view found
            // becomes the root handed to the nested binding.
            View includedBar = rootView.findViewById(id);
            if (includedBar == null) {
                break missingId;
            }
            // The nested bind runs before the divider lookup. Any exception it throws therefore
            // propagates before the divider is checked and does not go through the missing-view
            // message below.
            ProfileDetailBinding2 binding = ProfileDetailBinding2.bind(includedBar);

            id = ViewIds.bottomDivider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            return new ListItemBinding((ConstraintLayout) rootView, titleText, binding, divider);
        }

        // Reached only when a required child view is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
