/*
 * Wraps a header row of an image, a title text and a divider inside a LinearLayout root. inflate
 * builds it from the layout resource and calls bind, which finds four views by id and throws a
 * NullPointerException naming the first one missing; all four are kept, including the
 * RelativeLayout container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ImageHeaderBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView title;

    @NonNull
    public final View divider;

    public ImageHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
        @NonNull RelativeLayout container, @NonNull TextView title,
        @NonNull View divider) {
        this.rootView = rootView;
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.divider = divider;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Only the three-argument form is offered; pass null and false for a detached root, and a
     * non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static ImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdTable.imageHeaderLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageHeaderBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks straight to the throw with id left at the failed id; the divider is
        // looked up as a plain View, so any view type with that id satisfies it.
        missingId: {
            id = ViewIds.iconId;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.containerId;
            RelativeLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = ViewIds.titleBarId;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.dividerId;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the inflated root is a LinearLayout.
            return new ImageHeaderBinding((LinearLayout) rootView, icon, container,
                title, divider);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
