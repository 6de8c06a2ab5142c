/*
 * Binds the item_all_game layout: a cover image and a name label inside a ConstraintLayout root.
 * inflate builds the tree and defers to bind. bind needs only two child IDs, because the item
 * layout it exposes is the root itself.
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

public final class ItemAllGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind uses the root as the item layout.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final SimpleDraweeView coverImage;

  @NonNull
  public final TextView nameText;

  public ItemAllGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull SimpleDraweeView coverImage,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.coverImage = coverImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any ID lookup, so a root of another type fails with
      // ClassCastException, not the missing-view message.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      SimpleDraweeView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // rootView and itemLayout are passed the same view, so changes made through either field
      // affect one object.
      return new ItemAllGameBinding((ConstraintLayout) rootView, itemLayout, coverImage, nameText);
    }
    // Only the two lookups above can break out, so id here is either iv_cover or tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
