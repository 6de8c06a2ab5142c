/*
 * Wraps the inflated game_service_area_item layout so callers reach its root ConstraintLayout and
 * a TextView through typed final fields. inflate builds the view tree and hands it to bind, which
 * finds the one required child and either builds the holder or throws naming the missing id.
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

public final class GameServiceAreaItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvServiceName;

  public GameServiceAreaItemBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout layout, @NonNull TextView tvServiceName) {
    this.root = root;
    this.layout = layout;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GameServiceAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the item root, not parent; the addView
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.game_service_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameServiceAreaItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself serves as layout, so root and layout refer to the same object; this cast
      // runs before the lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // first.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv_service_name;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      return new GameServiceAreaItemBinding((ConstraintLayout) rootView, layout, tvServiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
