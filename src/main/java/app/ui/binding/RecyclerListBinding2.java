/*
 * Inflates or wraps a list screen layout and exposes its recycler view, two view stubs and refresh
 * layout as final fields over a ConstraintLayout root. Both inflate overloads funnel into bind,
 * which looks up the four children in order, throws on the first absent one, and casts the root
 * last.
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

/**
 * View binding for the {@code ResourceIdTable.recyclerList2} layout.
 */
public final class RecyclerListBinding2 {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    /**
     * Shares ViewIds.loadingStub with the stub field of FrameRecyclerBinding.
     */
    public final ViewStub loadingStub;
    public final ViewStub errorStub;
    public final SmartRefreshLayout refreshLayout;

    public RecyclerListBinding2(
            ConstraintLayout root,
            RecyclerView recyclerView,
            ViewStub loadingStub,
            ViewStub errorStub,
            SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.loadingStub = loadingStub;
        this.errorStub = errorStub;
        this.refreshLayout = refreshLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent and no attachment, so the root's XML layout attributes are not turned
     * into layout params; the view gets layout params only when a caller later adds it to a
     * parent.
     */
    public static RecyclerListBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerListBinding2 inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, which the one-argument overload never
        // supplies.
        View view = inflater.inflate(ResourceIdTable.recyclerList2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RecyclerListBinding2 bind(View rootView) {
        int id;

        id = ViewIds.recyclerView;
        // The recycler view need not sit directly under the root; findViewById searches all
        // descendants.
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.loadingStub;
        ViewStub loadingStub = rootView.findViewById(id);
        if (loadingStub == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.errorStub;
        ViewStub errorStub = rootView.findViewById(id);
        if (errorStub == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.refreshLayout;
        SmartRefreshLayout refreshLayout = rootView.findViewById(id);
        if (refreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // A root that is not a ConstraintLayout fails with ClassCastException here, after all four
        // lookups have passed.
        return new RecyclerListBinding2(
                (ConstraintLayout) rootView,
                recyclerView,
                loadingStub,
                errorStub,
                refreshLayout
        );
    }
}
