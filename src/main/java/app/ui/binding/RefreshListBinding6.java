/*
 * Binds a list screen whose ConstraintLayout root holds two ViewStubs, a SmartRefreshLayout and a
 * RecyclerView, and exposes all four along with the root. inflate inflates the layout without
 * attaching, adds it to the parent only on request, and passes the view to bind. bind requires
 * every child and throws a NullPointerException naming the first missing id.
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

public final class RefreshListBinding6 {
    @NonNull
    public final ConstraintLayout root;
    /**
     * This holds the stub itself. Inflating a ViewStub replaces it in the hierarchy, so afterwards
     * this field and stubBottom still point at the stubs, not at the inflated content.
     */
    @NonNull
    public final ViewStub stubTop;
    @NonNull
    public final ViewStub stubBottom;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public RefreshListBinding6(@NonNull ConstraintLayout root, @NonNull ViewStub stubTop,
                              @NonNull ViewStub stubBottom, @NonNull SmartRefreshLayout refreshLayout,
                              @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.stubTop = stubTop;
        this.stubBottom = stubBottom;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RefreshListBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        // The parent supplies layout params only. attachToParent true with a null parent fails at
        // addView.
        android.view.View view = inflater.inflate(ResourceIdTable.refreshList, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RefreshListBinding6 bind(@NonNull View view) {
        int id;

    id = ViewIds.stubTop;
    ViewStub stubTop = view.findViewById(id);
        if (stubTop == null) {
            throw missingId(view, id);
        }

    id = ViewIds.stubBottom;
    ViewStub stubBottom = view.findViewById(id);
        if (stubBottom == null) {
            throw missingId(view, id);
        }

    id = ViewIds.refreshLayout;
    SmartRefreshLayout refreshLayout = view.findViewById(id);
        if (refreshLayout == null) {
            throw missingId(view, id);
        }

    id = ViewIds.recyclerView;
    RecyclerView recyclerView = view.findViewById(id);
        if (recyclerView == null) {
            throw missingId(view, id);
        }

        // Every looked-up view is stored, so nothing found here is discarded. The root is cast
        // only after all four children are found.
        return new RefreshListBinding6((ConstraintLayout) view, stubTop, stubBottom, refreshLayout,
                recyclerView);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
