/*
 * Binds a layout whose ConstraintLayout root holds one required TextView. inflate builds the tree
 * from ResourceIdTable.layoutSingleText6, and bind looks up the text view, throwing a
 * NullPointerException naming its ID if it is missing.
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

public final class SingleTextBinding6 {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView textView;

    public SingleTextBinding6(@NonNull ConstraintLayout root, @NonNull TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SingleTextBinding6 inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Parent supplies layout parameters even when the view is not attached. Attaching happens
        // only through the explicit addView.
        View root = inflater.inflate(ResourceIdTable.layoutSingleText6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleTextBinding6 bind(@NonNull View root) {
        // The ID is kept in a local so the exception message can name the resource that failed.
        int textId = ViewIds.singleText;
        TextView textView = root.findViewById(textId);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(textId));
        }
        // The root cast throws ClassCastException unless the layout's top element is a
        // ConstraintLayout.
        return new SingleTextBinding6((ConstraintLayout) root, textView);
    }
}
