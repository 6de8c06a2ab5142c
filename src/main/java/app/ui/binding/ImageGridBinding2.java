/*
 * Gives typed access to the views of the ResourceIdTable.imageGrid2 layout: thirteen child views
 * found by ID plus the root. inflate creates the tree and forwards its root to bind. bind checks
 * the views in a fixed order and throws a NullPointerException naming the first absent ID; it
 * calls the constructor only when all thirteen are present. The returned object stores plain
 * references, so each instance describes only the tree it was bound to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ImageGridBinding2 {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView actionName;

    @NonNull
    public final TextView actionText;

    /**
     * appearance is a Fresco SimpleDraweeView, so bind needs that class, or a subclass, under its
     * ID rather than a plain ImageView.
     */
    @NonNull
    public final SimpleDraweeView appearance;

    @NonNull
    public final LinearLayout caption;

    @NonNull
    public final LinearLayout containerText;

    @NonNull
    public final TextView desc;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView iconTop;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView subText;

    @NonNull
    public final TextView bottomText;

    /**
     * The constructor copies its arguments without any null check; only bind guarantees non-null
     * views, so code calling it directly must supply them.
     */
    public ImageGridBinding2(@NonNull ConstraintLayout root, @NonNull ImageView leftIcon,
            @NonNull ImageView icon, @NonNull SimpleDraweeView appearance,
            @NonNull ImageView iconTop, @NonNull View divider, @NonNull LinearLayout caption,
            @NonNull LinearLayout containerText, @NonNull TextView actionName,
            @NonNull TextView actionText, @NonNull TextView name, @NonNull TextView desc,
            @NonNull TextView subText, @NonNull TextView bottomText) {
        this.root = root;
        this.leftIcon = leftIcon;
        this.icon = icon;
        this.appearance = appearance;
        this.iconTop = iconTop;
        this.divider = divider;
        this.caption = caption;
        this.containerText = containerText;
        this.actionName = actionName;
        this.actionText = actionText;
        this.name = name;
        this.desc = desc;
        this.subText = subText;
        this.bottomText = bottomText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImageGridBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageGridBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdTable.imageGrid2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageGridBinding2 bind(@NonNull View rootView) {
        // Looks up every required view in turn; the first missing one is reported by its ID.
        int id;
        // The order of the steps decides which ID is reported when several views are missing; only
        // the first one in this order reaches the message.
        missingId: {
            id = ViewIds.leftIcon;
            ImageView leftIcon = rootView.findViewById(id);
            if (leftIcon == null) {
                break missingId;
            }

            id = ViewIds.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.appearance;
            // The generic findViewById casts its result to the local's type, so a view of another
            // class under this ID throws ClassCastException here instead of taking the
            // missing-view path.
            SimpleDraweeView appearance = rootView.findViewById(id);
            if (appearance == null) {
                break missingId;
            }

            id = ViewIds.iconTop;
            ImageView iconTop = rootView.findViewById(id);
            if (iconTop == null) {
                break missingId;
            }

            id = ViewIds.startLine;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.caption;
            LinearLayout caption = rootView.findViewById(id);
            if (caption == null) {
                break missingId;
            }

            id = ViewIds.containerText;
            LinearLayout containerText = rootView.findViewById(id);
            if (containerText == null) {
                break missingId;
            }

            id = ViewIds.actionName;
            TextView actionName = rootView.findViewById(id);
            if (actionName == null) {
                break missingId;
            }

            id = ViewIds.actionText;
            TextView actionText = rootView.findViewById(id);
            if (actionText == null) {
                break missingId;
            }

            id = ViewIds.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = ViewIds.desc;
            TextView desc = rootView.findViewById(id);
            if (desc == null) {
                break missingId;
            }

            id = ViewIds.subText;
            TextView subText = rootView.findViewById(id);
            if (subText == null) {
                break missingId;
            }

            id = ViewIds.bottomText;
            TextView bottomText = rootView.findViewById(id);
            if (bottomText == null) {
                break missingId;
            }

            // The root is cast without a check; a layout whose top element is not a
            // ConstraintLayout throws ClassCastException even after every lookup succeeded.
            return new ImageGridBinding2((ConstraintLayout) rootView, leftIcon, icon, appearance,
                    iconTop, divider, caption, containerText, actionName, actionText, name, desc,
                    subText, bottomText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is an unchecked NullPointerException carrying a message, so callers are
        // not forced to handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
