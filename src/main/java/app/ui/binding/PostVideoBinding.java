/*
 * Binds a video item layout whose root is a rounded ConstraintLayout holding a video player view.
 * inflate creates the tree and passes it to bind. bind casts the root first, then finds the player
 * by id, and throws a NullPointerException naming video_player if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.video.PosterVideoPlayer;
import com.galravex.legendbox.view.round.RoundConstraintLayout;

public final class PostVideoBinding implements ViewBinding {
  @NonNull
  public final RoundConstraintLayout rootView;

  @NonNull
  public final PosterVideoPlayer videoPlayer;

  /**
   * Receives the root twice: as rootView, which is stored, and as roundConstraintLayout, which no
   * field keeps.
   */
  public PostVideoBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout roundConstraintLayout,
      @NonNull PosterVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent without attaching. attachToParent set to true then adds
    // the view, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_post_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root of another type throws ClassCastException even
      // when video_player is present.
      RoundConstraintLayout roundConstraintLayout = (RoundConstraintLayout) rootView;

      id = R.id.video_player;
      PosterVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The same root object fills both constructor arguments.
      return new PostVideoBinding(roundConstraintLayout, roundConstraintLayout, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
