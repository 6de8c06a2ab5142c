/*
 * Binds a refreshable list screen: a list inside a SmartRefreshLayout, a pull header, a title bar
 * and two stubs, all checked under a ConstraintLayout root. inflate builds the layout resource,
 * optionally adds it to a parent, and hands the root to bind. bind looks up six ids in sequence
 * and throws a NullPointerException naming the first that is missing, so every required view must
 * be present even if the binding keeps no field for it. The fields kept are the root, both stubs,
 * the list and the refresh layout.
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
import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.view.PullHeaderView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class RefreshListBinding14 {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ViewStub emptyStub;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final ViewStub errorStub;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The header view and title bar are accepted to match bind's argument list, but only the
     * stubs, list and refresh layout are stored.
     */
    public RefreshListBinding14(@NonNull ConstraintLayout rootView, @NonNull ViewStub emptyStub, @NonNull RecyclerView rvList, @NonNull ViewStub errorStub, @NonNull PullHeaderView headerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.emptyStub = emptyStub;
        this.rvList = rvList;
        this.errorStub = errorStub;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static RefreshListBinding14 inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding14 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, since attach is false; addView attaches
        // afterwards, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIdTable.refreshListLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding14 bind(@NonNull View rootView) {
        String missingId;
        // Required identifiers
        int id = ViewIds.emptyStub;
        // Order of checks, which sets the id named on failure: empty stub, list, error stub, pull
        // header, refresh layout, title bar.
        ViewStub emptyStub = rootView.findViewById(id);
        // Stubs are found before they are inflated; an inflated ViewStub leaves the view tree, so
        // bind expects a freshly inflated root.
        if (emptyStub == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.refreshList;
        RecyclerView rv_list = rootView.findViewById(id);
        if (rv_list == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.loadingStub;
        // The error stub is taken from the view whose id is ViewIds.loadingStub, so the layout
        // must give that id to the stub this field should reference.
        ViewStub errorStub = rootView.findViewById(id);
        if (errorStub == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.pullHeader;
        // The pull header must be a PullHeaderView under this id, or the assignment throws
        // ClassCastException before the null check.
        PullHeaderView headerView = rootView.findViewById(id);
        if (headerView == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.refreshLayout;
        SmartRefreshLayout refreshLayout = rootView.findViewById(id);
        if (refreshLayout == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.titleBar;
        TitleBar titleBar = rootView.findViewById(id);
        if (titleBar == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the root to be a ConstraintLayout; the header and title bar are passed
        // only to satisfy the constructor.
        return new RefreshListBinding14((ConstraintLayout) rootView, emptyStub, rv_list, errorStub, headerView, refreshLayout, titleBar);
    }
}
