/*
 * Binds a layout whose ConstraintLayout root serves as both root and container, and which must
 * hold an image and a text view. bind checks both children, then passes the same root object for
 * both the root and container arguments.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ContainerBinding {
    public final ConstraintLayout root;

    public final ConstraintLayout container;

    public ContainerBinding(ConstraintLayout root, ConstraintLayout container, ImageView image, TextView text) {
        this.root = root;
        this.container = container;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static ContainerBinding bind(View view) {
        int id;

        // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when both children exist.
        ConstraintLayout root = (ConstraintLayout) view;

        id = ViewIds.containerImageId;
        ImageView image = view.findViewById(id);
        if (image != null) {
            id = ViewIds.textId;
            TextView text = view.findViewById(id);
            if (text != null) {
                return new ContainerBinding(root, root, image, text);
            }
        }

        // Reached when either lookup returned null. id then holds containerImageId or textId,
        // matching the view that was absent.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static ContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIdTable.containerLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
