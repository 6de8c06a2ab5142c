/*
 * Binds recharge_money_item2, a ConstraintLayout item with an EditText for a custom amount, a hint
 * text, a game-money text and a tick image. bind uses the root both as rootView and as the layout
 * field. It then requires the four children by id and throws with the first missing one.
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

public final class RechargeMoneyItem2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same instance as rootView; bind casts the root once for this field and again when
   * constructing.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final TextView tvCustomMoneyHint;

  @NonNull
  public final TextView tvGameMeoney;

  @NonNull
  public final ImageView tvTick;

  public RechargeMoneyItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull EditText etMoney,
      @NonNull TextView tvCustomMoneyHint, @NonNull TextView tvGameMeoney,
      @NonNull ImageView tvTick) {
    this.rootView = rootView;
    this.layout = layout;
    this.etMoney = etMoney;
    this.tvCustomMoneyHint = tvCustomMoneyHint;
    this.tvGameMeoney = tvGameMeoney;
    this.tvTick = tvTick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeMoneyItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root pick up the parent's layout params while still
    // returning the root itself. Attaching with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.recharge_money_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeMoneyItem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // even when every child id exists.
      ConstraintLayout layout = (ConstraintLayout) rootView;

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
      TextView tvGameMeoney = rootView.findViewById(id);
      if (tvGameMeoney == null) {
        break missingId;
      }

      id = R.id.tv_tick;
      ImageView tvTick = rootView.findViewById(id);
      if (tvTick == null) {
        break missingId;
      }

      return new RechargeMoneyItem2Binding((ConstraintLayout) rootView, layout, etMoney,
          tvCustomMoneyHint, tvGameMeoney, tvTick);
    }
    // With et_money absent, id is still R.id.et_money at the break, and the message carries that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
