/*
 * Binds the dialog_deal_coin_withdraw layout, keeping the withdraw button, the close icon and the
 * text views for coin, withdraw amount, service charge and actual amount, along with the kept hint
 * labels. Both inflate overloads funnel into bind, which walks ten ids in order and stops at the
 * first missing one with a NullPointerException that names it. Fields are final and set once by
 * the constructor, so a binding always refers to the view tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class DealCoinWithdrawDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button withdrawButton;

  @NonNull
  public final TextView actualGetMoney;

  @NonNull
  public final TextView actualGetMoneyHint;

  @NonNull
  public final TextView coin;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView serviceCharge;

  @NonNull
  public final TextView serviceChargeHint;

  @NonNull
  public final TextView withdrawMoney;

  /**
   * coinHint and moneySign are taken as arguments but not stored, so no field reaches them; bind
   * still fails if either id is missing from the layout.
   */
  public DealCoinWithdrawDialogBinding(@NonNull ConstraintLayout root,
      @NonNull Button withdrawButton, @NonNull ImageView closeIcon,
      @NonNull TextView actualGetMoney, @NonNull TextView actualGetMoneyHint,
      @NonNull TextView coin, @NonNull TextView coinHint, @NonNull TextView moneySign,
      @NonNull TextView serviceCharge, @NonNull TextView serviceChargeHint,
      @NonNull TextView withdrawMoney) {
    this.root = root;
    this.withdrawButton = withdrawButton;
    this.closeIcon = closeIcon;
    this.actualGetMoney = actualGetMoney;
    this.actualGetMoneyHint = actualGetMoneyHint;
    this.coin = coin;
    this.serviceCharge = serviceCharge;
    this.serviceChargeHint = serviceChargeHint;
    this.withdrawMoney = withdrawMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DealCoinWithdrawDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned detached, and with no
    // parent its layout_ attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealCoinWithdrawDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so addView below is the only attach; calling with
    // a null parent and attachToParent true throws at parent.addView.
    View root = inflater.inflate(R.layout.dialog_deal_coin_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealCoinWithdrawDialogBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_withdraw;
      Button withdrawButton = rootView.findViewById(id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_actual_get_money;
      TextView actualGetMoney = rootView.findViewById(id);
      if (actualGetMoney == null) {
        break missingId;
      }

      id = R.id.tv_actual_get_money_hint;
      TextView actualGetMoneyHint = rootView.findViewById(id);
      if (actualGetMoneyHint == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.tv_coin_hint;
      TextView coinHint = rootView.findViewById(id);
      if (coinHint == null) {
        break missingId;
      }

      id = R.id.tv_money_sign;
      TextView moneySign = rootView.findViewById(id);
      if (moneySign == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView serviceCharge = rootView.findViewById(id);
      if (serviceCharge == null) {
        break missingId;
      }

      id = R.id.tv_service_charge_hint;
      TextView serviceChargeHint = rootView.findViewById(id);
      if (serviceChargeHint == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_money;
      TextView withdrawMoney = rootView.findViewById(id);
      if (withdrawMoney == null) {
        break missingId;
      }

      // The ConstraintLayout cast is deferred until every lookup has passed, so a wrong root type
      // surfaces as ClassCastException only when all ten ids exist.
      return new DealCoinWithdrawDialogBinding((ConstraintLayout) rootView, withdrawButton,
          closeIcon, actualGetMoney, actualGetMoneyHint, coin, coinHint, moneySign, serviceCharge,
          serviceChargeHint, withdrawMoney);
    }
    // getResourceName turns the numeric id into package:type/entry form; for example, a missing
    // tv_service_charge yields a message ending in id/tv_service_charge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
