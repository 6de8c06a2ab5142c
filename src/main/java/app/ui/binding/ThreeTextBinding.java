/*
 * Gives typed access to the tvUseTitle, tvUseDesc and tvGradualText views under a ConstraintLayout
 * root, all resolved and checked by bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * 布局视图绑定，通过 {@link ViewIds} 中的 ID 查找子视图。
 */
public final class ThreeTextBinding {
    public final ConstraintLayout rootView;

    public final TextView tvUseTitle;

    public final TextView tvUseDesc;

    public final TextView tvGradualText;

    /**
     * All three text parameters share the TextView type, and bind passes them in lookup order.
     * Swapping two arguments would compile but bind the wrong views.
     */
    public ThreeTextBinding(
            ConstraintLayout rootView,
            TextView tvUseTitle,
            TextView tvUseDesc,
            TextView tvGradualText) {
        this.rootView = rootView;
        this.tvUseTitle = tvUseTitle;
        this.tvUseDesc = tvUseDesc;
        this.tvGradualText = tvGradualText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ThreeTextBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root itself comes back for bind. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(ResourceIdTable.resIdThreeText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks tvUseTitle, tvUseDesc and tvGradualText in that order and throws NullPointerException
     * with the resource name of the first one missing.
     */
    public static ThreeTextBinding bind(View rootView) {
        int idx;
        idx = ViewIds.tvUseTitle;
        TextView tvUseTitle = rootView.findViewById(ViewIds.tvUseTitle);
        if (tvUseTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.tvUseDesc;
        TextView tvUseDesc = rootView.findViewById(ViewIds.tvUseDesc);
        if (tvUseDesc == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        // ViewIds.tvGradualText is the same ID constant that SingleTextBinding3 looks up, so both
        // layouts give their text view that ID.
        idx = ViewIds.tvGradualText;
        TextView tvGradualText = rootView.findViewById(ViewIds.tvGradualText);
        if (tvGradualText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }

        return new ThreeTextBinding((ConstraintLayout) rootView, tvUseTitle, tvUseDesc,
                tvGradualText);
    }
}
