/*
 * Binds the item_live_list3 layout. inflate expands it under an optional parent, and bind resolves
 * five children by id into an instance holding the root ConstraintLayout, the cover image and
 * three TextViews. The iv_people ImageView is required by bind but not kept as a field, so
 * removing it from the layout makes binding fail. Lookups stop at the first missing id, which is
 * reported by resource name.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

public final class ItemLiveList3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvLivePeople;

  @NonNull
  public final TextView tvName;

  public ItemLiveList3Binding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivCover, @NonNull ImageView ivPeople, @NonNull TextView tvGameName,
      @NonNull TextView tvLivePeople, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvGameName = tvGameName;
    this.tvLivePeople = tvLivePeople;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides LayoutParams only. The root is added to it by addView when attachToParent is
    // true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_live_list3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveList3Binding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    // A missing child exits through the break with id set to that child. For example, an absent
    // tv_live_people skips the tv_name lookup, and the message names tv_live_people.
    missingId: {
      id = R.id.iv_cover;
      SimpleDraweeView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_people;
      ImageView ivPeople = rootView.findViewById(id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_live_people;
      TextView tvLivePeople = rootView.findViewById(id);
      if (tvLivePeople == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException.
      return new ItemLiveList3Binding((ConstraintLayout) rootView, ivCover, ivPeople, tvGameName,
          tvLivePeople, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
