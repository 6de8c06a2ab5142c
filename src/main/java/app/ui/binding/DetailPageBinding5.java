/*
 * Holds typed references to the views of a detail screen whose root is a FrameLayout, so callers
 * reach each view through a final field instead of repeated ID lookups. The inflate methods build
 * the view tree from a layout resource, optionally add it to a parent, and hand the root to bind.
 * bind finds each required child by ID and passes them all to the constructor. It throws a
 * NullPointerException naming the first ID it cannot find, so an instance built through bind only
 * exists when every lookup succeeded. Fields are assigned once and never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lihang.ShadowLayout;
import com.galravex.legendbox.view.DetailTabLayout;
import com.galravex.legendbox.view.HorizontalTimelineView;
import com.galravex.legendbox.view.ImageTextView;
import com.galravex.legendbox.view.StatusBarHeightView;
import com.youth.banner.Banner;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * The public constructor checks nothing itself, so only instances built through bind are known to
 * hold non-null views; code calling the constructor directly must supply the views itself.
 */
public final class DetailPageBinding5 {

    /** 根容器 */
    public final FrameLayout rootView;

    public final AppBarLayout appBar;

    public final Banner banner;

    public final Button button;

    /**
     * Despite its name this field holds the ConstraintLayout found under
     * ViewIds.detailConstraintFirst; the actual CollapsingToolbarLayout is kept in
     * extraCollapsingToolbar.
     */
    public final ConstraintLayout collapsingToolbar;

    public final ConstraintLayout extraConstraint;

    /**
     * Bound to ViewIds.collapsingToolbar, whose view must be a CollapsingToolbarLayout for the
     * typed lookup in bind to succeed.
     */
    public final CollapsingToolbarLayout extraCollapsingToolbar;

    public final CoordinatorLayout coordinator;

    public final ImageView imageFirst;

    public final ImageView imageSecond;

    /**
     * Typed as SimpleDraweeView, so the view under ViewIds.detailAvatar must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    public final SimpleDraweeView avatar;

    public final ImageView imageThird;

    public final ImageView imageFourth;

    public final ImageView imageFifth;

    /**
     * Comes from ViewIds.errorStub, the same ID constant RefreshListBinding11 and
     * TabbedRefreshBinding use for their error stubs. Once a ViewStub is inflated it is replaced
     * in the tree, so this reference stays the stub object and does not reach the inflated
     * content.
     */
    public final ViewStub stubFirst;

    /**
     * Found under the shared ViewIds.progress constant, which ProgressCardBinding reads as a
     * RoundProgressBar2; in this layout the view must be a ProgressBar.
     */
    public final ProgressBar progress;

    public final View divider;

    public final DetailTabLayout tabLayout;

    public final HorizontalTimelineView timelineFirst;

    public final HorizontalTimelineView timelineSecond;

    public final TextView labelFirst;

    public final TextView labelSecond;

    public final TextView labelThird;

    public final TextView labelFourth;

    public final TextView labelFifth;

    public final TextView labelSixth;

    public final TextView labelSeventh;

    public final TextView labelEighth;

    public final TextView labelNinth;

    public final TextView labelTenth;

    public final ImageTextView imageTextFirst;

    public final TextView labelEleventh;

    public final TextView labelTwelfth;

    public final TextView labelThirteenth;

    public final TextView labelFourteenth;

    public final ImageTextView imageTextSecond;

    public final TextView labelFifteenth;

    public final ViewPager pager;

    /**
     * Comes from ViewIds.detailStub; as with stubFirst, it remains the stub object even after the
     * stub is inflated.
     */
    public final ViewStub stubSecond;

