/*
 * Gives the home-tabs screen typed access to the children of its inflated layout, which is rooted
 * at a ConstraintLayout. inflate turns ResourceIdTable.homeTabsLayout into views, adds them to a
 * parent if asked, and calls bind. bind resolves nineteen child IDs one after another and passes
 * the results, along with the root, to the constructor. Every lookup must succeed, and the first
 * missing child ends the chain with a NullPointerException naming its ID. The object holds no
 * other state and does nothing after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.view.NewNormalTabLayout;
import com.galravex.legendbox.view.RectangleIndicator;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * Only public final fields are set, all in the constructor. Code that drives the screen reads the
 * views through them after bind returns.
 */
public final class HomeTabsBinding {
    /**
     * This is the root passed to bind, cast to ConstraintLayout, and getRoot returns it.
     */
    public final ConstraintLayout rootView;
    public final AppBarLayout appBar;
    public final ConstraintLayout contentContainer;
    /**
     * headerStub and footerStub are ViewStubs. bind only checks that they exist and does not
     * inflate them. A ViewStub removes itself from its parent when inflated, so after that these
     * fields refer to a detached stub.
     */
    public final ViewStub headerStub;
    public final RectangleIndicator pageIndicator;
    public final ImageView bannerImage;
    public final ViewStub footerStub;
    /**
     * This is the pull-to-refresh container from SmartRefreshLayout. bind requires it to exist but
     * attaches no listener to it.
     */
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView itemList;
    public final NewNormalTabLayout tabLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView countText;
    public final TextView statusText;
    /**
     * Typed as a plain View, so bind accepts any view class under pagerDividerId.
     */
    public final View pagerDivider;
    /**
     * bind assigns no adapter to this ViewPager. It only stores the reference.
     */
    public final ViewPager pager;

    /**
     * Arguments are positional and many share a type (five TextViews, four ConstraintLayouts), so
     * a swapped pair still compiles. The order must match the call at the end of bind. For
     * example, contentContainer takes the fourth argument, which bind fills from
     * contentContainerId, and countText takes the TextView found under countTextId.
     */
    public HomeTabsBinding(ConstraintLayout rootView, AppBarLayout appBar, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout contentContainer, ViewStub headerStub, RectangleIndicator pageIndicator, ImageView bannerImage, ViewStub footerStub, SmartRefreshLayout refreshLayout, RecyclerView itemList, NewNormalTabLayout tabLayout, TitleBar titleBar, TextView titleText, TextView subtitleText, TextView textView3, TextView countText, TextView statusText, View pagerDivider, ViewPager pager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.contentContainer = contentContainer;
        this.headerStub = headerStub;
        this.pageIndicator = pageIndicator;
        this.bannerImage = bannerImage;
        this.footerStub = footerStub;
        this.refreshLayout = refreshLayout;
        this.itemList = itemList;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.statusText = statusText;
        this.pagerDivider = pagerDivider;
        this.pager = pager;
    }

