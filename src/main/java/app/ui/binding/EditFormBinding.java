/*
 * Inflates or wraps the edit form layout and resolves its input, title, hint and icon views into
 * final fields, so callers reach them without repeated lookups. inflate builds the view tree and
 * hands it to bind, which does every lookup; bind can also be called directly on a tree that is
 * already inflated. bind stops with a NullPointerException naming the resource of the first absent
 * id, so a binding returned by bind has no null view field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * View binding for the {@code ResourceIdTable.editForm} layout.
 */
public final class EditFormBinding {
    public final ConstraintLayout root;
    /**
     * Holds the same object as root, because bind passes the cast root view for both.
     */
    public final ConstraintLayout contentLayout;
    public final EditText inputText;
    public final TextView titleText;
    public final TextView hintText;
    public final ImageView iconImage;

    public EditFormBinding(
            ConstraintLayout root,
            ConstraintLayout contentLayout,
            EditText inputText,
            TextView titleText,
            TextView hintText,
            ImageView iconImage) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.inputText = inputText;
        this.titleText = titleText;
        this.hintText = hintText;
        this.iconImage = iconImage;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static EditFormBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // attaching it; when attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View view = inflater.inflate(ResourceIdTable.editForm, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static EditFormBinding bind(View rootView) {
        int id;
        // The root view itself serves as the content layout; a root that is not a ConstraintLayout
        // makes this cast throw ClassCastException before any child is looked up.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        id = ViewIds.editInput;
        // findViewById searches rootView and all its descendants, so the input only needs to sit
        // somewhere below the root, not as a direct child.
        EditText inputText = rootView.findViewById(id);
        if (inputText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ViewIds.editTitleText;
        TextView titleText = rootView.findViewById(id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ViewIds.editHintText;
        TextView hintText = rootView.findViewById(id);
        if (hintText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ViewIds.editIconImage;
        ImageView iconImage = rootView.findViewById(id);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        return new EditFormBinding(
                (ConstraintLayout) rootView,
                contentLayout,
                inputText,
                titleText,
                hintText,
                iconImage
        );
    }
}
