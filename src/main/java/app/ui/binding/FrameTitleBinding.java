/*
 * Gives typed access to a frame layout and its single title text view. inflate builds the frame
 * from its resource without letting the inflater attach it and adds it to the parent only when
 * asked. It then resolves the child through bind, which throws if the title id is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class FrameTitleBinding {
    public final FrameLayout root;

    public final TextView label;

    public FrameTitleBinding(FrameLayout root, TextView label) {
        this.root = root;
        this.label = label;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static FrameTitleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdTable.frameTitleLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FrameTitleBinding bind(View rootView) {
        int id;
        missingId: {
            // findViewById also matches the root itself and searches its whole subtree, so the
            // title may sit at any depth inside the frame.
            id = ViewIds.frameTitle;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            return new FrameTitleBinding((FrameLayout) rootView, label);
        }

        // Reached only when a required child view is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
