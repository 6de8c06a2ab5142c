/*
 * Binds a ConstraintLayout-rooted item layout that contains an action button and text views.
 * inflate builds it from ResourceIdTable.itemActionLayout, optionally under a parent, and passes
 * the root to bind. bind checks the button and three texts in order and throws with the resource
 * name of the first one not found. The fields are final, so a binding stays tied to the one tree
 * it was bound from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ItemActionBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    /**
     * Arguments follow the lookup order in bind. Three of them share the type TextView, so a
     * swapped order would still compile.
     */
    public ItemActionBinding(@NonNull ConstraintLayout root,
            @NonNull Button actionButton,
            @NonNull TextView textOne,
            @NonNull TextView textTwo,
            @NonNull TextView textThree) {
        this.root = root;
        this.actionButton = actionButton;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Returns a detached root with no parent layout params; the caller attaches it later, for
     * example as a list item view.
     */
    @NonNull
    public static ItemActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when present, only shapes the root's layout params here; it does not attach
        // it.
        View root = inflater.inflate(ResourceIdTable.itemActionLayout, parent, false);
        // addView needs a non-null parent whenever this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActionBinding bind(@NonNull View rootView) {
        // Each lookup stores its id here first, so a break leaves the failing id for the message.
        int id;
        // A missing view leaves the block and ends in the exception below.
        missingId: {
            id = ViewIds.itemActionButton;
            // A view of another class under this id throws a ClassCastException rather than the
            // missing-view exception.
            Button actionButton = (Button) rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            id = ViewIds.textOne;
            TextView textOne = (TextView) rootView.findViewById(id);
            if (textOne == null) {
                break missingId;
            }
            id = ViewIds.textTwo;
            TextView textTwo = (TextView) rootView.findViewById(id);
            if (textTwo == null) {
                break missingId;
            }
            id = ViewIds.textThree;
            TextView textThree = (TextView) rootView.findViewById(id);
            if (textThree == null) {
                break missingId;
            }

            // The root is cast, so a top view other than a ConstraintLayout throws a
            // ClassCastException once all children are found.
            return new ItemActionBinding((ConstraintLayout) rootView, actionButton, textOne, textTwo, textThree);
        }
        // Only a break reaches this line.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
