/*
 * Holds typed references to the views of a blurred card layout, so callers reach its children
 * through fields instead of repeated lookups. Instances come from bind, which looks up eleven
 * child views under a given root and casts that root to FrameLayout. inflate first creates that
 * root from the card layout resource and then hands it to bind. All fields are final and set once
 * in the constructor, so a binding stays tied to the one view tree it was built from.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.view.blurview.RoundCornerShapeBlurBgView;

public final class BlurCardBinding {
    public final FrameLayout root;

    public final RoundCornerShapeBlurBgView blurBackground;

    public final ConstraintLayout contentLayout;

    public final ImageView closeButton;

    public final SimpleDraweeView avatarImage;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView bodyText;

    public final TextView footerText;

    public final TextView actionText;

    /**
     * Stores the given references as they are, with no checks of its own; bind guarantees each one
     * is non-null before it calls this constructor.
     */
    public BlurCardBinding(
            FrameLayout root,
            RoundCornerShapeBlurBgView blurBackground,
            ConstraintLayout contentLayout,
            ImageView closeButton,
            SimpleDraweeView avatarImage,
            ImageView leftIcon,
            ImageView rightIcon,
            TextView titleText,
            TextView subtitleText,
            TextView bodyText,
            TextView footerText,
            TextView actionText) {
        this.root = root;
        this.blurBackground = blurBackground;
        this.contentLayout = contentLayout;
        this.closeButton = closeButton;
        this.avatarImage = avatarImage;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.actionText = actionText;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static BlurCardBinding inflate(
            android.view.LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false lets the inflater build layout
        // params from the parent, while the flag below decides whether to attach. When
        // attachToParent is true the parent must be non-null, since addView is called on it.
        android.view.View root = inflater.inflate(ResourceIdTable.blurCardLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BlurCardBinding bind(android.view.View rootView) {
        // Checks each required child in order; the first missing one is reported by its resource name.
        int id;
        
        // id is reassigned before each lookup, so when a check fails it still holds the identifier
        // that was just searched. For example, if blurBackground and contentLayout are found but
        // closeButton is not, id ends as ViewIds.cardCloseButton and that name appears in the
        // exception.
        id = ViewIds.blurBackground;
        RoundCornerShapeBlurBgView blurBackground = rootView.findViewById(id);
        if (blurBackground != null) {id = ViewIds.cardContentLayout;
        ConstraintLayout contentLayout = rootView.findViewById(id);
        if (contentLayout != null) {id = ViewIds.cardCloseButton;
        ImageView closeButton = rootView.findViewById(id);
        if (closeButton != null) {id = ViewIds.cardAvatarImage;
        SimpleDraweeView avatarImage = rootView.findViewById(id);
        if (avatarImage != null) {id = ViewIds.cardLeftIcon;
        ImageView leftIcon = rootView.findViewById(id);
        if (leftIcon != null) {id = ViewIds.cardRightIcon;
        ImageView rightIcon = rootView.findViewById(id);
        if (rightIcon != null) {id = ViewIds.cardTitleText;
        TextView titleText = rootView.findViewById(id);
        if (titleText != null) {id = ViewIds.cardSubtitleText;
        TextView subtitleText = rootView.findViewById(id);
        if (subtitleText != null) {id = ViewIds.cardBodyText;
        TextView bodyText = rootView.findViewById(id);
        if (bodyText != null) {id = ViewIds.cardFooterText;
        TextView footerText = rootView.findViewById(id);
        if (footerText != null) {id = ViewIds.cardActionText;
        TextView actionText = rootView.findViewById(id);
        if (actionText != null) {
          // The root itself is cast to FrameLayout here, so a root of another type fails with
          // ClassCastException even when every child was found.
          return new BlurCardBinding((FrameLayout) rootView, blurBackground, contentLayout, closeButton, avatarImage, leftIcon, rightIcon, titleText, subtitleText, bodyText, footerText, actionText);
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
        }
        
        // getResourceName gives the full package:type/entry form of the identifier, which makes
        // the failing view recognisable in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
