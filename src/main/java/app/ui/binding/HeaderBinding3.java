/*
 * Gives typed access to a ConstraintLayout root holding a divider view and a RecyclerView. inflate
 * builds ResourceIdTable.layoutHeader and hands the root to bind, which requires both children by
 * ID. The one-argument inflate yields a detached tree, and the three-argument one can attach it to
 * a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/** 视图绑定：分隔视图和列表 */
public final class HeaderBinding3 {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView itemList;

    public HeaderBinding3(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull RecyclerView itemList) {
        this.root = rootView;
        this.divider = divider;
        this.itemList = itemList;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HeaderBinding3 inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means no parent-derived layout params are applied and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceIdTable.layoutHeader, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderBinding3 bind(@NonNull View rootView) {
        // Looks up each required child view; a missing one ends in the exception below.
        int id;
        // id keeps the last ID tried. If the divider is found but the list is not, the exception
        // names ViewIds.contentList.
        missingId: {
            id = ViewIds.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.contentList;
            RecyclerView itemList = rootView.findViewById(id);
            if (itemList == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout. Any other root type throws
            // ClassCastException here.
            return new HeaderBinding3((ConstraintLayout) rootView, divider, itemList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
