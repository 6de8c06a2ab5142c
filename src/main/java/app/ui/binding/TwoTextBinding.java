/*
 * Binds a layout with two text views under a ConstraintLayout root. inflate builds
 * ResourceIdTable.layoutTwoText and passes its root to bind. bind checks both ids in order and
 * throws, naming the first missing one. root and contentLayout are the same object.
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

public final class TwoTextBinding {

    public final ConstraintLayout root;

    /**
     * Set from the bound view itself, so it always equals root.
     */
    public final ConstraintLayout contentLayout;

    public final TextView textFirst;

    public final TextView textSecond;

    public TwoTextBinding(ConstraintLayout root, ConstraintLayout contentLayout,
            TextView textFirst, TextView textSecond) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    @NonNull
    public static TwoTextBinding bind(@NonNull View view) {
        int id;
        // Cast before any lookup, so a bound view of another type throws ClassCastException before
        // any id is checked.
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        missingId:
        {
            // id keeps the id last tried; if textFirst resolves but textSecond does not, the
            // message names textSecond.
            id = ViewIds.textFirst;
            TextView textFirst = view.findViewById(id);
            if (textFirst != null) {
                id = ViewIds.textSecond;
                TextView textSecond = view.findViewById(id);
                if (textSecond != null) {
                    return new TwoTextBinding(
                            (ConstraintLayout) view, contentLayout, textFirst, textSecond);
                }
            }
            break missingId;
        }
        // Reached only after a null lookup; getResourceName gives the readable id name for the
        // exception.
        String missingName = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root, not the parent, is returned to bind.
        View root = inflater.inflate(ResourceIdTable.layoutTwoText, parent, false);
        // A true attachToParent needs a non-null parent; with null, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
