/*
 * Holds direct references to the children of a frame layout with a button, a divider and a label.
 * Callers reach these views without repeated lookups. Either inflate overload builds the layout
 * and hands its root to bind, or bind is called on a root that already exists. bind resolves each
 * child id in turn and builds the holder only when all three are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ButtonFrameBinding {
    public final FrameLayout root;

    public final Button button;

    public final View divider;

    public final TextView label;

    public ButtonFrameBinding(FrameLayout root, Button button, View divider, TextView label) {
        this.root = root;
        this.button = button;
        this.divider = divider;
        this.label = label;
    }

    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent, so the root gets no layout parameters from a parent and is never
     * attached.
     */
    public static ButtonFrameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ButtonFrameBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout parameters.
        // Attaching is done by hand below, so attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(ResourceIdTable.buttonFrameLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ButtonFrameBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.frameButton;
            Button button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = ViewIds.bottomDivider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.buttonLabel;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            return new ButtonFrameBinding((FrameLayout) rootView, button, divider, label);
        }

        // Reached only when a required child view is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
