/*
 * Binds the game_detail_live_item layout to typed fields. bind checks three required ids in order
 * and either constructs the binding around a ConstraintLayout root or throws, naming the first
 * missing id. inflate creates the layout and then delegates to bind.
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
import com.opensource.svgaplayer.SVGAImageView;
import com.galravex.legendbox.R;

public final class GameDetailLiveItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final SVGAImageView liveIcon;

  /**
   * tvLiveHint must be found for bind to succeed, but it is not kept; only cover and liveIcon
   * become fields.
   */
  public GameDetailLiveItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView cover, @NonNull SVGAImageView liveIcon,
      @NonNull TextView tvLiveHint) {
    this.rootView = rootView;
    this.cover = cover;
    this.liveIcon = liveIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDetailLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_detail_live_item, parent, false);
    // Calling addView with a null parent while attachToParent is true would throw, so attaching
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailLiveItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup records its id first, so a null result leaves the id of the absent view for the
    // error below. Views after the first gap are never looked up.
    missingId: {
      id = R.id.iv_cover;
      SimpleDraweeView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_live_icon;
      SVGAImageView liveIcon = rootView.findViewById(id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.tv_live_hint;
      TextView tvLiveHint = rootView.findViewById(id);
      if (tvLiveHint == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new GameDetailLiveItemBinding((ConstraintLayout) rootView, cover, liveIcon,
          tvLiveHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
