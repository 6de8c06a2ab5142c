/*
 * Binds the find-service screen layout. inflate builds it and passes it to bind, which resolves
 * sixteen child views by ID and hands them, with the ConstraintLayout root, to the constructor.
 * The public fields give screen code the back and more controls, the recommend section and its
 * list, the main game list, two ViewStub placeholders, the refresh layout and the title text. bind
 * requires all sixteen IDs, including container, ll_list, pullHeaderView, recommend,
 * titleBarDividerV and titlebar. Removing any of them from the layout makes bind throw.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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

public final class FindServiceActivityBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * 返回
     */
    public final ImageView backButton;
    public final ConstraintLayout recommendLayout;
    /**
     * Holds the ViewStub itself, not the view it later inflates. ViewStub.inflate() removes the
     * stub from the hierarchy and returns the new view, so code that needs the inflated content
     * must keep that return value.
     */
    public final ViewStub emptyPageStub;
    /**
     * Bound from find_game_list. A RecyclerView displays nothing until it has both a layout
     * manager and an adapter, and bind sets neither.
     */
    public final RecyclerView findGameList;
    public final ImageView moreIcon;
    /**
     * Bound separately from emptyPageStub, so each placeholder can be inflated on its own. Once
     * one of them is inflated, that stub is no longer under the root.
     */
    public final ViewStub noNetworkStub;
    /**
     * Bound from recomm_list. Like findGameList, it gets no adapter or layout manager here.
     */
    public final RecyclerView recommendList;
    /**
     * 下拉刷新layout
     */
    public final SmartRefreshLayout refreshLayout;
    /**
     * 标题文本
     */
    public final TextView titleText;
    /**
     * 更多文本
     */
    public final TextView moreText;

    /**
     * Parameters arrive in bind's lookup order. Several of them share a type (three TextViews, two
     * ImageViews, two RecyclerViews, two ViewStubs, two LinearLayouts), so swapping two arguments
     * of the same type would still compile but bind the wrong widgets. A new view must be added at
     * the matching position in both places.
     */
    public FindServiceActivityBinding(ConstraintLayout rootView, ImageView back, ConstraintLayout clRecommend,
            RelativeLayout container, ViewStub emptyPageViewstub, RecyclerView findGameList, ImageView ivMore,
            LinearLayout llList,
            ViewStub noNetworkViewstub, PullHeaderView pullHeaderView, RecyclerView recommList, TextView recommend,
            SmartRefreshLayout refreshLayout, TextView title, View titleBarDividerV, LinearLayout titlebar,
            TextView tvMore) {
        this.rootView = rootView;
        this.backButton = back;
        this.recommendLayout = clRecommend;
        this.emptyPageStub = emptyPageViewstub;
        this.findGameList = findGameList;
        this.moreIcon = ivMore;
        this.noNetworkStub = noNetworkViewstub;
        this.recommendList = recommList;
        this.refreshLayout = refreshLayout;
        this.titleText = title;
        this.moreText = tvMore;
    }

    /**
     * Covariant override of ViewBinding.getRoot: it returns ConstraintLayout instead of View, so
     * callers get the concrete root type without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passing a null parent means the inflater has no parent to build layout params from. The
     * root's layout_width and layout_height attributes therefore have no effect until the view is
     * added somewhere with its own params.
     */
    public static FindServiceActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate detached, then add to parent only when attachToParent is true; attachToParent true with a null
     * parent throws NullPointerException.
     */
    public static FindServiceActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_find_service, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FindServiceActivityBinding bind(View view) {
        // Sixteen lookups run in this fixed order; the first null ends the chain and leaves id on
        // that ID.
        int id = R.id.back;
        ImageView back = (ImageView) view.findViewById(id);
        if (back != null) {
            id = R.id.cl_recommend;
            ConstraintLayout clrecommend = (ConstraintLayout) view.findViewById(id);
            if (clrecommend != null) {
                id = R.id.container;
                RelativeLayout container = (RelativeLayout) view.findViewById(id);
                if (container != null) {
                    id = R.id.empty_page_viewstub;
                    ViewStub emptypageviewstub = (ViewStub) view.findViewById(id);
                    if (emptypageviewstub != null) {
                        id = R.id.find_game_list;
                        RecyclerView findgamelist = (RecyclerView) view.findViewById(id);
                        if (findgamelist != null) {
                            id = R.id.iv_more;
                            ImageView ivmore = (ImageView) view.findViewById(id);
                            if (ivmore != null) {
                                id = R.id.ll_list;
                                LinearLayout lllist = (LinearLayout) view.findViewById(id);
                                if (lllist != null) {
                                    id = R.id.no_network_viewstub;
                                    ViewStub nonetworkviewstub = (ViewStub) view.findViewById(id);
                                    if (nonetworkviewstub != null) {
                                        id = R.id.pullHeaderView;
                                        PullHeaderView pullheaderview = (PullHeaderView) view.findViewById(id);
                                        if (pullheaderview != null) {
                                            id = R.id.recomm_list;
                                            RecyclerView recommlist = (RecyclerView) view.findViewById(id);
                                            if (recommlist != null) {
                                                id = R.id.recommend;
                                                TextView recommend = (TextView) view.findViewById(id);
                                                if (recommend != null) {
                                                    id = R.id.refreshlayout;
                                                    SmartRefreshLayout refreshlayout = (SmartRefreshLayout) view.findViewById(id);
                                                    if (refreshlayout != null) {
                                                        // R.id.title is cast to TextView here, while other
                                                        // layouts in this package cast the same ID constant
                                                        // to TitleBar. The cast holds only if this layout's
                                                        // title widget is a TextView or a subclass of it.
                                                        id = R.id.title;
                                                        TextView title = (TextView) view.findViewById(id);
                                                        if (title != null) {
                                                            id = R.id.titleBarDividerV;
                                                            // Fetched as a plain View with no cast, so any
                                                            // widget type passes. Only its presence is checked.
                                                            View titlebardividerv = view.findViewById(id);
                                                            if (titlebardividerv != null) {
                                                                id = R.id.titlebar;
                                                                LinearLayout titlebar = (LinearLayout) view.findViewById(id);
                                                                if (titlebar != null) {
                                                                    id = R.id.tv_more;
                                                                    TextView tvmore = (TextView) view.findViewById(id);
                                                                    if (tvmore != null) {
                                                                        // Example: if only tv_more is missing, fifteen
                                                                        // lookups succeed, id ends as R.id.tv_more and the
                                                                        // message names it. The root cast here runs only
                                                                        // after all sixteen lookups succeed.
                                                                        return new FindServiceActivityBinding((ConstraintLayout) view,
                                                                                back,
                                                                                clrecommend,
                                                                                container,
                                                                                emptypageviewstub,
                                                                                findgamelist,
                                                                                ivmore,
                                                                                lllist,
                                                                                nonetworkviewstub,
                                                                                pullheaderview,
                                                                                recommlist,
                                                                                recommend,
                                                                                refreshlayout,
                                                                                title,
                                                                                titlebardividerv,
                                                                                titlebar,
                                                                                tvmore);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from a failed check at any depth of the nesting. getResourceName turns the
        // numeric ID into a package:type/entry name, so the message shows a readable resource name
        // rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
