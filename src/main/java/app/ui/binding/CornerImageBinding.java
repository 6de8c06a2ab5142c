/*
 * Binds the single CornerImageView of the cornerImage layout. inflate builds the tree without
 * attaching it and adds it to viewGroup only on request. bind then looks up the image by id and
 * wraps it together with the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galravex.legendbox.view.CornerImageView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class CornerImageBinding {
    public final ConstraintLayout root;

    public final CornerImageView image;

    public CornerImageBinding(ConstraintLayout root, CornerImageView image) {
        this.root = root;
        this.image = image;
    }

    public static CornerImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                             boolean attachToParent) {
        // viewGroup may be null only when attachToParent is false; otherwise the addView call
        // below throws NullPointerException.
        View view = layoutInflater.inflate(ResourceIdTable.cornerImage, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static CornerImageBinding bind(View view) {
        int id = ViewIds.cornerImage;
        CornerImageView image = (CornerImageView) view.findViewById(id);
        if (image != null) {
            return new CornerImageBinding((ConstraintLayout) view, image);
        }
        // With a single lookup, id here is always ViewIds.cornerImage.
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
