/*
 * Binds the views of a recharge screen layout to typed final fields. inflate creates the tree and
 * passes it to bind. bind resolves every required id in a fixed order, and the first id that is
 * absent becomes the message of a NullPointerException. A few views are required to exist but are
 * handed only to the constructor and not kept. Once built, the object holds only references to
 * views in one tree, and getRoot returns that tree's ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lihang.ShadowLayout;
import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;

public final class GameRechargeBinding implements ViewBinding {
  /**
   * The same object that bind receives, cast to ConstraintLayout; the constructor's content
   * argument is also this instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNowPay;

  /**
   * A ConstraintLayout found by id under the root, which is a different field from rootView even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clSelectAreaLayout;

  @NonNull
  public final EditText etAccountInput;

  @NonNull
  public final FrameLayout flTypeContainer;

  @NonNull
  public final ImageView ivAccountIcon;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final SimpleDraweeView ivGameCover;

  @NonNull
  public final ShadowLayout payLayout;

  /**
   * The RecyclerView is only located here; its adapter and layout manager must be set by the
   * caller before it shows rows.
   */
  @NonNull
  public final RecyclerView rlMoneyGradeList;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvAccountHint;

  @NonNull
  public final TextView tvAreaService;

  @NonNull
  public final TextView tvAreaServiceRole;

  @NonNull
  public final TextView tvDefaultAccount;

  @NonNull
  public final TextView tvGameAreaHint;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvPayMoney;

  /**
   * content is the root itself. content, line1, line2, line3, title and tvPayHint are
   * required arguments with no matching field.
   */
  public GameRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNowPay,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clSelectAreaLayout,
      @NonNull ConstraintLayout content, @NonNull EditText etAccountInput,
      @NonNull FrameLayout flTypeContainer, @NonNull ImageView ivAccountIcon,
      @NonNull ImageView ivClear, @NonNull SimpleDraweeView ivGameCover, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull ShadowLayout payLayout,
      @NonNull RecyclerView rlMoneyGradeList, @NonNull NestedScrollView scrollview,
      @NonNull TitleBar title, @NonNull TextView tvAccountHint, @NonNull TextView tvAreaService,
      @NonNull TextView tvAreaServiceRole, @NonNull TextView tvDefaultAccount,
      @NonNull TextView tvGameAreaHint, @NonNull TextView tvGameName,
      @NonNull TextView tvPayHint, @NonNull TextView tvPayMoney) {
    this.rootView = rootView;
    this.btnNowPay = btnNowPay;
    this.clContent = clContent;
    this.clSelectAreaLayout = clSelectAreaLayout;
    this.etAccountInput = etAccountInput;
    this.flTypeContainer = flTypeContainer;
    this.ivAccountIcon = ivAccountIcon;
    this.ivClear = ivClear;
    this.ivGameCover = ivGameCover;
    this.payLayout = payLayout;
    this.rlMoneyGradeList = rlMoneyGradeList;
    this.scrollview = scrollview;
    this.tvAccountHint = tvAccountHint;
    this.tvAreaService = tvAreaService;
    this.tvAreaServiceRole = tvAreaServiceRole;
    this.tvDefaultAccount = tvDefaultAccount;
    this.tvGameAreaHint = tvGameAreaHint;
    this.tvGameName = tvGameName;
    this.tvPayMoney = tvPayMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater has no parent to build layout params from.
    // The root's layout_ attributes are therefore not applied until a caller adds the view to a
    // container with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is fixed at false so that the returned root is always the inflated
    // layout itself. Attaching is done separately by addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.game_recharge_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups go in the order written, and each one overwrites id before it searches. When the
    // block is left early, id still holds the id that failed.
    missingId: {
      id = R.id.btn_now_pay;
      Button btnNowPay = rootView.findViewById(id);
      if (btnNowPay == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_select_area_layout;
      ConstraintLayout clSelectAreaLayout = rootView.findViewById(id);
      if (clSelectAreaLayout == null) {
        break missingId;
      }

      // The cast happens between lookups. If the root is not a ConstraintLayout and tv_pay_money
      // is also absent, a ClassCastException is thrown here and the missing-view exception is
      // never reached.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.et_account_input;
      EditText etAccountInput = rootView.findViewById(id);
      if (etAccountInput == null) {
        break missingId;
      }

      id = R.id.fl_type_container;
      FrameLayout flTypeContainer = rootView.findViewById(id);
      if (flTypeContainer == null) {
        break missingId;
      }

      id = R.id.iv_account_icon;
      ImageView ivAccountIcon = rootView.findViewById(id);
      if (ivAccountIcon == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_game_cover;
      SimpleDraweeView ivGameCover = rootView.findViewById(id);
      if (ivGameCover == null) {
        break missingId;
      }

      // line1, line2 and line3 must exist for bind to succeed, even though they are passed only to
      // the constructor and no field keeps them.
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

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      ShadowLayout payLayout = rootView.findViewById(id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.rl_money_grade_list;
      RecyclerView rlMoneyGradeList = rootView.findViewById(id);
      if (rlMoneyGradeList == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      // The title bar is looked up by its own class type. The view must be present, but it is only
      // passed along to the constructor.
      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_account_hint;
      TextView tvAccountHint = rootView.findViewById(id);
      if (tvAccountHint == null) {
        break missingId;
      }

      id = R.id.tv_area_service;
      TextView tvAreaService = rootView.findViewById(id);
      if (tvAreaService == null) {
        break missingId;
      }

      id = R.id.tv_area_service_role;
      TextView tvAreaServiceRole = rootView.findViewById(id);
      if (tvAreaServiceRole == null) {
        break missingId;
      }

      id = R.id.tv_default_account;
      TextView tvDefaultAccount = rootView.findViewById(id);
      if (tvDefaultAccount == null) {
        break missingId;
      }

      id = R.id.tv_game_area_hint;
      TextView tvGameAreaHint = rootView.findViewById(id);
      if (tvGameAreaHint == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      // tv_pay_hint is required in the same way: if it is absent, bind throws, even though only
      // tvPayMoney is kept as a field.
      id = R.id.tv_pay_hint;
      TextView tvPayHint = rootView.findViewById(id);
      if (tvPayHint == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as content, so both constructor
      // arguments refer to one object.
      return new GameRechargeBinding((ConstraintLayout) rootView, btnNowPay, clContent,
          clSelectAreaLayout, content, etAccountInput, flTypeContainer, ivAccountIcon, ivClear,
          ivGameCover, line1, line2, line3, payLayout, rlMoneyGradeList, scrollview, title,
          tvAccountHint, tvAreaService, tvAreaServiceRole, tvDefaultAccount, tvGameAreaHint,
          tvGameName, tvPayHint, tvPayMoney);
    }
    // getResourceName returns a full name of the form package:id/entry, so a layout without
    // tv_pay_money produces "Missing required view with ID: " followed by that full name ending in
    // id/tv_pay_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
