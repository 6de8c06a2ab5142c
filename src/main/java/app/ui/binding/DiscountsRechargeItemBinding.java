/*
 * Binds the views of one discounts recharge item: a check box and five text views for the type,
 * coupon time, hint, money and server name. The single inflate overload builds the layout and
 * hands it to bind. bind resolves six ids in order and fails on the first one absent, and every
 * view it finds is stored in a public final field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

/**
 * A view binding class for the view {@code R.layout.discounts_recharge_item}.
 * <p>Views are referenced by name.
 */
public final class DiscountsRechargeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView discountsTypeText;

  @NonNull
  public final TextView couponTimeText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView serverNameText;

  /**
   * The root comes first, then the views in bind's lookup order. All six are stored.
   */
  public DiscountsRechargeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView discountsTypeText,
      @NonNull TextView couponTimeText, @NonNull TextView hintText, @NonNull TextView moneyText,
      @NonNull TextView serverNameText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.discountsTypeText = discountsTypeText;
    this.couponTimeText = couponTimeText;
    this.hintText = hintText;
    this.moneyText = moneyText;
    this.serverNameText = serverNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This binding has no inflate overload without a parent, so callers must pass one explicitly. It
   * may still be null, as long as attachToParent is false.
   */
  @NonNull
  public static DiscountsRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // params without attaching it. Attaching is left to addView below.
    View root = inflater.inflate(R.layout.discounts_recharge_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountsRechargeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves id holding the id that was not found.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.discounts_type;
      TextView discountsTypeText = rootView.findViewById(id);
      if (discountsTypeText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView couponTimeText = rootView.findViewById(id);
      if (couponTimeText == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_server_name;
      TextView serverNameText = rootView.findViewById(id);
      if (serverNameText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DiscountsRechargeItemBinding((ConstraintLayout) rootView, checkBox,
          discountsTypeText, couponTimeText, hintText, moneyText, serverNameText);
    }
    // Lookups stop at the first failure. A layout missing both checkbox and tv_money reports only
    // checkbox, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
