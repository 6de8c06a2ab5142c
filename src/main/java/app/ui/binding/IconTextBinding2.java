/*
 * Gives typed access to the icon of the icon-and-text layout, after bind has checked that both the
 * icon and the text view under ViewIds.leftMoveText exist.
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

/**
 * 布局视图绑定，通过 {@link ViewIds} 中的 ID 查找子视图。
 */
public final class IconTextBinding2 {
    public final ConstraintLayout rootView;

    public final ImageView icon;

    public IconTextBinding2(
            ConstraintLayout rootView,
            ImageView icon,
            TextView leftMoveText) {
        this.rootView = rootView;
        this.icon = icon;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and without a parent, so the root carries no container layout params.
     */
    public static IconTextBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IconTextBinding2 inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the view returned is the layout's own root rather
        // than the parent, which is what bind expects to cast.
        View root = inflater.inflate(ResourceIdTable.resIdIconText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Both IDs must resolve under rootView, or NullPointerException is thrown naming the first
     * absent one, with icon checked before leftMoveText.
     */
    public static IconTextBinding2 bind(View rootView) {
        int idx;
        idx = ViewIds.icon;
        ImageView icon = rootView.findViewById(ViewIds.icon);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.leftMoveText;
        TextView leftMoveText = rootView.findViewById(ViewIds.leftMoveText);
        if (leftMoveText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }

        return new IconTextBinding2((ConstraintLayout) rootView, icon, leftMoveText);
    }
}
