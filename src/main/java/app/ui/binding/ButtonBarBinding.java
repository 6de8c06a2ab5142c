/*
 * Wraps the three buttons of the button bar layout as typed fields so callers skip repeated
 * lookups. inflate builds the view tree and forwards it to bind. bind looks up each button by id
 * in a fixed order, and either returns a binding holding all three or throws naming the first one
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ButtonBarBinding {
    @NonNull
    public final Button button_left;

    @NonNull
    public final Button button_middle;

    @NonNull
    public final Button button_right;

    public ButtonBarBinding(@NonNull ConstraintLayout rootView, @NonNull Button button_left,
            @NonNull Button button_middle, @NonNull Button button_right) {
        this.button_left = button_left;
        this.button_middle = button_middle;
        this.button_right = button_right;
    }

    @NonNull
    public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view. Attachment is done below, so attachToParent may be true only
        // when parent is non-null.
        View root = inflater.inflate(ResourceIdTable.buttonbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonBarBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so after a break id still names the missing view.
        // For example, if button_left and button_middle are found but button_right is not, the
        // message reports button_right.
        missingId: {
            id = ViewIds.button_left;
            Button button_left = rootView.findViewById(id);
            if (button_left == null) {
                break missingId;
            }

            id = ViewIds.button_middle;
            Button button_middle = rootView.findViewById(id);
            if (button_middle == null) {
                break missingId;
            }

            id = ViewIds.button_right;
            Button button_right = rootView.findViewById(id);
            if (button_right == null) {
                break missingId;
            }

            return new ButtonBarBinding((ConstraintLayout) rootView, button_left, button_middle,
                    button_right);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
