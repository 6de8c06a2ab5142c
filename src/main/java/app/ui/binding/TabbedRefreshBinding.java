/*
 * Binds a tabbed list screen with a ConstraintLayout root that contains a tab bar, a divider, a
 * refreshable RecyclerView, and empty and error ViewStubs. inflate creates the tree from
 * ResourceIdTable.tabbedRefreshLayout, optionally adds it to a parent, and hands it to bind. bind
 * requires every view and throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.view.NormalTabLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class TabbedRefreshBinding {

    /** 根容器 */
    public final ConstraintLayout rootView;

    public final ViewStub emptyStub;

    public final View divider;

    public final ViewStub errorStub;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerList;

    /**
     * Reads ViewIds.tabLayout, the same constant DetailPageBinding5 reads as a DetailTabLayout; in
     * this layout that view must be a NormalTabLayout, or bind throws ClassCastException.
     */
    public final NormalTabLayout tabLayout;

    public TabbedRefreshBinding(final ConstraintLayout rootView, final ViewStub emptyStub,
            final View divider, final ViewStub errorStub,
            final SmartRefreshLayout refreshLayout, final RecyclerView recyclerList,
            final NormalTabLayout tabLayout) {
        this.rootView = rootView;
        this.emptyStub = emptyStub;
        this.divider = divider;
        this.errorStub = errorStub;
        this.refreshLayout = refreshLayout;
        this.recyclerList = recyclerList;
        this.tabLayout = tabLayout;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TabbedRefreshBinding bind(final View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // emptyStub, errorStub and refreshLayout use the same ID constants as
        // RefreshListBinding11, while the list and the divider use IDs of their own.
        missingId: {
            id = ViewIds.emptyStub;
            final ViewStub emptyStub = rootView.findViewById(id);
            if (emptyStub == null) {
                break missingId;
            }
            id = ViewIds.tabbedDivider;
            final View divider = rootView.findViewById(id);
            if (divider == null) {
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
            id = ViewIds.tabbedList;
            final RecyclerView recyclerList = rootView.findViewById(id);
            if (recyclerList == null) {
                break missingId;
            }
            id = ViewIds.tabLayout;
            final NormalTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }
            // The argument order must follow the constructor, which puts emptyStub and errorStub,
            // both ViewStubs, in separate slots; swapping them would still compile.
            return new TabbedRefreshBinding((ConstraintLayout) rootView, emptyStub, divider,
                errorStub, refreshLayout, recyclerList, tabLayout);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Only this three-argument form exists here; the root is added to parent only when
     * attachToParent is true, and a null parent in that case throws NullPointerException.
     */
    public static TabbedRefreshBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(ResourceIdTable.tabbedRefreshLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
