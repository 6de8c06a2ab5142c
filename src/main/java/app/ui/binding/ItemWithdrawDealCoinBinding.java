/*
 * Binds the item_withdraw_deal_coin row, whose root is a ShadowLayout, to typed view fields.
 * inflate creates the row and delegates to bind. bind checks seven required ids in order and
 * either constructs the binding or throws, naming the first missing one. Six of those views are
 * exposed as final fields alongside the root.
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

import com.lihang.ShadowLayout;
import com.galravex.legendbox.R;

public final class ItemWithdrawDealCoinBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final TextView charge;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * hint must be present for bind to succeed but is not stored; container, dot, charge, money,
   * status and time are.
   */
  public ItemWithdrawDealCoinBinding(@NonNull ShadowLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView dot, @NonNull TextView charge,
      @NonNull TextView hint, @NonNull TextView money, @NonNull TextView status,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.container = container;
    this.dot = dot;
    this.charge = charge;
    this.money = money;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawDealCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_withdraw_deal_coin, parent, false);
    // Attaching calls addView on parent directly, so a null parent with attachToParent true
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawDealCoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id variable always holds the id of the lookup in progress, so a null result breaks out
    // with the right name. A row lacking tv_hint would report tv_hint, and tv_money, tv_status and
    // tv_time would not be searched.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      // iv_dot and the other ids here are also used by sibling layouts. findViewById searches only
      // rootView and its descendants, so only this row's copies are found.
      ImageView dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView charge = rootView.findViewById(id);
      if (charge == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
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

      // The cast demands a ShadowLayout root; any other root type throws ClassCastException.
      return new ItemWithdrawDealCoinBinding((ShadowLayout) rootView, container, dot, charge, hint,
          money, status, time);
    }
    // Reached only by a break, so id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
