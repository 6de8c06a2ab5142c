/*
 * Binds a FrameLayout-rooted layout that holds two view stubs, a SmartRefreshLayout and a
 * RecyclerView. inflate builds it from ResourceIdTable.frameRefreshListLayout, attaches it only on
 * request and then calls bind. bind casts the root, looks up the four children in order, and
 * either constructs the binding or throws naming the first missing id. The fields are final and
 * set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class FrameRefreshListBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ViewStub loadingStub;

    @NonNull
    public final ViewStub errorStub;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView list;

    /**
     * Stores the references as given. The stubs, refresh layout and list must come from the tree
     * whose root is passed first.
     */
    public FrameRefreshListBinding(@NonNull FrameLayout root,
            @NonNull FrameLayout frameRoot,
            @NonNull ViewStub loadingStub,
            @NonNull ViewStub errorStub,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView list) {
        this.root = root;
        this.loadingStub = loadingStub;
        this.errorStub = errorStub;
        this.refreshLayout = refreshLayout;
        this.list = list;
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FrameRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Giving the parent without attaching lets the inflater apply the root's layout_
        // attributes as params for that parent type.
        View root = inflater.inflate(ResourceIdTable.frameRefreshListLayout, parent, false);
        // A true value with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameRefreshListBinding bind(@NonNull View rootView) {
        // Tracks the latest id looked up, so a failure message names exactly the child that was
        // absent.
        int id;
        // The cast runs before any lookup, so a root that is not a FrameLayout fails with a
        // ClassCastException before a missing child could be reported.
        FrameLayout frameRoot = (FrameLayout) rootView;
        // A missing view leaves the block and ends in the exception below.
        missingId: {
            id = ViewIds.loadingStub;
            ViewStub loadingStub = (ViewStub) rootView.findViewById(id);
            if (loadingStub == null) {
                break missingId;
            }
            id = ViewIds.errorStub;
            ViewStub errorStub = (ViewStub) rootView.findViewById(id);
            if (errorStub == null) {
                break missingId;
            }
            id = ViewIds.refreshLayout;
            // A view under this id that is not a SmartRefreshLayout throws a ClassCastException
            // here instead of reaching the missing-view exception.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = ViewIds.refreshList;
            RecyclerView list = (RecyclerView) rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            return new FrameRefreshListBinding((FrameLayout) rootView, frameRoot, loadingStub, errorStub, refreshLayout,
                    list);
        }
        // Reached only through a break. getResourceName turns the stored id into its readable
        // entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
