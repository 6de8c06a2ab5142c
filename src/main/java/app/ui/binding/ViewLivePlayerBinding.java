/*
 * Binds the view_live_player layout, a ConstraintLayout root holding many controls, to typed
 * fields so callers avoid id lookups. The only inflate overload builds the tree and passes its
 * root to bind. bind looks up 41 ids in alphabetical order of their names and constructs the
 * binding only when every lookup succeeds. The first miss ends the lookups and raises
 * NullPointerException naming that id. Each field refers to the live view inside the inflated
 * tree, so every field shares that tree's lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.live.chat.barrage.SingleBarrageView;
import com.galravex.legendbox.view.GradualColor5;

/**
 * A view binding for the view_live_player layout.
 */
public final class ViewLivePlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Its id is barrageView, unlike the snake_case ids of the other views, so the layout must keep
   * that exact spelling or bind fails at the first lookup.
   */
  @NonNull
  public final SingleBarrageView barrageView;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final FrameLayout flClarity;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final FrameLayout flVideoLayout;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view the layout lists
   * as its members, so one call on groupQq changes all of them together.
   */
  @NonNull
  public final Group groupQq;

  @NonNull
  public final Group groupWechat;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBarrageSwitch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final SimpleDraweeView ivMask;

  @NonNull
  public final ImageView ivPlayTogether;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStart;

  /**
   * liveGroup is also a Group, so toggling its visibility acts on all of its member views at once
   * rather than on a single view.
   */
  @NonNull
  public final Group liveGroup;

  @NonNull
  public final LinearLayout llNoNetwork;

  @NonNull
  public final LinearLayout llUsingMobile;

  /**
   * A RadioGroup keeps at most one checked RadioButton among its direct children; whether these
   * three buttons are children of rgClarityLevel is decided by the layout.
   */
  @NonNull
  public final RadioButton rbClarity;

  @NonNull
  public final RadioButton rbFluency;

  @NonNull
  public final RadioButton rbSuperClarity;

  @NonNull
  public final RadioGroup rgClarityLevel;

  @NonNull
  public final TextView tvClarity;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView tvSendMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsingMobilePlay;

  /**
   * Each field is assigned from the matching argument without checks. A direct caller must
   * therefore pass non-null views of the right types, which bind otherwise guarantees by its
   * lookups.
   */
  public ViewLivePlayerBinding(@NonNull ConstraintLayout root,
      @NonNull SingleBarrageView barrageView, @NonNull ConstraintLayout clHint,
      @NonNull FrameLayout flClarity, @NonNull FrameLayout flShare,
      @NonNull FrameLayout flVideoLayout, @NonNull Group groupQq, @NonNull Group groupWechat,
      @NonNull ImageView ivBack, @NonNull ImageView ivBarrageSwitch, @NonNull ImageView ivClose,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivLoading, @NonNull ImageView ivMan,
      @NonNull SimpleDraweeView ivMask, @NonNull GradualColor5 ivMenuBg,
      @NonNull ImageView ivNetwork, @NonNull ImageView ivPlayTogether, @NonNull ImageView ivShare,
      @NonNull ImageView ivStart, @NonNull Group liveGroup, @NonNull LinearLayout llNoNetwork,
      @NonNull LinearLayout llUsingMobile, @NonNull RadioButton rbClarity,
      @NonNull RadioButton rbFluency, @NonNull RadioButton rbSuperClarity,
      @NonNull RadioGroup rgClarityLevel, @NonNull ImageView shareQq,
      @NonNull ImageView shareWechat, @NonNull TextView tvClarity, @NonNull TextView tvHint,
      @NonNull TextView tvMobileNetworkHint, @NonNull TextView tvNoRemind,
      @NonNull TextView tvNotNetworkHint, @NonNull TextView tvPeopleNum,
      @NonNull TextView tvQqText, @NonNull TextView tvReload, @NonNull TextView tvSendMessage,
      @NonNull TextView tvShareTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvUsingMobilePlay, @NonNull TextView tvWechatText) {
    this.root = root;
    this.barrageView = barrageView;
    this.clHint = clHint;
    this.flClarity = flClarity;
    this.flShare = flShare;
    this.flVideoLayout = flVideoLayout;
    this.groupQq = groupQq;
    this.groupWechat = groupWechat;
    this.ivBack = ivBack;
    this.ivBarrageSwitch = ivBarrageSwitch;
    this.ivClose = ivClose;
    this.ivFullScreen = ivFullScreen;
    this.ivLoading = ivLoading;
    this.ivMask = ivMask;
    this.ivPlayTogether = ivPlayTogether;
    this.ivShare = ivShare;
    this.ivStart = ivStart;
    this.liveGroup = liveGroup;
    this.llNoNetwork = llNoNetwork;
    this.llUsingMobile = llUsingMobile;
    this.rbClarity = rbClarity;
    this.rbFluency = rbFluency;
    this.rbSuperClarity = rbSuperClarity;
    this.rgClarityLevel = rgClarityLevel;
    this.tvClarity = tvClarity;
    this.tvHint = tvHint;
    this.tvPeopleNum = tvPeopleNum;
    this.tvReload = tvReload;
    this.tvSendMessage = tvSendMessage;
    this.tvTitle = tvTitle;
    this.tvUsingMobilePlay = tvUsingMobilePlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Only this three-argument overload exists, so a caller that wants a detached view passes null
   * and false explicitly.
   */
  @NonNull
  public static ViewLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root instead of parent, which is the view bind
    // casts; parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_live_player, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLivePlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup searches rootView and its descendants. Any miss breaks out of the block with id
    // set to that view's id, so later ids are never searched. For example, if every view through
    // iv_man exists but iv_mask does not, id holds R.id.iv_mask and the exception names it, even
    // if tv_reload is also absent.
    missingId: {
      id = R.id.barrageView;
      SingleBarrageView barrageView = rootView.findViewById(id);
      if (barrageView == null) {
        break missingId;
      }

      id = R.id.cl_hint;
      ConstraintLayout clHint = rootView.findViewById(id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.fl_clarity;
      FrameLayout flClarity = rootView.findViewById(id);
      if (flClarity == null) {
        break missingId;
      }

      id = R.id.fl_share;
      FrameLayout flShare = rootView.findViewById(id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.fl_video_layout;
      FrameLayout flVideoLayout = rootView.findViewById(id);
      if (flVideoLayout == null) {
        break missingId;
      }

      id = R.id.group_qq;
      // A Group is itself a View, so findViewById finds it under its own id like any other child.
      Group groupQq = rootView.findViewById(id);
      if (groupQq == null) {
        break missingId;
      }

      id = R.id.group_wechat;
      Group groupWechat = rootView.findViewById(id);
      if (groupWechat == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_barrage_switch;
      ImageView ivBarrageSwitch = rootView.findViewById(id);
      if (ivBarrageSwitch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = rootView.findViewById(id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_man;
      ImageView ivMan = rootView.findViewById(id);
      if (ivMan == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      // The generic lookup casts to SimpleDraweeView, so a plain ImageView under iv_mask in the
      // layout throws ClassCastException here instead of reaching the null check.
      SimpleDraweeView ivMask = rootView.findViewById(id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_menu_bg;
      // The same typed-lookup rule applies here: the view under iv_menu_bg must be a GradualColor5
      // or a subclass of it.
      GradualColor5 ivMenuBg = rootView.findViewById(id);
      if (ivMenuBg == null) {
        break missingId;
      }

      id = R.id.iv_network;
      ImageView ivNetwork = rootView.findViewById(id);
      if (ivNetwork == null) {
        break missingId;
      }

      id = R.id.iv_play_together;
      ImageView ivPlayTogether = rootView.findViewById(id);
      if (ivPlayTogether == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.live_group;
      Group liveGroup = rootView.findViewById(id);
      if (liveGroup == null) {
        break missingId;
      }

      id = R.id.ll_no_network;
      LinearLayout llNoNetwork = rootView.findViewById(id);
      if (llNoNetwork == null) {
        break missingId;
      }

      id = R.id.ll_using_mobile;
      LinearLayout llUsingMobile = rootView.findViewById(id);
      if (llUsingMobile == null) {
        break missingId;
      }

      id = R.id.rb_clarity;
      RadioButton rbClarity = rootView.findViewById(id);
      if (rbClarity == null) {
        break missingId;
      }

      id = R.id.rb_fluency;
      RadioButton rbFluency = rootView.findViewById(id);
      if (rbFluency == null) {
        break missingId;
      }

      id = R.id.rb_super_clarity;
      RadioButton rbSuperClarity = rootView.findViewById(id);
      if (rbSuperClarity == null) {
        break missingId;
      }

      id = R.id.rg_clarity_level;
      // rgClarityLevel is looked up after the three radio buttons only because the checks follow
      // alphabetical order; bind gives no meaning to the order.
      RadioGroup rgClarityLevel = rootView.findViewById(id);
      if (rgClarityLevel == null) {
        break missingId;
      }

      id = R.id.share_qq;
      ImageView shareQq = rootView.findViewById(id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      ImageView shareWechat = rootView.findViewById(id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.tv_clarity;
      TextView tvClarity = rootView.findViewById(id);
      if (tvClarity == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_mobile_network_hint;
      TextView tvMobileNetworkHint = rootView.findViewById(id);
      if (tvMobileNetworkHint == null) {
        break missingId;
      }

      id = R.id.tv_no_remind;
      TextView tvNoRemind = rootView.findViewById(id);
      if (tvNoRemind == null) {
        break missingId;
      }

      id = R.id.tv_not_network_hint;
      TextView tvNotNetworkHint = rootView.findViewById(id);
      if (tvNotNetworkHint == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = rootView.findViewById(id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_qq_text;
      TextView tvQqText = rootView.findViewById(id);
      if (tvQqText == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      TextView tvSendMessage = rootView.findViewById(id);
      if (tvSendMessage == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = rootView.findViewById(id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_using_mobile_play;
      TextView tvUsingMobilePlay = rootView.findViewById(id);
      if (tvUsingMobilePlay == null) {
        break missingId;
      }

      id = R.id.tv_wechat_text;
      TextView tvWechatText = rootView.findViewById(id);
      if (tvWechatText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ViewLivePlayerBinding((ConstraintLayout) rootView, barrageView, clHint, flClarity,
          flShare, flVideoLayout, groupQq, groupWechat, ivBack, ivBarrageSwitch, ivClose,
          ivFullScreen, ivLoading, ivMan, ivMask, ivMenuBg, ivNetwork, ivPlayTogether, ivShare,
          ivStart, liveGroup, llNoNetwork, llUsingMobile, rbClarity, rbFluency, rbSuperClarity,
          rgClarityLevel, shareQq, shareWechat, tvClarity, tvHint, tvMobileNetworkHint, tvNoRemind,
          tvNotNetworkHint, tvPeopleNum, tvQqText, tvReload, tvSendMessage, tvShareTitle, tvTitle,
          tvUsingMobilePlay, tvWechatText);
    }
    // id is the last value assigned before the break, so getResourceName reports the missing view
    // as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
