/*
 * Binds a screen layout that combines a SmartRefreshLayout, a RecyclerView list, two ViewStubs, an
 * ImageTextView header and a title text. bind checks seven children by id, including an inner
 * ConstraintLayout, and throws on the first missing one; the root is the outer view, cast at the
 * end. inflate takes its layout directly from the legendbox R class rather than through
 * ResourceIdTable, then delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.view.ImageTextView;

public final class RefreshListBinding15 {
    public final ConstraintLayout root;

    /**
     * Inflating a ViewStub replaces it in its parent with the inflated layout. After that, this
     * field and emptyStub still refer to the stub object, which is no longer in the hierarchy.
     */
    @NonNull public final ViewStub placeholderStub;

    @NonNull
    public final ViewStub emptyStub;

    @NonNull public final RecyclerView list;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ImageTextView headerView;

    @NonNull
    public final TextView titleText;

    /**
     * root and refreshRoot are both ConstraintLayout, and the two stubs share the ViewStub type.
     * The argument order in bind must match these parameters exactly, or the wrong view would land
     * in a field without any compile error.
     */
    public RefreshListBinding15(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout refreshRoot,
            @NonNull ViewStub placeholderStub,
            @NonNull ViewStub emptyStub,
            @NonNull RecyclerView list,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull ImageTextView headerView,
            @NonNull TextView titleText) {
        this.root = root;
        this.placeholderStub = placeholderStub;
        this.emptyStub = emptyStub;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.headerView = headerView;
        this.titleText = titleText;
    }

    @NonNull
    public static RefreshListBinding15 bind(@NonNull View view) {
        // The lookups below run in a different order from these declarations: the empty stub is
        // checked before the list.
        int refreshRootId = ViewIds.refreshRoot;
        int placeholderId = ViewIds.placeholderStub;
        int listId = ViewIds.list;
        int emptyId = ViewIds.emptyStub;
        int refreshLayoutId = ViewIds.refreshLayout;
        int headerId = ViewIds.headerView;
        int titleId = ViewIds.titleText;
        // The inner ConstraintLayout is found by its own id. It is distinct from the root, which
        // is the view passed in and is cast at the end.
        ConstraintLayout refreshRoot = view.findViewById(refreshRootId);
        if (refreshRoot == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(refreshRootId));
        }
        ViewStub placeholderStub = view.findViewById(placeholderId);
        if (placeholderStub == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(placeholderId));
        }
        // bind must run before either stub is inflated, because an inflated stub leaves the
        // hierarchy and findViewById would then return null for its id.
        ViewStub emptyStub = view.findViewById(emptyId);
        if (emptyStub == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(emptyId));
        }
        RecyclerView list = view.findViewById(listId);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(listId));
        }
        SmartRefreshLayout refreshLayout = view.findViewById(refreshLayoutId);
        if (refreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(refreshLayoutId));
        }
        ImageTextView headerView = view.findViewById(headerId);
        if (headerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(headerId));
        }
        TextView titleText = view.findViewById(titleId);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(titleId));
        }
        return new RefreshListBinding15((ConstraintLayout) view, refreshRoot, placeholderStub, emptyStub,
                list, refreshLayout, headerView, titleText);
    }

    @NonNull
    public static RefreshListBinding15 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so bind receives its root, and addView attaches it only
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(com.galravex.legendbox.R.layout.game_coupon_list, parent, false);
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
