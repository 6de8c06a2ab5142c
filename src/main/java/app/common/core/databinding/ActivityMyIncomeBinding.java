package app.common.core.databinding;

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
import com.galravex.legendbox.title.TitleBar;

/**
 * Holds the views of R.layout.activity_my_income;
 * bind looks up every view by id and each one is required.
 */
public final class ActivityMyIncomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvCanWithdrawNum;

  @NonNull
  public final TextView tvCantWithdrawNum;

  @NonNull
  public final TextView tvSaleOrder;

  @NonNull
  public final TextView tvWithdrawRecord;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final Button btnWithdrawCoin;

  @NonNull
  public final Button btnWithdrawMoney;

  public ActivityMyIncomeBinding(@NonNull ConstraintLayout root, @NonNull TitleBar titleBar,
      @NonNull TextView tvMoney, @NonNull TextView tvCanWithdrawNum,
      @NonNull TextView tvCantWithdrawNum, @NonNull TextView tvSaleOrder,
      @NonNull TextView tvWithdrawRecord, @NonNull ImageView ivDot, @NonNull Button btnWithdrawCoin,
      @NonNull Button btnWithdrawMoney) {
    this.root = root;
    this.titleBar = titleBar;
    this.tvMoney = tvMoney;
    this.tvCanWithdrawNum = tvCanWithdrawNum;
    this.tvCantWithdrawNum = tvCantWithdrawNum;
    this.tvSaleOrder = tvSaleOrder;
    this.tvWithdrawRecord = tvWithdrawRecord;
    this.ivDot = ivDot;
    this.btnWithdrawCoin = btnWithdrawCoin;
    this.btnWithdrawMoney = btnWithdrawMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIncomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_can_withdraw_num;
      TextView tvCanWithdrawNum = rootView.findViewById(id);
      if (tvCanWithdrawNum == null) {
        break missingId;
      }

      id = R.id.tv_cant_withdraw_num;
      TextView tvCantWithdrawNum = rootView.findViewById(id);
      if (tvCantWithdrawNum == null) {
        break missingId;
      }

      id = R.id.tv_sale_order;
      TextView tvSaleOrder = rootView.findViewById(id);
      if (tvSaleOrder == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_record;
      TextView tvWithdrawRecord = rootView.findViewById(id);
      if (tvWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.btn_withdraw_coin;
      Button btnWithdrawCoin = rootView.findViewById(id);
      if (btnWithdrawCoin == null) {
        break missingId;
      }

      id = R.id.btn_withdraw_money;
      Button btnWithdrawMoney = rootView.findViewById(id);
      if (btnWithdrawMoney == null) {
        break missingId;
      }

      return new ActivityMyIncomeBinding((ConstraintLayout) rootView, titleBar, tvMoney,
          tvCanWithdrawNum, tvCantWithdrawNum, tvSaleOrder, tvWithdrawRecord, ivDot,
          btnWithdrawCoin, btnWithdrawMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
