/*
 * Binds a layout holding one button and one text view, and gives callers the button and the root
 * layout as fields. Both inflate overloads end in bind. bind checks the button and then
 * message_text in that order, and throws naming the first id not found.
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

public final class ButtonTextBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    public ButtonTextBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.button = button;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ButtonTextBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params for the root
        // element, and the returned view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdTable.function_pop_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonTextBinding bind(@NonNull View rootView) {
        int id;
        // message_text is required here even though only the button and the root are kept. If it
        // is absent, id holds ViewIds.message_text at the break and the message names it.
        missingId: {
            id = ViewIds.button;
            Button button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = ViewIds.message_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The cast runs only after both lookups succeed, so a root that is not a
            // ConstraintLayout fails with ClassCastException rather than the missing-view message.
            return new ButtonTextBinding((ConstraintLayout) rootView, button, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
