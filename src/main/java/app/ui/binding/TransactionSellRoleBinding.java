/*
 * Binds the fragment_transaction_sell_role layout, whose ConstraintLayout root holds two
 * TextViews, textView7 and tv_go_game. inflate creates the tree, optionally attaches it, and calls
 * bind, which requires both ids before constructing the holder.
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

public final class TransactionSellRoleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvGoGame;

  public TransactionSellRoleBinding(@NonNull ConstraintLayout root,
      @NonNull TextView textView7, @NonNull TextView tvGoGame) {
    this.root = root;
    this.tvGoGame = tvGoGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TransactionSellRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionSellRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout constant is fragment_transaction_sell_role, not derived from the class name, so
    // renaming the layout must update this reference.
    View root = inflater.inflate(R.layout.fragment_transaction_sell_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionSellRoleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // textView7 is checked first, so if both ids are absent the exception names textView7.
      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_go_game;
      TextView tvGoGame = rootView.findViewById(id);
      if (tvGoGame == null) {
        break missingId;
      }

      // The root cast follows both lookups; a non-ConstraintLayout root throws ClassCastException
      // only once both children are found.
      return new TransactionSellRoleBinding((ConstraintLayout) rootView, textView7, tvGoGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
