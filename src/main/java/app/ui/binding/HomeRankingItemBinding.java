/*
 * Holds typed references to the views of one home ranking list item, so a caller can fill a row
 * without looking each child up again. A caller either calls inflate, which builds
 * R.layout.home_ranking_item and hands it to bind, or calls bind on a view that already holds that
 * hierarchy. bind searches the root for fifteen required ids in a fixed order and stops at the
 * first one not found, throwing a NullPointerException that names it. The binding is built only
 * when every lookup succeeds. Its fields are final and set once, so a binding stays tied to the
 * views it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.view.RoundProgressBar2;

/**
 * Instances come from bind or from inflate; the public fields point at children found under
 * rootView.
 */
public final class HomeRankingItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button gameButton;

  /**
   * This is not a separate child: bind fills it with the root view itself, cast to
   * ConstraintLayout, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivAndroidIcon;

  @NonNull
  public final SimpleDraweeView ivGameCover;

  @NonNull
  public final ImageView ivIosIcon;

  @NonNull
  public final ImageView ivPcIcon;

  @NonNull
  public final RoundProgressBar2 progressbar;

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
  public final TextView tvPopularityHint;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvScore;

  /**
   * Stores the given views as they are, with no checks of its own; bind is the path that ensures
   * every argument was actually found.
   */
  public HomeRankingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button gameButton, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView ivAndroidIcon, @NonNull SimpleDraweeView ivGameCover,
      @NonNull ImageView ivIosIcon, @NonNull ImageView ivPcIcon, @NonNull ImageView ivScoreIcon,
      @NonNull RoundProgressBar2 progressbar, @NonNull TextView tvDot, @NonNull TextView tvGameLabel,
      @NonNull TextView tvGameName, @NonNull TextView tvGameVersion,
      @NonNull TextView tvPopularNum, @NonNull TextView tvPopularityHint,
      @NonNull TextView tvRanking, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.gameButton = gameButton;
    this.contentLayout = contentLayout;
    this.ivAndroidIcon = ivAndroidIcon;
    this.ivGameCover = ivGameCover;
    this.ivIosIcon = ivIosIcon;
    this.ivPcIcon = ivPcIcon;
    this.progressbar = progressbar;
    this.tvDot = tvDot;
    this.tvGameLabel = tvGameLabel;
    this.tvGameName = tvGameName;
    this.tvGameVersion = tvGameVersion;
    this.tvPopularNum = tvPopularNum;
    this.tvPopularityHint = tvPopularityHint;
    this.tvRanking = tvRanking;
    this.tvScore = tvScore;
  }

  /**
   * Returns the same view that bind received, which is also the view inflate added to the parent
   * when attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because the root is then added with
   * parent.addView. With false, the parent only lends layout parameters and may be null.
   */
  @NonNull
  public static HomeRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than the parent, which bind needs as its lookup root. The parent still supplies
    // LayoutParams, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.home_ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. It is cast as soon as btn_game is found, so a root of any
   * other type passes that first lookup and then fails with ClassCastException.
   */
  @NonNull
  public static HomeRankingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup, so that when the block is left early it still holds
      // the id that was not found.
      id = R.id.btn_game;
      Button gameButton = rootView.findViewById(id);
      if (gameButton == null) {
        break missingId;
      }

      // The root doubles as the content layout; no child lookup is made for it, so it can never be
      // the missing view.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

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

      id = R.id.progressbar;
      RoundProgressBar2 progressbar = rootView.findViewById(id);
      if (progressbar == null) {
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

      id = R.id.tv_ranking;
      TextView tvRanking = rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null views, which is what makes the
      // @NonNull fields hold.
      return new HomeRankingItemBinding((ConstraintLayout) rootView, gameButton, contentLayout,
          ivAndroidIcon, ivGameCover, ivIosIcon, ivPcIcon, ivScoreIcon, progressbar, tvDot,
          tvGameLabel, tvGameName, tvGameVersion, tvPopularNum, tvPopularityHint, tvRanking,
          tvScore);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, for example a
    // name ending in id/tv_score, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
