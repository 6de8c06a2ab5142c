/*
 * Binds a profile header layout. Its app bar, collapsing toolbar, text views, tabs and view pager
 * are resolved directly. Two included sub-layouts are handed to ExpandableItemBinding.bind and
 * ImageHeaderBinding.bind, so the holder exposes their bindings as nested fields. inflate builds
 * ResourceIdTable.profileHeaderLayout, attaches it only when asked, and calls bind. bind checks
 * IDs one at a time in a fixed order, and the first missing one ends the chain with a
 * NullPointerException naming it. The nested bind calls run in the middle of that chain, so their
 * own failures surface before any later lookup is tried.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ProfileHeaderBinding6 {

    public final ConstraintLayout root;

    public final AppBarLayout appBar;

    /**
     * The seven text fields come from ViewIds.textFirst through ViewIds.textSeventh, one ID each;
     * the fifth to seventh are looked up after the tabs.
     */
    public final TextView textFirst;

    public final TextView textSecond;

    public final TextView textThird;

    public final TextView textFourth;

    /**
     * Filled from ViewIds.infoLayout.
     */
    public final ConstraintLayout infoLayout;

    /**
     * Filled from ViewIds.rowLayout.
     */
    public final LinearLayout row;

    /**
     * Built by ExpandableItemBinding.bind from the view found under ViewIds.headerPanel, so it
     * refers to views inside that included layout rather than to the root.
     */
    public final ExpandableItemBinding headerPanel;

    /**
     * Built by ImageHeaderBinding.bind from the view found under ViewIds.statsPanel.
     */
    public final ImageHeaderBinding statsPanel;

    public final ImageView avatar;

    /**
     * A Material TabLayout found under ViewIds.tabLayout.
     */
    public final TabLayout tabs;

    public final TextView textFifth;

    public final TextView textSixth;

    public final TextView textSeventh;

    public final ViewPager viewPager;

    /**
     * Assigns fields from the arguments with no null checks; bind supplies only views it has found
     * and nested bindings it has built.
     */
    public ProfileHeaderBinding6(ConstraintLayout root_, AppBarLayout appBar_, TextView textFirst_,
            TextView textSecond_, TextView textThird_, TextView textFourth_,
            ConstraintLayout infoLayout_, LinearLayout row_,
            CollapsingToolbarLayout collapsingToolbar_, ExpandableItemBinding headerPanel_,
            ImageHeaderBinding statsPanel_, ImageView avatar_, ConstraintLayout contentLayout_,
            ConstraintLayout footerLayout_, TabLayout tabs_, TextView textFifth_,
            TextView textSixth_, TextView textSeventh_, ViewPager viewPager_) {
        root = root_;
        appBar = appBar_;
        textFirst = textFirst_;
        textSecond = textSecond_;
        textThird = textThird_;
        textFourth = textFourth_;
        infoLayout = infoLayout_;
        row = row_;
        headerPanel = headerPanel_;
        statsPanel = statsPanel_;
        avatar = avatar_;
        tabs = tabs_;
        textFifth = textFifth_;
        textSixth = textSixth_;
        textSeventh = textSeventh_;
        viewPager = viewPager_;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The generic findViewById casts each match to its declared type, so a view of the wrong class
     * throws ClassCastException. That check never applies to the two included views, which are
     * fetched as plain View.
     */
    public static ProfileHeaderBinding6 bind(View view) {
        int id;

        id = ViewIds.appBar;
        AppBarLayout appBar = view.findViewById(id);
        if (appBar != null) {
            id = ViewIds.textFirst;
            TextView textFirst = view.findViewById(id);
            if (textFirst != null) {
                id = ViewIds.textSecond;
                TextView textSecond = view.findViewById(id);
                if (textSecond != null) {
                    id = ViewIds.textThird;
                    TextView textThird = view.findViewById(id);
                    if (textThird != null) {
                        id = ViewIds.textFourth;
                        TextView textFourth = view.findViewById(id);
                        if (textFourth != null) {
                            id = ViewIds.infoLayout;
                            ConstraintLayout infoLayout = view.findViewById(id);
                            if (infoLayout != null) {
                                id = ViewIds.rowLayout;
                                LinearLayout row = view.findViewById(id);
                                if (row != null) {
                                    id = ViewIds.collapsingToolbar;
                                    CollapsingToolbarLayout collapsingToolbar = view.findViewById(id);
                                    if (collapsingToolbar != null) {
                                        id = ViewIds.headerPanel;
                                        // Only the presence of the included view is checked here.
                                        // Whether its contents match is decided by
                                        // ExpandableItemBinding.bind, and anything that call
                                        // throws leaves this method before the statsPanel lookup.
                                        View headerView = view.findViewById(id);
                                        if (headerView != null) {
                                            ExpandableItemBinding headerPanel = ExpandableItemBinding.bind(headerView);
                                            id = ViewIds.statsPanel;
                                            // Like the header panel, this is fetched as a plain
                                            // View and checked inside ImageHeaderBinding.bind. An
                                            // exception there propagates out of this bind before
                                            // the avatar is looked up.
                                            View statsView = view.findViewById(id);
                                            if (statsView != null) {
                                                ImageHeaderBinding statsPanel = ImageHeaderBinding.bind(statsView);
                                                id = ViewIds.avatar;
                                                ImageView avatar = view.findViewById(id);
                                                if (avatar != null) {
                                                    // This ConstraintLayout comes from
                                                    // ViewIds.sectionLayout, although the local variable
                                                    // and constructor argument are called contentLayout.
                                                    id = ViewIds.sectionLayout;
                                                    ConstraintLayout contentLayout = view.findViewById(id);
                                                    if (contentLayout != null) {
                                                        id = ViewIds.footerLayout;
                                                        ConstraintLayout footerLayout = view.findViewById(id);
                                                        if (footerLayout != null) {
                                                            id = ViewIds.tabLayout;
                                                            TabLayout tabs = view.findViewById(id);
                                                            if (tabs != null) {
                                                                id = ViewIds.textFifth;
                                                                TextView textFifth = view.findViewById(id);
                                                                if (textFifth != null) {
                                                                    id = ViewIds.textSixth;
                                                                    TextView textSixth = view.findViewById(id);
                                                                    if (textSixth != null) {
                                                                        id = ViewIds.textSeventh;
                                                                        TextView textSeventh = view.findViewById(id);
                                                                        if (textSeventh != null) {
                                                                            id = ViewIds.viewPager;
                                                                            ViewPager viewPager = view.findViewById(id);
                                                                            if (viewPager != null) {
                                                                                // Cast only after every lookup and both nested binds
                                                                                // have succeeded.
                                                                                ConstraintLayout rootView = (ConstraintLayout) view;
                                                                                return new ProfileHeaderBinding6(rootView, appBar, textFirst, textSecond, textThird, textFourth, infoLayout, row, collapsingToolbar, headerPanel, statsPanel, avatar, contentLayout, footerLayout, tabs, textFifth, textSixth, textSeventh, viewPager);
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

        // id holds the failed lookup's ID. For example, if everything through the avatar is found
        // but ViewIds.sectionLayout is absent, the message names sectionLayout.
        Resources resources = view.getResources();
        String errorId = resources.getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + errorId);
    }

    /**
     * Inflates with no parent and attach false, so the view gets no parent-derived layout params
     * and addView is never called on the null parent.
     */
    public static ProfileHeaderBinding6 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach; the view is added by hand only when attach is true,
     * before bind, so a bind failure leaves it already in the parent.
     */
    public static ProfileHeaderBinding6 inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        int layoutId = ResourceIdTable.profileHeaderLayout;
        View view = inflater.inflate(layoutId, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

}
