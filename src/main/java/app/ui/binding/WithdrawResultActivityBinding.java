/*
 * Binds the activity_withdraw_result layout, exposing the title bar and several text views under a
 * ConstraintLayout root. Both inflate overloads build the tree and call bind. bind walks a fixed
 * list of IDs, stops at the first one not found and throws with its resource name; otherwise it
 * passes every found view to the constructor. The constructor keeps a subset of those views as
 * final fields, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;

public final class WithdrawResultActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvRealityHint;

  @NonNull
  public final TextView tvRealityNum;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvServiceChargeHint;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWithdrawMoney;

  /**
   * Filled from R.id.withdraw_num, which is a different view from tvWithdrawMoney
   * (R.id.tv_withdraw_money).
   */
  @NonNull
  public final TextView withdrawNum;

  /**
   * Parameter order must match the bind call exactly. Nearly all parameters are TextView or View,
   * so a swap compiles and binds the wrong view. The hint row, the hint labels and the three
   * divider views are accepted but not stored.
   */
  public WithdrawResultActivityBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout llHint, @NonNull TitleBar titleBar, @NonNull TextView tvAccount,
      @NonNull TextView tvAccountHint, @NonNull TextView tvFinish, @NonNull TextView tvHint,
      @NonNull TextView tvId, @NonNull TextView tvIdHint, @NonNull TextView tvRealityHint,
      @NonNull TextView tvRealityNum, @NonNull TextView tvSchedule,
      @NonNull TextView tvServiceCharge, @NonNull TextView tvServiceChargeHint,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusHint, @NonNull TextView tvTime,
      @NonNull TextView tvTimeHint, @NonNull TextView tvWithdrawMoney, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull TextView withdrawNum) {
    this.root = root;
    this.titleBar = titleBar;
    this.tvAccount = tvAccount;
    this.tvFinish = tvFinish;
    this.tvId = tvId;
    this.tvRealityHint = tvRealityHint;
    this.tvRealityNum = tvRealityNum;
    this.tvSchedule = tvSchedule;
    this.tvServiceCharge = tvServiceCharge;
    this.tvServiceChargeHint = tvServiceChargeHint;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvWithdrawMoney = tvWithdrawMoney;
    this.withdrawNum = withdrawNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WithdrawResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.activity_withdraw_result, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawResultActivityBinding bind(@NonNull View rootView) {
    int id;
    // A null at any step breaks here with id still set to that view's ID. For example, if
    // tv_status is missing, tv_status_hint and all later IDs are never looked up.
    missingId: {
      id = R.id.ll_hint;
      LinearLayout llHint = rootView.findViewById(id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_hint;
      TextView tvAccountHint = rootView.findViewById(id);
      if (tvAccountHint == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_hint;
      TextView tvIdHint = rootView.findViewById(id);
      if (tvIdHint == null) {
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

      id = R.id.tv_schedule;
      TextView tvSchedule = rootView.findViewById(id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = rootView.findViewById(id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_service_charge_hint;
      TextView tvServiceChargeHint = rootView.findViewById(id);
      if (tvServiceChargeHint == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_hint;
      TextView tvStatusHint = rootView.findViewById(id);
      if (tvStatusHint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_hint;
      TextView tvTimeHint = rootView.findViewById(id);
      if (tvTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_money;
      TextView tvWithdrawMoney = rootView.findViewById(id);
      if (tvWithdrawMoney == null) {
        break missingId;
      }

      // The generic IDs view, view2 and view3 are read as plain View into divider1 to divider3.
      // They are still required for bind to succeed.
      id = R.id.view;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.withdraw_num;
      TextView withdrawNum = rootView.findViewById(id);
      if (withdrawNum == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new WithdrawResultActivityBinding((ConstraintLayout) rootView, llHint, titleBar,
          tvAccount, tvAccountHint, tvFinish, tvHint, tvId, tvIdHint, tvRealityHint, tvRealityNum,
          tvSchedule, tvServiceCharge, tvServiceChargeHint, tvStatus, tvStatusHint, tvTime,
          tvTimeHint, tvWithdrawMoney, divider1, divider2, divider3, withdrawNum);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // …:id/tv_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
