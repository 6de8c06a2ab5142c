/*
 * Gives typed access to the label filter screen: a search row with input, icons and texts, a flow
 * of labels, two lists inside a refresh layout, a filter container and two stubs for the empty and
 * loading states. inflate builds the layout resource, adds it to a parent when asked and passes
 * the root to bind. bind looks up fourteen children one after another and throws a
 * NullPointerException naming the first missing id, so an instance from bind holds no null view.
 * The root must be a ConstraintLayout, because bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.view.LabelFlowLayout2;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class LabelFilterBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ViewStub emptyStub;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final LabelFlowLayout2 flLabels;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ViewStub loadingStub;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ConstraintLayout rlFilter;
    @NonNull
    public final RecyclerView rvFirst;
    @NonNull
    public final RecyclerView rvSecond;
    @NonNull
    public final TextView tvBtn;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final TextView tvSearch;

    /**
     * Parameter order is not field order: the clear icon comes before the search icon here, and
     * bind passes its views in this order, so a new view must be added to both lists in the same
     * position.
     */
    public LabelFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent, @NonNull ViewStub emptyStub, @NonNull EditText etSearch, @NonNull LabelFlowLayout2 flLabels, @NonNull ImageView ivClear, @NonNull ImageView ivSearch, @NonNull ViewStub loadingStub, @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout rlFilter, @NonNull RecyclerView rvFirst, @NonNull RecyclerView rvSecond, @NonNull TextView tvBtn, @NonNull TextView tvSearch, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.emptyStub = emptyStub;
        this.etSearch = etSearch;
        this.flLabels = flLabels;
        this.ivSearch = ivSearch;
        this.loadingStub = loadingStub;
        this.refreshLayout = refreshLayout;
        this.rlFilter = rlFilter;
        this.rvFirst = rvFirst;
        this.rvSecond = rvSecond;
        this.tvBtn = tvBtn;
        this.ivClear = ivClear;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static LabelFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LabelFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets it supply layout params only; addView then
        // attaches, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIdTable.labelFilterLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LabelFilterBinding bind(@NonNull View rootView) {
        String missingId;
        // Required identifiers
        int id = ViewIds.filterContent;
        // Order of checks, which sets which id the error names: content, empty stub, search input,
        // label flow, clear icon, search icon, loading stub, refresh layout, filter container,
        // first list, second list, button text, search text, tip text.
        ConstraintLayout cl_content = rootView.findViewById(id);
        if (cl_content == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.emptyStub;
        // The stubs are looked up before they are inflated; an inflated ViewStub takes itself out
        // of the view tree, so bind is meant for a freshly inflated root.
        ViewStub emptyStub = rootView.findViewById(id);
        if (emptyStub == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.searchInput;
        EditText et_search = rootView.findViewById(id);
        if (et_search == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.labelFlow;
        // The label flow is a custom view class; if the view under this id has another type, the
        // assignment throws ClassCastException instead of reaching the null check.
        LabelFlowLayout2 fl_labels = rootView.findViewById(id);
        if (fl_labels == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.clearIcon;
        ImageView iv_clear = rootView.findViewById(id);
        if (iv_clear == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.searchIcon;
        ImageView iv_search = rootView.findViewById(id);
        if (iv_search == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.loadingStub;
        ViewStub loadingStub = rootView.findViewById(id);
        if (loadingStub == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.filterRefreshLayout;
        // The refresh layout is a SmartRefreshLayout, and it must be exactly that type for this
        // assignment to succeed.
        SmartRefreshLayout refreshLayout = rootView.findViewById(id);
        if (refreshLayout == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.filterLayout;
        // The filter container is found as a ConstraintLayout under ViewIds.filterLayout, so the
        // layout must use that element type for this id.
        ConstraintLayout rl_filter = rootView.findViewById(id);
        if (rl_filter == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.firstList;
        RecyclerView rv_first = rootView.findViewById(id);
        if (rv_first == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.secondList;
        RecyclerView rv_second = rootView.findViewById(id);
        if (rv_second == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.buttonText;
        TextView tv_btn = rootView.findViewById(id);
        if (tv_btn == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.searchText;
        TextView tv_search = rootView.findViewById(id);
        if (tv_search == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.tipText;
        // The tip text is checked like the other views, so a layout without it fails here even
        // though the binding keeps no field for it.
        TextView tv_tip = rootView.findViewById(id);
        if (tv_tip == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The arguments follow constructor order, not lookup order; the root cast requires a
        // ConstraintLayout top element.
        return new LabelFilterBinding((ConstraintLayout) rootView, cl_content, emptyStub, et_search, fl_labels, iv_clear, iv_search, loadingStub, refreshLayout, rl_filter, rv_first, rv_second, tv_btn, tv_search, tv_tip);
    }
}
