/*
 * Holds typed references to the views of the activity_deal_coin_withdraw layout, so callers can
 * use those views without repeated lookups. A caller gets an instance from one of the inflate
 * methods, which inflate the layout and hand its root to bind. bind looks up every required child
 * id in a fixed order. It either builds the binding from what it found or throws an exception
 * naming the first id it could not find. Every field is final and points into the single inflated
 * tree that getRoot returns.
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
import com.galravex.legendbox.main.user.home.view.WithdrawProtocolView;
import com.galravex.legendbox.title.TitleBar;

/**
 * Instances come only from the constructor, and bind calls it only after every lookup returned a
 * view, so a binding built through bind never holds a null field.
 */
public final class ActivityDealCoinWithdrawBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout, which makes it the parent of all the
   * other fields.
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
  public final ImageView ivHelp;

  @NonNull
  public final View line;

  @NonNull
  public final WithdrawProtocolView protocol;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvAlipayAccountHint;

  @NonNull
  public final TextView tvAlipayName;

  @NonNull
  public final TextView tvAllWithdraw;

  @NonNull
  public final TextView tvCanWithdrawCoin;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvMinWithdrawMoney;

  @NonNull
  public final TextView tvOpenUserSale;

  @NonNull
  public final TextView tvWaitEntryCoin;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawRechargeHint;

  /**
   * Stores the views without checking them. A caller other than bind must pass views from one
   * tree, or the fields would no longer share a root.
   */
  public ActivityDealCoinWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnWithdraw, @NonNull EditText etAccount, @NonNull EditText etWithdrawMoney,
      @NonNull ImageView ivDot, @NonNull ImageView ivHelp, @NonNull View line,
      @NonNull View line2, @NonNull WithdrawProtocolView protocol, @NonNull TitleBar title,
      @NonNull TextView tvAlipayAccountHint, @NonNull TextView tvAlipayName,
      @NonNull TextView tvAllWithdraw, @NonNull TextView tvCanWithdrawCoin,
      @NonNull TextView tvDealCoinHint, @NonNull TextView tvHint1,
      @NonNull TextView tvMinWithdrawMoney, @NonNull TextView tvOpenUserSale,
      @NonNull TextView tvWaitEntryCoin, @NonNull TextView tvWithdraw,
      @NonNull TextView tvWithdrawMoneyHint, @NonNull TextView tvWithdrawRechargeHint) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.etAccount = etAccount;
    this.etWithdrawMoney = etWithdrawMoney;
    this.ivDot = ivDot;
    this.ivHelp = ivHelp;
    this.line = line;
    this.protocol = protocol;
    this.title = title;
    this.tvAlipayAccountHint = tvAlipayAccountHint;
    this.tvAlipayName = tvAlipayName;
    this.tvAllWithdraw = tvAllWithdraw;
    this.tvCanWithdrawCoin = tvCanWithdrawCoin;
    this.tvHint1 = tvHint1;
    this.tvMinWithdrawMoney = tvMinWithdrawMoney;
    this.tvOpenUserSale = tvOpenUserSale;
    this.tvWaitEntryCoin = tvWaitEntryCoin;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawRechargeHint = tvWithdrawRechargeHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the cast root so the whole layout can be shown or added to a container as one view.
    return rootView;
  }

  @NonNull
  public static ActivityDealCoinWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealCoinWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding the root to it. The explicit addView below does the attaching only
    // when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_deal_coin_withdraw, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so a layout missing a required view still throws even though its
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. The lookups run in the listed order, and
   * the first one that fails ends the method.
   */
  @NonNull
  public static ActivityDealCoinWithdrawBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception, with
    // id still holding the id that failed. Example: if et_account is absent, btn_withdraw is
    // found, id becomes R.id.et_account, that lookup yields null, and the message names
    // et_account.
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

      id = R.id.iv_help;
      ImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // line2 is a required view: if it is absent, bind fails here the same way as for any other
      // id.
      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.protocol;
      WithdrawProtocolView protocol = rootView.findViewById(id);
      if (protocol == null) {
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

      // tv_deal_coin_hint is also required, and its absence stops the binding here.
      id = R.id.tv_deal_coin_hint;
      TextView tvDealCoinHint = rootView.findViewById(id);
      if (tvDealCoinHint == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_min_withdraw_money;
      TextView tvMinWithdrawMoney = rootView.findViewById(id);
      if (tvMinWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.tv_open_user_sale;
      TextView tvOpenUserSale = rootView.findViewById(id);
      if (tvOpenUserSale == null) {
        break missingId;
      }

      id = R.id.tv_wait_entry_coin;
      TextView tvWaitEntryCoin = rootView.findViewById(id);
      if (tvWaitEntryCoin == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // tv_withdraw_money_hint is required as well; this is the second-to-last check before the
      // binding is built.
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

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even after
      // every child was found.
      return new ActivityDealCoinWithdrawBinding((ConstraintLayout) rootView, btnWithdraw, etAccount,
          etWithdrawMoney, ivDot, ivHelp, line, line2, protocol, title, tvAlipayAccountHint,
          tvAlipayName, tvAllWithdraw, tvCanWithdrawCoin, tvDealCoinHint, tvHint1,
          tvMinWithdrawMoney, tvOpenUserSale, tvWaitEntryCoin, tvWithdraw, tvWithdrawMoneyHint,
          tvWithdrawRechargeHint);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
