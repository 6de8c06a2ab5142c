/*
 * Wraps the blur card layout, whose root is a FrameLayout, in an object holding the root and
 * eleven final child-view references. inflate creates the layout from
 * ResourceIdTable.blurCardLayout, optionally adds it to a parent, and hands it to bind. bind looks
 * up each child id under the root, stops at the first one that is absent, and passes every found
 * view to the constructor. A binding is built once and never changes, so callers reach the views
 * through its fields instead of calling findViewById again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.view.blurview.RoundCornerShapeBlurBgView;

// Binding class for ResourceIdTable.blurCardLayout. It gives direct references to views from ViewIds.
public final class BlurCardBinding2 {
    /**
     * Root of the inflated layout. bind fills it by casting the view it was given, so it is the
     * same object the caller inflated or passed in.
     */
    public final FrameLayout root;
    public final RoundCornerShapeBlurBgView blurView;  // ViewIds.blurCardBackground.
    public final ConstraintLayout container;  // ViewIds.blurCardContainer.
    public final ImageView iconImage;  // ViewIds.blurCardIcon.
    public final SimpleDraweeView avatar;  // ViewIds.blurCardAvatar.
    public final ImageView badgeImage;  // ViewIds.blurCardBadge.
    public final ImageView arrowImage;  // ViewIds.blurCardArrow.
    public final TextView titleText;  // ViewIds.blurCardTitle.
    public final TextView subtitleText;  // ViewIds.blurCardSubtitle.
    public final TextView priceText;  // ViewIds.blurCardPrice.
    public final TextView countText;  // ViewIds.blurCardCount.
    public final TextView statusText;  // ViewIds.blurCardStatus.

    /**
     * Stores the references as given without checking them. Only bind ensures that none is null,
     * so code that calls this constructor directly must keep that rule itself.
     */
    public BlurCardBinding2(
            FrameLayout root,
            RoundCornerShapeBlurBgView blurView,
            ConstraintLayout container,
            ImageView iconImage,
            SimpleDraweeView avatar,
            ImageView badgeImage,
            ImageView arrowImage,
            TextView titleText,
            TextView subtitleText,
            TextView priceText,
            TextView countText,
            TextView statusText
    ) {
        this.root = root;
        this.blurView = blurView;
        this.container = container;
        this.iconImage = iconImage;
        this.avatar = avatar;
        this.badgeImage = badgeImage;
        this.arrowImage = arrowImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.statusText = statusText;
    }

    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Finds each required child by id in declaration order. findViewById searches rootView and its
     * descendants, and the result is cast to the local variable's type, so a view with a matching
     * id but another class raises ClassCastException. The first id that is not found ends the
     * method with a NullPointerException naming that id's resource, and later ids are not checked.
     * Example: a layout lacking the avatar id fails after blurView, container and iconImage were
     * found, and no binding is returned.
     */
    public static BlurCardBinding2 bind(View rootView) {
        // Find view by id.
        RoundCornerShapeBlurBgView blurView = rootView.findViewById(ViewIds.blurCardBackground);
        if (blurView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.blurCardBackground));
        }
        ConstraintLayout container = rootView.findViewById(ViewIds.blurCardContainer);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.blurCardContainer));
        }
        ImageView iconImage = rootView.findViewById(ViewIds.blurCardIcon);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.blurCardIcon));
        }
        SimpleDraweeView avatar = rootView.findViewById(ViewIds.blurCardAvatar);
        if (avatar == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.blurCardAvatar));
        }
        ImageView badgeImage = rootView.findViewById(ViewIds.blurCardBadge);
        if (badgeImage == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.blurCardBadge));
        }
        ImageView arrowImage = rootView.findViewById(ViewIds.blurCardArrow);
        if (arrowImage == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.blurCardArrow));
        }
        TextView titleText = rootView.findViewById(ViewIds.blurCardTitle);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.blurCardTitle));
        }
        TextView subtitleText = rootView.findViewById(ViewIds.blurCardSubtitle);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.blurCardSubtitle));
        }
        TextView priceText = rootView.findViewById(ViewIds.blurCardPrice);
        if (priceText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.blurCardPrice));
        }
        TextView countText = rootView.findViewById(ViewIds.blurCardCount);
        if (countText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.blurCardCount));
        }
        TextView statusText = rootView.findViewById(ViewIds.blurCardStatus);
        if (statusText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.blurCardStatus));
        }
        // The root cast runs only after every child lookup has succeeded, so a root that is not a
        // FrameLayout fails with ClassCastException rather than with the missing-view message.
        return new BlurCardBinding2(
                (FrameLayout) rootView,
                blurView,
                container,
                iconImage,
                avatar,
                badgeImage,
                arrowImage,
                titleText,
                subtitleText,
                priceText,
                countText,
                statusText);
    }

    /**
     * Passing parent while attachToRoot is false lets LayoutInflater build layout params for the
     * root from parent without adding it; addView then attaches it only when asked. attachToParent
     * true needs a non-null parent. Because addView runs before bind, a bind failure leaves the
     * view already inside parent.
     */
    public static BlurCardBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflate the layout, then return the matching binding.
        View rootView = inflater.inflate(ResourceIdTable.blurCardLayout, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
