/*
 * Gives typed access to the refresh_list layout: a FrameLayout root with a SmartRefreshLayout, a
 * PullHeaderView, a RecyclerView and two ViewStubs. inflate builds the layout and hands the root
 * to bind, which looks up the five ids in order and constructs the binding only when all are
 * found. Only the three-argument inflate exists, so callers must always pass a parent choice.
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
import com.galravex.legendbox.view.PullHeaderView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class RefreshListBinding16 {
    public final FrameLayout root;
    /**
     * Stubs are captured before they are inflated. Inflating a ViewStub removes it from the tree
     * and puts the inflated view in its place, so after that the reference no longer points at a
     * live child.
     */
    public final ViewStub emptyStub;
    public final RecyclerView recyclerList;
    public final ViewStub errorStub;
    public final SmartRefreshLayout refreshLayout;

    public RefreshListBinding16(FrameLayout root,
                                ViewStub emptyStub,
                                RecyclerView recyclerList,
                                ViewStub errorStub,
                                PullHeaderView pullHeader,
                                SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.emptyStub = emptyStub;
        this.recyclerList = recyclerList;
        this.errorStub = errorStub;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static RefreshListBinding16 inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is false here, so the call returns the FrameLayout root. If attachToParent
        // is true, parent must not be null, or addView throws.
        View root = inflater.inflate(ResourceIdTable.refresh_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding16 bind(@NonNull View root) {
        // Every view is required; the first one that is missing is reported below.
        int id = ViewIds.vs_empty;
        ViewStub emptyStub = root.findViewById(id);
        if (emptyStub != null) {
            id = ViewIds.recycler_view_class;
            RecyclerView recyclerList = root.findViewById(id);
            if (recyclerList != null) {
                id = ViewIds.vs_error;
                ViewStub errorStub = root.findViewById(id);
                if (errorStub != null) {
                    id = ViewIds.header;
                    // The header must be a PullHeaderView and must be present for bind to return,
                    // even though the binding stores no field for it.
                    PullHeaderView pullHeader = root.findViewById(id);
                    if (pullHeader != null) {
                        id = ViewIds.refresh_layout_class_info;
                        SmartRefreshLayout refreshLayout = root.findViewById(id);
                        if (refreshLayout != null) {
                            // The cast requires refresh_list's outer element to be a FrameLayout.
                            // It runs only after all five lookups succeed.
                            return new RefreshListBinding16((FrameLayout) root,
                                    emptyStub,
                                    recyclerList,
                                    errorStub,
                                    pullHeader,
                                    refreshLayout);
                        }
                    }
                }
            }
        }
        // id still holds the lookup that returned null, e.g. vs_error when only the error stub is
        // missing, and its resource name goes into the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
