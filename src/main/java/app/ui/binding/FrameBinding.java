/*
 * Binds a frame layout that holds a content LinearLayout and an icon image to typed fields.
 * inflate builds the tree from ResourceIdTable.layoutFrame, and bind resolves both children,
 * throwing a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class FrameBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout contentFrame;

    @NonNull
    public final SimpleDraweeView iconImage;

    public FrameBinding(
        @NonNull FrameLayout root,
        @NonNull LinearLayout contentFrame,
        @NonNull SimpleDraweeView iconImage
    ) {
        this.root = root;
        this.contentFrame = contentFrame;
        this.iconImage = iconImage;
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FrameBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing parent with attachToRoot false lets the root get layout parameters for parent's
        // type. Attaching is left to the branch below.
        View root = inflater.inflate(ResourceIdTable.layoutFrame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameBinding bind(@NonNull View root) {
        int id;
        LinearLayout contentFrame;
        SimpleDraweeView iconImage;
        id = ViewIds.contentFrame;
        contentFrame = root.findViewById(id);
        if (contentFrame == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The icon is looked up only within this root's subtree, so the same ID constant used by
        // other layouts does not interfere.
        id = ViewIds.iconImage;
        iconImage = root.findViewById(id);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // Unlike most bindings here, the root must be a FrameLayout. A different root element
        // throws ClassCastException on this cast.
        return new FrameBinding(
            (FrameLayout) root,
            contentFrame,
            iconImage
        );
    }

}
