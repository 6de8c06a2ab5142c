/*
 * Gives typed access to the sixteen child views of a live room layout. These include the audience
 * list, barrage view, anchor and together views, cover and icon images, a count label and icon, an
 * avatar, a gradient text view, and a level badge with its group. Inflation goes through the
 * three-argument inflate, which passes the root to bind. bind resolves each child in a fixed order
 * and throws at the first that is missing, so the binding is built only when the layout has all of
 * them. Callers read the root from the rootView field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.live.LiveTogetherView;
import com.galravex.legendbox.main.live.chat.barrage.SingleBarrageView;
import com.galravex.legendbox.main.live.view.LiveAnchorView;
import com.galravex.legendbox.main.live.view.LiveAudienceView;
import com.galravex.legendbox.view.GradualColor5;

/**
 * 布局视图绑定，通过 {@link ViewIds} 中的 ID 查找子视图。
 */
public final class LiveRoomBinding2 {
    public final ConstraintLayout rootView;

    /**
     * Typed as LiveAudienceView. A view of any other class under ViewIds.audienceRecycler makes
     * bind throw ClassCastException at that assignment.
     */
    public final LiveAudienceView audienceRecycler;

    public final SingleBarrageView barrageView;

    public final FrameLayout container;

    public final ImageView ivCover;

    public final ImageView ivImage;

    public final ImageView ivIcon;

    public final ImageView ivIcon2;

    public final ImageView liveCountIv;

    public final SimpleDraweeView avatarIv;

    public final GradualColor5 gradualColorTv;

    public final ImageView levelIv;

    /**
     * Holds the view found under ViewIds.ivStatus; the m prefix is not part of the ID.
     */
    public final ImageView mIvStatus;

    /**
     * A ConstraintLayout Group. Changing its visibility also changes the visibility of every view
     * it references, so toggling it overrides visibility set on those views one by one.
     */
    public final Group levelGroup;

    public final LiveTogetherView liveTogetherView;

    public final TextView liveCountTv;

    public final LiveAnchorView liveAnchor;

    /**
     * Stores each argument as given with no checks. Views passed here directly can be null, unlike
     * those produced by bind.
     */
    public LiveRoomBinding2(
            ConstraintLayout rootView,
            LiveAudienceView audienceRecycler,
            SingleBarrageView barrageView,
            FrameLayout container,
            ImageView ivCover,
            ImageView ivImage,
            ImageView ivIcon,
            ImageView ivIcon2,
            ImageView liveCountIv,
            SimpleDraweeView avatarIv,
            GradualColor5 gradualColorTv,
            ImageView levelIv,
            ImageView mIvStatus,
            Group levelGroup,
            LiveTogetherView liveTogetherView,
            TextView liveCountTv,
            LiveAnchorView liveAnchor) {
        this.rootView = rootView;
        this.audienceRecycler = audienceRecycler;
        this.barrageView = barrageView;
        this.container = container;
        this.ivCover = ivCover;
        this.ivImage = ivImage;
        this.ivIcon = ivIcon;
        this.ivIcon2 = ivIcon2;
        this.liveCountIv = liveCountIv;
        this.avatarIv = avatarIv;
        this.gradualColorTv = gradualColorTv;
        this.levelIv = levelIv;
        this.mIvStatus = mIvStatus;
        this.levelGroup = levelGroup;
        this.liveTogetherView = liveTogetherView;
        this.liveCountTv = liveCountTv;
        this.liveAnchor = liveAnchor;
    }

    /**
     * When attachToParent is true, the root is added to parent with addView, so parent must not be
     * null then. When it is false, parent may be null and only affects the layout params the
     * inflater builds.
     */
    public static LiveRoomBinding2 inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so inflate returns the layout root itself, which bind
        // needs to cast to ConstraintLayout.
        View root = inflater.inflate(ResourceIdTable.resIdLiveRoom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Sixteen lookups run in field order. Each one throws NullPointerException with the resource
     * name of the first ID that does not resolve under rootView. findViewById searches rootView
     * and then its descendants depth first.
     */
    public static LiveRoomBinding2 bind(View rootView) {
        int idx;
        idx = ViewIds.audienceRecycler;
        LiveAudienceView audienceRecycler = rootView.findViewById(ViewIds.audienceRecycler);
        if (audienceRecycler == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.barrageView;
        SingleBarrageView barrageView = rootView.findViewById(ViewIds.barrageView);
        if (barrageView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.container;
        FrameLayout container = rootView.findViewById(ViewIds.container);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.ivCover;
        ImageView ivCover = rootView.findViewById(ViewIds.ivCover);
        if (ivCover == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.ivImage;
        ImageView ivImage = rootView.findViewById(ViewIds.ivImage);
        if (ivImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.ivIcon;
        ImageView ivIcon = rootView.findViewById(ViewIds.ivIcon);
        if (ivIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.ivIcon2;
        ImageView ivIcon2 = rootView.findViewById(ViewIds.ivIcon2);
        if (ivIcon2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.liveCountIv;
        ImageView liveCountIv = rootView.findViewById(ViewIds.liveCountIv);
        if (liveCountIv == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.avatarIv;
        SimpleDraweeView avatarIv = rootView.findViewById(ViewIds.avatarIv);
        if (avatarIv == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        // The assignment casts to GradualColor5, so a view of another class under this ID throws
        // ClassCastException here rather than reaching the null check.
        idx = ViewIds.gradualColorTv;
        GradualColor5 gradualColorTv = rootView.findViewById(ViewIds.gradualColorTv);
        if (gradualColorTv == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.levelIv;
        ImageView levelIv = rootView.findViewById(ViewIds.levelIv);
        if (levelIv == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.ivStatus;
        ImageView mIvStatus = rootView.findViewById(ViewIds.ivStatus);
        if (mIvStatus == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        // A Group is a helper view that still sits in the hierarchy with an ID, so findViewById
        // returns it like any other view.
        idx = ViewIds.levelGroup;
        Group levelGroup = rootView.findViewById(ViewIds.levelGroup);
        if (levelGroup == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.liveTogetherView;
        LiveTogetherView liveTogetherView = rootView.findViewById(ViewIds.liveTogetherView);
        if (liveTogetherView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.liveCountTv;
        TextView liveCountTv = rootView.findViewById(ViewIds.liveCountTv);
        if (liveCountTv == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        // liveAnchor is the last lookup, so an absent liveAnchor is reported only when all fifteen
        // earlier IDs resolved.
        idx = ViewIds.liveAnchor;
        LiveAnchorView liveAnchor = rootView.findViewById(ViewIds.liveAnchor);
        if (liveAnchor == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }

        // Arguments follow the constructor's parameter order exactly. Several of them are
        // ImageViews, so swapping two would still compile but bind the wrong views.
        return new LiveRoomBinding2((ConstraintLayout) rootView, audienceRecycler, barrageView,
                container, ivCover, ivImage, ivIcon, ivIcon2, liveCountIv, avatarIv, gradualColorTv,
                levelIv, mIvStatus, levelGroup, liveTogetherView, liveCountTv, liveAnchor);
    }
}
