package app.client.core.databinding;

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

/**
 * Holds the views of R.layout.dialog_deal_coin_withdraw_b;
 * bind looks up every view by id and each one is required.
 */
public final class DialogDealCoinWithdrawBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView tvWithdrawMoney;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvServiceChargeHint;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvActualGetMoneyHint;

  @NonNull
  public final TextView tvActualGetMoney;

  @NonNull
  public final Button btnWithdraw;

  public DialogDealCoinWithdrawBinding(@NonNull ConstraintLayout root, @NonNull ImageView closeIcon,
      @NonNull TextView tvWithdrawMoney, @NonNull TextView tvCoin,
      @NonNull TextView tvServiceChargeHint, @NonNull TextView tvServiceCharge,
      @NonNull TextView tvActualGetMoneyHint, @NonNull TextView tvActualGetMoney,
      @NonNull Button btnWithdraw) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.tvWithdrawMoney = tvWithdrawMoney;
    this.tvCoin = tvCoin;
    this.tvServiceChargeHint = tvServiceChargeHint;
    this.tvServiceCharge = tvServiceCharge;
    this.tvActualGetMoneyHint = tvActualGetMoneyHint;
    this.tvActualGetMoney = tvActualGetMoney;
    this.btnWithdraw = btnWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogDealCoinWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDealCoinWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_deal_coin_withdraw_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDealCoinWithdrawBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_money;
      TextView tvWithdrawMoney = rootView.findViewById(id);
      if (tvWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_service_charge_hint;
      TextView tvServiceChargeHint = rootView.findViewById(id);
      if (tvServiceChargeHint == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = rootView.findViewById(id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_actual_get_money_hint;
      TextView tvActualGetMoneyHint = rootView.findViewById(id);
      if (tvActualGetMoneyHint == null) {
        break missingId;
      }

      id = R.id.tv_actual_get_money;
      TextView tvActualGetMoney = rootView.findViewById(id);
      if (tvActualGetMoney == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      Button btnWithdraw = rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }

      return new DialogDealCoinWithdrawBinding((ConstraintLayout) rootView, closeIcon,
          tvWithdrawMoney, tvCoin, tvServiceChargeHint, tvServiceCharge, tvActualGetMoneyHint,
          tvActualGetMoney, btnWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
