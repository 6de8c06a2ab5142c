/*
 * Binds a money-option item layout to fields for its root, amount texts and tick image. inflate
 * creates the tree and passes it to bind. bind casts the root once and uses it both as rootView
 * and as container. It then checks each required id in order, and tv_money_hint must exist
 * although it is not kept. The first missing id is named in a NullPointerException.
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

public final class RechargeMoneyItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * container is the same object as rootView, because bind passes the cast root for both
   * arguments.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvGameMeoney;

  @NonNull
  public final TextView tvMoney;

  /**
   * Despite its tv prefix, this field is an ImageView, matching the type bind looks it up as.
   */
  @NonNull
  public final ImageView tvTick;

  public RechargeMoneyItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView tvGameMeoney,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyHint, @NonNull ImageView tvTick) {
    this.rootView = rootView;
    this.container = container;
    this.tvGameMeoney = tvGameMeoney;
    this.tvMoney = tvMoney;
    this.tvTick = tvTick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeMoneyItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recharge_money_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeMoneyItemBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
      // before any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Checks run tv_game_meoney, tv_money, tv_money_hint, then tv_tick. If tv_money and tv_tick
      // are both absent, the message names tv_money.
      id = R.id.tv_game_meoney;
      TextView tvGameMeoney = rootView.findViewById(id);
      if (tvGameMeoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // Required for bind to succeed, but passed only to the constructor, which does not store it.
      id = R.id.tv_money_hint;
      TextView tvMoneyHint = rootView.findViewById(id);
      if (tvMoneyHint == null) {
        break missingId;
      }

      id = R.id.tv_tick;
      ImageView tvTick = rootView.findViewById(id);
      if (tvTick == null) {
        break missingId;
      }

      // container is passed twice, filling both the rootView and the container fields.
      return new RechargeMoneyItemBinding2(container, container, tvGameMeoney,
          tvMoney, tvMoneyHint, tvTick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
