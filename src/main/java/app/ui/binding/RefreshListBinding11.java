/*
 * Binds a list screen: a ConstraintLayout root with a RecyclerView, a SmartRefreshLayout and two
 * ViewStubs for the empty and error states. inflate builds it from
 * ResourceIdTable.refreshListLayout and passes the root to bind. bind looks each view up by ID and
 * throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class RefreshListBinding11 {

    /** 根容器 */
    public final ConstraintLayout rootView;

    public final RecyclerView recyclerList;

    /**
     * Held as the stub itself; once inflated, a ViewStub leaves the tree, so this field does not
     * reach the inflated content.
     */
    public final ViewStub emptyStub;

    public final ViewStub errorStub;

    public final SmartRefreshLayout refreshLayout;

    public RefreshListBinding11(final ConstraintLayout rootView, final RecyclerView recyclerList,
            final ViewStub emptyStub, final ViewStub errorStub,
            final SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerList = recyclerList;
        this.emptyStub = emptyStub;
        this.errorStub = errorStub;
        this.refreshLayout = refreshLayout;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RefreshListBinding11 bind(final View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // If refreshLayout is the only absent view, the three earlier lookups succeed and the
        // message names ViewIds.refreshLayout.
        missingId: {
            id = ViewIds.refreshList;
            final RecyclerView recyclerList = rootView.findViewById(id);
            if (recyclerList == null) {
                break missingId;
            }
            id = ViewIds.emptyStub;
            final ViewStub emptyStub = rootView.findViewById(id);
            if (emptyStub == null) {
                break missingId;
            }
            id = ViewIds.errorStub;
            final ViewStub errorStub = rootView.findViewById(id);
            if (errorStub == null) {
                break missingId;
            }
            id = ViewIds.refreshLayout;
            final SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }
            // Needs a ConstraintLayout root; any other root type throws ClassCastException.
            return new RefreshListBinding11((ConstraintLayout) rootView, recyclerList, emptyStub,
                errorStub, refreshLayout);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RefreshListBinding11 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws NullPointerException at addView; the
     * one-argument overload avoids this by passing false.
     */
    public static RefreshListBinding11 inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(ResourceIdTable.refreshListLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
