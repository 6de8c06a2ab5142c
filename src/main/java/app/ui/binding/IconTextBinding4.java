/*
 * Binds a small layout made of an icon image and a text label under a ConstraintLayout root.
 * Either inflate overload inflates the layout and passes its root to bind. bind resolves both
 * children by id, throws a NullPointerException naming the first missing one, and wraps them with
 * the cast root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class IconTextBinding4 {
    public final ConstraintLayout root;

    @NonNull public final ImageView icon;

    @NonNull public final TextView label;

    public IconTextBinding4(
            @NonNull ConstraintLayout root,
            @NonNull ImageView icon,
            @NonNull TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    public static IconTextBinding4 bind(@NonNull View view) {
        int iconId = ViewIds.iconView;
        int labelId = ViewIds.textLabel;
        ImageView icon = view.findViewById(iconId);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(iconId));
        }
        TextView label = view.findViewById(labelId);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(labelId));
        }
        return new IconTextBinding4((ConstraintLayout) view, icon, label);
    }

    /**
     * Same as the three-argument form with a null parent and no attaching, so the root gets no
     * layout params from a container.
     */
    @NonNull
    public static IconTextBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation stays detached so the returned view is the layout root that bind expects. addView
     * runs only when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static IconTextBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdTable.iconTextLayout, parent, false);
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
