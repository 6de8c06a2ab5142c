package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * Binding for a FrameLayout root holding a ViewStub, a SmartRefreshLayout and a RecyclerView. Only
 * the three-argument inflate exists here.
 */
public final class FrameRefreshListBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final ViewStub stub;

    public FrameRefreshListBinding(FrameLayout root, ViewStub stub, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        this.root = root;
        this.stub = stub;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Inflating unattached and calling addView afterwards keeps bind pointed at the inflated root.
     * A null parent with attachToParent true throws.
     */
    public static FrameRefreshListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIdTable.layoutFrameRefreshList, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run stub, refresh layout, list, and the exception names the first one absent. A root
     * of another type fails the FrameLayout cast only after all three are found.
     */
    public static FrameRefreshListBinding bind(View rootView) {
        int id = ViewIds.emptyStub;
        ViewStub stub = rootView.findViewById(id);
        if (stub != null) {
            id = ViewIds.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout != null) {
                id = ViewIds.refreshList;
                RecyclerView recyclerView = rootView.findViewById(id);
                if (recyclerView != null) {
                    return new FrameRefreshListBinding((FrameLayout) rootView, stub, refreshLayout, recyclerView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
