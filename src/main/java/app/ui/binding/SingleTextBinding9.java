/*
 * Binds a layout that has a single required text view, found by ViewIds.textLabel under a
 * ConstraintLayout root, and throws if that view is missing or the root is of another type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ViewIds;
import app.ids.ResourceIdTable;

public final class SingleTextBinding9 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView label;

    public SingleTextBinding9(@NonNull ConstraintLayout rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleTextBinding9 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters. Attaching through addView needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(ResourceIdTable.layoutSingleText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleTextBinding9 bind(@NonNull View rootView) {
        // The only lookup, and its failure message names ViewIds.textLabel.
        TextView label = rootView.findViewById(ViewIds.textLabel);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.textLabel));
        }
        // The root is cast only after the label has been found, so a wrong root type is reported
        // as ClassCastException.
        return new SingleTextBinding9((ConstraintLayout) rootView, label);
    }
}
