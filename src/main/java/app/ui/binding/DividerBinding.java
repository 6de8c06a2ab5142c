/*
 * Wraps an inflated divider layout whose root is a ConstraintLayout holding a divider view and a
 * text view, so callers get typed references to both. inflate builds the layout from its resource
 * id and hands the root to bind. bind either returns a binding with both children or throws,
 * naming the first child it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class DividerBinding {

    public final ConstraintLayout root;

    public final View divider;

    public final TextView text;

    public DividerBinding(ConstraintLayout root, ConstraintLayout container, View divider, TextView text) {
        this.root = root;
        this.divider = divider;
        this.text = text;
    }

    // The root view also serves as the container; every other child is required.
    public static DividerBinding bind(View rootView) {
        // The cast runs before any lookup. A root that is not a ConstraintLayout fails with
        // ClassCastException even when both children exist.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        int id;
        missingId:
        {
            id = ViewIds.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.dividerText;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            return new DividerBinding(layout, layout, divider, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DividerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated root rather than parent, and bind needs
        // that root. parent still supplies layout parameters, and attaching is done by hand
        // afterward.
        android.view.View root = inflater.inflate(ResourceIdTable.dividerLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
