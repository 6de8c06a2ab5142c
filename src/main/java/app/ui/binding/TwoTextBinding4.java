/*
 * Binds a ConstraintLayout from ResourceIdTable.twoText holding two text views. bind casts the
 * root, finds the first and second text in that order, and throws with the first missing one's
 * resource name. The instance keeps the root and both texts in final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class TwoTextBinding4 {
    public final ConstraintLayout root;

    public final TextView firstText;

    public final TextView secondText;

    public TwoTextBinding4(ConstraintLayout root, ConstraintLayout group, TextView firstText,
            TextView secondText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static TwoTextBinding4 bind(View rootView) {
        // The cast comes first, so a wrong root type fails before either lookup.
        ConstraintLayout cl = (ConstraintLayout) rootView;
        int id;
        // If the first text is missing, the block ends normally; if only the second is missing,
        // the break is taken. Both lead to the throw.
        missingId: {
            id = ViewIds.firstText;
            TextView first = rootView.findViewById(id);
            if (first != null) {
                id = ViewIds.secondText;
                TextView second = rootView.findViewById(id);
                if (second != null) {
                    // cl is passed as both root and group.
                    return new TwoTextBinding4(cl, cl, first, second);
                }
                break missingId;
            }
        }
        // For example, when only the second view is absent, id is ViewIds.secondText and its
        // resource name is reported.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    public static TwoTextBinding4 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching; the parent is used only for LayoutParams until the optional
        // addView.
        View root = inflater.inflate(ResourceIdTable.twoText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
