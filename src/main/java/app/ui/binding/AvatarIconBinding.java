/*
 * Gives typed access to the level badge image and the user avatar view inside the avatar icon
 * layout, resolved by ID from an inflated or existing root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 布局视图绑定，通过 {@link ViewIds} 中的 ID 查找子视图。
 */
public final class AvatarIconBinding {
    public final ConstraintLayout rootView;

    public final ImageView ivLevel;

    public final SimpleDraweeView ivUserAvatar;

    public AvatarIconBinding(
            ConstraintLayout rootView,
            ImageView ivLevel,
            SimpleDraweeView ivUserAvatar) {
        this.rootView = rootView;
        this.ivLevel = ivLevel;
        this.ivUserAvatar = ivUserAvatar;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AvatarIconBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AvatarIconBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdTable.resIdAvatarIcon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also be used on a view that is already inflated. findViewById checks rootView itself and
     * then its descendants, and returns the first match.
     */
    public static AvatarIconBinding bind(View rootView) {
        int idx;
        idx = ViewIds.ivAvatarLevel;
        // findViewById infers its return type from the variable. A view under this ID that is not
        // an ImageView therefore throws ClassCastException here rather than returning null.
        ImageView ivLevel = rootView.findViewById(ViewIds.ivAvatarLevel);
        if (ivLevel == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.ivUserAvatar;
        SimpleDraweeView ivUserAvatar = rootView.findViewById(ViewIds.ivUserAvatar);
        if (ivUserAvatar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }

        return new AvatarIconBinding((ConstraintLayout) rootView, ivLevel, ivUserAvatar);
    }
}
