/*
 * Binds the layout that pairs a SmartRefreshLayout with a RecyclerView, a PullFooterView and title
 * and status texts, giving callers typed fields for them. inflate builds the view tree from
 * ResourceIdTable.footerListLayout and passes it to bind; bind checks eight children in a fixed
 * order and either constructs the immutable holder or throws a NullPointerException naming the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.view.PullFooterView;

/**
 * 作用：带刷新布局、列表和上拉页脚的布局的ViewBinding类
 */
public final class FooterListBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final PullFooterView footerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView statusText;

    /**
     * The refresh container from the SmartRefreshLayout library, found under
     * ViewIds.footerRefreshLayout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    /**
     * Parameter order follows bind's lookup order (title, icons, footer, hint, status, refresh
     * layout, list) rather than field declaration order, so a call must list arguments in exactly
     * this sequence.
     */
    public FooterListBinding(@NonNull ConstraintLayout rootView,
                            @NonNull TextView titleText,
                            @NonNull ImageView leftIcon,
                            @NonNull ImageView rightIcon,
                            @NonNull PullFooterView footerView,
                            @NonNull TextView hintText,
                            @NonNull TextView statusText,
                            @NonNull SmartRefreshLayout refreshLayout,
                            @NonNull RecyclerView listView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.footerView = footerView;
        this.statusText = statusText;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterListBinding bind(@NonNull View view) {
        // Kept outside the labeled block so the throw after it knows which lookup failed.
        int id;
        // 依次查找必需的子视图，任一缺失则跳出并按其ID抛出异常
        missingId: {
            id = ViewIds.footerTitleText;
            TextView titleText = view.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = ViewIds.footerLeftIcon;
            ImageView leftIcon = view.findViewById(id);
            if (leftIcon == null) {
                break missingId;
            }
            id = ViewIds.footerRightIcon;
            ImageView rightIcon = view.findViewById(id);
            if (rightIcon == null) {
                break missingId;
            }
            id = ViewIds.footerView;
            // If a view with ViewIds.footerView exists but is not a PullFooterView, the generic
            // findViewById assignment throws ClassCastException instead of breaking out.
            PullFooterView footerView = view.findViewById(id);
            if (footerView == null) {
                break missingId;
            }
            id = ViewIds.footerHintText;
            TextView hintText = view.findViewById(id);
            if (hintText == null) {
                break missingId;
            }
            id = ViewIds.footerStatusText;
            TextView statusText = view.findViewById(id);
            if (statusText == null) {
                break missingId;
            }
            id = ViewIds.footerRefreshLayout;
            SmartRefreshLayout refreshLayout = view.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = ViewIds.footerListView;
            RecyclerView listView = view.findViewById(id);
            if (listView == null) {
                break missingId;
            }
            // Reached only after all eight lookups returned non-null; the root is cast to
            // ConstraintLayout, so a different root class fails here with ClassCastException.
            return new FooterListBinding((ConstraintLayout) view, titleText, leftIcon,
                                        rightIcon, footerView,
                                        hintText, statusText,
                                        refreshLayout, listView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FooterListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach, leaving the root without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterListBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        View view = inflater.inflate(ResourceIdTable.footerListLayout, parent, false);
        // Requires a non-null parent when attachToParent is true; the view is added to it before
        // bind, so a bind failure leaves the view already attached.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
