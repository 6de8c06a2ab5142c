/*
 * Binds the item_recharge_beans layout, whose ConstraintLayout root is exposed twice, as rootView
 * and as container. inflate creates the view, optionally adds it to parent, and passes it to bind.
 * bind checks four child ids in order before calling the constructor; otherwise it throws naming
 * the first missing id.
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

public final class ItemRechargeBeansBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvGameMeoney;

  @NonNull
  public final TextView tvMoney;

  /**
   * Despite the tv prefix this holds an ImageView, so the layout's tv_tick must be an ImageView
   * type or the lookup throws ClassCastException.
   */
  @NonNull
  public final ImageView tvTick;

  public ItemRechargeBeansBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemRechargeBeansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recharge_beans, parent, false);
    // attachToParent true requires a non-null parent; with false, parent only supplies layout
    // params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBeansBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is the container, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      // tv_money_hint must be present for bind to succeed.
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

      // rootView and container are the same object in the new binding.
      return new ItemRechargeBeansBinding((ConstraintLayout) rootView, container, tvGameMeoney,
          tvMoney, tvMoneyHint, tvTick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