    /**
     * Looks up every required child of view and throws on the first one missing instead of
     * returning null. Each step writes the ID into id before the lookup, so when a lookup returns
     * null, id still holds that ID and the exception names it.
     */
    public static HomeTabsBinding bind(View view) {
        // Declared before the chain because it is assigned inside the if condition at the
        // statusText check. The && enters that branch only after the assignment, so Java accepts
        // its use in the constructor call.
        View dividerView;
        int id = ViewIds.appBarId;
        // If a view under appBarId is not an AppBarLayout, this cast throws ClassCastException and
        // never reaches the final throw. The same holds for each cast below.
        AppBarLayout appBar = (AppBarLayout) view.findViewById(id);
        if (appBar != null) {
            // topLayoutId and navLayoutId fill the constructor's second and third ConstraintLayout
            // parameters, ahead of contentContainer. These ConstraintLayouts are told apart only
            // by position.
            id = ViewIds.topLayoutId;
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(id);
            if (constraintLayout != null) {
                id = ViewIds.navLayoutId;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(id);
                if (constraintLayout2 != null) {
                    id = ViewIds.contentContainerId;
                    ConstraintLayout contentContainer = (ConstraintLayout) view.findViewById(id);
                    if (contentContainer != null) {
                        // Finding the stub succeeds only while it is still uninflated, because an
                        // inflated ViewStub is no longer in the tree under this ID.
                        id = ViewIds.headerStubId;
                        ViewStub headerStub = (ViewStub) view.findViewById(id);
                        if (headerStub != null) {
                            id = ViewIds.pageIndicatorId;
                            RectangleIndicator pageIndicator = (RectangleIndicator) view.findViewById(id);
                            if (pageIndicator != null) {
                                id = ViewIds.bannerImageId;
                                ImageView bannerImage = (ImageView) view.findViewById(id);
                                if (bannerImage != null) {
                                    id = ViewIds.footerStubId;
                                    ViewStub footerStub = (ViewStub) view.findViewById(id);
                                    if (footerStub != null) {
                                        id = ViewIds.refreshLayoutId;
                                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) view.findViewById(id);
                                        if (refreshLayout != null) {
                                            id = ViewIds.itemListId;
                                            RecyclerView itemList = (RecyclerView) view.findViewById(id);
                                            if (itemList != null) {
                                                id = ViewIds.tabLayoutId;
                                                NewNormalTabLayout tabLayout = (NewNormalTabLayout) view.findViewById(id);
                                                if (tabLayout != null) {
                                                    // The view under titleId must be a TitleBar or a
                                                    // subclass of it, or this cast fails.
                                                    id = ViewIds.titleId;
                                                    TitleBar titleBar = (TitleBar) view.findViewById(id);
                                                    if (titleBar != null) {
                                                        id = ViewIds.titleTextId;
                                                        TextView titleText = (TextView) view.findViewById(id);
                                                        if (titleText != null) {
                                                            id = ViewIds.subtitleTextId;
                                                            TextView subtitleText = (TextView) view.findViewById(id);
                                                            if (subtitleText != null) {
                                                                // extraTextId fills the constructor's textView3
                                                                // slot, between subtitleText and countText. All
                                                                // three are TextViews, so only the order of the
                                                                // final call tells them apart.
                                                                id = ViewIds.extraTextId;
                                                                TextView textView3 = (TextView) view.findViewById(id);
                                                                if (textView3 != null) {
                                                                    id = ViewIds.countTextId;
                                                                    TextView countText = (TextView) view.findViewById(id);
                                                                    if (countText != null) {
                                                                        id = ViewIds.statusTextId;
                                                                        TextView statusText = (TextView) view.findViewById(id);
                                                                        // The assignment to id sits after the &&, so it runs
                                                                        // only once statusText is found. If statusText is
                                                                        // null, id keeps statusTextId and the message names
                                                                        // the right view.
                                                                        if (statusText != null && (dividerView = view.findViewById((id = ViewIds.pagerDividerId))) != null) {
                                                                            // pager is the last lookup, so it is checked only
                                                                            // when every earlier child exists. A layout missing
                                                                            // both headerStub and pager reports headerStubId.
                                                                            id = ViewIds.pagerId;
                                                                            ViewPager pager = (ViewPager) view.findViewById(id);
                                                                            if (pager != null) {
                                                                                // The root is cast to ConstraintLayout only after
                                                                                // all nineteen children are found, so a root of
                                                                                // another class throws ClassCastException here
                                                                                // rather than the NullPointerException.
                                                                                return new HomeTabsBinding((ConstraintLayout) view, appBar, constraintLayout, constraintLayout2, contentContainer, headerStub, pageIndicator, bannerImage, footerStub, refreshLayout, itemList, tabLayout, titleBar, titleText, subtitleText, textView3, countText, statusText, dividerView, pager);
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
            }
        }
        // Reached only when some lookup returned null. getResourceName turns id into its
        // "package:type/entry" name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given parent-derived
     * LayoutParams.
     */
    public static HomeTabsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing viewGroup with attachToRoot false lets the inflater build LayoutParams from the
     * parent while the attach is done by hand. When attachToParent is true, viewGroup must be non-null. The
     * view is added before bind runs, so a missing child throws after the view is already
     * attached.
     */
    public static HomeTabsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root, which bind expects.
        // With true it would return viewGroup.
        View inflatedView = layoutInflater.inflate(ResourceIdTable.homeTabsLayout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflatedView);
        }
        // bind runs on the inflated root in both branches, so getRoot never returns viewGroup.
        return bind(inflatedView);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
