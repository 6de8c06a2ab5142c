/*
 * Gives typed access to the views of one universal coupon item: a game cover image and six text
 * views. inflate builds R.layout.item_universal_coupon and passes it to bind. bind finds the seven
 * ids in a fixed order, throws a NullPointerException naming the first one missing, and otherwise
 * wraps them with the ConstraintLayout root.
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

/**
 * Each field is filled once by the constructor and refers to a view inside rootView.
 */
public final class ItemUniversalCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivGameCover;

  @NonNull
  public final TextView tvGameLabel;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameVersion;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeHint1;

  @NonNull
  public final TextView tvRechargeHint2;

  /**
   * Assigns the views without checks; bind is what makes sure none of them is null.
   */
  public ItemUniversalCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivGameCover, @NonNull TextView tvGameLabel,
      @NonNull TextView tvGameName, @NonNull TextView tvGameVersion, @NonNull TextView tvRecharge,
      @NonNull TextView tvRechargeHint1, @NonNull TextView tvRechargeHint2) {
    this.rootView = rootView;
    this.ivGameCover = ivGameCover;
    this.tvGameLabel = tvGameLabel;
    this.tvGameName = tvGameName;
    this.tvGameVersion = tvGameVersion;
    this.tvRecharge = tvRecharge;
    this.tvRechargeHint1 = tvRechargeHint1;
    this.tvRechargeHint2 = tvRechargeHint2;
  }

  /**
   * Returns the view that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; with true, the root is added through
   * parent.addView.
   */
  @NonNull
  public static ItemUniversalCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the coupon root itself, which bind needs. The
    // parent, if present, only provides LayoutParams here.
    View root = inflater.inflate(R.layout.item_universal_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is cover, label, name, version, recharge, then the two hints. When several
   * ids are missing, the exception names only the earliest one in that order.
   */
  @NonNull
  public static ItemUniversalCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup, so a break carries the failing id out of the block.
      id = R.id.iv_game_cover;
      SimpleDraweeView ivGameCover = rootView.findViewById(id);
      if (ivGameCover == null) {
        break missingId;
      }

      id = R.id.tv_game_label;
      TextView tvGameLabel = rootView.findViewById(id);
      if (tvGameLabel == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_version;
      TextView tvGameVersion = rootView.findViewById(id);
      if (tvGameVersion == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      // The two hint views have separate ids and each must exist; a layout with only one of them
      // fails at whichever lookup comes first.
      id = R.id.tv_recharge_hint1;
      TextView tvRechargeHint1 = rootView.findViewById(id);
      if (tvRechargeHint1 == null) {
        break missingId;
      }

      id = R.id.tv_recharge_hint2;
      TextView tvRechargeHint2 = rootView.findViewById(id);
      if (tvRechargeHint2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seven lookups succeed, so a root
      // of another type fails with ClassCastException at this point.
      return new ItemUniversalCouponBinding((ConstraintLayout) rootView, ivGameCover, tvGameLabel,
          tvGameName, tvGameVersion, tvRecharge, tvRechargeHint1, tvRechargeHint2);
    }
    // getResourceName maps the id back to its package:type/entry form for the message, for example
    // one ending in id/tv_recharge_hint2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
