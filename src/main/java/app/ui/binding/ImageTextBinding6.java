/*
 * Binds the image-and-text layout inflated from ResourceIdTable.imageText. bind requires an image
 * view and a text view under their ids, checked in that order, and throws with the missing id's
 * resource name otherwise. Only the root and the text view are exposed as fields.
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

public final class ImageTextBinding6 {
    public final ConstraintLayout root;

    public final TextView textView;

    public ImageTextBinding6(ConstraintLayout root, ImageView imageView, TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ImageTextBinding6 bind(View rootView) {
        int id;
        // If the image lookup fails, the block ends on its own; if the text lookup fails, the
        // break is taken. Both reach the throw, with id set to the failing lookup.
        missingId: {
            id = ViewIds.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView != null) {
                id = ViewIds.textView;
                TextView textView = rootView.findViewById(id);
                if (textView != null) {
                    return new ImageTextBinding6((ConstraintLayout) rootView, imageView, textView);
                }
                break missingId;
            }
        }
        // For example, if only the text view is absent, id was last set to ViewIds.textView, so
        // the message names that entry.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    public static ImageTextBinding6 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {

        // The parent, if given, only supplies LayoutParams here; the optional attach happens on
        // the next lines.
        View root = inflater.inflate(ResourceIdTable.imageText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
