/*
 * Binds an inflated item layout whose ConstraintLayout root also serves as its content layout.
 * bind casts the root once for contentLayout, then checks the two ids iv_more and tv_look_more in
 * that order. A NullPointerException names the first id missing. Both inflate and a direct bind
 * call return an instance whose rootView and contentLayout are the same object.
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

public final class MyDickerCloseItemBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, because bind fills it from the root rather than from an
   * id lookup.
   */
  @NonNull public final ConstraintLayout contentLayout;

  public MyDickerCloseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivMore,
      @NonNull TextView tvLookMore) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDickerCloseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and attached afterwards, so that the root returned is the
    // inflated item.
    View root = inflater.inflate(R.layout.item_my_dicker_colse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDickerCloseItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when both ids are present.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Only two ids are looked up, and no break can fire before this point, so id is always
      // assigned before the exception path uses it.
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

      // rootView is cast a second time here and matches contentLayout, so both constructor
      // arguments receive one object.
      return new MyDickerCloseItemBinding((ConstraintLayout) rootView, contentLayout, ivMore,
          tvLookMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
