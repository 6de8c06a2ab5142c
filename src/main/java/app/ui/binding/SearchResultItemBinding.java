/*
 * Binds one search-result row layout to typed views. The only inflate overload takes a parent and
 * an attach flag, and bind resolves fifteen child views by id in a fixed order, stopping at the
 * first absent one. The root also serves as the container field, so rootView and container refer
 * to the same object. ivScoreIcon, ll and tvPopularityHint must exist but are not kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

public final class SearchResultItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivAndroidIcon;

  /**
   * Declared as SimpleDraweeView, so the view at iv_game_cover must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivGameCover;

  @NonNull
  public final ImageView ivIosIcon;

  @NonNull
  public final ImageView ivPcIcon;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskNum;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvGameLabel;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameVersion;

  @NonNull
  public final TextView tvPopularNum;

  @NonNull
  public final TextView tvScore;

  /**
   * Takes ivScoreIcon, ll and tvPopularityHint alongside the kept views but stores none of the
   * three.
   */
  public SearchResultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivAndroidIcon,
      @NonNull SimpleDraweeView ivGameCover, @NonNull ImageView ivIosIcon,
      @NonNull ImageView ivPcIcon, @NonNull ImageView ivScoreIcon, @NonNull LinearLayout ll,
      @NonNull TextView taskName, @NonNull TextView taskNum, @NonNull TextView tvDot,
      @NonNull TextView tvGameLabel, @NonNull TextView tvGameName, @NonNull TextView tvGameVersion,
      @NonNull TextView tvPopularNum, @NonNull TextView tvPopularityHint,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.container = container;
    this.ivAndroidIcon = ivAndroidIcon;
    this.ivGameCover = ivGameCover;
    this.ivIosIcon = ivIosIcon;
    this.ivPcIcon = ivPcIcon;
    this.taskName = taskName;
    this.taskNum = taskNum;
    this.tvDot = tvDot;
    this.tvGameLabel = tvGameLabel;
    this.tvGameName = tvGameName;
    this.tvGameVersion = tvGameVersion;
    this.tvPopularNum = tvPopularNum;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no single-argument overload, so callers always pass a parent choice; a null parent
   * with attachToParent true makes addView throw NullPointerException.
   */
  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below; a non-null parent still gives the root
    // its layout params.
    View root = inflater.inflate(R.layout.search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The root is cast once, before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of reporting a missing id. This value becomes the container
      // field.
      final ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_android_icon;
      ImageView ivAndroidIcon = rootView.findViewById(id);
      if (ivAndroidIcon == null) {
        break missingId;
      }

      id = R.id.iv_game_cover;
      SimpleDraweeView ivGameCover = rootView.findViewById(id);
      if (ivGameCover == null) {
        break missingId;
      }

      id = R.id.iv_ios_icon;
      ImageView ivIosIcon = rootView.findViewById(id);
      if (ivIosIcon == null) {
        break missingId;
      }

      id = R.id.iv_pc_icon;
      ImageView ivPcIcon = rootView.findViewById(id);
      if (ivPcIcon == null) {
        break missingId;
      }

      id = R.id.iv_score_icon;
      ImageView ivScoreIcon = rootView.findViewById(id);
      if (ivScoreIcon == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.task_name;
      TextView taskName = rootView.findViewById(id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.task_num;
      TextView taskNum = rootView.findViewById(id);
      if (taskNum == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView tvDot = rootView.findViewById(id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_game_label;
      TextView tvGameLabel = rootView.findViewById(id);
      if (tvGameLabel == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_version;
      TextView tvGameVersion = rootView.findViewById(id);
      if (tvGameVersion == null) {
        break missingId;
      }

      id = R.id.tv_popular_num;
      TextView tvPopularNum = rootView.findViewById(id);
      if (tvPopularNum == null) {
        break missingId;
      }

      id = R.id.tv_popularity_hint;
      TextView tvPopularityHint = rootView.findViewById(id);
      if (tvPopularityHint == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // rootView is cast again here; both casts yield the same object, so container and getRoot()
      // always match.
      return new SearchResultItemBinding((ConstraintLayout) rootView, container, ivAndroidIcon,
          ivGameCover, ivIosIcon, ivPcIcon, ivScoreIcon, ll, taskName, taskNum, tvDot, tvGameLabel,
          tvGameName, tvGameVersion, tvPopularNum, tvPopularityHint, tvScore);
    }
    // Example: a row layout without tv_score passes fourteen lookups, breaks out at the last one,
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
