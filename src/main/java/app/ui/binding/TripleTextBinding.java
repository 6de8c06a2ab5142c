/*
 * Holds three text views found in an inflated layout whose root is a ConstraintLayout. inflate
 * creates the layout from its resource and hands the root to bind. bind looks up the three texts
 * in order and either returns the binding or throws with the resource name of the first one
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class TripleTextBinding {

    public final ConstraintLayout root;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public TripleTextBinding(ConstraintLayout root, TextView firstText, TextView secondText, TextView thirdText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    // Looks up every required child; the first missing one is reported by its resource name.
    public static TripleTextBinding bind(View rootView) {
        // id is updated before each lookup, so after a break the message code names the text that
        // was not found rather than any earlier one.
        int id;
        missingId:
        {
            id = ViewIds.tripleFirstText;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = ViewIds.tripleSecondText;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            id = ViewIds.tripleThirdText;
            TextView thirdText = rootView.findViewById(id);
            if (thirdText == null) {
                break missingId;
            }

            // The cast is reached only when all three texts exist; a root of another type throws
            // ClassCastException.
            return new TripleTextBinding((ConstraintLayout) rootView, firstText, secondText, thirdText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TripleTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(ResourceIdTable.tripleTextLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
