/*
 * Binds a ConstraintLayout item holding an image and a label. bind casts the root first and then
 * requires both ids. The binding it returns has root and contentLayout set to the same view
 * object.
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

public final class ImageTextBinding7 {
    public final ConstraintLayout root;
    public final ConstraintLayout contentLayout;

    public ImageTextBinding7(ConstraintLayout root, ConstraintLayout contentLayout, ImageView extraImage, TextView extraLabel) {
        this.root = root;
        this.contentLayout = contentLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ImageTextBinding7 inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean parent) {
        View rootView = inflater.inflate(ResourceIdTable.imageTextItem, viewGroup, false);
        if (parent) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    public static ImageTextBinding7 bind(View view) {
        int id;
        ImageView extraImage;
        TextView extraLabel;
        // The cast comes before any lookup, so a root of another type fails with
        // ClassCastException even if both children exist.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        id = ViewIds.extraImage;
        extraImage = view.findViewById(id);
        // id is reassigned to the label's id inside the condition, so when the label is missing,
        // the exception names the label rather than the image.
        if (extraImage != null && (extraLabel = view.findViewById((id = ViewIds.extraLabel))) != null) {
            return new ImageTextBinding7(constraintLayout, constraintLayout, extraImage, extraLabel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
