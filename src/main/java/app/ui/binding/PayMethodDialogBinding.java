package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

/**
 * Holds the views of R.layout.pay_method_dialog;
 * bind looks up every view by id and each one is required.
 */
public final class PayMethodDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout alipayOption;

  @NonNull
  public final ImageView alipayCheck;

  @NonNull
  public final ConstraintLayout wechatOption;

  @NonNull
  public final ImageView wechatCheck;

  @NonNull
  public final ConstraintLayout boxCoinOption;

  @NonNull
  public final TextView boxCoinText;

  @NonNull
  public final ImageView boxCoinCheck;

  @NonNull
  public final ConstraintLayout coinOption;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final ImageView coinCheck;

  @NonNull
  public final LinearLayout expandButton;

  @NonNull
  public final ImageView expandIcon;

  public PayMethodDialogBinding(@NonNull ConstraintLayout root, @NonNull ImageView closeIcon,
      @NonNull ConstraintLayout alipayOption, @NonNull ImageView alipayCheck,
      @NonNull ConstraintLayout wechatOption, @NonNull ImageView wechatCheck,
      @NonNull ConstraintLayout boxCoinOption, @NonNull TextView boxCoinText,
      @NonNull ImageView boxCoinCheck, @NonNull ConstraintLayout coinOption,
      @NonNull TextView coinText, @NonNull ImageView coinCheck, @NonNull LinearLayout expandButton,
      @NonNull ImageView expandIcon) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.alipayOption = alipayOption;
    this.alipayCheck = alipayCheck;
    this.wechatOption = wechatOption;
    this.wechatCheck = wechatCheck;
    this.boxCoinOption = boxCoinOption;
    this.boxCoinText = boxCoinText;
    this.boxCoinCheck = boxCoinCheck;
    this.coinOption = coinOption;
    this.coinText = coinText;
    this.coinCheck = coinCheck;
    this.expandButton = expandButton;
    this.expandIcon = expandIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PayMethodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_method_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayMethodDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.alipay_option;
      ConstraintLayout alipayOption = rootView.findViewById(id);
      if (alipayOption == null) {
        break missingId;
      }

      id = R.id.alipay_check;
      ImageView alipayCheck = rootView.findViewById(id);
      if (alipayCheck == null) {
        break missingId;
      }

      id = R.id.wechat_option;
      ConstraintLayout wechatOption = rootView.findViewById(id);
      if (wechatOption == null) {
        break missingId;
      }

      id = R.id.wechat_check;
      ImageView wechatCheck = rootView.findViewById(id);
      if (wechatCheck == null) {
        break missingId;
      }

      id = R.id.box_coin_option;
      ConstraintLayout boxCoinOption = rootView.findViewById(id);
      if (boxCoinOption == null) {
        break missingId;
      }

      id = R.id.box_coin_text;
      TextView boxCoinText = rootView.findViewById(id);
      if (boxCoinText == null) {
        break missingId;
      }

      id = R.id.box_coin_check;
      ImageView boxCoinCheck = rootView.findViewById(id);
      if (boxCoinCheck == null) {
        break missingId;
      }

      id = R.id.coin_option;
      ConstraintLayout coinOption = rootView.findViewById(id);
      if (coinOption == null) {
        break missingId;
      }

      id = R.id.coin_text;
      TextView coinText = rootView.findViewById(id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.coin_check;
      ImageView coinCheck = rootView.findViewById(id);
      if (coinCheck == null) {
        break missingId;
      }

      id = R.id.expand_button;
      LinearLayout expandButton = rootView.findViewById(id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.expand_icon;
      ImageView expandIcon = rootView.findViewById(id);
      if (expandIcon == null) {
        break missingId;
      }

      return new PayMethodDialogBinding((ConstraintLayout) rootView, closeIcon, alipayOption,
          alipayCheck, wechatOption, wechatCheck, boxCoinOption, boxCoinText, boxCoinCheck,
          coinOption, coinText, coinCheck, expandButton, expandIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
