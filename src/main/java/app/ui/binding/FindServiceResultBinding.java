/*
 * Wraps one inflated result row and exposes its children as final fields: a ConstraintLayout root
 * holding a button, a cover image, three text views and a round progress bar. inflate builds the
 * tree from the item_find_service_result layout and hands the root to bind. bind looks up every
 * child by id, then either returns a fully populated binding or throws an exception naming the
 * first id it could not find. An instance holds only view references and no other state, so
 * separate rows each get their own binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.view.RoundProgressBar2;

public final class FindServiceResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button gameButton;

  @NonNull
  public final SimpleDraweeView gameCover;

  @NonNull
  public final TextView gameLabel;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameVersion;

  @NonNull
  public final RoundProgressBar2 progressBar;

  public FindServiceResultBinding(@NonNull ConstraintLayout rootView, @NonNull Button gameButton,
      @NonNull SimpleDraweeView gameCover, @NonNull TextView gameLabel, @NonNull TextView gameName,
      @NonNull TextView gameVersion, @NonNull RoundProgressBar2 progressBar) {
    this.rootView = rootView;
    this.gameButton = gameButton;
    this.gameCover = gameCover;
    this.gameLabel = gameLabel;
    this.gameName = gameName;
    this.gameVersion = gameVersion;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindServiceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false even when attaching, so the parent only supplies
    // layout params and the root is added by hand below. When attachToParent is true, parent must
    // be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_find_service_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindServiceResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    // Each step sets id before calling findViewById, so after a break id holds the view that was
    // missing. The lookups run in field order, so when several views are absent only the first is
    // reported: btn_game before game_cover, and so on.
    missingId: {
      id = R.id.btn_game;
      Button gameButton = rootView.findViewById(id);
      if (gameButton == null) {
        break missingId;
      }

      id = R.id.game_cover;
      SimpleDraweeView gameCover = rootView.findViewById(id);
      if (gameCover == null) {
        break missingId;
      }

      id = R.id.game_label;
      TextView gameLabel = rootView.findViewById(id);
      if (gameLabel == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.game_version;
      TextView gameVersion = rootView.findViewById(id);
      if (gameVersion == null) {
        break missingId;
      }

      id = R.id.progressbar;
      // findViewById is generic, so a view under this id that belongs to another class throws
      // ClassCastException at this assignment. It does not take the missing-id path.
      RoundProgressBar2 progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A layout whose root is not a ConstraintLayout
      // therefore throws ClassCastException here, and only after all six children were found.
      return new FindServiceResultBinding((ConstraintLayout) rootView, gameButton, gameCover,
          gameLabel, gameName, gameVersion, progressBar);
    }
    // getResourceName returns the full package:type/entry name. For example, if game_name is
    // missing, the message ends in ":id/game_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
