/*
 * Binds a layout of four buttons under a ConstraintLayout root. inflate builds the tree from
 * ResourceIdTable.fourButtonBarLayout, attaches it to a parent on request and passes it to bind.
 * bind looks up the four buttons in order and either constructs the binding or throws, naming the
 * first missing id. Only the buttons are kept as final fields.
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

public final class FourButtonBarBinding {

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final Button fourthButton;

    /**
     * Stores the buttons as given, with no checks; a caller other than bind must make sure they
     * come from one tree.
     */
    public FourButtonBarBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button firstButton,
            @NonNull Button secondButton,
            @NonNull Button thirdButton,
            @NonNull Button fourthButton) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }

    @NonNull
    public static FourButtonBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to derive layout params for the root; attaching happens below.
        View root = inflater.inflate(ResourceIdTable.fourButtonBarLayout, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FourButtonBarBinding bind(@NonNull View rootView) {
        // After a break this still holds the id that failed, and the message below names it.
        int id;
        // A missing view leaves the block and ends in the exception below.
        missingId: {
            id = ViewIds.firstButton;
            Button firstButton = (Button) rootView.findViewById(id);
            if (firstButton == null) {
                break missingId;
            }
            id = ViewIds.secondButton;
            Button secondButton = (Button) rootView.findViewById(id);
            if (secondButton == null) {
                break missingId;
            }
            id = ViewIds.thirdButton;
            Button thirdButton = (Button) rootView.findViewById(id);
            if (thirdButton == null) {
                break missingId;
            }
            id = ViewIds.fourthButton;
            Button fourthButton = (Button) rootView.findViewById(id);
            if (fourthButton == null) {
                break missingId;
            }

            // Casting the root means a layout whose top view is not a ConstraintLayout throws a
            // ClassCastException even after all four buttons are found.
            return new FourButtonBarBinding((ConstraintLayout) rootView, firstButton, secondButton, thirdButton,
                    fourthButton);
        }
        // Reached only by a break, with id naming the first button that findViewById returned null
        // for.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
