/*
 * Binds the refresh list layout, a ConstraintLayout root holding a SmartRefreshLayout, a
 * RecyclerView, two ViewStubs and a TitleBar, to final fields. inflate delegates to
 * inflateAndAttach without a parent. That method inflates ResourceIdTable.refreshListLayout, may
 * attach it, then calls bind, which checks five ids and keeps four of the views along with the
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.title.TitleBar;

// Binding class for ResourceIdTable.refreshListLayout. It gives direct references to views from ViewIds.
public final class RefreshListBinding5 {
    public final ConstraintLayout root;
    /**
     * Kept as a ViewStub reference. ViewStub.inflate removes the stub from its parent, so after
     * inflation this field still points at the detached stub, and a later bind on the same root
     * fails its lookup.
     */
    public final ViewStub emptyStub;  // ViewIds.refreshListEmptyStub.
    public final RecyclerView recyclerView;  // ViewIds.refreshListRecycler.
    public final ViewStub errorStub;  // ViewIds.refreshListErrorStub.
    public final SmartRefreshLayout refreshLayout;  // ViewIds.refreshListRefreshLayout.

    // titleBar is a required view but is not kept.
    public RefreshListBinding5(
            ConstraintLayout root,
            ViewStub emptyStub,
            RecyclerView recyclerView,
            ViewStub errorStub,
            SmartRefreshLayout refreshLayout,
            TitleBar titleBar
    ) {
        this.root = root;
        this.emptyStub = emptyStub;
        this.recyclerView = recyclerView;
        this.errorStub = errorStub;
        this.refreshLayout = refreshLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Checks the empty stub, recycler, error stub, refresh layout and title bar in that order,
     * throwing NullPointerException with the id's resource name at the first one missing. It must
     * run while both stubs are still uninflated for their lookups to find ViewStub objects.
     */
    public static RefreshListBinding5 bind(View rootView) {
        // Find view by id.
        ViewStub emptyStub = rootView.findViewById(ViewIds.refreshListEmptyStub);
        if (emptyStub == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.refreshListEmptyStub));
        }
        RecyclerView recyclerView = rootView.findViewById(ViewIds.refreshListRecycler);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.refreshListRecycler));
        }
        ViewStub errorStub = rootView.findViewById(ViewIds.refreshListErrorStub);
        if (errorStub == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.refreshListErrorStub));
        }
        SmartRefreshLayout refreshLayout = rootView.findViewById(ViewIds.refreshListRefreshLayout);
        if (refreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.refreshListRefreshLayout));
        }
        TitleBar titleBar = rootView.findViewById(ViewIds.titleBar);
        if (titleBar == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.titleBar));
        }
        // The root cast to ConstraintLayout happens last, after all five lookups.
        return new RefreshListBinding5(
                (ConstraintLayout) rootView,
                emptyStub,
                recyclerView,
                errorStub,
                refreshLayout,
                titleBar);
    }

    public static RefreshListBinding5 inflate(LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * With attachToParent true, the view is added before bind runs, and parent must not be null.
     */
    public static RefreshListBinding5 inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflate the layout, then return the matching binding.
        View rootView = inflater.inflate(ResourceIdTable.refreshListLayout, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
