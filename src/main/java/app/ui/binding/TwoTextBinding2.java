/*
 * Binds the two text layout, a ConstraintLayout root with a divider and two texts, to final
 * fields. inflate delegates to inflateAndAttach without a parent. That method inflates
 * ResourceIdTable.twoTextLayout, may attach it, and calls bind, which checks three ids and keeps
 * every one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

// Binding class for ResourceIdTable.twoTextLayout. It gives direct references to views from ViewIds.
public final class TwoTextBinding2 {
    public final ConstraintLayout root;
    /**
     * Typed as plain View, so any view class with the divider id passes bind.
     */
    public final View divider;  // ViewIds.twoTextDivider.
    public final TextView labelText;  // ViewIds.twoTextLabel.
    public final TextView valueText;  // ViewIds.twoTextValue.

    /**
     * Assigns without null checks; bind is what guarantees the views are non-null.
     */
    public TwoTextBinding2(
            ConstraintLayout root,
            View divider,
            TextView labelText,
            TextView valueText
    ) {
        this.root = root;
        this.divider = divider;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Checks divider, label and value in that order, throwing NullPointerException with the
     * resource name at the first missing id, then casts the root to ConstraintLayout.
     */
    public static TwoTextBinding2 bind(View rootView) {
        // Find view by id.
        View divider = rootView.findViewById(ViewIds.twoTextDivider);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.twoTextDivider));
        }
        TextView labelText = rootView.findViewById(ViewIds.twoTextLabel);
        if (labelText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.twoTextLabel));
        }
        TextView valueText = rootView.findViewById(ViewIds.twoTextValue);
        if (valueText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.twoTextValue));
        }
        return new TwoTextBinding2(
                (ConstraintLayout) rootView,
                divider,
                labelText,
                valueText);
    }

    public static TwoTextBinding2 inflate(LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * parent supplies layout params during inflation. attachToParent true adds the view before
     * bind runs and needs a non-null parent.
     */
    public static TwoTextBinding2 inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflate the layout, then return the matching binding.
        View rootView = inflater.inflate(ResourceIdTable.twoTextLayout, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
