package app.common.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;

/**
 * Holds the views of R.layout.activity_withdraw_result_b;
 * bind looks up every view by id and each one is required.
 */
public final class ActivityWithdrawResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView withdrawNum;

  @NonNull
  public final TextView tvWithdrawMoney;

  @NonNull
  public final TextView tvServiceChargeHint;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvRealityHint;

  @NonNull
  public final TextView tvRealityNum;

  @NonNull
  public final TextView tvAccountHint;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvIdHint;

  @NonNull
  public final TextView tvId;

  public ActivityWithdrawResultBinding(@NonNull ConstraintLayout root, @NonNull TitleBar titleBar,
      @NonNull TextView withdrawNum, @NonNull TextView tvWithdrawMoney,
      @NonNull TextView tvServiceChargeHint, @NonNull TextView tvServiceCharge,
      @NonNull TextView tvRealityHint, @NonNull TextView tvRealityNum,
      @NonNull TextView tvAccountHint, @NonNull TextView tvAccount, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvIdHint, @NonNull TextView tvId) {
    this.root = root;
    this.titleBar = titleBar;
    this.withdrawNum = withdrawNum;
    this.tvWithdrawMoney = tvWithdrawMoney;
    this.tvServiceChargeHint = tvServiceChargeHint;
    this.tvServiceCharge = tvServiceCharge;
    this.tvRealityHint = tvRealityHint;
    this.tvRealityNum = tvRealityNum;
    this.tvAccountHint = tvAccountHint;
    this.tvAccount = tvAccount;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvIdHint = tvIdHint;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw_result_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.withdraw_num;
      TextView withdrawNum = rootView.findViewById(id);
      if (withdrawNum == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_money;
      TextView tvWithdrawMoney = rootView.findViewById(id);
      if (tvWithdrawMoney == null) {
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

      id = R.id.tv_reality_hint;
      TextView tvRealityHint = rootView.findViewById(id);
      if (tvRealityHint == null) {
        break missingId;
      }

      id = R.id.tv_reality_num;
      TextView tvRealityNum = rootView.findViewById(id);
      if (tvRealityNum == null) {
        break missingId;
      }

      id = R.id.tv_account_hint;
      TextView tvAccountHint = rootView.findViewById(id);
      if (tvAccountHint == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_id_hint;
      TextView tvIdHint = rootView.findViewById(id);
      if (tvIdHint == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      return new ActivityWithdrawResultBinding((ConstraintLayout) rootView, titleBar, withdrawNum,
          tvWithdrawMoney, tvServiceChargeHint, tvServiceCharge, tvRealityHint, tvRealityNum,
          tvAccountHint, tvAccount, tvStatus, tvTime, tvIdHint, tvId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
