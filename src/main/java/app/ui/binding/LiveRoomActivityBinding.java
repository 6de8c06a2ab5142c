/*
 * Binds the live room screen layout: inflate creates it from resources and passes the root to
 * bind, which resolves each required child by id and reports the first absent one by resource name
 * in a NullPointerException. On success the constructor keeps the root, cast to ConstraintLayout,
 * and the player, header, tab and pager views in public final fields. iv_like, no_network_viewstub
 * and status_bar are required by bind but are not kept as fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.live.view.LivePlayerView;
import com.galravex.legendbox.view.NewNormalTabLayout;
import com.galravex.legendbox.view.StatusBarHeightView;

public final class LiveRoomActivityBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so the layout's top element has to be one.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SVGAImageView ivFullScreenAnim;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final ImageView ivWithAnchorPlay;

  @NonNull
  public final LivePlayerView liveView;

  @NonNull
  public final NewNormalTabLayout tabLayout;

  @NonNull
  public final TextView tvFanNum;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order must match the call at the end of bind; ivLike, noNetworkViewstub and
   * statusBar are accepted but not assigned.
   */
  public LiveRoomActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView ivFullScreenAnim, @NonNull ImageView ivLike,
      @NonNull SimpleDraweeView ivPhoto, @NonNull ImageView ivTick,
      @NonNull ImageView ivWithAnchorPlay, @NonNull LivePlayerView liveView,
      @NonNull ViewStub noNetworkViewstub, @NonNull StatusBarHeightView statusBar,
      @NonNull NewNormalTabLayout tabLayout, @NonNull TextView tvFanNum,
      @NonNull TextView tvFollow, @NonNull TextView tvGameName, @NonNull TextView tvUsername,
      @NonNull ViewPager viewPager) {
    this.root = rootView;
    this.ivFullScreenAnim = ivFullScreenAnim;
    this.ivPhoto = ivPhoto;
    this.ivTick = ivTick;
    this.ivWithAnchorPlay = ivWithAnchorPlay;
    this.liveView = liveView;
    this.tabLayout = tabLayout;
    this.tvFanNum = tvFanNum;
    this.tvFollow = tvFollow;
    this.tvGameName = tvGameName;
    this.tvUsername = tvUsername;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to derive layout params from, so the root's
    // layout_width and layout_height are not applied as params until a container assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the parent's layout params
    // while leaving the attach decision to the caller; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.live_room_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Every lookup writes id before checking, so the break leaves id naming the view that failed,
    // and the lookups stop at the first absence; e.g. with live_view and tab_layout both missing,
    // only live_view is reported.
    missingId: {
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

      id = R.id.iv_with_anchor_play;
      ImageView ivWithAnchorPlay = rootView.findViewById(id);
      if (ivWithAnchorPlay == null) {
        break missingId;
      }

      id = R.id.live_view;
      LivePlayerView liveView = rootView.findViewById(id);
      if (liveView == null) {
        break missingId;
      }

      // The stub is found only before it is inflated, because inflating replaces it in the tree;
      // bind therefore has to run on the freshly inflated layout.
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

      id = R.id.tab_layout;
      NewNormalTabLayout tabLayout = rootView.findViewById(id);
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

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, and that check
      // comes only after all lookups succeed.
      return new LiveRoomActivityBinding((ConstraintLayout) rootView, ivFullScreenAnim, ivLike,
          ivPhoto, ivTick, ivWithAnchorPlay, liveView, noNetworkViewstub, statusBar, tabLayout,
          tvFanNum, tvFollow, tvGameName, tvUsername, viewPager);
    }
    // getResourceName gives the full package:type/name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
