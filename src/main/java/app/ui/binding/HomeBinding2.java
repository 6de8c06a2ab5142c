/*
 * Looks up every view a home-screen layout needs and wraps them in an immutable holder whose
 * public final fields callers read directly. inflate builds ResourceIdTable.homeLayout, adds it to
 * a parent when asked, then passes the new tree to bind; bind can also be given a tree inflated
 * elsewhere. bind checks IDs one at a time in a fixed order, and each lookup runs only if the
 * previous one found something. The first lookup that returns null ends the chain with a
 * NullPointerException naming that ID. Only when every lookup succeeds is the root cast to
 * ConstraintLayout and the holder built.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.view.PullHeaderView;
import com.galravex.legendbox.view.RectangleIndicator;
import com.galravex.legendbox.view.SlidingTabLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class HomeBinding2 {

    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns this same object.
     */
    public final ConstraintLayout root;

    public final AppBarLayout appBar;

    /**
     * Filled from ViewIds.pager, while secondViewPager comes from ViewIds.viewPager, so the two
     * pagers must carry those distinct IDs in the layout.
     */
    public final ViewPager viewPager;

    public final ConstraintLayout contentLayout;

    public final RectangleIndicator indicator;

    public final ImageView imageFirst;

    public final ImageView imageSecond;

    /**
     * Filled from the stub under ViewIds.secondStub; the stub under ViewIds.firstStub is a
     * different view.
     */
    public final ViewStub stubFirst;

    public final View divider;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final SlidingTabLayout tabLayout;

    /**
     * Filled from ViewIds.viewPager.
     */
    public final ViewPager secondViewPager;

    /**
     * Assigns fields straight from the arguments with no null checks, so a caller other than bind
     * must pass views that are already resolved.
     */
    public HomeBinding2(ConstraintLayout root_, AppBarLayout appBar_, ViewPager viewPager_,
            ConstraintLayout innerLayout_, CoordinatorLayout coordinatorLayout_, ViewStub extraStub_,
            ConstraintLayout contentLayout_, RectangleIndicator indicator_, ImageView imageFirst_,
            ImageView imageSecond_, ViewStub stubFirst_, View divider_, PullHeaderView pullHeader_,
            SmartRefreshLayout refreshLayout_, RecyclerView recyclerView_,
            SlidingTabLayout tabLayout_, ViewPager secondViewPager_) {
        root = root_;
        appBar = appBar_;
        viewPager = viewPager_;
        contentLayout = contentLayout_;
        indicator = indicator_;
        imageFirst = imageFirst_;
        imageSecond = imageSecond_;
        stubFirst = stubFirst_;
        divider = divider_;
        refreshLayout = refreshLayout_;
        recyclerView = recyclerView_;
        tabLayout = tabLayout_;
        secondViewPager = secondViewPager_;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Searches the given view and its descendants with findViewById for each required ID. The
     * generic findViewById casts each match to the declared local type, so a view with the right
     * ID but the wrong class throws ClassCastException rather than the missing-view error.
     */
    public static HomeBinding2 bind(View view) {
        // Assigned before every lookup, so it always holds the ID of the most recent search and
        // names the missing view when the chain breaks.
        int id;

        // Lookup order decides which ID is reported when several are absent: if both the app bar
        // and the tab layout are missing, only ViewIds.appBar is named.
        id = ViewIds.appBar;
        AppBarLayout appBar = view.findViewById(id);
        if (appBar != null) {
            id = ViewIds.pager;
            ViewPager viewPager = view.findViewById(id);
            if (viewPager != null) {
                id = ViewIds.innerLayout;
                ConstraintLayout innerLayout = view.findViewById(id);
                if (innerLayout != null) {
                    id = ViewIds.coordinatorLayout;
                    CoordinatorLayout coordinatorLayout = view.findViewById(id);
                    if (coordinatorLayout != null) {
                        id = ViewIds.firstStub;
                        ViewStub extraStub = view.findViewById(id);
                        if (extraStub != null) {
                            id = ViewIds.contentLayout;
                            ConstraintLayout contentLayout = view.findViewById(id);
                            if (contentLayout != null) {
                                id = ViewIds.indicator;
                                RectangleIndicator indicator = view.findViewById(id);
                                if (indicator != null) {
                                    id = ViewIds.firstImage;
                                    ImageView imageFirst = view.findViewById(id);
                                    if (imageFirst != null) {
                                        id = ViewIds.secondImage;
                                        ImageView imageSecond = view.findViewById(id);
                                        if (imageSecond != null) {
                                            id = ViewIds.secondStub;
                                            ViewStub stubFirst = view.findViewById(id);
                                            if (stubFirst != null) {
                                                id = ViewIds.divider;
                                                View divider = view.findViewById(id);
                                                if (divider != null) {
                                                    id = ViewIds.pullHeader;
                                                    PullHeaderView pullHeader = view.findViewById(id);
                                                    if (pullHeader != null) {
                                                        id = ViewIds.refreshLayout;
                                                        SmartRefreshLayout refreshLayout = view.findViewById(id);
                                                        if (refreshLayout != null) {
                                                            id = ViewIds.recyclerView;
                                                            RecyclerView recyclerView = view.findViewById(id);
                                                            if (recyclerView != null) {
                                                                id = ViewIds.tabLayout;
                                                                SlidingTabLayout tabLayout = view.findViewById(id);
                                                                if (tabLayout != null) {
                                                                    id = ViewIds.viewPager;
                                                                    ViewPager secondViewPager = view.findViewById(id);
                                                                    if (secondViewPager != null) {
                                                                        // The cast runs only after every lookup has
                                                                        // succeeded, so a root that is not a
                                                                        // ConstraintLayout fails with ClassCastException,
                                                                        // not with a missing-ID error.
                                                                        ConstraintLayout rootView = (ConstraintLayout) view;
                                                                        return new HomeBinding2(rootView, appBar, viewPager, innerLayout, coordinatorLayout, extraStub, contentLayout, indicator, imageFirst, imageSecond, stubFirst, divider, pullHeader, refreshLayout, recyclerView, tabLayout, secondViewPager);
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

        // Reached only when some lookup returned null. For example, if the app bar and pager are
        // found but ViewIds.innerLayout is not, id still holds ViewIds.innerLayout and the message
        // carries that resource's full name.
        Resources resources = view.getResources();
        String errorId = resources.getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + errorId);
    }

    /**
     * Inflates with attachToRoot false so the parent, when given, supplies layout params without
     * the inflater adding the view. The view is added by hand only when attach is true, which then
     * needs a non-null parent. Binding runs after that add, so a missing view throws while the
     * view is already in the parent.
     */
    public static HomeBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        int layoutId = ResourceIdTable.homeLayout;
        View view = inflater.inflate(layoutId, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

}
