/*
 * Binds the item_my_dicker_expend layout and exposes its root a second time as container. bind
 * requires the iv_more image and the tv_look_more text to exist under the root before building the
 * binding, and throws naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class ItemMyDickerExpendBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Refers to the root view itself, so container and root are the same instance.
   */
  public final ConstraintLayout container;

  public ItemMyDickerExpendBinding(ConstraintLayout rootView,
      ConstraintLayout container, ImageView ivMore,
      TextView tvLookMore) {
    this.root = rootView;
    this.container = container;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemMyDickerExpendBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_dicker_expend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyDickerExpendBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Taken from rootView by a cast, not by id, so this step can fail only with
      // ClassCastException, never through the missing-id path.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_look_more;
      TextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      return new ItemMyDickerExpendBinding((ConstraintLayout) rootView, container, ivMore,
          tvLookMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
