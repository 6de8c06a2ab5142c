/*
 * Gives typed access to a ConstraintLayout root holding an inner ConstraintLayout, an ImageView
 * and a RecyclerView. inflate builds ResourceIdTable.layoutList, attaches it only on request, and
 * hands the root to bind, which requires all three children by ID. A missing child ends bind with
 * a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/** 视图绑定：图标和列表 */
public final class ListBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * Resolved from ViewIds.headerIcon, not ViewIds.iconImage.
     */
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RecyclerView itemList;

    /**
     * The three children arrive in bind's lookup order after the root.
     */
    public ListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemLayout,
            @NonNull ImageView iconImage, @NonNull RecyclerView itemList) {
        this.root = rootView;
        this.iconImage = iconImage;
        this.itemList = itemList;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false gives a detached tree with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceIdTable.layoutList, parent, false);
        if (attachToParent) {
            // This needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListBinding bind(@NonNull View rootView) {
        // Looks up each required child view; a missing one ends in the exception below.
        int id;
        // The inner layout is tried first. If it is missing, id is ViewIds.listLayout when the
        // block exits, and the icon and list are never looked up.
        missingId: {
            id = ViewIds.listLayout;
            ConstraintLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
                break missingId;
            }

            id = ViewIds.headerIcon;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = ViewIds.itemList;
            RecyclerView itemList = rootView.findViewById(id);
            if (itemList == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout is unchecked, so bind must get this layout's root.
            return new ListBinding((ConstraintLayout) rootView, itemLayout, iconImage, itemList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
