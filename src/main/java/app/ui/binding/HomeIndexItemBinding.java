/*
 * Exposes an image and two text views from an inflated layout with a ConstraintLayout root. The
 * field names differ from the ids: iv_item becomes icon, tv_hint becomes hint and tv_name becomes
 * name. Every inflate path ends in bind, which checks the three ids in that order and stops with a
 * NullPointerException naming the first one missing.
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

public final class HomeIndexItemBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView icon;

  @NonNull public final TextView hint;

  @NonNull public final TextView name;

  public HomeIndexItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView hint, @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.hint = hint;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root's layout_ attributes get no
    // parent LayoutParams until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then attached by hand, because the inflater would return
    // the parent if it attached the view itself.
    View root = inflater.inflate(R.layout.home_index_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIndexItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // findViewById also matches the root itself and, for a duplicated id, returns the first match
    // it meets while searching down the tree.
    missingId: {
      id = R.id.iv_item;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The order of the constructor arguments matches the order of the lookups: icon, hint, then
      // name.
      return new HomeIndexItemBinding((ConstraintLayout) rootView, icon, hint, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
