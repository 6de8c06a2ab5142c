/*
 * Binds a ShadowLayout root holding one RecyclerView, found by the recyclerView id; inflate
 * creates the tree from the shadowRecycler layout before bind checks it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ShadowRecyclerBinding {
    public final ShadowLayout root;
    public final RecyclerView recyclerView;

    public ShadowRecyclerBinding(ShadowLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public static ShadowRecyclerBinding bind(View view) {
        int resId = ViewIds.recyclerView;
        RecyclerView recyclerView = view.findViewById(resId);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root must itself be a ShadowLayout from the com.lihang library, or this cast throws
        // ClassCastException.
        return new ShadowRecyclerBinding((ShadowLayout) view, recyclerView);
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
     * against any parent.
     */
    public static ShadowRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShadowRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIdTable.shadowRecycler, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public ShadowLayout getRoot() {
        return root;
    }
}
