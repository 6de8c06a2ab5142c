/*
 * Gives typed access to a title and two parallel on/off rows, each row having a LinearLayout
 * container and an ImageView. bind resolves the five children by ID and builds the binding only
 * once every one of them is found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * 布局视图绑定，通过 {@link ViewIds} 中的 ID 查找子视图。
 */
public final class DualPanelBinding {
    public final ConstraintLayout rootView;

    /**
     * llSwitchOn and llSwitchOff are separate containers, and ivSwitchOn and ivSwitchOff are
     * separate images. The binding keeps no state about which one is active, so callers do any
     * switching on these views themselves.
     */
    public final LinearLayout llSwitchOn;

    public final LinearLayout llSwitchOff;

    public final ImageView ivSwitchOn;

    public final ImageView ivSwitchOff;

    public final TextView tvTitle;

    public DualPanelBinding(
            ConstraintLayout rootView,
            LinearLayout llSwitchOn,
            LinearLayout llSwitchOff,
            ImageView ivSwitchOn,
            ImageView ivSwitchOff,
            TextView tvTitle) {
        this.rootView = rootView;
        this.llSwitchOn = llSwitchOn;
        this.llSwitchOff = llSwitchOff;
        this.ivSwitchOn = ivSwitchOn;
        this.ivSwitchOff = ivSwitchOff;
        this.tvTitle = tvTitle;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DualPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DualPanelBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching happens through addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIdTable.resIdDualPanel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup throws NullPointerException with the resource name of the missing ID. If the ID
     * itself is not a valid resource, getResourceName throws Resources.NotFoundException instead.
     */
    public static DualPanelBinding bind(View rootView) {
        int idx;
        idx = ViewIds.llSwitchOn;
        LinearLayout llSwitchOn = rootView.findViewById(ViewIds.llSwitchOn);
        if (llSwitchOn == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.llSwitchOff;
        LinearLayout llSwitchOff = rootView.findViewById(ViewIds.llSwitchOff);
        if (llSwitchOff == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.ivSwitchOn;
        ImageView ivSwitchOn = rootView.findViewById(ViewIds.ivSwitchOn);
        if (ivSwitchOn == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.ivSwitchOff;
        ImageView ivSwitchOff = rootView.findViewById(ViewIds.ivSwitchOff);
        if (ivSwitchOff == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.tvTitle;
        TextView tvTitle = rootView.findViewById(ViewIds.tvTitle);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }

        // The cast to ConstraintLayout happens after all lookups, so a wrongly typed root is
        // reported only once every child has been found.
        return new DualPanelBinding((ConstraintLayout) rootView, llSwitchOn, llSwitchOff,
                ivSwitchOn, ivSwitchOff, tvTitle);
    }
}
