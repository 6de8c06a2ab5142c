/*
 * Gives typed access to the checkbox form layout: three check boxes plus the texts beside them,
 * found once and then held in final fields. inflate builds the layout resource, optionally adds it
 * to a parent, and passes the root to bind. bind checks every required id in a fixed order and
 * stops at the first missing one with a NullPointerException that carries the resource name, so no
 * binding is built from a partial layout. A view whose id matches but whose type differs fails at
 * the assignment with a ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class CheckboxFormBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CheckBox cbFirst;
    @NonNull
    public final CheckBox cbSecond;
    @NonNull
    public final CheckBox cbThird;

    /**
     * Takes the check boxes and all four option texts in the same order bind finds them; it trusts
     * its arguments and checks nothing.
     */
    public CheckboxFormBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbFirst, @NonNull CheckBox cbSecond, @NonNull CheckBox cbThird, @NonNull TextView tvFirst, @NonNull TextView tvFirstSub, @NonNull TextView tvSecond, @NonNull TextView tvThird) {
        this.rootView = rootView;
        this.cbFirst = cbFirst;
        this.cbSecond = cbSecond;
        this.cbThird = cbThird;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static CheckboxFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root with no parent, so no layout params come from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckboxFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach false so it only supplies layout params; attaching is
        // done here by addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIdTable.checkboxFormLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckboxFormBinding bind(@NonNull View rootView) {
        String missingId;
        // Required identifiers
        int id = ViewIds.firstCheckBox;
        // Order of checks, which decides which id the error names: first, second and third check
        // box, then the first option text, its subtext, the second text and the third text.
        CheckBox cb_first = rootView.findViewById(id);
        if (cb_first == null) {
            // getResourceName turns the numeric id into its package-qualified resource name, which
            // makes the exception message readable.
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.secondCheckBox;
        CheckBox cb_second = rootView.findViewById(id);
        if (cb_second == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.thirdCheckBox;
        CheckBox cb_third = rootView.findViewById(id);
        if (cb_third == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.firstOptionText;
        TextView tv_first = rootView.findViewById(id);
        if (tv_first == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.firstOptionSubText;
        TextView tv_first_sub = rootView.findViewById(id);
        if (tv_first_sub == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.secondOptionText;
        TextView tv_second = rootView.findViewById(id);
        if (tv_second == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.thirdOptionText;
        TextView tv_third = rootView.findViewById(id);
        if (tv_third == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Casting the root means the layout's top element must be a ConstraintLayout, or this
        // throws ClassCastException.
        return new CheckboxFormBinding((ConstraintLayout) rootView, cb_first, cb_second, cb_third, tv_first, tv_first_sub, tv_second, tv_third);
    }
}
