/*
 * Binds the item_live_recharge_money layout: a ConstraintLayout root with game-money and money
 * texts, a money hint and a tick image. bind treats the root itself as the layout field. It then
 * requires four children by id before building the binding, and throws with the first missing id.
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

public final class LiveRechargeMoneyItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind casts the root into both.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvGameMeoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final ImageView tvTick;

  public LiveRechargeMoneyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView tvGameMeoney, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyHint, @NonNull ImageView tvTick) {
    this.rootView = rootView;
    this.layout = layout;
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
  public static LiveRechargeMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_recharge_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRechargeMoneyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // layout needs no lookup because it is the root cast directly. This cast comes first, so a
      // root of another type throws ClassCastException before any id is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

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

      // The hint text is required even though the binding keeps no field for it, so the layout
      // must still define tv_money_hint.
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

      return new LiveRechargeMoneyItemBinding((ConstraintLayout) rootView, layout, tvGameMeoney,
          tvMoney, tvMoneyHint, tvTick);
    }
    // With tv_money missing, the break leaves id at R.id.tv_money, and the message ends with its
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
