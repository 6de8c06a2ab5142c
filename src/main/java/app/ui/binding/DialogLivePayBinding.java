/*
 * Binds the live payment dialog layout, whose root is a FrameLayout, to typed fields. These cover
 * the pay button, two payment-method rows with tick marks, a dropdown, and text for coins, amount
 * and a hint. inflate builds R.layout.dialog_live_pay and passes its root to bind. bind checks
 * thirteen IDs in a fixed order, throws on the first one absent, and otherwise hands all of them
 * to the constructor; getRoot returns the root that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class DialogLivePayBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that type, and getRoot exposes it with the
   * same type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnNowPay;

  @NonNull
  public final ConstraintLayout clAlipayLayout;

  @NonNull
  public final ConstraintLayout clWechatLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final ImageView ivTickAlipay;

  @NonNull
  public final ImageView ivTickWechat;

  @NonNull
  public final LinearLayout llOtherPayWay;

  @NonNull
  public final TextView tvBoxCoin;

  @NonNull
  public final TextView tvAlipayHint;

  @NonNull
  public final TextView tvPayMoney;

  /**
   * line1 and tvSign are required by bind but not stored, so they must stay in the
   * layout even though no field exposes them.
   */
  public DialogLivePayBinding(@NonNull FrameLayout rootView, @NonNull Button btnNowPay,
      @NonNull ConstraintLayout clAlipayLayout, @NonNull ConstraintLayout clWechatLayout,
      @NonNull ImageView ivClose, @NonNull ImageView ivDropdown, @NonNull ImageView ivTickAlipay,
      @NonNull ImageView ivTickWechat, @NonNull View line1, @NonNull LinearLayout llOtherPayWay,
      @NonNull TextView tvAlipayHint, @NonNull TextView tvBoxCoin, @NonNull TextView tvPayMoney,
      @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.btnNowPay = btnNowPay;
    this.clAlipayLayout = clAlipayLayout;
    this.clWechatLayout = clWechatLayout;
    this.ivClose = ivClose;
    this.ivDropdown = ivDropdown;
    this.ivTickAlipay = ivTickAlipay;
    this.ivTickWechat = ivTickWechat;
    this.llOtherPayWay = llOtherPayWay;
    // As parameters, tvAlipayHint comes before tvBoxCoin, matching bind's call, while the fields
    // are declared the other way round; assignment is by name, so each field still gets the right
    // view.
    this.tvBoxCoin = tvBoxCoin;
    this.tvAlipayHint = tvAlipayHint;
    this.tvPayMoney = tvPayMoney;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach getRoot() itself, such as by setting it as
    // a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached even when parent is given, because attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.dialog_live_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivePayBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in alphabetical order of ID, which is also the constructor's parameter order,
      // and the first ID that findViewById cannot resolve is the one reported.
      id = R.id.btn_now_pay;
      Button btnNowPay = rootView.findViewById(id);
      if (btnNowPay == null) {
        break missingId;
      }

      id = R.id.cl_alipay_layout;
      ConstraintLayout clAlipayLayout = rootView.findViewById(id);
      if (clAlipayLayout == null) {
        break missingId;
      }

      id = R.id.cl_wechat_layout;
      ConstraintLayout clWechatLayout = rootView.findViewById(id);
      if (clWechatLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_dropdown;
      ImageView ivDropdown = rootView.findViewById(id);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.iv_tick_alipay;
      ImageView ivTickAlipay = rootView.findViewById(id);
      if (ivTickAlipay == null) {
        break missingId;
      }

      id = R.id.iv_tick_wechat;
      ImageView ivTickWechat = rootView.findViewById(id);
      if (ivTickWechat == null) {
        break missingId;
      }

      // line1 is only checked for presence as a plain View, so any view type under that ID
      // satisfies bind.
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_other_pay_way;
      LinearLayout llOtherPayWay = rootView.findViewById(id);
      if (llOtherPayWay == null) {
        break missingId;
      }

      id = R.id.tv_alipay_hint;
      TextView tvAlipayHint = rootView.findViewById(id);
      if (tvAlipayHint == null) {
        break missingId;
      }

      id = R.id.tv_box_coin;
      TextView tvBoxCoin = rootView.findViewById(id);
      if (tvBoxCoin == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the bound root is any other view
      // type.
      return new DialogLivePayBinding((FrameLayout) rootView, btnNowPay, clAlipayLayout,
          clWechatLayout, ivClose, ivDropdown, ivTickAlipay, ivTickWechat, line1, llOtherPayWay,
          tvAlipayHint, tvBoxCoin, tvPayMoney, tvSign);
    }
    // Example: if the layout lacks tv_sign but has every other view, all twelve earlier checks
    // pass and the message names the tv_sign resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
