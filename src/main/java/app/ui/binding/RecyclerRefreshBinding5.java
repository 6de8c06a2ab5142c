/*
 * Binds a FrameLayout-rooted layout from ResourceIdTable.recyclerRefresh that holds a ViewStub, a
 * SmartRefreshLayout and a RecyclerView. bind finds the three in that order and throws with the
 * first missing view's resource name. The no-parent inflate overload forwards to the full one with
 * a null parent and no attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RecyclerRefreshBinding5 {
    public final FrameLayout root;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final ViewStub stub;

    public RecyclerRefreshBinding5(FrameLayout root, ViewStub stub, SmartRefreshLayout refreshLayout,
            RecyclerView recyclerView) {
        this.root = root;
        this.stub = stub;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static RecyclerRefreshBinding5 bind(View rootView) {
        int id;
        // A failing stub lookup exits the block normally, and a later failure takes the break. id
        // then names the missing view.
        missingId: {
            id = ViewIds.stub;
            // A ViewStub can only be found while it has not been inflated, because inflating
            // replaces it in the hierarchy. Binding a root whose stub was already inflated fails
            // at this lookup.
            ViewStub stub = rootView.findViewById(id);
            if (stub != null) {
                id = ViewIds.refreshLayout;
                SmartRefreshLayout refreshLayout = rootView.findViewById(id);
                if (refreshLayout != null) {
                    id = ViewIds.recyclerView;
                    RecyclerView recyclerView = rootView.findViewById(id);
                    if (recyclerView != null) {
                        // The root must be a FrameLayout; the cast runs only after all three views
                        // are found.
                        return new RecyclerRefreshBinding5((FrameLayout) rootView, stub, refreshLayout,
                                recyclerView);
                    }
                }
                break missingId;
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    public static RecyclerRefreshBinding5 inflate(LayoutInflater inflater) {
        // A null parent means no LayoutParams from a parent and no attach.
        return inflate(inflater, null, false);
    }

    public static RecyclerRefreshBinding5 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflated detached, so bind sees the layout's root even when attachToParent is
        // true.
        View root = inflater.inflate(ResourceIdTable.recyclerRefresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
