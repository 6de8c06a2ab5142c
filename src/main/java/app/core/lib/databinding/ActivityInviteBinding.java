package app.core.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galravex.legendbox.R;
import com.galravex.legendbox.view.ImageTextView;

/**
 * Holds the views of R.layout.activity_invite_friend;
 * bind looks up every view by id and each one is required.
 */
public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageTextView tvDetail;

  @NonNull
  public final TextView tvCarousel;

  @NonNull
  public final ViewPager imageList;

  @NonNull
  public final ConstraintLayout clIncome;

  @NonNull
  public final TextView tvInvitePeopleNum;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvCanUserMoney;

  @NonNull
  public final Button btnNowUse;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final FrameLayout flInviteFriend;

  @NonNull
  public final WebView tvInviteStrategy;

  @NonNull
  public final ImageTextView tvShareQqHint;

  @NonNull
  public final ImageTextView tvShareWechatHint;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ConstraintLayout clPoster;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LayoutInvitePosterBinding createPoster;

  public ActivityInviteBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBack,
      @NonNull ImageTextView tvDetail, @NonNull TextView tvCarousel, @NonNull ViewPager imageList,
      @NonNull ConstraintLayout clIncome, @NonNull TextView tvInvitePeopleNum,
      @NonNull TextView tvTotalIncome, @NonNull TextView tvCanUserMoney, @NonNull Button btnNowUse,
      @NonNull TextView tvHint, @NonNull FrameLayout flInviteFriend,
      @NonNull WebView tvInviteStrategy, @NonNull ImageTextView tvShareQqHint,
      @NonNull ImageTextView tvShareWechatHint, @NonNull Button btnShare,
      @NonNull ImageView ivLoading, @NonNull ConstraintLayout clPoster, @NonNull ImageView ivClose,
      @NonNull LayoutInvitePosterBinding createPoster) {
    this.root = root;
    this.ivBack = ivBack;
    this.tvDetail = tvDetail;
    this.tvCarousel = tvCarousel;
    this.imageList = imageList;
    this.clIncome = clIncome;
    this.tvInvitePeopleNum = tvInvitePeopleNum;
    this.tvTotalIncome = tvTotalIncome;
    this.tvCanUserMoney = tvCanUserMoney;
    this.btnNowUse = btnNowUse;
    this.tvHint = tvHint;
    this.flInviteFriend = flInviteFriend;
    this.tvInviteStrategy = tvInviteStrategy;
    this.tvShareQqHint = tvShareQqHint;
    this.tvShareWechatHint = tvShareWechatHint;
    this.btnShare = btnShare;
    this.ivLoading = ivLoading;
    this.clPoster = clPoster;
    this.ivClose = ivClose;
    this.createPoster = createPoster;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      ImageTextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_carousel;
      TextView tvCarousel = rootView.findViewById(id);
      if (tvCarousel == null) {
        break missingId;
      }

      id = R.id.image_list;
      ViewPager imageList = rootView.findViewById(id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.cl_income;
      ConstraintLayout clIncome = rootView.findViewById(id);
      if (clIncome == null) {
        break missingId;
      }

      id = R.id.tv_invite_people_num;
      TextView tvInvitePeopleNum = rootView.findViewById(id);
      if (tvInvitePeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      TextView tvTotalIncome = rootView.findViewById(id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.tv_can_user_money;
      TextView tvCanUserMoney = rootView.findViewById(id);
      if (tvCanUserMoney == null) {
        break missingId;
      }

      id = R.id.btn_now_use;
      Button btnNowUse = rootView.findViewById(id);
      if (btnNowUse == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.fl_invite_friend;
      FrameLayout flInviteFriend = rootView.findViewById(id);
      if (flInviteFriend == null) {
        break missingId;
      }

      id = R.id.tv_invite_strategy;
      WebView tvInviteStrategy = rootView.findViewById(id);
      if (tvInviteStrategy == null) {
        break missingId;
      }

      id = R.id.tv_share_qq_hint;
      ImageTextView tvShareQqHint = rootView.findViewById(id);
      if (tvShareQqHint == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat_hint;
      ImageTextView tvShareWechatHint = rootView.findViewById(id);
      if (tvShareWechatHint == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.cl_poster;
      ConstraintLayout clPoster = rootView.findViewById(id);
      if (clPoster == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.create_poster;
      View createPosterView = rootView.findViewById(id);
      if (createPosterView == null) {
        break missingId;
      }
      LayoutInvitePosterBinding createPoster = LayoutInvitePosterBinding.bind(createPosterView);

      return new ActivityInviteBinding((ConstraintLayout) rootView, ivBack, tvDetail, tvCarousel,
          imageList, clIncome, tvInvitePeopleNum, tvTotalIncome, tvCanUserMoney, btnNowUse, tvHint,
          flInviteFriend, tvInviteStrategy, tvShareQqHint, tvShareWechatHint, btnShare, ivLoading,
          clPoster, ivClose, createPoster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
