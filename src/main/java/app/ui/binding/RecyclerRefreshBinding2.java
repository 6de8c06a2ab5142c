/*
 * Binds a list screen layout made of a RecyclerView, a SmartRefreshLayout and two ViewStubs for
 * empty and error states. inflate builds ResourceIdTable.layoutRecyclerRefresh and passes its root
 * to bind. bind requires all four views in a fixed order and throws, naming the first one missing.
 * The stubs are only found while they are still in the hierarchy, so bind must run before either
 * stub is inflated.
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

public final class RecyclerRefreshBinding2 {

    public final ConstraintLayout root;

    /**
     * Looked up under ViewIds.recyclerList.
     */
    public final RecyclerView recyclerView;

    /**
     * A ViewStub removes itself from its parent when inflated, so this reference is the stub and
     * not the inflated content; calling inflate on it a second time fails.
     */
    public final ViewStub stubEmpty;

    public final ViewStub stubError;

    public final SmartRefreshLayout refreshLayout;

    public RecyclerRefreshBinding2(ConstraintLayout root, RecyclerView recyclerView,
            ViewStub stubEmpty, ViewStub stubError, SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.stubEmpty = stubEmpty;
        this.stubError = stubError;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static RecyclerRefreshBinding2 bind(@NonNull View view) {
        int id;
        // id is advanced before each lookup, so on exit it names the first view that was not
        // found. For example, a layout with the list and stubEmpty but no stubError reports
        // stubError.
        missingId:
        {
            id = ViewIds.recyclerList;
            RecyclerView recyclerView = view.findViewById(id);
            if (recyclerView != null) {
                id = ViewIds.stubEmpty;
                ViewStub stubEmpty = view.findViewById(id);
                if (stubEmpty != null) {
                    id = ViewIds.stubError;
                    ViewStub stubError = view.findViewById(id);
                    if (stubError != null) {
                        id = ViewIds.refreshLayout;
                        SmartRefreshLayout refreshLayout = view.findViewById(id);
                        if (refreshLayout != null) {
                            // The bound view must be a ConstraintLayout, otherwise the cast throws
                            // ClassCastException.
                            return new RecyclerRefreshBinding2(
                                    (ConstraintLayout) view, recyclerView, stubEmpty, stubError, refreshLayout);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingName = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @NonNull
    public static RecyclerRefreshBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller supplies layout params
        // when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerRefreshBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout root rather than the parent.
        View root = inflater.inflate(ResourceIdTable.layoutRecyclerRefresh, parent, false);
        // A true attachToParent needs a non-null parent; with null, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
