/*
 * Binds the activity_live_list layout. Its root ConstraintLayout has views that include an app
 * bar, a banner pager with an indicator, a coordinator, a refresh layout, room and follow lists,
 * and two view stubs. inflate produces the view tree and passes it to bind. bind walks sixteen IDs
 * in a fixed order and constructs the binding only when every one resolves; otherwise it throws,
 * naming the first missing ID. The resulting object holds final view references and keeps no other
 * state.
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
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.R;
import com.galravex.legendbox.view.ImageTextView;
import com.galravex.legendbox.view.PullHeaderView;
import com.galravex.legendbox.view.RectangleIndicator;

public final class LiveListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Declared as ViewPager, so the view under banner must be a ViewPager or a subclass for bind
     * to succeed.
     */
    @NonNull
    public final ViewPager banner;

    @NonNull
    public final ConstraintLayout topContent;

    @NonNull
    public final CoordinatorLayout coordinator;

    /**
     * Found under empty_page_viewstub. Once a ViewStub is inflated it is removed from its parent,
     * so this reference can be inflated at most once.
     */
    @NonNull
    public final ViewStub emptyStub;

    /**
     * A ConstraintLayout Group: visibility set on it applies to every view it references, so one
     * call shows or hides those views together.
     */
    @NonNull
    public final Group followGroup;

    /**
     * Must be a RectangleIndicator under the indicator ID, or the cast in bind throws.
     */
    @NonNull
    public final RectangleIndicator indicator;

    @NonNull
    public final ImageView topButton;

    /**
     * Same one-shot ViewStub rule as emptyStub, for the view under no_network_viewstub.
     */
    @NonNull
    public final ViewStub noNetworkStub;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * roomList and followList are separate RecyclerViews, from room_list and rv_follow_list, and
     * each needs its own adapter.
     */
    @NonNull
    public final RecyclerView roomList;

    @NonNull
    public final RecyclerView followList;

    @NonNull
    public final TextView followNum;

    /**
     * Found under tv_living and typed as ImageTextView, so a plain TextView under that ID fails
     * the cast in bind.
     */
    @NonNull
    public final ImageTextView living;

    /**
     * Arguments follow the same order as the lookups in bind, so adding a view means changing both
     * places in step.
     */
    public LiveListBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
                           @NonNull ViewPager banner, @NonNull ConstraintLayout topContent,
                           @NonNull CoordinatorLayout coordinator, @NonNull ViewStub emptyStub,
                           @NonNull Group followGroup, @NonNull RectangleIndicator indicator,
                           @NonNull ImageView topButton, @NonNull ViewStub noNetworkStub,
                           @NonNull PullHeaderView pullHeaderView, @NonNull SmartRefreshLayout refreshLayout,
                           @NonNull RecyclerView roomList, @NonNull RecyclerView followList,
                           @NonNull TextView followHint, @NonNull TextView followNum,
                           @NonNull ImageTextView living) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.banner = banner;
        this.topContent = topContent;
        this.coordinator = coordinator;
        this.emptyStub = emptyStub;
        this.followGroup = followGroup;
        this.indicator = indicator;
        this.topButton = topButton;
        this.noNetworkStub = noNetworkStub;
        this.refreshLayout = refreshLayout;
        this.roomList = roomList;
        this.followList = followList;
        this.followNum = followNum;
        this.living = living;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Always inflates detached; the parent only supplies layout params, and attaching happens
        // below.
        View root = inflater.inflate(R.layout.activity_live_list, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each step overwrites id before its lookup, so at any failure id names the view that
            // was just missing. Success requires all sixteen IDs.
            id = R.id.appbar_layout;
            AppBarLayout appbarLayout = (AppBarLayout) rootView.findViewById(id);
            if (appbarLayout != null) {
                id = R.id.banner;
                ViewPager banner = (ViewPager) rootView.findViewById(id);
                if (banner != null) {
                    id = R.id.cl_top_content;
                    ConstraintLayout clTopContent = (ConstraintLayout) rootView.findViewById(id);
                    if (clTopContent != null) {
                        id = R.id.coordinator;
                        CoordinatorLayout coordinator = (CoordinatorLayout) rootView.findViewById(id);
                        if (coordinator != null) {
                            id = R.id.empty_page_viewstub;
                            // bind expects this ID and no_network_viewstub to resolve to ViewStub
                            // objects. It must therefore run before either stub is inflated; an
                            // inflated stub is gone from the tree, so its lookup or cast fails.
                            ViewStub emptyPageStub = (ViewStub) rootView.findViewById(id);
                            if (emptyPageStub != null) {
                                id = R.id.follow_group;
                                Group followGroup = (Group) rootView.findViewById(id);
                                if (followGroup != null) {
                                    id = R.id.indicator;
                                    RectangleIndicator indicator = (RectangleIndicator) rootView.findViewById(id);
                                    if (indicator != null) {
                                        id = R.id.iv_top_btn;
                                        ImageView ivTopBtn = (ImageView) rootView.findViewById(id);
                                        if (ivTopBtn != null) {
                                            id = R.id.no_network_viewstub;
                                            ViewStub noNetworkViewstub = (ViewStub) rootView.findViewById(id);
                                            if (noNetworkViewstub != null) {
                                                id = R.id.pullHeaderView;
                                                // Only needs to resolve to a PullHeaderView; bind
                                                // checks that it is present.
                                                PullHeaderView pullHeaderView = (PullHeaderView) rootView.findViewById(id);
                                                if (pullHeaderView != null) {
                                                    id = R.id.refresh_layout;
                                                    // The view under refresh_layout must be a
                                                    // SmartRefreshLayout or a subclass.
                                                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
                                                    if (refreshLayout != null) {
                                                        id = R.id.room_list;
                                                        RecyclerView roomList = (RecyclerView) rootView.findViewById(id);
                                                        if (roomList != null) {
                                                            id = R.id.rv_follow_list;
                                                            RecyclerView rvFollowList = (RecyclerView) rootView.findViewById(id);
                                                            if (rvFollowList != null) {
                                                                id = R.id.tv_follow_hint;
                                                                TextView tvFollowHint = (TextView) rootView.findViewById(id);
                                                                if (tvFollowHint != null) {
                                                                    id = R.id.tv_follow_num;
                                                                    TextView tvFollowNum = (TextView) rootView.findViewById(id);
                                                                    if (tvFollowNum != null) {
                                                                        id = R.id.tv_living;
                                                                        ImageTextView tvLiving = (ImageTextView) rootView.findViewById(id);
                                                                        if (tvLiving != null) {
                                                                            // The root is cast to ConstraintLayout only after
                                                                            // all sixteen lookups passed; a different root type
                                                                            // throws ClassCastException here.
                                                                            return new LiveListBinding((ConstraintLayout) rootView, appbarLayout,
                                                                                    banner, clTopContent, coordinator, emptyPageStub,
                                                                                    followGroup, indicator, ivTopBtn, noNetworkViewstub,
                                                                                    pullHeaderView, refreshLayout, roomList,
                                                                                    rvFollowList, tvFollowHint, tvFollowNum,
                                                                                    tvLiving);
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
            // Reached only through a failed check, since the innermost branch returns.
            break missingId;
        }
        // For example, if only room_list is missing, eleven checks pass, id is R.id.room_list, and
        // getResourceName gives its full name in package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
