/*
 * Binds a tabbed list screen under a ConstraintLayout root: two ViewStubs for empty and error
 * states, a SmartRefreshLayout, a tab layout, an expandable list, a TitleBar and a title label.
 * inflate loads the layout and hands its root to bind. bind checks seven ids in a fixed order and
 * throws a NullPointerException naming the first one missing. Once every check passes, the
 * constructor stores the views as final public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.view.NewNormalTabLayout;
import com.galravex.legendbox.view.recycleview.expand.ExpandRecyclerView;

import app.ids.ViewIds;
import app.ids.ResourceIdTable;

public final class TabListBinding2 {
    /**
     * Both stubs are ViewStub; once inflated, a stub is removed from its parent, so these
     * references then point to detached views.
     */
    public final ViewStub emptyStub;
    public final ExpandRecyclerView expandList;
    public final ViewStub errorStub;
    public final SmartRefreshLayout refreshLayout;
    public final ConstraintLayout rootView;
    public final NewNormalTabLayout tabLayout;
    public final TextView title;

    /**
     * emptyStub and errorStub share a type and sit side by side, so passing them in swapped order
     * compiles but swaps the two states.
     */
    public TabListBinding2(ConstraintLayout rootView, ViewStub emptyStub, ViewStub errorStub, SmartRefreshLayout refreshLayout, NewNormalTabLayout tabLayout, ExpandRecyclerView expandList, TitleBar topBar, TextView title) {
        this.rootView = rootView;
        this.emptyStub = emptyStub;
        this.errorStub = errorStub;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.expandList = expandList;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static TabListBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabListBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The last argument stays false so the layout root is returned for bind; attaching happens
        // afterwards with addView and needs a non-null parent.
        View root = inflater.inflate(ResourceIdTable.tabList2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabListBinding2 bind(View rootView) {
        // id always holds the last looked-up view so the error names the missing one
        int id = ViewIds.emptyStub;
        // Example: if both stubs exist but refreshLayout is missing, id stays
        // ViewIds.refreshLayout and the later four ids are never looked up.
        ViewStub emptyStub = (ViewStub) rootView.findViewById(id);
        if (emptyStub != null) {
            id = ViewIds.errorStub;
            ViewStub errorStub = (ViewStub) rootView.findViewById(id);
            if (errorStub != null) {
                id = ViewIds.refreshLayout;
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
                if (refreshLayout != null) {
                    id = ViewIds.tabLayout;
                    NewNormalTabLayout tabLayout = (NewNormalTabLayout) rootView.findViewById(id);
                    if (tabLayout != null) {
                        id = ViewIds.expandList;
                        ExpandRecyclerView expandList = (ExpandRecyclerView) rootView.findViewById(id);
                        if (expandList != null) {
                            // The TitleBar must be present for bind to succeed, and it goes into
                            // the constructor's topBar parameter.
                            id = ViewIds.topBar;
                            TitleBar topBar = (TitleBar) rootView.findViewById(id);
                            if (topBar != null) {
                                id = ViewIds.tabTitle;
                                // The label under id tabTitle becomes the title field.
                                TextView title = (TextView) rootView.findViewById(id);
                                if (title != null) {
                                    // The root is cast only here, after all seven lookups, so a
                                    // root of another type throws ClassCastException rather than
                                    // the missing-view error.
                                    return new TabListBinding2((ConstraintLayout) rootView, emptyStub, errorStub, refreshLayout, tabLayout, expandList, topBar, title);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry name of the failing id, and throws
        // Resources.NotFoundException if id is not a resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
