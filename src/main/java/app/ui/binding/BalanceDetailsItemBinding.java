/*
 * Wraps the item_balance_details layout, whose root is a ShadowLayout holding a status image and
 * four texts for money, name, server and time. Only the three-argument inflate exists, so callers
 * always choose the parent and whether to attach. bind checks all five children before building
 * the binding and reports the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.galravex.legendbox.R;

public final class BalanceDetailsItemBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvTime;

  public BalanceDetailsItemBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvServer,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvServer = tvServer;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent lets the root take layout params from it. Passing false keeps
    // the returned view the ShadowLayout that bind casts.
    View root = inflater.inflate(R.layout.item_balance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceDetailsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order. If both tv_name and tv_time were absent, id would hold
      // tv_name at the break, so only that one is reported.
      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvServer = rootView.findViewById(id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The ShadowLayout cast comes after all lookups. A layout with a different root type passes
      // every check and then fails here with ClassCastException.
      return new BalanceDetailsItemBinding((ShadowLayout) rootView, ivStatus, tvMoney, tvName,
          tvServer, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
