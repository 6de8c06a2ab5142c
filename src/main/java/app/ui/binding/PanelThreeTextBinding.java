/*
 * Binds a ConstraintLayout panel with two plain views and three text views, loaded from
 * ResourceIdTable.resIdPanelThreeText. inflate builds the tree and gives its root to bind. bind
 * resolves divider, lin, tvStartTime, tvSurplus and tvTotalTime in that order. It throws a
 * NullPointerException naming the first one absent, so every field of a returned binding is
 * non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class PanelThreeTextBinding {
    public final ConstraintLayout rootView;

    /**
     * Typed as plain View, like lin below, so any view class at this id satisfies the lookup.
     */
    public final View divider;

    public final View lin;

    public final TextView tvStartTime;

    public final TextView tvSurplus;

    public final TextView tvTotalTime;

    public PanelThreeTextBinding(ConstraintLayout rootView,
            View divider,
            View lin,
            TextView tvStartTime,
            TextView tvSurplus,
            TextView tvTotalTime) {
        this.rootView = rootView;
        this.divider = divider;
        this.lin = lin;
        this.tvStartTime = tvStartTime;
        this.tvSurplus = tvSurplus;
        this.tvTotalTime = tvTotalTime;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PanelThreeTextBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so nothing is attached and no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    public static PanelThreeTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The attach flag given to LayoutInflater is false so that the inflated root is returned.
        // Otherwise the parent would be returned and bind would search the wrong view.
        View root = inflater.inflate(ResourceIdTable.resIdPanelThreeText, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PanelThreeTextBinding bind(View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // A null lookup breaks out past the return, and id still holds the constant just tried.
        missingId: {
            id = ViewIds.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.lin;
            View lin = rootView.findViewById(id);
            if (lin == null) {
                break missingId;
            }

            id = ViewIds.tvStartTime;
            TextView tvStartTime = rootView.findViewById(id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = ViewIds.tvSurplus;
            TextView tvSurplus = rootView.findViewById(id);
            if (tvSurplus == null) {
                break missingId;
            }

            id = ViewIds.tvTotalTime;
            TextView tvTotalTime = rootView.findViewById(id);
            if (tvTotalTime == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all five children resolve.
            return new PanelThreeTextBinding((ConstraintLayout) rootView, divider, lin, tvStartTime,
                    tvSurplus, tvTotalTime);
        }
        // Example: with tvSurplus missing, the three earlier lookups pass and the message names
        // tvSurplus; tvTotalTime is not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
