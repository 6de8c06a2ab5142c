/*
 * Binds the activity_withdraw_detail layout, exposing the btn_again_withdraw button, a Fresco
 * cover image and text views for money, actual amount, service charge, order id, status, times and
 * remark. Both inflate overloads reach bind, which walks nineteen ids in a fixed order and throws
 * on the first one missing, then casts the root and calls the constructor. The constructor keeps
 * thirteen of its twenty arguments as fields; the other seven are only checked by bind, which
 * insists that the layout contains them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;

public final class WithdrawDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnAgainWithdraw;

  @NonNull
  public final TextView actualGetMoney;

  @NonNull
  public final SimpleDraweeView coverImage;

  /**
   * getTime and getTimeHint are both kept, unlike actualGetMoneyHint, orderIdHint,
   * serviceChargeHint and timeHint, which bind checks but the constructor discards.
   */
  @NonNull
  public final TextView getTime;

  @NonNull
  public final TextView getTimeHint;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView remarkHint;

  @NonNull
  public final TextView serviceCharge;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * clContent, title, actualGetMoneyHint, name, orderIdHint, serviceChargeHint and timeHint are
   * accepted but not stored, so code using this binding cannot reach them through it.
   */
  public WithdrawDetailBinding(@NonNull ConstraintLayout root, @NonNull Button btnAgainWithdraw,
      @NonNull ConstraintLayout clContent, @NonNull SimpleDraweeView coverImage,
      @NonNull TitleBar title, @NonNull TextView actualGetMoney,
      @NonNull TextView actualGetMoneyHint, @NonNull TextView getTime,
      @NonNull TextView getTimeHint, @NonNull TextView money, @NonNull TextView name,
      @NonNull TextView orderId, @NonNull TextView orderIdHint, @NonNull TextView remark,
      @NonNull TextView remarkHint, @NonNull TextView serviceCharge,
      @NonNull TextView serviceChargeHint, @NonNull TextView status, @NonNull TextView time,
      @NonNull TextView timeHint) {
    // Every assigned field is final and set only here, so the binding cannot be pointed at a
    // different view tree after construction.
    this.root = root;
    this.btnAgainWithdraw = btnAgainWithdraw;
    this.coverImage = coverImage;
    this.actualGetMoney = actualGetMoney;
    this.getTime = getTime;
    this.getTimeHint = getTimeHint;
    this.money = money;
    this.orderId = orderId;
    this.remark = remark;
    this.remarkHint = remarkHint;
    this.serviceCharge = serviceCharge;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): the root is returned detached and, lacking a
    // parent, gets no LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, which means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_withdraw_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawDetailBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing, the error always names the
      // earliest of them in this sequence.
      id = R.id.btn_again_withdraw;
      Button btnAgainWithdraw = rootView.findViewById(id);
      if (btnAgainWithdraw == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      SimpleDraweeView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      // R.id.title must resolve to a TitleBar; findViewById's generic result is cast at this
      // assignment, so a different view type under that id throws ClassCastException.
      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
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

      id = R.id.tv_get_time;
      TextView getTime = rootView.findViewById(id);
      if (getTime == null) {
        break missingId;
      }

      id = R.id.tv_get_time_hint;
      TextView getTimeHint = rootView.findViewById(id);
      if (getTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView orderId = rootView.findViewById(id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.tv_order_id_hint;
      TextView orderIdHint = rootView.findViewById(id);
      if (orderIdHint == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.tv_remark_hint;
      TextView remarkHint = rootView.findViewById(id);
      if (remarkHint == null) {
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

      id = R.id.tv_status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_time_hint;
      TextView timeHint = rootView.findViewById(id);
      if (timeHint == null) {
        break missingId;
      }

      // The root cast happens only here, after all nineteen lookups succeed; a
      // non-ConstraintLayout root therefore throws ClassCastException rather than the missing-view
      // error.
      return new WithdrawDetailBinding((ConstraintLayout) rootView, btnAgainWithdraw, clContent,
          coverImage, title, actualGetMoney, actualGetMoneyHint, getTime, getTimeHint, money, name,
          orderId, orderIdHint, remark, remarkHint, serviceCharge, serviceChargeHint, status, time,
          timeHint);
    }
    // Example: if tv_order_id_hint is absent, id holds R.id.tv_order_id_hint when the block exits,
    // the message names that entry, and tv_remark onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
