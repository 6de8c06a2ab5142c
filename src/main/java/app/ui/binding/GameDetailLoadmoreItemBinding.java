/*
 * Binds the game_detail_loadmore_item layout, a small item made of a container, an arrow image and
 * a text label under a FrameLayout root. inflate creates the tree and passes it to bind. bind
 * finds the three children in order, returns a binding over them, or throws naming the first child
 * it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class GameDetailLoadmoreItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView loadMoreText;

  public GameDetailLoadmoreItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView arrow, @NonNull TextView loadMoreText) {
    this.rootView = rootView;
    this.container = container;
    this.arrow = arrow;
    this.loadMoreText = loadMoreText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDetailLoadmoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so the same path serves both attach and
    // detach cases. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.game_detail_loadmore_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailLoadmoreItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run container, then iv_arrow, then tv_loadmore. If the arrow and label are both
    // absent, the error names iv_arrow.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.tv_loadmore;
      TextView loadMoreText = rootView.findViewById(id);
      if (loadMoreText == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a different root element makes this cast throw
      // ClassCastException.
      return new GameDetailLoadmoreItemBinding((FrameLayout) rootView, container, arrow,
          loadMoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
