/*
 * Binds the edit-text layout: inflate builds ResourceIdTable.layoutEditText and passes its root to
 * bind. bind checks four child ids in order and throws, naming the first one missing. The root
 * view is stored twice, as root and as layoutContent, so both fields refer to one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class EditTextBinding {

    public final ConstraintLayout root;

    /**
     * Set from the bound view itself, so it is the same object as root.
     */
    public final ConstraintLayout layoutContent;

    public final EditText inputField;

    public final TextView textLabel;

    public final TextView textHint;

    public final ImageView iconClear;

    public EditTextBinding(ConstraintLayout root, ConstraintLayout layoutContent,
            EditText inputField, TextView textLabel, TextView textHint, ImageView iconClear) {
        this.root = root;
        this.layoutContent = layoutContent;
        this.inputField = inputField;
        this.textLabel = textLabel;
        this.textHint = textHint;
        this.iconClear = iconClear;
    }

    @NonNull
    public static EditTextBinding bind(@NonNull View view) {
        int id;
        // The cast runs before any lookup, so a bound view that is not a ConstraintLayout throws
        // ClassCastException before any id is checked.
        ConstraintLayout layoutContent = (ConstraintLayout) view;
        // After each successful lookup id moves to the next one, so on exit it names the first
        // missing view. For example, if inputField and textLabel resolve but textHint is null, the
        // message names textHint.
        missingId:
        {
            id = ViewIds.inputField;
            EditText inputField = view.findViewById(id);
            if (inputField != null) {
                id = ViewIds.textLabel;
                TextView textLabel = view.findViewById(id);
                if (textLabel != null) {
                    id = ViewIds.textHint;
                    TextView textHint = view.findViewById(id);
                    if (textHint != null) {
                        id = ViewIds.iconClear;
                        ImageView iconClear = view.findViewById(id);
                        if (iconClear != null) {
                            return new EditTextBinding(
                                    (ConstraintLayout) view, layoutContent, inputField, textLabel, textHint, iconClear);
                        }
                    }
                }
            }
            // Reached only on a null lookup; the code after the block turns id into the error
            // message.
            break missingId;
        }
        String missingName = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @NonNull
    public static EditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind expects, not
        // the parent.
        View root = inflater.inflate(ResourceIdTable.layoutEditText, parent, false);
        // A true attachToParent requires a non-null parent; with null, addView throws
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
