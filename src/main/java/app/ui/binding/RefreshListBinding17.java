/*
 * Binds a list screen layout made of a ViewStub, a SmartRefreshLayout, a RecyclerView and two text
 * views. Two inflate overloads lead to bind. bind checks each child in order and throws on the
 * first missing ID. The constructor keeps all five children and the root.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ids.ViewIds;
import app.ids.ResourceIdTable;

public final class RefreshListBinding17 {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the stub itself. Once ViewStub.inflate runs, the stub removes itself from its parent,
     * so this field then points to a detached view. The inflated content must be reached through
     * inflate's return value.
     */
    @NonNull
    public final ViewStub refreshNet;

    /**
     * A SmartRefreshLayout found under ViewIds.refreshLayout. Its refresh and load callbacks are
     * not set by this binding.
     */
    @NonNull
    public final SmartRefreshLayout refreshRefreshLayout;

    /**
     * Found under the generic ViewIds.recyclerView. No adapter or layout manager is set by this
     * binding.
     */
    @NonNull
    public final RecyclerView refreshRecyclerView;

    @NonNull
    public final TextView refreshTitle;

    /**
     * Found under ViewIds.textView61.
     */
    @NonNull
    public final TextView textView61;

    public RefreshListBinding17(@NonNull ConstraintLayout rootView, @NonNull ViewStub refreshNet,
            @NonNull SmartRefreshLayout refreshRefreshLayout,
            @NonNull RecyclerView refreshRecyclerView, @NonNull TextView refreshTitle,
            @NonNull TextView textView61) {
        this.rootView = rootView;
        this.refreshNet = refreshNet;
        this.refreshRefreshLayout = refreshRefreshLayout;
        this.refreshRecyclerView = refreshRecyclerView;
        this.refreshTitle = refreshTitle;
        this.textView61 = textView61;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, leaving the caller to add getRoot() to a
     * container.
     */
    @NonNull
    public static RefreshListBinding17 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding17 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false. The optional parent supplies layout parameters, and addView
        // below does the attaching, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIdTable.layoutRefreshList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding17 bind(@NonNull View rootView) {
        // The stub has to be found before it is inflated. Once inflated, ViewIds.refreshNet no
        // longer resolves to the stub, so bind would throw here.
        ViewStub refreshNet = rootView.findViewById(ViewIds.refreshNet);
        if (refreshNet == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.refreshNet));
        }
        SmartRefreshLayout refreshSmart = rootView.findViewById(ViewIds.refreshLayout);
        if (refreshSmart == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.refreshLayout));
        }
        RecyclerView refreshRecyclerView = (RecyclerView) rootView.findViewById(ViewIds.recyclerView);
        if (refreshRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.recyclerView));
        }
        TextView refreshTitle = (TextView) rootView.findViewById(ViewIds.refreshTitle);
        if (refreshTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.refreshTitle));
        }
        TextView textView61 = (TextView) rootView.findViewById(ViewIds.textView61);
        if (textView61 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.textView61));
        }
        // The cast to ConstraintLayout comes last, after all five children have been found.
        return new RefreshListBinding17((ConstraintLayout) rootView, refreshNet, refreshSmart, refreshRecyclerView, refreshTitle, textView61);
    }
}
