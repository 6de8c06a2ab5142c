/*
 * Binds the game_detail_recommend_item layout, holding its cover image (a Fresco SimpleDraweeView)
 * and its name, version, label, dot, popularity and score text views. inflate creates the view and
 * passes it to bind. bind first casts the root, then searches nine child ids in order and aborts
 * on the first missing one. Only the three-argument inflate exists, so callers always state a
 * parent and whether to attach.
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

public final class GameRecommendItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * container is the very same object as root, because bind passes the cast rootView into both
   * constructor slots.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SimpleDraweeView gameCover;

  @NonNull
  public final TextView dot;

  @NonNull
  public final TextView gameLabel;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameVersion;

  @NonNull
  public final TextView popularNum;

  @NonNull
  public final TextView score;

  /**
   * scoreIcon and popularityHint are required by bind but dropped here, leaving no field for
   * either.
   */
  public GameRecommendItemBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull SimpleDraweeView gameCover,
      @NonNull ImageView scoreIcon, @NonNull TextView dot, @NonNull TextView gameLabel,
      @NonNull TextView gameName, @NonNull TextView gameVersion, @NonNull TextView popularNum,
      @NonNull TextView popularityHint, @NonNull TextView score) {
    this.root = root;
    this.container = container;
    this.gameCover = gameCover;
    this.dot = dot;
    this.gameLabel = gameLabel;
    this.gameName = gameName;
    this.gameVersion = gameVersion;
    this.popularNum = popularNum;
    this.score = score;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GameRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the view joins it solely through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.game_detail_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameRecommendItemBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing breaks out with its id for the error below.
    int id;
    missingId: {
      // Unlike in the other bindings, this cast runs before any id check, so a root that is not a
      // ConstraintLayout throws ClassCastException even when an id is also missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_game_cover;
      SimpleDraweeView gameCover = rootView.findViewById(id);
      if (gameCover == null) {
        break missingId;
      }

      id = R.id.iv_score_icon;
      ImageView scoreIcon = rootView.findViewById(id);
      if (scoreIcon == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.tv_game_label;
      TextView gameLabel = rootView.findViewById(id);
      if (gameLabel == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.tv_game_version;
      TextView gameVersion = rootView.findViewById(id);
      if (gameVersion == null) {
        break missingId;
      }

      id = R.id.tv_popular_num;
      TextView popularNum = rootView.findViewById(id);
      if (popularNum == null) {
        break missingId;
      }

      id = R.id.tv_popularity_hint;
      TextView popularityHint = rootView.findViewById(id);
      if (popularityHint == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      return new GameRecommendItemBinding((ConstraintLayout) rootView, container, gameCover,
          scoreIcon, dot, gameLabel, gameName, gameVersion, popularNum, popularityHint, score);
    }
    // Example: if tv_popular_num is absent, id was last set to R.id.tv_popular_num, so the error
    // names that entry, and tv_popularity_hint and tv_score go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
