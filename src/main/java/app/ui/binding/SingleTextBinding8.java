/*
 * Binds a ConstraintLayout-rooted layout to a single TextView. inflate builds the tree from
 * ResourceIdTable.singleTextLayout and passes it to bind. bind returns a binding if the text view
 * exists and otherwise throws a NullPointerException naming its id.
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

public final class SingleTextBinding8 {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    public SingleTextBinding8(@NonNull ConstraintLayout root, @NonNull TextView titleText) {
        this.root = root;
        this.titleText = titleText;
    }

    @NonNull
    public static SingleTextBinding8 bind(@NonNull View rootView) {
        // With one lookup, a break always leaves this at ViewIds.contentText.
        int id;
        // A missing view breaks out with its id set.
        missingId: {
            // The titleText field is filled from ViewIds.contentText; the search covers rootView
            // and its descendants only.
            id = ViewIds.contentText;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new SingleTextBinding8((ConstraintLayout) rootView, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SingleTextBinding8 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int id = ResourceIdTable.singleTextLayout;
        // Passing false returns the inflated root rather than parent; attaching is done after, and
        // needs a non-null parent.
        View root = inflater.inflate(id, parent, false);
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
