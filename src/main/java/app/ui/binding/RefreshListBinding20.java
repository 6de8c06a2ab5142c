/*
 * Binds a list screen whose FrameLayout root holds a check box, a content ConstraintLayout, a
 * ViewStub, a SmartRefreshLayout and a RecyclerView. inflate builds the layout, and bind finds the
 * five children by ID in a fixed order, returning a binding only when every lookup succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class RefreshListBinding20 {
    public final FrameLayout root;

    public final CheckBox checkBox;
    public final ConstraintLayout contentLayout;
    /**
     * Inflating a ViewStub replaces it in the hierarchy, so afterwards this field still points at
     * the detached stub, not at the inflated view. Calling inflate on it a second time throws
     * IllegalStateException because it no longer has a parent.
     */
    public final ViewStub emptyStub;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public RefreshListBinding20(FrameLayout root, CheckBox checkBox, ConstraintLayout contentLayout, ViewStub emptyStub,
                                SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        this.root = root;
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.emptyStub = emptyStub;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public FrameLayout getRoot() {
        return this.root;
    }

    /**
     * Order is check box, content, stub, refresh layout, recycler. For example, a missing refresh
     * layout leaves id at refreshId for the exception message.
     */
    public static RefreshListBinding20 bind(View view) {
        int id;

        id = ViewIds.checkBoxId;
        CheckBox checkBox = view.findViewById(id);
        if (checkBox != null) {
            id = ViewIds.contentId;
            ConstraintLayout content = view.findViewById(id);
            if (content != null) {
                id = ViewIds.emptyStubId;
                ViewStub stub = view.findViewById(id);
                if (stub != null) {
                    id = ViewIds.refreshId;
                    SmartRefreshLayout refresh = view.findViewById(id);
                    if (refresh != null) {
                        id = ViewIds.recyclerViewId;
                        RecyclerView recycler = view.findViewById(id);
                        if (recycler != null) {
                            // The root must be a FrameLayout. The cast comes after all lookups, so
                            // a missing child is reported before a wrong root type.
                            return new RefreshListBinding20((FrameLayout) view, checkBox, content,
                                    stub, refresh, recycler);
                        }
                    }
                }
            }
        }

        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static RefreshListBinding20 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIdTable.refreshListFrameLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
