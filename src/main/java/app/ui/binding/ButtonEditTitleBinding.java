/*
 * Wraps one inflated ConstraintLayout layout and exposes its root, find button and find text field
 * as final fields. inflate loads the layout named by ResourceIdTable.resIdButtonEditTitle, can add
 * it to a parent, and passes the new root to bind. bind looks up five child views by their ViewIds
 * constants in a fixed order. If all five are present it builds the binding; otherwise it throws
 * on the first one that is absent. Because every lookup happens once, callers read the public
 * fields instead of calling findViewById again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galravex.legendbox.title.TitleBar;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ButtonEditTitleBinding {
    public final ConstraintLayout rootView;

    public final Button btFind;

    public final EditText edFind;

    public ButtonEditTitleBinding(ConstraintLayout rootView,
                                   Button btFind,
                                   EditText edFind,
                                   ImageView imgClearUserInput,
                                   TitleBar titleBar,
                                   TextView tvFaq1) {
        this.rootView = rootView;
        this.btFind = btFind;
        this.edFind = edFind;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container and is not attached;
     * the caller must add getRoot() to a view tree itself.
     */
    public static ButtonEditTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ButtonEditTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is always false because with true, LayoutInflater returns the parent rather
        // than the inflated layout, and bind would search the wrong view. The parent is still
        // passed so that the root receives layout params suited to it.
        View root = inflater.inflate(ResourceIdTable.resIdButtonEditTitle, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ButtonEditTitleBinding bind(View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return. At that point
        // id still holds the constant whose lookup just came back null.
        missingId: {
            id = ViewIds.btFind;
            Button btFind = rootView.findViewById(id);
            if (btFind == null) {
                break missingId;
            }

            id = ViewIds.edFind;
            EditText edFind = rootView.findViewById(id);
            if (edFind == null) {
                break missingId;
            }

            id = ViewIds.imgClearUserInput;
            ImageView imgClearUserInput = rootView.findViewById(id);
            if (imgClearUserInput == null) {
                break missingId;
            }

            id = ViewIds.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds.tvFaq1;
            TextView tvFaq1 = rootView.findViewById(id);
            if (tvFaq1 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            // It runs only after all five lookups succeed.
            return new ButtonEditTitleBinding((ConstraintLayout) rootView, btFind, edFind,
                    imgClearUserInput, titleBar, tvFaq1);
        }
        // Example: if only edFind is absent, the btFind lookup passes, id becomes ViewIds.edFind,
        // and the message ends with that view's resource name in "package:type/entry" form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
