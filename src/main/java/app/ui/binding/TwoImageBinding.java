/*
 * Binds the twoImage layout: two SimpleDraweeView images under a ConstraintLayout root. inflate
 * builds the tree and optionally adds it to viewGroup, then bind finds the images in order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class TwoImageBinding {
    public final ConstraintLayout root;

    public final SimpleDraweeView firstImage;

    public final SimpleDraweeView secondImage;

    public TwoImageBinding(ConstraintLayout root, SimpleDraweeView firstImage,
                           SimpleDraweeView secondImage) {
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    public static TwoImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                          boolean attachToParent) {
        // The inflater does not attach the view; addView below does so when asked, and throws
        // NullPointerException if viewGroup is null then.
        View view = layoutInflater.inflate(ResourceIdTable.twoImage, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static TwoImageBinding bind(View view) {
        // Example: if pairFirstImage is present and pairSecondImage is not, id is reassigned to
        // pairSecondImage before the failing lookup, so the message names the second image.
        int id = ViewIds.pairFirstImage;
        SimpleDraweeView firstImage = (SimpleDraweeView) view.findViewById(id);
        if (firstImage != null) {
            id = ViewIds.pairSecondImage;
            SimpleDraweeView secondImage = (SimpleDraweeView) view.findViewById(id);
            if (secondImage != null) {
                // Both images are non-null here, but a root of another type fails this cast with
                // ClassCastException.
                return new TwoImageBinding(
                        (ConstraintLayout) view, firstImage, secondImage);
            }
        }
        // Built from id, which names the image whose lookup returned null.
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
