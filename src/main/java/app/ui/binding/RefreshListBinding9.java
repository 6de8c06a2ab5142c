/*
 * Binds a refreshable list layout under a ConstraintLayout root: an empty-state ViewStub, a
 * RecyclerView, a SmartRefreshLayout and a header with its own binding. inflate loads the layout
 * and passes its root to bind. bind finds the four views in order, then hands the header view to
 * ImageHeaderBinding.bind and stores that nested binding rather than the raw view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ids.ViewIds;
import app.ids.ResourceIdTable;

public final class RefreshListBinding9 {
    public final ViewStub emptyStub;
    /**
     * Nested binding built from the view under id titleBar; its child views are reached through
     * it.
     */
    public final ImageHeaderBinding header;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final ConstraintLayout rootView;

    public RefreshListBinding9(ConstraintLayout rootView, ViewStub emptyStub, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ImageHeaderBinding header) {
        this.rootView = rootView;
        this.emptyStub = emptyStub;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.header = header;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static RefreshListBinding9 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RefreshListBinding9 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdTable.refreshList9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RefreshListBinding9 bind(View rootView) {
        // id always holds the last looked-up view so the error names the missing one
        int id = ViewIds.listEmptyStub;
        // The stub is captured before it is inflated; once a ViewStub inflates it removes itself
        // from its parent, so this reference then points to a detached stub.
        ViewStub emptyStub = (ViewStub) rootView.findViewById(id);
        if (emptyStub != null) {
            id = ViewIds.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView != null) {
                id = ViewIds.listRefreshLayout;
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
                if (refreshLayout != null) {
                    id = ViewIds.titleBar;
                    // The header is fetched as a plain View. Its children are checked by
                    // ImageHeaderBinding.bind, and any exception from that call leaves this method
                    // unchanged instead of going through the message below.
                    View header = rootView.findViewById(id);
                    if (header != null) {
                        ImageHeaderBinding headerBinding = ImageHeaderBinding.bind(header);
                        return new RefreshListBinding9((ConstraintLayout) rootView, emptyStub, recyclerView, refreshLayout, headerBinding);
                    }
                }
            }
        }
        // Covers only the four direct lookups; for example, a missing listRefreshLayout leaves id
        // at that value and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
