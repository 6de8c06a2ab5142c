/*
 * Gives typed access to the name and account text views of a layout, after bind has checked that
 * five children exist: a back image, a StatusBarHeightView and three text views. bind performs
 * those checks in that order and only then builds the binding from the cast root.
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

import com.galravex.legendbox.view.StatusBarHeightView;

/**
 * 布局视图绑定，通过 {@link ViewIds} 中的 ID 查找子视图。
 */
public final class StatusBarBinding {
    public final ConstraintLayout rootView;

    /**
     * Found under ViewIds.tvName, a different view from the one bind resolves under
     * ViewIds.tvUserName.
     */
    public final TextView tvName;

    public final TextView tvAccount;

    /**
     * Takes the views in the same order that bind looks them up, so the call in bind lines up one
     * to one with the lookups.
     */
    public StatusBarBinding(
            ConstraintLayout rootView,
            ImageView ivBack,
            StatusBarHeightView statusBarView,
            TextView tvName,
            TextView tvUserName,
            TextView tvAccount) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvAccount = tvAccount;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and leaves the root detached.
     */
    public static StatusBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StatusBarBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind casts.
        // Attaching is done by addView, which needs a non-null parent.
        View root = inflater.inflate(ResourceIdTable.resIdStatusBar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StatusBarBinding bind(View rootView) {
        int idx;
        idx = ViewIds.ivBack;
        ImageView ivBack = rootView.findViewById(ViewIds.ivBack);
        if (ivBack == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        // The assignment casts to StatusBarHeightView, so a different view class under this ID
        // throws ClassCastException before the null check runs.
        idx = ViewIds.statusBarView;
        StatusBarHeightView statusBarView = rootView.findViewById(ViewIds.statusBarView);
        if (statusBarView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.tvName;
        TextView tvName = rootView.findViewById(ViewIds.tvName);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.tvUserName;
        TextView tvUserName = rootView.findViewById(ViewIds.tvUserName);
        if (tvUserName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.tvAccount;
        TextView tvAccount = rootView.findViewById(ViewIds.tvAccount);
        if (tvAccount == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }

        // All five lookups succeeded, so the binding is built only for a layout that holds every
        // required child.
        return new StatusBarBinding((ConstraintLayout) rootView, ivBack, statusBarView, tvName,
                tvUserName, tvAccount);
    }
}
