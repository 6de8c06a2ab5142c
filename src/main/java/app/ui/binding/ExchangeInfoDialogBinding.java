/*
 * Wraps the dialog_exchange_info layout, whose root is a FrameLayout, and exposes the confirm
 * button, the close image and three text entry fields. inflate creates the view tree, either
 * detached or added to a parent, and hands it to bind. bind checks each listed ID in order and
 * either constructs the binding or throws with the resource name of the first ID it could not
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class ExchangeInfoDialogBinding implements ViewBinding {
  /**
   * The view bind was given, kept typed as FrameLayout; getRoot returns this same reference.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Button btnConfirmExchange;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etQq;

  @NonNull
  public final EditText etWx;

  @NonNull
  public final ImageView ivCloseInfo;

  /**
   * The row containers and label text views are passed in so that bind can insist they exist. Only
   * the six views assigned below are kept.
   */
  public ExchangeInfoDialogBinding(@NonNull FrameLayout root, @NonNull Button btnConfirmExchange,
      @NonNull EditText etPhone, @NonNull EditText etQq, @NonNull EditText etWx,
      @NonNull ImageView ivCloseInfo, @NonNull ConstraintLayout llPhone,
      @NonNull ConstraintLayout llQq, @NonNull ConstraintLayout llWx,
      @NonNull TextView tvExchangeTitle, @NonNull TextView tvPhone, @NonNull TextView tvQq,
      @NonNull TextView tvWx) {
    this.root = root;
    this.btnConfirmExchange = btnConfirmExchange;
    this.etPhone = etPhone;
    this.etQq = etQq;
    this.etWx = etWx;
    this.ivCloseInfo = ivCloseInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExchangeInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view, not the parent, is returned. When attaching,
    // it is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exchange_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // On the first absent view, break skips the constructor and id still holds that view's ID. For
    // example, with ll_qq absent, the lookups from ll_wx onward never run.
    missingId: {
      id = R.id.btn_confirmExchange;
      Button btnConfirmExchange = rootView.findViewById(id);
      if (btnConfirmExchange == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_qq;
      EditText etQq = rootView.findViewById(id);
      if (etQq == null) {
        break missingId;
      }

      id = R.id.et_wx;
      EditText etWx = rootView.findViewById(id);
      if (etWx == null) {
        break missingId;
      }

      id = R.id.iv_closeInfo;
      ImageView ivCloseInfo = rootView.findViewById(id);
      if (ivCloseInfo == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      ConstraintLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      ConstraintLayout llQq = rootView.findViewById(id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      ConstraintLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.tv_exchangeTitle;
      TextView tvExchangeTitle = rootView.findViewById(id);
      if (tvExchangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout. Any other root type makes this cast throw
      // ClassCastException instead of the missing-view exception.
      return new ExchangeInfoDialogBinding((FrameLayout) rootView, btnConfirmExchange, etPhone,
          etQq, etWx, ivCloseInfo, llPhone, llQq, llWx, tvExchangeTitle, tvPhone, tvQq, tvWx);
    }
    // Converts the failing ID into its readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
