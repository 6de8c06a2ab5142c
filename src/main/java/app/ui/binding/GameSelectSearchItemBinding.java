/*
 * Binds one game search result row: a ConstraintLayout root holding a cover image, a shop_num text
 * and a name text. inflate builds the row from its layout and passes the new view to bind. bind
 * casts the root first, then looks up the three children in a fixed order. If a child is missing
 * it throws, naming the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

public final class GameSelectSearchItemBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  /**
   * Points to the same object as rootLayout, because bind passes the same cast root for both.
   */
  public final ConstraintLayout container;

  public final SimpleDraweeView cover;

  public final TextView shopNum;

  public final TextView name;

  public GameSelectSearchItemBinding(ConstraintLayout rootLayout, ConstraintLayout container,
      SimpleDraweeView cover, TextView shopNum, TextView name) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.cover = cover;
    this.shopNum = shopNum;
    this.name = name;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static GameSelectSearchItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated unattached and added afterwards, so the view returned here is the row
    // itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.game_select_seach_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GameSelectSearchItemBinding bind(View rootView) {
    // This cast runs before any lookup. A root that is not a ConstraintLayout therefore fails with
    // ClassCastException, not with the missing-view message.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    id = R.id.iv_cover;
    SimpleDraweeView cover = rootView.findViewById(id);
    if (cover != null) {
      id = R.id.shop_num;
      TextView shopNum = rootView.findViewById(id);
      if (shopNum != null) {
        id = R.id.tv_name;
        TextView name = rootView.findViewById(id);
        if (name != null) {
          return new GameSelectSearchItemBinding((ConstraintLayout) rootView, container, cover, shopNum, name);
        }
      }
    }
    // Example: if iv_cover is found but shop_num is not, id still holds R.id.shop_num, so the
    // message names shop_num and tv_name is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
