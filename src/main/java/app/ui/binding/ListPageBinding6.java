/*
 * Gives typed access to the ResourceIdTable.listPage6 layout, which bind checks for six child
 * views: two ViewStub placeholders, a SmartRefreshLayout, a RecyclerView, a title bar and a title
 * text. inflate creates the tree and hands its root to bind. bind throws a NullPointerException
 * naming the first absent ID and otherwise calls the constructor.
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

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.title.TitleBar;

public final class ListPageBinding6 {
    @NonNull
    public final ConstraintLayout root;

    /**
     * A ViewStub replaces itself in the tree when inflated, so these fields keep the stub object
     * from bind time, not the view it later turns into.
     */
    @NonNull
    public final ViewStub emptyStub;

    @NonNull
    public final ViewStub errorStub;

    /**
     * SmartRefreshLayout comes from the com.scwang smart refresh library; bind needs that class
     * under ViewIds.refreshLayout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters arrive in lookup order, which differs from the field declaration order above, so
     * a new view must be added to both bind and this list in the same position.
     */
    public ListPageBinding6(@NonNull ConstraintLayout root, @NonNull ViewStub emptyStub,
            @NonNull ViewStub errorStub, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar,
            @NonNull TextView titleText) {
        this.root = root;
        this.emptyStub = emptyStub;
        this.errorStub = errorStub;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListPageBinding6 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListPageBinding6 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdTable.listPage6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListPageBinding6 bind(@NonNull View rootView) {
        // Looks up every required view in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = ViewIds.emptyStub;
            // bind must run before either stub is inflated; an inflated stub is no longer in the
            // tree, so this lookup could no longer find it as a ViewStub.
            ViewStub emptyStub = rootView.findViewById(id);
            if (emptyStub == null) {
                break missingId;
            }

            id = ViewIds.errorStub;
            ViewStub errorStub = rootView.findViewById(id);
            if (errorStub == null) {
                break missingId;
            }

            id = ViewIds.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ViewIds.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            return new ListPageBinding6((ConstraintLayout) rootView, emptyStub, errorStub,
                    refreshLayout, recyclerView, titleBar, titleText);
        }
        // Reached only through a break, so id is the last ID assigned inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