    /**
     * Stores each view as given, without null checks; bind is the path that guarantees they are
     * non-null. The parameter order must match the argument order in bind, because many parameters
     * share a type and a swap would still compile but wire the wrong view into a field.
     */
    public DetailPageBinding5(final FrameLayout rootView, final AppBarLayout appBar, final Banner banner,
            final Button button, final ConstraintLayout collapsingToolbar, final ConstraintLayout extraConstraint,
            final CollapsingToolbarLayout extraCollapsingToolbar, final CoordinatorLayout coordinator,
            final ImageView imageFirst, final ImageView imageSecond, final SimpleDraweeView avatar,
            final ImageView imageThird, final ImageView imageFourth, final ImageView imageFifth,
            final ImageView extraImage, final LinearLayout extraRow, final LinearLayout extraColumn,
            final LinearLayout extraBox, final ViewStub stubFirst, final ProgressBar progress,
            final ConstraintLayout thirdConstraint, final View divider, final ShadowLayout shadowLayout,
            final StatusBarHeightView statusBarHeight, final DetailTabLayout tabLayout,
            final HorizontalTimelineView timelineFirst, final HorizontalTimelineView timelineSecond,
            final TextView labelFirst, final TextView labelSecond, final TextView labelThird,
            final TextView labelFourth, final TextView labelFifth, final TextView labelSixth,
            final TextView labelSeventh, final TextView labelEighth, final TextView labelNinth,
            final TextView labelTenth, final ImageTextView imageTextFirst, final TextView labelEleventh,
            final TextView labelTwelfth, final TextView labelThirteenth, final TextView extraText,
            final TextView labelFourteenth, final ImageTextView imageTextSecond, final TextView labelFifteenth,
            final ViewPager pager, final ViewStub stubSecond) {
        this.extraCollapsingToolbar = extraCollapsingToolbar;
        this.extraConstraint = extraConstraint;
        this.appBar = appBar;
        this.banner = banner;
        this.button = button;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.avatar = avatar;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.stubFirst = stubFirst;
        this.progress = progress;
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.timelineFirst = timelineFirst;
        this.timelineSecond = timelineSecond;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
        this.labelSeventh = labelSeventh;
        this.labelEighth = labelEighth;
        this.labelNinth = labelNinth;
        this.labelTenth = labelTenth;
        this.imageTextFirst = imageTextFirst;
        this.labelEleventh = labelEleventh;
        this.labelTwelfth = labelTwelfth;
        this.labelThirteenth = labelThirteenth;
        this.labelFourteenth = labelFourteenth;
        this.imageTextSecond = imageTextSecond;
        this.labelFifteenth = labelFifteenth;
        this.pager = pager;
        this.stubSecond = stubSecond;
        this.rootView = rootView;
    }

