/*
 * Ties the coin withdrawal layout to typed view references. inflate builds the view tree and hands
 * its root to bind. bind resolves every required view by id in a fixed order and passes them all
 * to the constructor. The constructor keeps a subset as public final fields, so a binding never
 * changes after it is built, and getRoot returns the top of the tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;

/**
 * Holds one set of view references per inflated tree; every field is final and assigned once in
 * the constructor.
 */
public final class ActivityCoinWithdrawBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to ConstraintLayout, so the layout's top element must
   * be that type or ClassCastException is thrown.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etWithdrawMoney;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final TextView tvAlipayName;

  @NonNull
  public final TextView tvAllWithdraw;

  @NonNull
  public final TextView tvCanWithdrawCoin;

  @NonNull
  public final TextView tvMinWithdrawMoney;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawRechargeHint;

  @NonNull
  public final TextView tvHint1;

  /**
   * Receives every view bind found, including line, line2, title and three hint texts. Those are
   * checked for existence but kept in no field.
   */
  public ActivityCoinWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnWithdraw, @NonNull EditText etAccount, @NonNull EditText etWithdrawMoney,
      @NonNull ImageView ivDot, @NonNull View line, @NonNull View line2, @NonNull TitleBar title,
      @NonNull TextView tvAlipayAccountHint, @NonNull TextView tvAlipayName,
      @NonNull TextView tvAllWithdraw, @NonNull TextView tvCanWithdrawCoin,
      @NonNull TextView tvHint1, @NonNull TextView tvHint2,
      @NonNull TextView tvMinWithdrawMoney, @NonNull TextView tvWithdraw,
      @NonNull TextView tvWithdrawMoneyHint, @NonNull TextView tvWithdrawRechargeHint) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.etAccount = etAccount;
    this.etWithdrawMoney = etWithdrawMoney;
    this.ivDot = ivDot;
    this.tvAlipayName = tvAlipayName;
    this.tvAllWithdraw = tvAllWithdraw;
    this.tvCanWithdrawCoin = tvCanWithdrawCoin;
    this.tvMinWithdrawMoney = tvMinWithdrawMoney;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawRechargeHint = tvWithdrawRechargeHint;
    this.tvHint1 = tvHint1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_ attributes do not take effect.
   */
  @NonNull
  public static ActivityCoinWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params for the root; attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_coin_withdraw, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinWithdrawBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the id that failed; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.btn_withdraw;
      Button btnWithdraw = rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_withdraw_money;
      EditText etWithdrawMoney = rootView.findViewById(id);
      if (etWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      // line, line2 and title must exist even though no field keeps them; a layout without any of
      // them fails here rather than at the constructor.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_alipay_account_hint;
      TextView tvAlipayAccountHint = rootView.findViewById(id);
      if (tvAlipayAccountHint == null) {
        break missingId;
      }

      id = R.id.tv_alipay_name;
      TextView tvAlipayName = rootView.findViewById(id);
      if (tvAlipayName == null) {
        break missingId;
      }

      id = R.id.tv_all_withdraw;
      TextView tvAllWithdraw = rootView.findViewById(id);
      if (tvAllWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_can_withdraw_coin;
      TextView tvCanWithdrawCoin = rootView.findViewById(id);
      if (tvCanWithdrawCoin == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      TextView tvHint2 = rootView.findViewById(id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_min_withdraw_money;
      TextView tvMinWithdrawMoney = rootView.findViewById(id);
      if (tvMinWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_money_hint;
      TextView tvWithdrawMoneyHint = rootView.findViewById(id);
      if (tvWithdrawMoneyHint == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_recharge_hint;
      TextView tvWithdrawRechargeHint = rootView.findViewById(id);
      if (tvWithdrawRechargeHint == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException and no binding is built.
      return new ActivityCoinWithdrawBinding((ConstraintLayout) rootView, btnWithdraw, etAccount,
          etWithdrawMoney, ivDot, line, line2, title, tvAlipayAccountHint, tvAlipayName,
          tvAllWithdraw, tvCanWithdrawCoin, tvHint1, tvHint2, tvMinWithdrawMoney, tvWithdraw,
          tvWithdrawMoneyHint, tvWithdrawRechargeHint);
    }
    // Turns the numeric id into its package:type/name form for the message. Example: a layout
    // lacking the withdraw button fails at the first lookup, so the message names btn_withdraw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
