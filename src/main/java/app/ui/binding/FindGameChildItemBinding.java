/*
 * Binds an inflated layout with a ConstraintLayout root to its icon view and its name text. Only
 * the three-argument inflate exists here, so callers always state a parent and whether to attach.
 * Both routes reach bind, which checks the two ids in order and throws a NullPointerException that
 * names the first one missing.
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

public final class FindGameChildItemBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final SimpleDraweeView gameIcon;

  @NonNull public final TextView gameName;

  public FindGameChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView gameIcon, @NonNull TextView gameName) {
    this.rootView = rootView;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindGameChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new view is inflated unattached so that the caller decides on attachment; the parent
    // still supplies LayoutParams when it is non-null.
    View root = inflater.inflate(R.layout.item_find_game_child, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here before any view lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindGameChildItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Two lookups; a failure leaves id at the failing view, so the exception names gameIcon's id
    // or gameName's id and never both.
    missingId: {
      id = R.id.game_icon;
      SimpleDraweeView gameIcon = rootView.findViewById(id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, so every field of the result is non-null.
      return new FindGameChildItemBinding((ConstraintLayout) rootView, gameIcon, gameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