    /**
     * Returns the same view bind received, cast to FrameLayout; after inflate this is the freshly
     * inflated layout root, ready to be set as content or added to a parent.
     */
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Requires rootView to be the layout's root FrameLayout. findViewById searches the root itself
     * and its whole subtree and returns the first match, so each ID must lead to the intended
     * view. On success every field is non-null; on the first miss nothing is built and the
     * exception names that ID.
     */
    public static DetailPageBinding5 bind(final View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // The labelled block lets each failed check jump straight past the return to the throw
        // below, while id keeps the last ID tried. For example, if banner is absent, id still
        // equals ViewIds.banner when control leaves the block, and the message names that
        // resource.
        missingId: {
            id = ViewIds.appBar;
            // findViewById is generic, so its result is cast to the declared type at this
            // assignment; a view of another class under this ID throws ClassCastException here
            // rather than producing null.
            final AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }
            id = ViewIds.banner;
            final Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }
            id = ViewIds.detailButton;
            final Button button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }
            id = ViewIds.detailConstraintFirst;
            final ConstraintLayout collapsingToolbar = rootView.findViewById(id);
            if (collapsingToolbar == null) {
                break missingId;
            }
            id = ViewIds.detailConstraintSecond;
            final ConstraintLayout extraConstraint = rootView.findViewById(id);
            if (extraConstraint == null) {
                break missingId;
            }
            id = ViewIds.collapsingToolbar;
            final CollapsingToolbarLayout extraCollapsingToolbar = rootView.findViewById(id);
            if (extraCollapsingToolbar == null) {
                break missingId;
            }
            id = ViewIds.coordinator;
            final CoordinatorLayout coordinator = rootView.findViewById(id);
            if (coordinator == null) {
                break missingId;
            }
            id = ViewIds.detailImageFirst;
            final ImageView imageFirst = rootView.findViewById(id);
            if (imageFirst == null) {
                break missingId;
            }
            id = ViewIds.detailImageSecond;
            final ImageView imageSecond = rootView.findViewById(id);
            if (imageSecond == null) {
                break missingId;
            }
            id = ViewIds.detailAvatar;
            final SimpleDraweeView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }
            id = ViewIds.detailImageThird;
            final ImageView imageThird = rootView.findViewById(id);
            if (imageThird == null) {
                break missingId;
            }
            id = ViewIds.detailImageFourth;
            final ImageView imageFourth = rootView.findViewById(id);
            if (imageFourth == null) {
                break missingId;
            }
            id = ViewIds.detailImageFifth;
            final ImageView imageFifth = rootView.findViewById(id);
            if (imageFifth == null) {
                break missingId;
            }
            id = ViewIds.detailImageSixth;
            final ImageView extraImage = rootView.findViewById(id);
            if (extraImage == null) {
                break missingId;
            }
            id = ViewIds.detailRowFirst;
            final LinearLayout extraRow = rootView.findViewById(id);
            if (extraRow == null) {
                break missingId;
            }
            id = ViewIds.detailRowSecond;
            final LinearLayout extraColumn = rootView.findViewById(id);
            if (extraColumn == null) {
                break missingId;
            }
            id = ViewIds.detailRowThird;
            final LinearLayout extraBox = rootView.findViewById(id);
            if (extraBox == null) {
                break missingId;
            }
            id = ViewIds.errorStub;
            final ViewStub stubFirst = rootView.findViewById(id);
            if (stubFirst == null) {
                break missingId;
            }
            id = ViewIds.progress;
            final ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }
            id = ViewIds.detailConstraintThird;
            final ConstraintLayout thirdConstraint = rootView.findViewById(id);
            if (thirdConstraint == null) {
                break missingId;
            }
            id = ViewIds.detailDivider;
            final View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }
            id = ViewIds.shadowLayout;
            final ShadowLayout shadowLayout = rootView.findViewById(id);
            if (shadowLayout == null) {
                break missingId;
            }
            id = ViewIds.statusBarHeight;
            final StatusBarHeightView statusBarHeight = rootView.findViewById(id);
            if (statusBarHeight == null) {
                break missingId;
            }
            id = ViewIds.tabLayout;
            final DetailTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }
            id = ViewIds.timelineFirst;
            final HorizontalTimelineView timelineFirst = rootView.findViewById(id);
            if (timelineFirst == null) {
                break missingId;
            }
            id = ViewIds.timelineSecond;
            final HorizontalTimelineView timelineSecond = rootView.findViewById(id);
            if (timelineSecond == null) {
                break missingId;
            }
            id = ViewIds.detailLabelFirst;
            final TextView labelFirst = rootView.findViewById(id);
            if (labelFirst == null) {
                break missingId;
            }
            id = ViewIds.detailLabelSecond;
            final TextView labelSecond = rootView.findViewById(id);
            if (labelSecond == null) {
                break missingId;
            }
            id = ViewIds.detailLabelThird;
            final TextView labelThird = rootView.findViewById(id);
            if (labelThird == null) {
                break missingId;
            }
            id = ViewIds.detailLabelFourth;
            final TextView labelFourth = rootView.findViewById(id);
            if (labelFourth == null) {
                break missingId;
            }
            id = ViewIds.detailLabelFifth;
            final TextView labelFifth = rootView.findViewById(id);
            if (labelFifth == null) {
                break missingId;
            }
            id = ViewIds.detailLabelSixth;
            final TextView labelSixth = rootView.findViewById(id);
            if (labelSixth == null) {
                break missingId;
            }
            id = ViewIds.detailLabelSeventh;
            final TextView labelSeventh = rootView.findViewById(id);
            if (labelSeventh == null) {
                break missingId;
            }
            id = ViewIds.detailLabelEighth;
            final TextView labelEighth = rootView.findViewById(id);
            if (labelEighth == null) {
                break missingId;
            }
            id = ViewIds.detailLabelNinth;
            final TextView labelNinth = rootView.findViewById(id);
            if (labelNinth == null) {
                break missingId;
            }
            id = ViewIds.detailLabelTenth;
            final TextView labelTenth = rootView.findViewById(id);
            if (labelTenth == null) {
                break missingId;
            }
            id = ViewIds.detailImageTextFirst;
            final ImageTextView imageTextFirst = rootView.findViewById(id);
            if (imageTextFirst == null) {
                break missingId;
            }
            id = ViewIds.detailLabelEleventh;
            final TextView labelEleventh = rootView.findViewById(id);
            if (labelEleventh == null) {
                break missingId;
            }
            id = ViewIds.detailLabelTwelfth;
            final TextView labelTwelfth = rootView.findViewById(id);
            if (labelTwelfth == null) {
                break missingId;
            }
            id = ViewIds.detailLabelThirteenth;
            final TextView labelThirteenth = rootView.findViewById(id);
            if (labelThirteenth == null) {
                break missingId;
            }
            id = ViewIds.detailExtraText;
            final TextView extraText = rootView.findViewById(id);
            if (extraText == null) {
                break missingId;
            }
            id = ViewIds.detailLabelFourteenth;
            final TextView labelFourteenth = rootView.findViewById(id);
            if (labelFourteenth == null) {
                break missingId;
            }
            id = ViewIds.detailImageTextSecond;
            final ImageTextView imageTextSecond = rootView.findViewById(id);
            if (imageTextSecond == null) {
                break missingId;
            }
            id = ViewIds.detailLabelFifteenth;
            final TextView labelFifteenth = rootView.findViewById(id);
            if (labelFifteenth == null) {
                break missingId;
            }
            id = ViewIds.detailPager;
            final ViewPager pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }
            id = ViewIds.detailStub;
            final ViewStub stubSecond = rootView.findViewById(id);
            if (stubSecond == null) {
                break missingId;
            }
            // The cast assumes the root itself is a FrameLayout; any other root type throws
            // ClassCastException even when every child lookup succeeded. The argument order
            // mirrors the constructor's parameter list exactly.
            return new DetailPageBinding5((FrameLayout) rootView, appBar, banner, button,
                collapsingToolbar, extraConstraint, extraCollapsingToolbar, coordinator, imageFirst,
                imageSecond, avatar, imageThird, imageFourth, imageFifth, extraImage, extraRow,
                extraColumn, extraBox, stubFirst, progress, thirdConstraint, divider, shadowLayout,
                statusBarHeight, tabLayout, timelineFirst, timelineSecond, labelFirst, labelSecond,
                labelThird, labelFourth, labelFifth, labelSixth, labelSeventh, labelEighth,
                labelNinth, labelTenth, imageTextFirst, labelEleventh, labelTwelfth,
                labelThirteenth, extraText, labelFourteenth, imageTextSecond, labelFifteenth,
                pager, stubSecond);
        }
        // Only reached through a break, so id is the first missing ID. getResourceName turns it
        // into the package:type/entry form; if the ID is not a known resource, that call throws
        // Resources.NotFoundException instead of the NullPointerException below.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a parent, and its layout_
     * attributes are not applied until it is added somewhere.
     */
    public static DetailPageBinding5 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only to build LayoutParams and always with attach set to
     * false, then adds the root itself when attachToParent is true; a null parent with
     * attachToParent true throws NullPointerException at addView.
     */
    public static DetailPageBinding5 inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Takes its layout ID directly from the view package's R class, whereas the other bindings
        // here read theirs from ResourceIdTable.
        final View root = inflater.inflate(com.galravex.legendbox.R.layout.detailPageFrameLayout, parent, false);
        if (attachToParent) {
            // addView with no index appends the root as the parent's last child, using the
            // LayoutParams it already received from inflate.
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the exception is thrown while the
        // root may already sit in the parent.
        return bind(root);
    }
}
