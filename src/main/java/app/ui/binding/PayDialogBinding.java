/*
 * Binds the views of the dialog_pay layout, a pay button, back and close icons, and amount and
 * order text views, to typed fields. inflate creates the layout and passes its root to bind. bind
 * looks up every required view in alphabetical order of the id names, including nested containers,
 * dividers and labels. A binding exists only when all those lookups succeed. The first absent id
 * aborts construction with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.galravex.legendbox.R;

public final class PayDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNowPay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvActualPayMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderInfo;

  public PayDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNowPay,
      @NonNull ConstraintLayout clPayWayLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull View line2, @NonNull View line3,
      @NonNull LinearLayout llMoney, @NonNull ShadowLayout payLayout,
      @NonNull TextView tvActualPayMoney, @NonNull TextView tvMoney, @NonNull TextView tvOrderInfo,
      @NonNull TextView tvOrderInfoHint, @NonNull TextView tvPayMoney, @NonNull TextView tvPayWay) {
    this.rootView = rootView;
    this.btnNowPay = btnNowPay;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.tvActualPayMoney = tvActualPayMoney;
    this.tvMoney = tvMoney;
    this.tvOrderInfo = tvOrderInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment, and the dialog root's layout_ attributes are not applied as
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, which bind must cast; with true
    // the parent would come back instead.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    // A true flag requires a non-null parent, since addView is then invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set.
    int id;
    missingId: {
      id = R.id.btn_now_pay;
      Button btnNowPay = rootView.findViewById(id);
      if (btnNowPay == null) {
        // Each check sets id before its lookup, so a break always leaves id pointing at the view
        // just searched for.
        break missingId;
      }

      id = R.id.cl_pay_way_layout;
      // This nested ConstraintLayout is found anywhere under the root; findViewById searches the
      // whole subtree, not only direct children.
      ConstraintLayout clPayWayLayout = rootView.findViewById(id);
      if (clPayWayLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      // Example: if line2 is absent but line3 is present, the break happens here with id equal to
      // R.id.line2. line3 is never examined, and the message names line2.
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      // The type of payLayout comes from an imported library; a view with this id of another class
      // throws ClassCastException on assignment.
      ShadowLayout payLayout = rootView.findViewById(id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.tv_actual_pay_money;
      TextView tvActualPayMoney = rootView.findViewById(id);
      if (tvActualPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_info;
      TextView tvOrderInfo = rootView.findViewById(id);
      // If tv_order_info is missing, the check for tv_order_info_hint is never reached, even when
      // that view is also absent.
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_info_hint;
      TextView tvOrderInfoHint = rootView.findViewById(id);
      if (tvOrderInfoHint == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = rootView.findViewById(id);
      if (tvPayWay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other root type throws
      // ClassCastException after all lookups pass.
      return new PayDialogBinding((ConstraintLayout) rootView, btnNowPay, clPayWayLayout, ivBack,
          ivClose, line2, line3, llMoney, payLayout, tvActualPayMoney, tvMoney, tvOrderInfo,
          tvOrderInfoHint, tvPayMoney, tvPayWay);
    }
    // Reached only by a break, so id names exactly one absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
