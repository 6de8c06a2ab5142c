/*
 * Binds a refreshable list screen that has a title bar and two ViewStubs. inflate produces
 * ResourceIdTable.layoutRefreshStubList and passes its root to bind. bind checks five required
 * children in order: empty stub, error stub, list, refresh layout, title bar. It then wraps the
 * root, both stubs, the list and the refresh layout. A missing child ends the walk with a
 * NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.title.TitleBar;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class RefreshStubListBinding {
    public final ViewStub emptyStub;
    public final ViewStub errorStub;
    public final RecyclerView list;
    public final ConstraintLayout root;
    public final SmartRefreshLayout refreshLayout;

    public RefreshStubListBinding(ConstraintLayout root, ViewStub emptyStub, ViewStub errorStub,
            RecyclerView list, SmartRefreshLayout refreshLayout, TitleBar titleBar) {
        this.root = root;
        this.emptyStub = emptyStub;
        this.errorStub = errorStub;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static RefreshStubListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the layout root is what bind sees. Only with attachToParent true is it
     * added to parent, which must then be non-null.
     */
    public static RefreshStubListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIdTable.layoutRefreshStubList, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The stubs are matched as ViewStub, which succeeds only before they are inflated, since an
     * inflated ViewStub leaves the view tree. id tracks the lookup in progress, so the throw names
     * the first absent view, for example ViewIds.stubList when the list is missing.
     */
    public static RefreshStubListBinding bind(View rootView) {
        int id = ViewIds.emptyStub;
        ViewStub emptyStub = rootView.findViewById(id);
        if (emptyStub != null) {
            id = ViewIds.errorStub;
            ViewStub errorStub = rootView.findViewById(id);
            if (errorStub != null) {
                id = ViewIds.stubList;
                RecyclerView list = rootView.findViewById(id);
                if (list != null) {
                    id = ViewIds.listRefreshLayout;
                    SmartRefreshLayout refreshLayout = rootView.findViewById(id);
                    if (refreshLayout != null) {
                        id = ViewIds.titleBar;
                        TitleBar titleBar = rootView.findViewById(id);
                        if (titleBar != null) {
                            // The ConstraintLayout cast runs only after all five children are
                            // found; a root of another type fails here with ClassCastException.
                            return new RefreshStubListBinding((ConstraintLayout) rootView, emptyStub, errorStub, list, refreshLayout, titleBar);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
