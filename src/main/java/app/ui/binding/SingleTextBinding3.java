/*
 * Gives typed access to the single text view, found under ViewIds.tvGradualText, of a small
 * ConstraintLayout layout.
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
public final class SingleTextBinding3 {
    public final ConstraintLayout rootView;

    public final TextView tvGradualText;

    public SingleTextBinding3(
            ConstraintLayout rootView,
            TextView tvGradualText) {
        this.rootView = rootView;
        this.tvGradualText = tvGradualText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false and adds the root to parent only when attachToParent is
     * true, in which case parent must be non-null. The root is then bound.
     */
    public static SingleTextBinding3 inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdTable.resIdSingleText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the resource if tvGradualText is absent. Throws
     * ClassCastException at the final cast if rootView is not a ConstraintLayout.
     */
    public static SingleTextBinding3 bind(View rootView) {
        int idx;
        idx = ViewIds.tvGradualText;
        TextView tvGradualText = rootView.findViewById(ViewIds.tvGradualText);
        if (tvGradualText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }

        return new SingleTextBinding3((ConstraintLayout) rootView, tvGradualText);
    }
}
