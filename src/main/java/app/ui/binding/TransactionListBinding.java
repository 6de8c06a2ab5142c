/*
 * Collects typed references to the transaction list screen: a refresh container around a
 * RecyclerView, a tab filter, an image header, a ViewStub and several text views. inflate builds
 * the tree from ResourceIdTable.transactionListLayout and hands it to bind, which looks up
 * eighteen children in a fixed order and either constructs the immutable holder or throws a
 * NullPointerException naming the first id that was not found. The header subtree is not resolved
 * here child by child; its view is passed to ImageHeaderBinding.bind and the resulting nested
 * binding is stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.main.transaction.center.view.TransactionTabFilterView;

/**
 * 作用：交易列表页面的ViewBinding类，用于访问交易列表布局中的视图组件
 */
public final class TransactionListBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Distinct from rootView: a nested ConstraintLayout found by ViewIds.contentLayout inside the
     * root.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SimpleDraweeView avatarView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView badgeView;

    /**
     * Usable for inflating its content only until ViewStub.inflate() is called, after which the
     * stub is detached from the hierarchy.
     */
    @NonNull
    public final ViewStub emptyStub;

    @NonNull
    public final RecyclerView listView;
    
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TransactionTabFilterView tabFilterView;
    /**
     * A nested binding for the header subtree, created by ImageHeaderBinding.bind from the view
     * with ViewIds.headerView.
     */
    @NonNull
    public final ImageHeaderBinding header;
    
    @NonNull
    public final TextView summaryText;
    
    @NonNull
    public final TextView totalText;
    
    @NonNull
    public final TextView countText;
    
    @NonNull
    public final TextView dateText;
    
    @NonNull
    public final TextView statusText;
    
    @NonNull
    public final TextView emptyText;

    /**
     * The order of arguments matches bind's lookup order, which differs from both field
     * declaration and assignment order; for example tabFilterView precedes header and header
     * precedes summaryText.
     */
    public TransactionListBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ConstraintLayout contentLayout,
                             @NonNull TextView titleText,
                             @NonNull ImageView imageView,
                             @NonNull SimpleDraweeView avatarView,
                             @NonNull ImageView iconView,
                             @NonNull ImageView badgeView,
                             @NonNull ConstraintLayout panelLayout,
                             @NonNull ViewStub emptyStub,
                             @NonNull RecyclerView listView,
                             @NonNull SmartRefreshLayout refreshLayout,
                             @NonNull TransactionTabFilterView tabFilterView,
                             @NonNull ImageHeaderBinding header,
                             @NonNull TextView summaryText,
                             @NonNull TextView totalText,
                             @NonNull TextView countText,
                             @NonNull TextView dateText,
                             @NonNull TextView statusText,
                             @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.summaryText = summaryText;
        this.totalText = totalText;
        this.countText = countText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.emptyText = emptyText;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.tabFilterView = tabFilterView;
        this.header = header;
        
        this.titleText = titleText;
        this.imageView = imageView;
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.emptyStub = emptyStub;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransactionListBinding bind(@NonNull View view) {
        // Holds the id currently being looked up so the throw after the labeled block can name it.
        int id;
        // 依次查找必需的子视图，任一缺失则跳出并按其ID抛出异常
        missingId: {
            id = ViewIds.contentLayout;
            ConstraintLayout contentLayout = view.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            
            id = ViewIds.transactionTitle;
            TextView titleText = view.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            
            id = ViewIds.imageView;
            ImageView imageView = view.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            
            id = ViewIds.avatarView;
            SimpleDraweeView avatarView = view.findViewById(id);
            if (avatarView == null) {
                break missingId;
            }
            
            id = ViewIds.iconView;
            ImageView iconView = view.findViewById(id);
            if (iconView == null) {
                break missingId;
            }
            
            id = ViewIds.badgeView;
            ImageView badgeView = view.findViewById(id);
            if (badgeView == null) {
                break missingId;
            }
            
            id = ViewIds.transactionPanel;
            ConstraintLayout panelLayout = view.findViewById(id);
            if (panelLayout == null) {
                break missingId;
            }
            
            id = ViewIds.transactionEmptyStub;
            // The stub is found by its own id only before it is inflated; after ViewStub.inflate()
            // the stub leaves the hierarchy, so binding a root whose stub was already inflated no
            // longer yields it here.
            ViewStub emptyStub = view.findViewById(id);
            if (emptyStub == null) {
                break missingId;
            }
            
            id = ViewIds.transactionListView;
            RecyclerView listView = view.findViewById(id);
            if (listView == null) {
                break missingId;
            }
            
            id = ViewIds.transactionRefreshLayout;
            SmartRefreshLayout refreshLayout = view.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }
            
            id = ViewIds.tabFilterView;
            TransactionTabFilterView tabFilterView = view.findViewById(id);
            if (tabFilterView == null) {
                break missingId;
            }
            
            id = ViewIds.headerView;
            // Looked up as a plain View because only its presence is checked here; typed access to
            // its children is left to ImageHeaderBinding.
            View headerView = view.findViewById(id);
            if (headerView == null) {
                break missingId;
            }
            // Called before the six remaining text lookups, so if it throws, that exception
            // propagates out of bind directly instead of through the missing-id path.
            ImageHeaderBinding header = ImageHeaderBinding.bind(headerView);
            
            id = ViewIds.summaryText;
            TextView summaryText = view.findViewById(id);
            if (summaryText == null) {
                break missingId;
            }
            
            id = ViewIds.totalText;
            TextView totalText = view.findViewById(id);
            if (totalText == null) {
                break missingId;
            }
            
            id = ViewIds.countText;
            TextView countText = view.findViewById(id);
            if (countText == null) {
                break missingId;
            }
            
            id = ViewIds.dateText;
            TextView dateText = view.findViewById(id);
            if (dateText == null) {
                break missingId;
            }
            
            id = ViewIds.transactionStatusText;
            TextView statusText = view.findViewById(id);
            if (statusText == null) {
                break missingId;
            }
            
            id = ViewIds.transactionEmptyText;
            TextView emptyText = view.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }
            
            // Reached only after all eighteen lookups returned non-null; casting view requires the
            // inflated root to be a ConstraintLayout, otherwise ClassCastException is thrown.
            return new TransactionListBinding((ConstraintLayout) view, contentLayout, titleText, imageView, avatarView,
                    iconView, badgeView, panelLayout, emptyStub, listView,
                    refreshLayout, tabFilterView, header, summaryText, totalText,
                    countText, dateText, statusText, emptyText);
        }
        // Example: if the first ten lookups succeed and tabFilterView is missing, id still equals
        // ViewIds.tabFilterView and getResourceName turns it into the message suffix.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TransactionListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent-derived layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransactionListBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching is done separately
        // below.
        View view = inflater.inflate(ResourceIdTable.transactionListLayout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; the root is attached before
            // bind, so a failing bind leaves it in parent.
            parent.addView(view);
        }
        return bind(view);
    }
}
