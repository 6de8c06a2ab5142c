/*
 * Gives typed access to a list layout with a TitleBar, a SmartRefreshLayout, a RecyclerView, a
 * hint text and two ViewStubs. bind resolves the six children by ID and refuses to build the
 * binding if any is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.title.TitleBar;

/**
 * 布局视图绑定，通过 {@link ViewIds} 中的 ID 查找子视图。
 */
public final class RecyclerRefreshBinding3 {
    public final ConstraintLayout rootView;

    /**
     * Holds the ViewStub found under ViewIds.loadingViewStub.
     */
    public final ViewStub empty;

    /**
     * Found under ViewIds.rvList.
     */
    public final RecyclerView recyclerView;

    public final TextView tvHint;

    /**
     * A ViewStub leaves the hierarchy once it is inflated, replaced by its layout, and this field
     * still points at the stub object. bind must run before either stub is inflated; otherwise the
     * lookup fails unless another view carries the same ID.
     */
    public final ViewStub errorViewStub;

    public final SmartRefreshLayout refreshLayout;

    public final TitleBar titleBar;

    public RecyclerRefreshBinding3(
            ConstraintLayout rootView,
            ViewStub empty,
            RecyclerView recyclerView,
            TextView tvHint,
            ViewStub errorViewStub,
            SmartRefreshLayout refreshLayout,
            TitleBar titleBar) {
        this.rootView = rootView;
        this.empty = empty;
        this.recyclerView = recyclerView;
        this.tvHint = tvHint;
        this.errorViewStub = errorViewStub;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Parentless, detached inflation. The root has no layout params from a container until the
     * caller adds it somewhere.
     */
    public static RecyclerRefreshBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerRefreshBinding3 inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout's root, which bind casts. The
        // parent, if any, only shapes the root's layout params.
        View root = inflater.inflate(ResourceIdTable.resIdRecyclerRefresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups go in this order: the loading stub, the list, the hint, the error stub, the refresh
     * layout and the title bar. The first missing ID stops bind with a NullPointerException naming
     * that resource.
     */
    public static RecyclerRefreshBinding3 bind(View rootView) {
        int idx;
        idx = ViewIds.loadingViewStub;
        ViewStub empty = rootView.findViewById(ViewIds.loadingViewStub);
        if (empty == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.rvList;
        RecyclerView recyclerView = rootView.findViewById(ViewIds.rvList);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.tvHint;
        TextView tvHint = rootView.findViewById(ViewIds.tvHint);
        if (tvHint == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.errorViewStub;
        ViewStub errorViewStub = rootView.findViewById(ViewIds.errorViewStub);
        if (errorViewStub == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.refreshLayout;
        SmartRefreshLayout refreshLayout = rootView.findViewById(ViewIds.refreshLayout);
        if (refreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.titleBar;
        TitleBar titleBar = rootView.findViewById(ViewIds.titleBar);
        if (titleBar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }

        // Argument order matches the constructor. empty and errorViewStub are both ViewStubs, so
        // swapping them would compile unnoticed.
        return new RecyclerRefreshBinding3((ConstraintLayout) rootView, empty, recyclerView, tvHint,
                errorViewStub, refreshLayout, titleBar);
    }
}
