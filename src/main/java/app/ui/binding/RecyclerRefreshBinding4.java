/*
 * Holds the pieces of a refreshable list screen under a constraint-layout root: a
 * SmartRefreshLayout, a RecyclerView and two ViewStubs. inflate builds the root and passes it to
 * bind. bind resolves the two stubs first, then the list and the refresh layout, and throws with
 * the name of the first id that is absent.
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

public final class RecyclerRefreshBinding4 {
    public final ConstraintLayout root;

    /**
     * Kept as the stub itself. After a ViewStub is inflated it is replaced in the hierarchy, so
     * this reference no longer points at a view in the tree.
     */
    public final ViewStub emptyStub;

    public final ViewStub errorStub;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public RecyclerRefreshBinding4(ConstraintLayout root, ViewStub emptyStub, ViewStub errorStub,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.emptyStub = emptyStub;
        this.errorStub = errorStub;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static RecyclerRefreshBinding4 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerRefreshBinding4 inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdTable.recyclerRefreshLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerRefreshBinding4 bind(View rootView) {
        int id;
        missingId: {
            // The stubs are found by their own ids, so bind has to run before either stub is
            // inflated. After that the lookup no longer returns a ViewStub and binding fails.
            id = ViewIds.emptyStub;
            ViewStub emptyStub = rootView.findViewById(id);
            if (emptyStub == null) {
                break missingId;
            }

            id = ViewIds.errorStub;
            ViewStub errorStub = rootView.findViewById(id);
            if (errorStub == null) {
                break missingId;
            }

            id = ViewIds.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.refreshLayout;
            // The refresh layout is cast from whatever view carries this id, so the layout must
            // declare that view as a SmartRefreshLayout.
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new RecyclerRefreshBinding4((ConstraintLayout) rootView, emptyStub, errorStub, recyclerView, refreshLayout);
        }

        // Reached only when a required child view is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
