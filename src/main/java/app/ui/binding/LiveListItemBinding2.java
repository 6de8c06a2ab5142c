/*
 * Binds the item_live_list2 layout, keeping the cover image and the text views tv_game_name,
 * tv_live_people, tv_name and tv_nickname. inflate sends the fresh view to bind, which must find
 * all five ids under the root before the binding exists. Every constructor argument becomes a
 * field, so nothing looked up is discarded.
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

public final class LiveListItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView livePeople;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nickname;

  public LiveListItemBinding2(@NonNull ConstraintLayout root, @NonNull SimpleDraweeView cover,
      @NonNull TextView gameName, @NonNull TextView livePeople, @NonNull TextView name,
      @NonNull TextView nickname) {
    this.root = root;
    this.cover = cover;
    this.gameName = gameName;
    this.livePeople = livePeople;
    this.name = name;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveListItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is attached only by addView
    // below, so parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.item_live_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveListItemBinding2 bind(@NonNull View rootView) {
    // Each lookup that finds nothing breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_cover;
      SimpleDraweeView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.tv_live_people;
      TextView livePeople = rootView.findViewById(id);
      if (livePeople == null) {
        break missingId;
      }

      // tv_name and tv_nickname are both TextViews passed by position, so swapping these two
      // lookups or the constructor arguments would swap the fields without any compile error.
      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      // The root cast happens last, so a non-ConstraintLayout root throws ClassCastException only
      // after all five lookups succeed.
      return new LiveListItemBinding2((ConstraintLayout) rootView, cover, gameName, livePeople,
          name, nickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
