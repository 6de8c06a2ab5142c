/*
 * Binds the activity_invite layout, a ConstraintLayout root holding Buttons, nested
 * ConstraintLayouts, a ViewPager, a WebView, the app's custom text views and a subtree bound
 * through UserCardBinding. inflate builds the tree, and bind checks thirty-seven ids in a fixed
 * order, handing the create_poster subtree to UserCardBinding.bind along the way. Nineteen views
 * plus the root are stored as fields. The remaining eighteen, such as the barrier, the three
 * lines, status and several hint texts, only have to exist for bind to succeed. A missing id
 * aborts with an exception naming it, and no partly filled binding is ever returned.
 */
package app.ui.binding;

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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galravex.legendbox.R;
import com.galravex.legendbox.view.ImageTextView;
import com.galravex.legendbox.view.StatusBarHeightView;
import com.galravex.legendbox.view.TextSwitchView;

public final class InviteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnNowUse;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ConstraintLayout clInviteFriend;

  @NonNull
  public final ConstraintLayout clPoster;

  /**
   * This field holds a nested binding, not a View, so the views inside create_poster are reached
   * through its own members.
   */
  @NonNull
  public final UserCardBinding createPoster;

  @NonNull
  public final FrameLayout flInviteFriend;

  @NonNull
  public final ViewPager imageList;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvCanUserMoney;

  @NonNull
  public final TextSwitchView tvCarousel;

  @NonNull
  public final ImageTextView tvDetail;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInvitePeopleNum;

  @NonNull
  public final WebView tvInviteStrategy;

  @NonNull
  public final ImageTextView tvShareQqHint;

  @NonNull
  public final ImageTextView tvShareWechatHint;

  @NonNull
  public final TextView tvTotalIncome;

  /**
   * Eighteen of these arguments, including barrier, clIncome, clShare, ivCover, the three line
   * views and status, are assigned to no field. Code that needs them has to look them up on
   * getRoot() itself.
   */
  public InviteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull Barrier barrier, @NonNull Button btnNowUse, @NonNull Button btnShare,
      @NonNull ConstraintLayout clIncome, @NonNull ConstraintLayout clInviteFriend,
      @NonNull ConstraintLayout clPoster, @NonNull ConstraintLayout clShare,
      @NonNull UserCardBinding createPoster, @NonNull FrameLayout flInviteFriend,
      @NonNull ViewPager imageList, @NonNull ImageView ivClose, @NonNull ImageView ivCover,
      @NonNull ImageView ivInviteAward, @NonNull ImageView ivLoading,
      @NonNull ImageView ivNewUser, @NonNull ImageView ivTotalRecharge, @NonNull View line,
      @NonNull View line1, @NonNull View line2, @NonNull StatusBarHeightView status,
      @NonNull TextView tvCanUseMoneyHint, @NonNull TextView tvCanUserMoney,
      @NonNull TextSwitchView tvCarousel, @NonNull ImageTextView tvDetail,
      @NonNull TextView tvHint, @NonNull TextView tvInviteAward,
      @NonNull TextView tvInvitePeopleNum, @NonNull WebView tvInviteStrategy,
      @NonNull TextView tvMyReward, @NonNull TextView tvNewUser,
      @NonNull ImageTextView tvShareQqHint, @NonNull ImageTextView tvShareWechatHint,
      @NonNull TextView tvSuccessInviteHint, @NonNull TextView tvTotalIncome,
      @NonNull TextView tvTotalIncomeHint, @NonNull TextView tvTotalRecharge) {
    this.rootView = rootView;
    this.back = back;
    this.btnNowUse = btnNowUse;
    this.btnShare = btnShare;
    this.clInviteFriend = clInviteFriend;
    this.clPoster = clPoster;
    this.createPoster = createPoster;
    this.flInviteFriend = flInviteFriend;
    this.imageList = imageList;
    this.ivClose = ivClose;
    this.ivLoading = ivLoading;
    this.tvCanUserMoney = tvCanUserMoney;
    this.tvCarousel = tvCarousel;
    this.tvDetail = tvDetail;
    this.tvHint = tvHint;
    this.tvInvitePeopleNum = tvInvitePeopleNum;
    this.tvInviteStrategy = tvInviteStrategy;
    this.tvShareQqHint = tvShareQqHint;
    this.tvShareWechatHint = tvShareWechatHint;
    this.tvTotalIncome = tvTotalIncome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so no parent-derived layout params are generated
    // and the root stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching and then adding by hand gives bind the layout's own root in both
    // cases. When attaching, addView appends the root as the parent's last child.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each lookup searches the root and its whole subtree and returns the first match. An id
      // repeated inside the create_poster subtree could therefore satisfy a lookup meant for the
      // outer layout.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // barrier is a ConstraintLayout helper, not a visible widget, yet bind still requires it.
      // Deleting it from the layout makes bind throw unless this step and its constructor argument
      // are removed too.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_now_use;
      Button btnNowUse = rootView.findViewById(id);
      if (btnNowUse == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cl_income;
      ConstraintLayout clIncome = rootView.findViewById(id);
      if (clIncome == null) {
        break missingId;
      }

      id = R.id.cl_invite_friend;
      ConstraintLayout clInviteFriend = rootView.findViewById(id);
      if (clInviteFriend == null) {
        break missingId;
      }

      id = R.id.cl_poster;
      ConstraintLayout clPoster = rootView.findViewById(id);
      if (clPoster == null) {
        break missingId;
      }

      id = R.id.cl_share;
      ConstraintLayout clShare = rootView.findViewById(id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.create_poster;
      // This view is fetched as a plain View, since only UserCardBinding.bind interprets its
      // contents.
      View createPoster = rootView.findViewById(id);
      if (createPoster == null) {
        break missingId;
      }
      // The nested bind runs before fl_invite_friend and the later ids are checked. If it throws,
      // that exception surfaces first, and no later missing id is reported.
      UserCardBinding binding_createPoster = UserCardBinding.bind(createPoster);

      id = R.id.fl_invite_friend;
      FrameLayout flInviteFriend = rootView.findViewById(id);
      if (flInviteFriend == null) {
        break missingId;
      }

      id = R.id.image_list;
      ViewPager imageList = rootView.findViewById(id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_invite_award;
      ImageView ivInviteAward = rootView.findViewById(id);
      if (ivInviteAward == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_new_user;
      ImageView ivNewUser = rootView.findViewById(id);
      if (ivNewUser == null) {
        break missingId;
      }

      id = R.id.iv_total_recharge;
      ImageView ivTotalRecharge = rootView.findViewById(id);
      if (ivTotalRecharge == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      // status uses the app's StatusBarHeightView type. As with every typed lookup, a view of
      // another class under this id fails the implicit cast with ClassCastException rather than
      // the missing-view message.
      id = R.id.status;
      StatusBarHeightView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_can_use_money_hint;
      TextView tvCanUseMoneyHint = rootView.findViewById(id);
      if (tvCanUseMoneyHint == null) {
        break missingId;
      }

      id = R.id.tv_can_user_money;
      TextView tvCanUserMoney = rootView.findViewById(id);
      if (tvCanUserMoney == null) {
        break missingId;
      }

      id = R.id.tv_carousel;
      TextSwitchView tvCarousel = rootView.findViewById(id);
      if (tvCarousel == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      ImageTextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_invite_award;
      TextView tvInviteAward = rootView.findViewById(id);
      if (tvInviteAward == null) {
        break missingId;
      }

      id = R.id.tv_invite_people_num;
      TextView tvInvitePeopleNum = rootView.findViewById(id);
      if (tvInvitePeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_invite_strategy;
      WebView tvInviteStrategy = rootView.findViewById(id);
      if (tvInviteStrategy == null) {
        break missingId;
      }

      id = R.id.tv_my_reward;
      TextView tvMyReward = rootView.findViewById(id);
      if (tvMyReward == null) {
        break missingId;
      }

      id = R.id.tv_new_user;
      TextView tvNewUser = rootView.findViewById(id);
      if (tvNewUser == null) {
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

      id = R.id.tv_success_invite_hint;
      TextView tvSuccessInviteHint = rootView.findViewById(id);
      if (tvSuccessInviteHint == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      TextView tvTotalIncome = rootView.findViewById(id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.tv_total_income_hint;
      TextView tvTotalIncomeHint = rootView.findViewById(id);
      if (tvTotalIncomeHint == null) {
        break missingId;
      }

      id = R.id.tv_total_recharge;
      TextView tvTotalRecharge = rootView.findViewById(id);
      if (tvTotalRecharge == null) {
        break missingId;
      }

      // Arguments are passed in the same order as the lookups above, with binding_createPoster in
      // place of the raw create_poster view. The ConstraintLayout cast happens only after all
      // thirty-seven lookups succeed.
      return new InviteBinding((ConstraintLayout) rootView, back, barrier, btnNowUse, btnShare,
          clIncome, clInviteFriend, clPoster, clShare, binding_createPoster,
          flInviteFriend, imageList, ivClose, ivCover, ivInviteAward, ivLoading, ivNewUser,
          ivTotalRecharge, line, line1, line2, status, tvCanUseMoneyHint, tvCanUserMoney,
          tvCarousel, tvDetail, tvHint, tvInviteAward, tvInvitePeopleNum, tvInviteStrategy,
          tvMyReward, tvNewUser, tvShareQqHint, tvShareWechatHint, tvSuccessInviteHint,
          tvTotalIncome, tvTotalIncomeHint, tvTotalRecharge);
    }
    // This line is reached only by a break, so id still holds the failing lookup. If tv_hint and
    // tv_total_income are both absent, checking stops at tv_hint and the message names
    // package:id/tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
