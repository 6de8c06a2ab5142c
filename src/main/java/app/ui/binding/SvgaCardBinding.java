/*
 * Binds the SVGA card layout, whose root must be a ConstraintLayout, to final references for a
 * cover image, an avatar, an SVGAImageView animation view and three texts. inflate creates
 * ResourceIdTable.svgaCardLayout, may add it to a parent, and passes it to bind, which checks six
 * ids and builds the binding. Unlike the other bindings here, it stores no root and has no
 * getRoot, so the inflated root cannot be reached through this object.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;

// Binding class for ResourceIdTable.svgaCardLayout. It gives direct references to views from ViewIds.
public final class SvgaCardBinding {
    public final ImageView coverImage;  // ViewIds.svgaCardCover.
    public final SimpleDraweeView avatar;  // ViewIds.svgaCardAvatar.
    /**
     * The animation view from the SVGA player library; the binding only holds the reference and
     * starts nothing.
     */
    public final SVGAImageView animationView;  // ViewIds.svgaCardAnimation.
    public final TextView titleText;  // ViewIds.svgaCardTitle.
    public final TextView subtitleText;  // ViewIds.svgaCardSubtitle.
    public final TextView priceText;  // ViewIds.svgaCardPrice.

    // The root view is passed in but not kept.
    public SvgaCardBinding(
            ConstraintLayout root,

            ImageView coverImage,
            SimpleDraweeView avatar,
            SVGAImageView animationView,
            TextView titleText,
            TextView subtitleText,
            TextView priceText
    ) {

        this.coverImage = coverImage;
        this.avatar = avatar;
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }

    /**
     * Looks up cover, avatar, animation, title, subtitle and price in that order, and throws
     * NullPointerException naming the resource of the first id not found. A view of another class
     * under a matching id raises ClassCastException.
     */
    public static SvgaCardBinding bind(View rootView) {
        // Find view by id.
        ImageView coverImage = rootView.findViewById(ViewIds.svgaCardCover);
        if (coverImage == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.svgaCardCover));
        }
        SimpleDraweeView avatar = rootView.findViewById(ViewIds.svgaCardAvatar);
        if (avatar == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.svgaCardAvatar));
        }
        SVGAImageView animationView = rootView.findViewById(ViewIds.svgaCardAnimation);
        if (animationView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.svgaCardAnimation));
        }
        TextView titleText = rootView.findViewById(ViewIds.svgaCardTitle);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.svgaCardTitle));
        }
        TextView subtitleText = rootView.findViewById(ViewIds.svgaCardSubtitle);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.svgaCardSubtitle));
        }
        TextView priceText = rootView.findViewById(ViewIds.svgaCardPrice);
        if (priceText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.svgaCardPrice));
        }
        // rootView is still cast to ConstraintLayout even though the constructor drops it, so a
        // root of any other class fails here with ClassCastException.
        return new SvgaCardBinding(
                (ConstraintLayout) rootView,
                coverImage,
                avatar,
                animationView,
                titleText,
                subtitleText,
                priceText);
    }

    /**
     * Only the binding is returned, so when attachToParent is false the caller gets no handle on
     * the inflated root from this method. When it is true, parent must be non-null and receives
     * the root as its last child.
     */
    public static SvgaCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflate the layout, then return the matching binding.
        View rootView = inflater.inflate(ResourceIdTable.svgaCardLayout, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
