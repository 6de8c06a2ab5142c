/*
 * Holds references to the member payment dialog's views: a close icon, title, price, deadline,
 * rules and pay texts, and two payment options, each an ImageView paired with an ImageTextView.
 * inflate produces the tree and bind resolves twelve ids in order, throwing on the first one not
 * found. The constructor stores ten of the views; the divider and the select-pay-way text must
 * exist but are not kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.view.ImageTextView;

/**
 * A view binding class for the view {@code R.layout.dialog_member_pay}.
 * <p>Views are referenced by name.
 */
public final class DialogMemberPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed ImageView although its id starts with cb_. ImageView has no checked state of its own, so
   * any selected look comes from what is set on the image.
   */
  @NonNull
  public final ImageView alipayIcon;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageTextView alipayText;

  @NonNull
  public final TextView deadlineText;

  @NonNull
  public final TextView memberRulesText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageTextView wechatText;

  /**
   * The root comes first, then the views in bind's lookup order. dividerLine and selectPayWayText
   * are accepted but not assigned to any field.
   */
  public DialogMemberPayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView alipayIcon,
      @NonNull ImageView wechatIcon, @NonNull ImageView closeIcon, @NonNull View dividerLine,
      @NonNull ImageTextView alipayText, @NonNull TextView deadlineText,
      @NonNull TextView memberRulesText, @NonNull TextView payText, @NonNull TextView priceText,
      @NonNull TextView selectPayWayText, @NonNull TextView titleText,
      @NonNull ImageTextView wechatText) {
    this.rootView = rootView;
    this.alipayIcon = alipayIcon;
    this.wechatIcon = wechatIcon;
    this.closeIcon = closeIcon;
    this.alipayText = alipayText;
    this.deadlineText = deadlineText;
    this.memberRulesText = memberRulesText;
    this.payText = payText;
    this.priceText = priceText;
    this.titleText = titleText;
    this.wechatText = wechatText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberPayBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The root's layout params come from parent when one is
    // given, and attaching is done below only on request.
    View root = inflater.inflate(R.layout.dialog_member_pay, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberPayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is written before every lookup, so a break leaves it pointing at the failed id.
    missingId: {
      id = R.id.cb_alipay;
      ImageView alipayIcon = rootView.findViewById(id);
      if (alipayIcon == null) {
        break missingId;
      }

      id = R.id.cb_wechat;
      ImageView wechatIcon = rootView.findViewById(id);
      if (wechatIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      ImageTextView alipayText = rootView.findViewById(id);
      if (alipayText == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView deadlineText = rootView.findViewById(id);
      if (deadlineText == null) {
        break missingId;
      }

      id = R.id.tv_member_rules;
      TextView memberRulesText = rootView.findViewById(id);
      if (memberRulesText == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView payText = rootView.findViewById(id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_select_pay_way;
      TextView selectPayWayText = rootView.findViewById(id);
      if (selectPayWayText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      ImageTextView wechatText = rootView.findViewById(id);
      if (wechatText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws
      // ClassCastException.
      return new DialogMemberPayBinding((ConstraintLayout) rootView, alipayIcon, wechatIcon,
          closeIcon, dividerLine, alipayText, deadlineText, memberRulesText, payText, priceText,
          selectPayWayText, titleText, wechatText);
    }
    // For example, if tv_price is missing, the eight lookups before it have succeeded and id holds
    // R.id.tv_price. The exception message ends with its resource name in package:id/tv_price
    // form, and the three later ids are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
