/*
 * Binds the recharge amount item layout: inflate creates it, and bind checks that et_money,
 * tv_custom_money_hint, tv_game_meoney and tv_tick exist, throwing a NullPointerException that
 * names the first absent one. The root is cast to ConstraintLayout and exposed both as root and as
 * layout, so the two fields refer to the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class RechargeMoneyItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Same object as root; bind takes it from the root itself rather than looking it up by id.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final TextView tvCustomMoneyHint;

  @NonNull
  public final TextView tvGameMoney;

  /**
   * bind assigns the tv_tick lookup to this ImageView field, so that view has to be an ImageView
   * in the layout.
   */
  @NonNull
  public final ImageView tvTick;

  public RechargeMoneyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull EditText etMoney,
      @NonNull TextView tvCustomMoneyHint, @NonNull TextView tvGameMoney,
      @NonNull ImageView tvTick) {
    this.root = rootView;
    this.layout = layout;
    this.etMoney = etMoney;
    this.tvCustomMoneyHint = tvCustomMoneyHint;
    this.tvGameMoney = tvGameMoney;
    this.tvTick = tvTick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RechargeMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false plus a later addView lets the parent supply layout params without forcing attachment;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_recharge_money2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeMoneyItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // before a missing view could be reported.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Lookups run in this order; e.g. with et_money present but tv_game_meoney and tv_tick both
      // absent, the message names tv_game_meoney.
      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.tv_custom_money_hint;
      TextView tvCustomMoneyHint = rootView.findViewById(id);
      if (tvCustomMoneyHint == null) {
        break missingId;
      }

      id = R.id.tv_game_meoney;
      TextView tvGameMoney = rootView.findViewById(id);
      if (tvGameMoney == null) {
        break missingId;
      }

      id = R.id.tv_tick;
      ImageView tvTick = rootView.findViewById(id);
      if (tvTick == null) {
        break missingId;
      }

      return new RechargeMoneyItemBinding((ConstraintLayout) rootView, layout, etMoney,
          tvCustomMoneyHint, tvGameMoney, tvTick);
    }
    // id holds the failed lookup's id only on this path, since success returns from inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
