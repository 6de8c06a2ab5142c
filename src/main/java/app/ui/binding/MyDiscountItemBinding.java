/*
 * Binds my_discount_item: a ConstraintLayout root with one drawee image and six text views.
 * inflate builds the tree and passes it to bind. bind checks seven required ids in a fixed order
 * and throws on the first one missing; otherwise the constructor stores every found view in a
 * public field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

public final class MyDiscountItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView discountsType;

  @NonNull
  public final SimpleDraweeView ivGameCover;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives the views in the same order bind looks them up, after each one has been checked for
   * null.
   */
  public MyDiscountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discountsType, @NonNull SimpleDraweeView ivGameCover,
      @NonNull TextView tvGameName, @NonNull TextView tvHint, @NonNull TextView tvMoney,
      @NonNull TextView tvServerName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.discountsType = discountsType;
    this.ivGameCover = ivGameCover;
    this.tvGameName = tvGameName;
    this.tvHint = tvHint;
    this.tvMoney = tvMoney;
    this.tvServerName = tvServerName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root take layout params generated by that
    // parent. Attaching is decided below.
    View root = inflater.inflate(R.layout.my_discount_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDiscountItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so if a view is missing, id names it and the lookups
    // after it are skipped. For example, with tv_hint absent, tv_money, tv_server_name and tv_time
    // are never searched.
    missingId: {
      id = R.id.discounts_type;
      TextView discountsType = rootView.findViewById(id);
      if (discountsType == null) {
        break missingId;
      }

      id = R.id.iv_game_cover;
      SimpleDraweeView ivGameCover = rootView.findViewById(id);
      if (ivGameCover == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_server_name;
      TextView tvServerName = rootView.findViewById(id);
      if (tvServerName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a ConstraintLayout.
      return new MyDiscountItemBinding((ConstraintLayout) rootView, discountsType, ivGameCover,
          tvGameName, tvHint, tvMoney, tvServerName, tvTime);
    }
    // With the tv_hint example, the message ends in "id/tv_hint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
