/*
 * Binds a screen made of a title bar, two view stubs, a SmartRefreshLayout, a RecyclerView and a
 * text view to typed final fields. inflate inflates ResourceIdTable.refreshRecyclerLayout
 * detached, optionally adds it to a parent, and calls bind. bind requires every id under the root
 * and throws a NullPointerException with the name of the first absent id. The root must be a
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.title.TitleBar;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class RefreshRecyclerBinding {
    public final ConstraintLayout rootView;

    /**
     * bind must run before either stub is inflated, since inflating a ViewStub removes it from the
     * tree.
     */
    public final ViewStub firstStub;

    public final ViewStub secondStub;

    /**
     * The RecyclerView is looked up by its own id rather than through refreshLayout, so it is
     * found wherever it sits under the root.
     */
    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final TextView textView;

    public RefreshRecyclerBinding(ConstraintLayout rootView, ViewStub firstStub, ViewStub secondStub,
                                  SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
                                  TitleBar titleBar, TextView textView) {
        this.rootView = rootView;
        this.firstStub = firstStub;
        this.secondStub = secondStub;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RefreshRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true, the view is added to parent
     * after inflation rather than by LayoutInflater, so bind gets the inflated root.
     */
    public static RefreshRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(ResourceIdTable.refreshRecyclerLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RefreshRecyclerBinding bind(View rootView) {
        // Leaves the block at the first missing view so its id can be reported.
        int id;
        missingId: {
            // Lookups start with the stubs, so a layout missing firstStub is reported before
            // anything else is checked.
            id = ViewIds.firstStub;
            ViewStub firstStub = rootView.findViewById(id);
            if (firstStub == null) {
                break missingId;
            }

            id = ViewIds.secondStub;
            ViewStub secondStub = rootView.findViewById(id);
            if (secondStub == null) {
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

            id = ViewIds.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            return new RefreshRecyclerBinding((ConstraintLayout) rootView, firstStub, secondStub,
                    refreshLayout, recyclerView, titleBar, textView);
        }
        // This line runs only after a break, so id is always the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
