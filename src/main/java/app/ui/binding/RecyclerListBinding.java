/*
 * Binds a layout whose only looked-up child is a RecyclerView. bind finds it by id or throws a
 * NullPointerException naming the id. inflate builds the tree, optionally adds it to a parent, and
 * then binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class RecyclerListBinding {
    public final ConstraintLayout root;

    public final RecyclerView recyclerView;

    public RecyclerListBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With a single lookup, bind uses one null check instead of nesting. The root must be a
     * ConstraintLayout, or the cast at the return throws ClassCastException.
     */
    public static RecyclerListBinding bind(View rootView) {
        int id;
        RecyclerView recyclerView;
        id = ViewIds.recyclerList;
        recyclerView = (RecyclerView) rootView.findViewById(id);
        if (recyclerView == null) {
            // getResourceName gives the id's full package:type/entry name, and that name becomes
            // part of the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId)); //$non-nls-1$
        }
        return new RecyclerListBinding((ConstraintLayout) rootView, recyclerView);
    }

    public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view;
        // false stops the inflater from attaching the view, while a non-null parent still supplies
        // layout params. parent must be non-null when attachToParent is true.
        view = inflater.inflate(ResourceIdTable.resIdRecyclerList, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return RecyclerListBinding.bind(view);
    }
}
