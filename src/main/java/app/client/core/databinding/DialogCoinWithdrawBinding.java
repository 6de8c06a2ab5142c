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
 * Holds the views of R.layout.dialog_coin_withdraw_b;
 * bind looks up every view by id and each one is required.
 */
public final class DialogCoinWithdrawBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvWithdrawMoney;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvServiceChargeHint;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvActualGetMoney;

  @NonNull
  public final Button btnWithdraw;

  public DialogCoinWithdrawBinding(@NonNull ConstraintLayout root, @NonNull ImageView closeImage,
      @NonNull TextView tvHint, @NonNull TextView tvWithdrawMoney, @NonNull TextView tvCoin,
      @NonNull TextView tvServiceChargeHint, @NonNull TextView tvServiceCharge,
      @NonNull TextView tvActualGetMoney, @NonNull Button btnWithdraw) {
    this.root = root;
    this.closeImage = closeImage;
    this.tvHint = tvHint;
    this.tvWithdrawMoney = tvWithdrawMoney;
    this.tvCoin = tvCoin;
    this.tvServiceChargeHint = tvServiceChargeHint;
    this.tvServiceCharge = tvServiceCharge;
    this.tvActualGetMoney = tvActualGetMoney;
    this.btnWithdraw = btnWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCoinWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_coin_withdraw_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinWithdrawBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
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

      return new DialogCoinWithdrawBinding((ConstraintLayout) rootView, closeImage, tvHint,
          tvWithdrawMoney, tvCoin, tvServiceChargeHint, tvServiceCharge, tvActualGetMoney,
          btnWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
