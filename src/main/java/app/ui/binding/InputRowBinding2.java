/*
 * Binds an input row made of a label and an editable input inside a ConstraintLayout. Both inflate
 * overloads build ResourceIdTable.inputRowLayout and then call bind.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class InputRowBinding2 {

    public final ConstraintLayout root;

    public final TextView label;

    public final EditText input;

    public InputRowBinding2(ConstraintLayout root_, TextView label_, EditText input_) {
        root = root_;
        label = label_;
        input = input_;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Finds the label first and then the input; if either is missing, the exception names that ID.
     * The root cast happens only after both are found.
     */
    public static InputRowBinding2 bind(View view) {
        int id;

        id = ViewIds.label;
        TextView label = view.findViewById(id);
        if (label != null) {
            id = ViewIds.input;
            EditText input = view.findViewById(id);
            if (input != null) {
                ConstraintLayout rootView = (ConstraintLayout) view;
                return new InputRowBinding2(rootView, label, input);
            }
        }

        Resources resources = view.getResources();
        String errorId = resources.getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + errorId);
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and is attached
     * nowhere. Passing attach false keeps the null parent from being used by addView.
     */
    public static InputRowBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, and the view is added by hand only when attach is true.
     */
    public static InputRowBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        int layoutId = ResourceIdTable.inputRowLayout;
        View view = inflater.inflate(layoutId, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

}
