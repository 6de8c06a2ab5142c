/*
 * Binds a small item layout made of an icon and a title under a ConstraintLayout root. inflate
 * takes a parent, inflates without attaching, optionally adds the root to the parent, and passes
 * it to bind. bind requires both views and throws naming whichever one it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ViewIds;
import app.ids.ResourceIdTable;

public final class ImageTextItemBinding {
    public final ImageView icon;
    public final ConstraintLayout rootView;

    /**
     * bind calls this only after both views are found, and casts the root before the call.
     */
    public ImageTextItemBinding(ConstraintLayout rootView, ImageView icon, TextView title) {
        this.rootView = rootView;
        this.icon = icon;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ImageTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdTable.imageTextItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageTextItemBinding bind(View rootView) {
        int id = ViewIds.itemIcon;
        ImageView icon = (ImageView) rootView.findViewById(id);
        if (icon != null) {
            // The title id goes into a separate variable, so id still names the icon if the icon
            // lookup fails.
            int id2 = ViewIds.itemTitle;
            TextView title = (TextView) rootView.findViewById(id2);
            if (title != null) {
                return new ImageTextItemBinding((ConstraintLayout) rootView, icon, title);
            }
            // Copies the title id into id only on this path, so a missing title is reported by its
            // own name rather than by the icon that was found.
            id = id2;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
