/*
 * Wraps the single video player of the game detail video item layout, whose root is a
 * LinearLayout. inflate always goes through bind, which looks up the player and either builds the
 * binding or throws, naming the player's id when it is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.video.VideoPlayer;

public final class GameDetailVideoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VideoPlayer videoplayer;

  public GameDetailVideoItemBinding(@NonNull LinearLayout rootView,
      @NonNull VideoPlayer videoplayer) {
    this.rootView = rootView;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDetailVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets a list parent supply layout params without attaching; RecyclerView
    // adapters need attachToParent false, because the list adds item views itself.
    View root = inflater.inflate(R.layout.game_detail_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailVideoItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.videoplayer;
      VideoPlayer videoplayer = rootView.findViewById(id);
      if (videoplayer == null) {
        break missingId;
      }

      // The cast assumes the item layout's root is a LinearLayout.
      return new GameDetailVideoItemBinding((LinearLayout) rootView, videoplayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
