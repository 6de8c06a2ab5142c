/*
 * Binds a tabbed list layout: a NewNormalTabLayout above a RecyclerView inside a
 * SmartRefreshLayout, with empty and error ViewStubs and a TitleBar. inflate builds
 * ResourceIdTable.layoutTabList and hands its root to bind. bind requires all six views in a fixed
 * order and fails with a NullPointerException naming the first missing one. Because inflated
 * ViewStubs leave the hierarchy, binding must happen before either stub is inflated.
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
import com.galravex.legendbox.view.NewNormalTabLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class TabListBinding {

    public final ConstraintLayout root;

    /**
     * This is the stub itself. After it is inflated it is no longer in the layout, and its inflate
     * cannot be called again.
     */
    public final ViewStub stubEmpty;

    public final ViewStub stubError;

    public final SmartRefreshLayout refreshLayout;

    /**
     * Looked up under ViewIds.recyclerView, which is a different id from the one
     * RecyclerRefreshBinding2 uses for its list.
     */
    public final RecyclerView recyclerView;

    public final NewNormalTabLayout tabLayout;

    /**
     * The titleBar parameter is required by bind but is not assigned to a field here.
     */
    public TabListBinding(ConstraintLayout root, ViewStub stubEmpty, ViewStub stubError,
            SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
            NewNormalTabLayout tabLayout, TitleBar titleBar) {
        this.root = root;
        this.stubEmpty = stubEmpty;
        this.stubError = stubError;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static TabListBinding bind(@NonNull View view) {
        int id;
        // After each successful lookup id advances, so on exit it names the first missing view.
        // For example, a layout with both stubs and the refresh layout but no list reports
        // recyclerView.
        missingId:
        {
            id = ViewIds.stubEmpty;
            ViewStub stubEmpty = view.findViewById(id);
            if (stubEmpty != null) {
                id = ViewIds.stubError;
                ViewStub stubError = view.findViewById(id);
                if (stubError != null) {
                    id = ViewIds.refreshLayout;
                    SmartRefreshLayout refreshLayout = view.findViewById(id);
                    if (refreshLayout != null) {
                        id = ViewIds.recyclerView;
                        RecyclerView recyclerView = view.findViewById(id);
                        if (recyclerView != null) {
                            id = ViewIds.tabLayout;
                            NewNormalTabLayout tabLayout = view.findViewById(id);
                            if (tabLayout != null) {
                                // The title bar must exist for bind to succeed, even though the
                                // binding does not expose it.
                                id = ViewIds.titleBar;
                                TitleBar titleBar = view.findViewById(id);
                                if (titleBar != null) {
                                    // The bound view must itself be a ConstraintLayout, otherwise
                                    // this cast throws ClassCastException.
                                    return new TabListBinding(
                                            (ConstraintLayout) view, stubEmpty, stubError, refreshLayout, recyclerView, tabLayout, titleBar);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the failing id into a package:type/entry name for the message.
        String missingName = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @NonNull
    public static TabListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root's layout_ attributes are not resolved against a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind gets the inflated root and not the parent.
        View root = inflater.inflate(ResourceIdTable.layoutTabList, parent, false);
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
