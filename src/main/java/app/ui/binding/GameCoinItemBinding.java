/*
 * Holds the two text views of an inflated item layout with a ConstraintLayout root. inflate
 * produces the view and passes it to bind, which resolves the coin-name id and then the
 * coin-number id. It throws a NullPointerException that names the first id missing, so a binding
 * never holds a null field.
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

import com.galravex.legendbox.R;

public final class GameCoinItemBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView coinName;

  @NonNull public final TextView coinNum;

  public GameCoinItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView coinName,
      @NonNull TextView coinNum) {
    this.rootView = rootView;
    this.coinName = coinName;
    this.coinNum = coinNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameCoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned root as the inflated item and not the parent.
    View root = inflater.inflate(R.layout.game_coin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameCoinItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookup order decides which id is reported: if tv_coin_name is missing, tv_coin_num is never
    // checked.
    missingId: {
      id = R.id.tv_coin_name;
      TextView coinName = rootView.findViewById(id);
      if (coinName == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      TextView coinNum = rootView.findViewById(id);
      if (coinNum == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, after both
      // lookups have passed.
      return new GameCoinItemBinding((ConstraintLayout) rootView, coinName, coinNum);
    }
    // The id is turned into its resource name only on this failure path, so a successful bind
    // makes no resource call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
