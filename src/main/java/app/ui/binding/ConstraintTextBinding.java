/*
 * Wraps a layout whose ConstraintLayout root contains one required text view, exposing the root
 * twice, as root and container. inflateWithParent inflates it, and bind resolves the label or
 * throws a NullPointerException that names its resource ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ConstraintTextBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ConstraintLayout container;
    @NonNull public final TextView label;

    public ConstraintTextBinding(@NonNull ConstraintLayout root,
                                 @NonNull ConstraintLayout container,
                                 @NonNull TextView label) {
        this.root = root;
        this.container = container;
        this.label = label;
    }

    @NonNull public ConstraintLayout getRoot() { return root; }

    @NonNull
    public static ConstraintTextBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attach) {
        // attachToRoot is false, so the inflater returns the inflated view itself. The optional
        // addView below is the only place it gets attached.
        View root = inflater.inflate(ResourceIdTable.constraintText, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ConstraintTextBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // before the label is searched.
        ConstraintLayout container = (ConstraintLayout) rootView;
        TextView label = rootView.findViewById(ViewIds.label);
        if (label == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.label);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        return new ConstraintTextBinding(container, container, label);
    }
}
