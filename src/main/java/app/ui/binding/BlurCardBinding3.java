/*
 * Gives typed access to the views of the blur card layout, whose root must be a FrameLayout.
 * inflate loads the layout and hands its root to bind, which finds eleven required children in a
 * fixed order and keeps them in final fields next to the root. bind can also be called on a view
 * that was inflated elsewhere. The first child that cannot be found stops binding with a
 * NullPointerException naming it, so instances from bind or inflate never hold a null view.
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

public final class BlurCardBinding3 {
    /**
     * This is the view bind was given, cast to FrameLayout. A layout with another root type fails
     * in bind with ClassCastException before any instance exists.
     */
    public final FrameLayout root;

    public final RoundCornerShapeBlurBgView blurView;

    public final ConstraintLayout contentLayout;

    public final ImageView imageTop;

    public final SimpleDraweeView avatarView;

    public final ImageView imageLeft;

    public final ImageView imageRight;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    public final TextView countText;

    public final TextView statusText;

    public BlurCardBinding3(
            FrameLayout root,
            RoundCornerShapeBlurBgView blurView,
            ConstraintLayout contentLayout,
            ImageView imageTop,
            SimpleDraweeView avatarView,
            ImageView imageLeft,
            ImageView imageRight,
            TextView titleText,
            TextView subtitleText,
            TextView priceText,
            TextView countText,
            TextView statusText) {
        this.root = root;
        this.blurView = blurView;
        this.contentLayout = contentLayout;
        this.imageTop = imageTop;
        this.avatarView = avatarView;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.statusText = statusText;
    }

    /**
     * Each findViewById result is cast to the type of the local it is assigned to. A view with the
     * right ID but an incompatible class therefore throws ClassCastException here, not a
     * NullPointerException.
     */
    public static BlurCardBinding3 bind(View rootView) {
        // id is reassigned just before each lookup so that, if the chain breaks, it still holds
        // the ID that returned null.
        int id = ViewIds.blurBackground;

        RoundCornerShapeBlurBgView blurView = rootView.findViewById(id);
        if (blurView != null) {
            id = ViewIds.contentContainer;

            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout != null) {
                id = ViewIds.topImage;

                ImageView imageTop = rootView.findViewById(id);
                if (imageTop != null) {
                    // avatarImage is also the ID AvatarInfoBinding2 looks up. findViewById only
                    // searches rootView and its descendants, so the two bindings never see each
                    // other's views.
                    id = ViewIds.avatarImage;

                    SimpleDraweeView avatarView = rootView.findViewById(id);
                    if (avatarView != null) {
                        id = ViewIds.leftImage;

                        ImageView imageLeft = rootView.findViewById(id);
                        if (imageLeft != null) {
                            id = ViewIds.rightImage;

                            ImageView imageRight = rootView.findViewById(id);
                            if (imageRight != null) {
                                id = ViewIds.titleLabel;

                                TextView titleText = rootView.findViewById(id);
                                if (titleText != null) {
                                    id = ViewIds.subtitleLabel;

                                    TextView subtitleText = rootView.findViewById(id);
                                    if (subtitleText != null) {
                                        id = ViewIds.priceLabel;

                                        TextView priceText = rootView.findViewById(id);
                                        if (priceText != null) {
                                            id = ViewIds.countLabel;

                                            TextView countText = rootView.findViewById(id);
                                            if (countText != null) {
                                                id = ViewIds.statusLabel;

                                                TextView statusText = rootView.findViewById(id);
                                                // This is reached only after the ten earlier lookups
                                                // all succeeded. A null here leaves id at
                                                // statusLabel for the message below.
                                                if (statusText != null)
                                                    return new BlurCardBinding3((FrameLayout)rootView, blurView, contentLayout, imageTop, avatarView, imageLeft, imageRight, titleText, subtitleText, priceText, countText, statusText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A missing view is reported by resource name rather than by number. For example, a card
        // whose countLabel view is absent throws with that ID's package:type/entry name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is called on it.
     */
    public static BlurCardBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root itself, which bind needs. A non-null
        // parent is still used to build the root's layout params.
        View view = inflater.inflate(ResourceIdTable.blurCard, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public FrameLayout getRoot() {
        return this.root;
    }
}
