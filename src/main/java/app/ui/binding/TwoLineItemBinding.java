/*
 * Binds a two-line item: title and subtitle text views plus a divider view under a
 * ConstraintLayout root. All three are required.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class TwoLineItemBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;

    public TwoLineItemBinding(ConstraintLayout root, TextView titleText, TextView subtitleText, View divider) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static TwoLineItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean parent) {
        View rootView = inflater.inflate(ResourceIdTable.twoLineItem, viewGroup, false);
        if (parent) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    public static TwoLineItemBinding bind(View view) {
        int id;
        TextView titleText;
        // subtitleText is held as a plain View during lookup and cast to TextView only when the
        // binding is built. A non-text view under that id therefore throws ClassCastException at
        // construction rather than at lookup.
        View subtitleText;
        View divider;
        id = ViewIds.titleText;
        titleText = view.findViewById(id);
        // Short-circuit order matters: each clause sets id before searching, so if only the
        // divider is missing, id is ViewIds.divider at the throw.
        if (titleText != null && (subtitleText = view.findViewById((id = ViewIds.subtitleText))) != null
                && (divider = view.findViewById((id = ViewIds.divider))) != null) {
            return new TwoLineItemBinding((ConstraintLayout) view, titleText, (TextView) subtitleText, divider);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
