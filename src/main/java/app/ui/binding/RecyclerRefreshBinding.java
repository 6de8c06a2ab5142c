/*
 * Binds a layout with a pull-to-refresh container, a RecyclerView, a ViewStub kept as stubEmpty
 * and an included footer, with the footer wrapped in its own nested binding. inflate builds the
 * tree and passes it to bind. bind resolves stub_placeholder, content_recycler, refresh_container
 * and footer in order. It then binds the footer's subtree before constructing the result.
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

public final class RecyclerRefreshBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This holds the ViewStub as found. Once a ViewStub is inflated it is replaced in its parent
     * by the inflated view, so after that this reference no longer points into the live hierarchy.
     */
    @NonNull
    public final ViewStub stubEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The footer is a nested binding over the included view, so its children are reached through
     * footer rather than as fields of this class.
     */
    @NonNull
    public final ImageHeaderBinding footer;

    public RecyclerRefreshBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewStub stubEmpty, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageHeaderBinding footer) {
        this.rootView = rootView;
        this.stubEmpty = stubEmpty;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.footer = footer;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static RecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdTable.function_activity_hero, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerRefreshBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.stub_placeholder;
            // The local stub_empty is found by the id stub_placeholder, not stub_empty, so a
            // layout that names its stub stub_empty fails here with stub_placeholder in the
            // message.
            ViewStub stub_empty = rootView.findViewById(id);
            if (stub_empty == null) {
                break missingId;
            }

            id = ViewIds.content_recycler;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.refresh_container;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ViewIds.footer;
            // The footer is first found as a plain View, so a missing footer produces this class's
            // missing-id message before ImageHeaderBinding.bind ever runs on it.
            View footer = rootView.findViewById(id);
            if (footer == null) {
                break missingId;
            }
            // ImageHeaderBinding.bind receives only the footer view, so any ids it requires are
            // searched inside the footer's subtree, not the whole layout.
            ImageHeaderBinding binding_footer = ImageHeaderBinding.bind(footer);

            return new RecyclerRefreshBinding((ConstraintLayout) rootView, stub_empty, recyclerView,
                    refreshLayout, binding_footer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
