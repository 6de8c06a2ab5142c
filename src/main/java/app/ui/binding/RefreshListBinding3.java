/*
 * Binds a list layout with two ViewStubs, a RecyclerView inside a pull-to-refresh container, and
 * an included footer with its own nested binding. inflate builds the layout and forwards it to
 * bind. bind resolves stub_empty, stub_error, recycler_view, refresh_layout and footer in that
 * order, then binds the footer subtree. The first absent id ends the lookups with an exception
 * that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class RefreshListBinding3 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageHeaderBinding footer;

    /**
     * stubEmpty and stubError reference the stubs as found. After a stub is inflated it leaves the
     * hierarchy, so later work should use the view its inflate call returns instead.
     */
    @NonNull
    public final ViewStub stubEmpty;

    @NonNull
    public final ViewStub stubError;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public RefreshListBinding3(@NonNull ConstraintLayout rootView,
            @NonNull ViewStub stubEmpty, @NonNull ViewStub stubError, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageHeaderBinding footer) {
        this.rootView = rootView;
        this.stubEmpty = stubEmpty;
        this.stubError = stubError;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.footer = footer;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params here. Attachment happens in a separate step, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(ResourceIdTable.refresh_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding3 bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each id is assigned before its lookup. If stub_error is missing, id is
            // ViewIds.stub_error at the break and the recycler, refresh and footer lookups are
            // skipped.
            id = ViewIds.stub_empty;
            ViewStub stub_empty = rootView.findViewById(id);
            if (stub_empty == null) {
                break missingId;
            }

            id = ViewIds.stub_error;
            ViewStub stub_error = rootView.findViewById(id);
            if (stub_error == null) {
                break missingId;
            }

            id = ViewIds.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ViewIds.footer;
            View footer = rootView.findViewById(id);
            if (footer == null) {
                break missingId;
            }
            // The footer binding is created only after every lookup in this method has succeeded.
            // Whatever the footer subtree must contain is checked inside ImageHeaderBinding.bind,
            // not here.
            ImageHeaderBinding binding_footer = ImageHeaderBinding.bind(footer);

            return new RefreshListBinding3((ConstraintLayout) rootView, stub_empty,
                    stub_error, recyclerView, refreshLayout, binding_footer);
        }
        // getResourceName maps the leftover id to its resource name for the message, so the
        // exception points at the first view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
