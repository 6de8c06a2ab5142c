/*
 * Binds the activity_gift_center layout to typed references for a back button, a search field, a
 * list with its refresh layout, two tab texts, a more button and two view stubs for empty and
 * offline pages. inflate creates the view tree and bind checks that fifteen children exist before
 * building the holder. The first child found missing stops binding with an exception that names
 * its id. Ten of the looked-up views, plus the root, are exposed as fields, and several are
 * renamed on the way in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.R;
import com.galravex.legendbox.view.PullHeaderView;

public final class GiftCenterBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView ivBack;

    public final EditText edtSearch;

    public final ViewStub emptyPageStub;

    public final ImageView ivMore;

    public final RecyclerView list;

    public final ViewStub noNetworkStub;

    public final SmartRefreshLayout refreshLayout;

    public final TextView tvNewGift;

    public final TextView tvPlayingGift;

    /**
     * The arguments are renamed as they are stored: back becomes ivBack, editSearch becomes
     * edtSearch, and the two viewstub arguments become emptyPageStub and noNetworkStub. container,
     * pullHeaderView, rvSearch, titleBarDividerV and titleLayout are received but not stored.
     */
    public GiftCenterBinding(ConstraintLayout rootView, ImageView back,
            RelativeLayout container, EditText editSearch, ViewStub emptyPageViewstub,
            ImageView ivMore, RecyclerView list, ViewStub noNetworkViewstub,
            PullHeaderView pullHeaderView, SmartRefreshLayout refreshLayout,
            RecyclerView rvSearch, View titleBarDividerV, LinearLayout titleLayout,
            TextView tvNewGift, TextView tvPlayingGift) {
        this.root = rootView;
        this.ivBack = back;
        this.edtSearch = editSearch;
        this.emptyPageStub = emptyPageViewstub;
        this.ivMore = ivMore;
        this.list = list;
        this.noNetworkStub = noNetworkViewstub;
        this.refreshLayout = refreshLayout;
        this.tvNewGift = tvNewGift;
        this.tvPlayingGift = tvPlayingGift;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root comes back unattached and with default layout params.
     */
    public static GiftCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GiftCenterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching the view; attaching goes through addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_gift_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GiftCenterBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.container;
            RelativeLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.edit_search;
            EditText editSearch = rootView.findViewById(id);
            if (editSearch == null) {
                break missingId;
            }

            // An inflated ViewStub removes itself from the tree, so bind expects both stubs still
            // uninflated; binding straight after inflate meets that.
            id = R.id.empty_page_viewstub;
            ViewStub emptyPageViewstub = rootView.findViewById(id);
            if (emptyPageViewstub == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            id = R.id.no_network_viewstub;
            ViewStub noNetworkViewstub = rootView.findViewById(id);
            if (noNetworkViewstub == null) {
                break missingId;
            }

            // The generic findViewById casts at this assignment, so a view with this id but of
            // another class throws a ClassCastException rather than being reported as missing.
            id = R.id.pullHeaderView;
            PullHeaderView pullHeaderView = rootView.findViewById(id);
            if (pullHeaderView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_search;
            RecyclerView rvSearch = rootView.findViewById(id);
            if (rvSearch == null) {
                break missingId;
            }

            id = R.id.titleBarDividerV;
            View titleBarDividerV = rootView.findViewById(id);
            if (titleBarDividerV == null) {
                break missingId;
            }

            id = R.id.title_layout;
            LinearLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.tv_new_gift;
            TextView tvNewGift = rootView.findViewById(id);
            if (tvNewGift == null) {
                break missingId;
            }

            id = R.id.tv_playing_gift;
            TextView tvPlayingGift = rootView.findViewById(id);
            if (tvPlayingGift == null) {
                break missingId;
            }

            // The root is cast only after all fifteen lookups succeed; a root that is not a
            // ConstraintLayout fails here with a ClassCastException.
            return new GiftCenterBinding((ConstraintLayout) rootView, back, container, editSearch, emptyPageViewstub,
                    ivMore, list, noNetworkViewstub, pullHeaderView, refreshLayout, rvSearch, titleBarDividerV,
                    titleLayout, tvNewGift, tvPlayingGift);
        }
        // Example: if rv_search is absent, every lookup before it succeeded, id holds
        // R.id.rv_search, and the three lookups after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
