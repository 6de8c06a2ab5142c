/*
 * Gives typed access to a refreshable list layout with loading and error ViewStubs, a
 * SmartRefreshLayout and a RecyclerView. bind also requires a TitleBar under ViewIds.titleBar and
 * throws if any of the five children is missing.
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

/**
 * 布局视图绑定，通过 {@link ViewIds} 中的 ID 查找子视图。
 */
public final class StubRefreshBinding {
    public final ConstraintLayout rootView;

    /**
     * Holds the stub itself. Once ViewStub.inflate runs, the stub leaves the hierarchy while this
     * field still points at it, so use the view returned by inflate for the shown content.
     */
    public final ViewStub loadingviewStub;

    public final ViewStub errorviewStub;

    public final SmartRefreshLayout refreshLayout;

    /**
     * Found under ViewIds.recyclerView.
     */
    public final RecyclerView recyclerView;

    public StubRefreshBinding(
            ConstraintLayout rootView,
            ViewStub loadingviewStub,
            ViewStub errorviewStub,
            SmartRefreshLayout refreshLayout,
            RecyclerView recyclerView,
            TitleBar titleBar) {
        this.rootView = rootView;
        this.loadingviewStub = loadingviewStub;
        this.errorviewStub = errorviewStub;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Parentless, detached inflation; callers add the root themselves.
     */
    public static StubRefreshBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StubRefreshBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the result as the layout root rather than the parent, as the
        // ConstraintLayout cast in bind requires.
        View root = inflater.inflate(ResourceIdTable.resIdStubRefresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Must run on a root whose stubs are not yet inflated. An inflated ViewStub is removed, and
     * its ID lookup then fails unless another view carries that ID.
     */
    public static StubRefreshBinding bind(View rootView) {
        int idx;
        idx = ViewIds.loadingViewStub;
        ViewStub loadingviewStub = rootView.findViewById(ViewIds.loadingViewStub);
        if (loadingviewStub == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.errorViewStub;
        ViewStub errorviewStub = rootView.findViewById(ViewIds.errorViewStub);
        if (errorviewStub == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        // Each assignment casts to the field type. A view of another class under the ID therefore
        // throws ClassCastException instead of the NullPointerException below.
        idx = ViewIds.refreshLayout;
        SmartRefreshLayout refreshLayout = rootView.findViewById(ViewIds.refreshLayout);
        if (refreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.recyclerView;
        RecyclerView recyclerView = rootView.findViewById(ViewIds.recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.titleBar;
        TitleBar titleBar = rootView.findViewById(ViewIds.titleBar);
        if (titleBar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }

        // loadingviewStub and errorviewStub share a type, so swapping them in this call would
        // compile and bind them the wrong way round.
        return new StubRefreshBinding((ConstraintLayout) rootView, loadingviewStub, errorviewStub,
                refreshLayout, recyclerView, titleBar);
    }
}
