/*
 * Gives typed access to a list scaffold holding a recycler list, two view stubs and a
 * pull-to-refresh container. inflate builds it from ResourceIdTable.refreshList and passes the
 * root to bind, which checks the four IDs in order and throws at the first absent one with its
 * resource name.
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

// Refresh list scaffold with recycler and stubs.
public final class RefreshListBinding12 {
    /**
     * The stubs are found through ViewIds.firstStub and ViewIds.secondStub; a ViewStub leaves the
     * tree when inflated, so each reference serves one inflate call.
     */
    public final ViewStub errorStub;
    public final RecyclerView listView;
    public final ConstraintLayout rootLayout;
    public final SmartRefreshLayout refreshLayout;
    public final ViewStub loadingStub;

    /**
     * Stores references without checks; errorStub and loadingStub share a type, so swapping them
     * in a call compiles silently.
     */
    public RefreshListBinding12(
            final ConstraintLayout rootLayout,
            final RecyclerView listView,
            final ViewStub errorStub,
            final ViewStub loadingStub,
            final SmartRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.errorStub = errorStub;
        this.loadingStub = loadingStub;
        this.refreshLayout = refreshLayout;
    }

    // Binds the views under the given root; throws if a required view is missing.
    public static RefreshListBinding12 bind(final View rootView) {
        // Keeps the ID under lookup; with the list found but the first stub absent, for example,
        // it is ViewIds.firstStub when the throw runs.
        int id;
        missingView:
        {
            id = ViewIds.refreshList;
            final RecyclerView listView = (RecyclerView) rootView.findViewById(id);
            if (listView == null) {
                break missingView;
            }
            id = ViewIds.firstStub;
            final ViewStub errorStub = (ViewStub) rootView.findViewById(id);
            if (errorStub == null) {
                break missingView;
            }
            id = ViewIds.secondStub;
            final ViewStub loadingStub = (ViewStub) rootView.findViewById(id);
            if (loadingStub == null) {
                break missingView;
            }
            id = ViewIds.refreshLayout;
            final SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingView;
            }
            // The root cast comes after all lookups; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new RefreshListBinding12(
                    (ConstraintLayout) rootView,
                    listView,
                    errorStub,
                    loadingStub,
                    refreshLayout);
        }
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Inflate the layout into a new root.
    public static RefreshListBinding12 inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // Inflate the layout and optionally attach it.
    public static RefreshListBinding12 inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attach) {
        // attachToRoot is false; when attach is true, addView needs a non-null parent, and a bind
        // failure afterwards leaves the root already attached.
        final View root = inflater.inflate(ResourceIdTable.refreshList, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Return the bound root view.
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

}
