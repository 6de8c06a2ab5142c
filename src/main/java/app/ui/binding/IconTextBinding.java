/*
 * Binds a ConstraintLayout inflated from ResourceIdTable.layoutIconText that must contain an
 * ImageView and two TextViews, and keeps the root and the image in fields. Both inflate overloads
 * lead into bind, which checks the three children in order and throws on the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class IconTextBinding {
    public final ConstraintLayout rootView;

    public final ImageView icon;

    public IconTextBinding(ConstraintLayout rootView, ImageView iconImage,
            TextView labelText, TextView iconLabel) {
        this.rootView = rootView;
        this.icon = iconImage;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static IconTextBinding inflate(LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment, so the root gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    public static IconTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        int res = ResourceIdTable.layoutIconText;
        View root = inflater.inflate(res, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IconTextBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookups run in the order iconImage, iconText1, iconText2, which decides which ID is
            // reported when several are missing.
            id = ViewIds.iconImage;
            ImageView icon = rootView.findViewById(id);
            if (icon != null) {
                id = ViewIds.iconText1;
                TextView iconText = rootView.findViewById(id);
                if (iconText != null) {
                    id = ViewIds.iconText2;
                    TextView label = rootView.findViewById(id);
                    if (label != null) {
                        // Reached only when all three lookups succeeded. The root cast throws
                        // ClassCastException if the layout's root is not a ConstraintLayout.
                        return new IconTextBinding((ConstraintLayout) rootView, icon, iconText, label);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
