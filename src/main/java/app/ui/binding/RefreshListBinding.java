/*
 * Binds a list page with a view stub, a RecyclerView, a SmartRefreshLayout, two text views and a
 * nested footer. inflate delegates to inflateWithParent with no parent and no attach;
 * inflateWithParent inflates the layout and passes the root to bind. bind checks each child in
 * turn and throws a NullPointerException naming the first ID it cannot find. For the footer, it
 * hands the found view to ImageHeaderBinding.bind, so a failure inside that call also aborts this
 * one. The result holds that nested binding rather than a raw view for the footer.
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

public final class RefreshListBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ViewStub stub;
    @NonNull public final RecyclerView list;
    @NonNull public final SmartRefreshLayout refreshLayout;
    /**
     * Nested binding for the footer, built by ImageHeaderBinding.bind from the view found under
     * ViewIds.refreshFooter.
     */
    @NonNull public final ImageHeaderBinding footer;
    @NonNull public final TextView title;
    @NonNull public final TextView summary;

    public RefreshListBinding(@NonNull ConstraintLayout root,
                              @NonNull ViewStub stub,
                              @NonNull RecyclerView list,
                              @NonNull SmartRefreshLayout refreshLayout,
                              @NonNull ImageHeaderBinding footer,
                              @NonNull TextView title,
                              @NonNull TextView summary) {
        this.root = root;
        this.stub = stub;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.footer = footer;
        this.title = title;
        this.summary = summary;
    }

    @NonNull public ConstraintLayout getRoot() { return root; }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attach) {
        View root = inflater.inflate(ResourceIdTable.refreshList, parent, false);
        // Requires a non-null parent whenever attach is true.
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding bind(@NonNull View rootView) {
        // Shares ViewIds.loadingStub with FormPageBinding. An already inflated stub is gone from
        // the tree, so this lookup then fails.
        ViewStub stub = rootView.findViewById(ViewIds.loadingStub);
        if (stub == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.loadingStub);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        RecyclerView list = rootView.findViewById(ViewIds.refreshList);
        if (list == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.refreshList);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        SmartRefreshLayout refreshLayout = rootView.findViewById(ViewIds.refreshLayout);
        if (refreshLayout == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.refreshLayout);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        // Looked up as a plain View first, so the null check can report the ID before the nested
        // bind runs.
        View foundFooter = rootView.findViewById(ViewIds.refreshFooter);
        if (foundFooter == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.refreshFooter);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        // Any exception from the nested bind propagates out of this method, so title and summary
        // below are never searched when the footer fails.
        ImageHeaderBinding footer = ImageHeaderBinding.bind(foundFooter);
        TextView title = rootView.findViewById(ViewIds.refreshTitle);
        if (title == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.refreshTitle);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        TextView summary = rootView.findViewById(ViewIds.refreshSummary);
        if (summary == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.refreshSummary);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        // Throws ClassCastException if the root element is not a ConstraintLayout.
        return new RefreshListBinding((ConstraintLayout) rootView, stub, list, refreshLayout, footer, title, summary);
    }
}
