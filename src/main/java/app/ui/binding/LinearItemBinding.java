/*
 * Binds a LinearLayout item holding an icon and a text label. bind requires both ids and passes
 * the root view as both the root and the inner layout argument.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class LinearItemBinding {
    public final ImageView icon;
    public final TextView label;
    public final LinearLayout root;

    /**
     * label is taken from the extraText argument, which bind fills with the view found under
     * ViewIds.label.
     */
    public LinearItemBinding(LinearLayout root, ImageView icon, LinearLayout extraLayout, TextView extraText) {
        this.root = root;
        this.icon = icon;
        this.label = extraText;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static LinearItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(ResourceIdTable.linearItem, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static LinearItemBinding bind(View rootView) {
        int id;
        ImageView icon = rootView.findViewById(id = ViewIds.icon);
        if (icon != null) {
            // The root is cast only after the icon is found, so a missing icon reports its id
            // before a wrong root type can throw.
            LinearLayout linearLayout = (LinearLayout) rootView;
            TextView label = rootView.findViewById(id = ViewIds.label);
            if (label != null) {
                return new LinearItemBinding(linearLayout, icon, linearLayout, label);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
