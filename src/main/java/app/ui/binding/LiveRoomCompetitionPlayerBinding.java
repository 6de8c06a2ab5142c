package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.live.view.CompetitionSlidingTabLayout;
import com.galravex.legendbox.main.live.view.LivePlayerViewCompetition;
import com.galravex.legendbox.view.SlidingTabLayout2;
import com.galravex.legendbox.view.StatusBarHeightView;

/**
 * Binds R.layout.live_room_competition_player. bind requires fifteen ids, while only eleven views
 * plus the root are kept as fields. So cl_user_info, iv_like, no_network_viewstub and status_bar
 * must also stay in the layout.
 */
public final class LiveRoomCompetitionPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView ivFullScreenAnim;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final LivePlayerViewCompetition liveView;

  @NonNull
  public final LinearLayout llBackLive;

  @NonNull
  public final CompetitionSlidingTabLayout tabCompetition;

  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final TextView tvFanNum;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final ViewPager viewpager;

  public LiveRoomCompetitionPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserInfo, @NonNull SVGAImageView ivFullScreenAnim,
      @NonNull ImageView ivLike, @NonNull SimpleDraweeView ivPhoto, @NonNull ImageView ivTick,
      @NonNull LivePlayerViewCompetition liveView, @NonNull LinearLayout llBackLive,
      @NonNull ViewStub noNetworkViewstub, @NonNull StatusBarHeightView statusBar,
      @NonNull CompetitionSlidingTabLayout tabCompetition, @NonNull SlidingTabLayout2 tabLayout,
      @NonNull TextView tvFanNum, @NonNull TextView tvFollow, @NonNull TextView tvUsername,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivFullScreenAnim = ivFullScreenAnim;
    this.ivPhoto = ivPhoto;
    this.ivTick = ivTick;
    this.liveView = liveView;
    this.llBackLive = llBackLive;
    this.tabCompetition = tabCompetition;
    this.tabLayout = tabLayout;
    this.tvFanNum = tvFanNum;
    this.tvFollow = tvFollow;
    this.tvUsername = tvUsername;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomCompetitionPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes go unresolved, and the caller sets layout
    // params when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomCompetitionPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root. Attaching, if wanted, follows and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.live_room_competition_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomCompetitionPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The fifteen checks run in this order. The exception names only the first id not found, so
      // a layout missing several views reports one per run.
      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = rootView.findViewById(id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_full_screen_anim;
      SVGAImageView ivFullScreenAnim = rootView.findViewById(id);
      if (ivFullScreenAnim == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      SimpleDraweeView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageView ivTick = rootView.findViewById(id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.live_view;
      LivePlayerViewCompetition liveView = rootView.findViewById(id);
      if (liveView == null) {
        break missingId;
      }

      id = R.id.ll_back_live;
      LinearLayout llBackLive = rootView.findViewById(id);
      if (llBackLive == null) {
        break missingId;
      }

      // A ViewStub removes itself from the tree when inflated. After that, this id is either gone,
      // so bind throws the missing-view error, or it is held by a view of another type, which
      // fails the cast. So bind must run before the stub is inflated.
      id = R.id.no_network_viewstub;
      ViewStub noNetworkViewstub = rootView.findViewById(id);
      if (noNetworkViewstub == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarHeightView statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tab_competition;
      CompetitionSlidingTabLayout tabCompetition = rootView.findViewById(id);
      if (tabCompetition == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout2 tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_fan_num;
      TextView tvFanNum = rootView.findViewById(id);
      if (tvFanNum == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a wrong root type surfaces only once all fifteen
      // views exist.
      return new LiveRoomCompetitionPlayerBinding((ConstraintLayout) rootView, clUserInfo,
          ivFullScreenAnim, ivLike, ivPhoto, ivTick, liveView, llBackLive, noNetworkViewstub,
          statusBar, tabCompetition, tabLayout, tvFanNum, tvFollow, tvUsername, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
