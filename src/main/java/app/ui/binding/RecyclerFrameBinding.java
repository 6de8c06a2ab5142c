/*
 * Binds a FrameLayout inflated from ResourceIdTable.layoutRecyclerFrame to its single required
 * RecyclerView, found under ViewIds.recyclerList. Both inflate overloads end in bind, which throws
 * naming that ID when the list is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class RecyclerFrameBinding {
    public final FrameLayout rootView;

    public final RecyclerView rvCommunityList;

    public RecyclerFrameBinding(FrameLayout rootView, RecyclerView divider) {
        this.rootView = rootView;
        this.rvCommunityList = divider;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static RecyclerFrameBinding inflate(LayoutInflater inflater) {
        // Null parent and no attachment: the root is built without container layout params, and
        // the caller must add it.
        return inflate(inflater, null, false);
    }

    public static RecyclerFrameBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        int res = ResourceIdTable.layoutRecyclerFrame;
        View root = inflater.inflate(res, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerFrameBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.recyclerList;
            RecyclerView divider = rootView.findViewById(id);
            if (divider != null) {
                // The root is cast to FrameLayout, so this layout's root element must be one. A
                // ConstraintLayout root here would throw ClassCastException.
                return new RecyclerFrameBinding((FrameLayout) rootView, divider);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
