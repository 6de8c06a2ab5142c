/*
 * Wraps a frame layout whose only tracked child is one text view. inflate creates the layout,
 * attaches it to the parent when asked and passes the root to bind, which finds the label or
 * throws naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class FrameLabelBinding {
    public final FrameLayout root;

    public final TextView label;

    public FrameLabelBinding(FrameLayout root, TextView label) {
        this.root = root;
        this.label = label;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static FrameLabelBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdTable.frameLabelLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FrameLabelBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.frameLabel;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            // Only the label is checked. rootView is cast to FrameLayout without a check, so a
            // different root type fails with ClassCastException.
            return new FrameLabelBinding((FrameLayout) rootView, label);
        }

        // Reached only when a required child view is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
