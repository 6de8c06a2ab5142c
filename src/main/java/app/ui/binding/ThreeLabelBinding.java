/*
 * Binds a layout with three TextViews. bind looks each one up by id in a fixed order and keeps all
 * three in final fields, or throws naming the first id that returned null. inflate builds the tree
 * from a layout resource, optionally adds it to a parent, and binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ThreeLabelBinding {
    public final ConstraintLayout root;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView actionText;

    /**
     * All three text parameters share a type, so the call in bind must pass title, subtitle and
     * action in this order.
     */
    public ThreeLabelBinding(ConstraintLayout root, TextView titleText, TextView subtitleText,
            TextView actionText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Checks labelTitle, then cardSubtitle, then cardDetail. A null stops the chain, and id keeps
     * the one that failed.
     */
    public static ThreeLabelBinding bind(View rootView) {
        int id;
        TextView titleText;
        TextView subtitleText;
        TextView actionText;
        id = ViewIds.labelTitle;
        titleText = (TextView) rootView.findViewById(id);
        if (titleText != null) {
            // The ids borrowed from the card layouts resolve only within this tree, so they do not
            // clash with other bindings.
            id = ViewIds.cardSubtitle;
            subtitleText = (TextView) rootView.findViewById(id);
            if (subtitleText != null) {
                id = ViewIds.cardDetail;
                actionText = (TextView) rootView.findViewById(id);
                if (actionText != null) {
                    return new ThreeLabelBinding((ConstraintLayout) rootView, titleText, subtitleText, actionText);
                }
            }
        }
        // Example: if cardDetail is missing, both earlier lookups succeeded, id equals
        // ViewIds.cardDetail, and the message gives its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId)); //$non-nls-1$
    }

    public static ThreeLabelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view;
        // false keeps the inflater from attaching the view. parent must be non-null when
        // attachToParent is true.
        view = inflater.inflate(ResourceIdTable.resIdThreeLabel, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ThreeLabelBinding.bind(view);
    }
}
