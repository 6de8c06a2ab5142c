/*
 * Binds a game item layout to typed fields for its cover, platform icons and text fields for name,
 * size, score, ranking and version. inflate creates the tree and passes it to bind. bind resolves
 * each required id in order and builds the binding only when all of them are found. iv_score_bg
 * must be present but is not kept. The first id that is missing is named in a
 * NullPointerException.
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

public final class LiveRoomGameGiftBinding implements ViewBinding {
  /**
   * The root of the inflated item; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The Android, iOS and PC icons are separate required views. Whether each one is visible is left
   * to the caller.
   */
  @NonNull
  public final ImageView ivAndroidIcon;

  /**
   * An image view held by its concrete type so callers can use its own image-loading API.
   */
  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final ImageView ivIosIcon;

  @NonNull
  public final ImageView ivPcIcon;

  @NonNull
  public final TextView tvDownloadAmount;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameSize;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvPopular;

  @NonNull
  public final TextView tvRanking;

  /**
   * The score text is kept, while the image view behind it, iv_score_bg, is only checked for
   * presence.
   */
  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvVersion;

  public LiveRoomGameGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAndroidIcon, @NonNull SimpleDraweeView ivCover,
      @NonNull ImageView ivIosIcon, @NonNull ImageView ivPcIcon, @NonNull ImageView ivScoreBg,
      @NonNull TextView tvDownloadAmount, @NonNull TextView tvGameName,
      @NonNull TextView tvGameSize, @NonNull TextView tvLabel, @NonNull TextView tvList,
      @NonNull TextView tvPopular, @NonNull TextView tvRanking, @NonNull TextView tvScore,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivAndroidIcon = ivAndroidIcon;
    this.ivCover = ivCover;
    this.ivIosIcon = ivIosIcon;
    this.ivPcIcon = ivPcIcon;
    this.tvDownloadAmount = tvDownloadAmount;
    this.tvGameName = tvGameName;
    this.tvGameSize = tvGameSize;
    this.tvLabel = tvLabel;
    this.tvList = tvList;
    this.tvPopular = tvPopular;
    this.tvRanking = tvRanking;
    this.tvScore = tvScore;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomGameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_room_game_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomGameGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup leaves the block with id set to that view's id. The checks run from
    // iv_android_icon down to tv_version, so the earliest absent one in that list is reported.
    missingId: {
      id = R.id.iv_android_icon;
      ImageView ivAndroidIcon = rootView.findViewById(id);
      if (ivAndroidIcon == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      SimpleDraweeView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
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

      // If this view is absent, bind throws, even though the constructor does not store it.
      id = R.id.iv_score_bg;
      ImageView ivScoreBg = rootView.findViewById(id);
      if (ivScoreBg == null) {
        break missingId;
      }

      id = R.id.tv_download_amount;
      TextView tvDownloadAmount = rootView.findViewById(id);
      if (tvDownloadAmount == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_size;
      TextView tvGameSize = rootView.findViewById(id);
      if (tvGameSize == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvList = rootView.findViewById(id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tv_popular;
      TextView tvPopular = rootView.findViewById(id);
      if (tvPopular == null) {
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

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups pass, so a root of another
      // type throws ClassCastException only when every required id is present.
      return new LiveRoomGameGiftBinding((ConstraintLayout) rootView, ivAndroidIcon, ivCover,
          ivIosIcon, ivPcIcon, ivScoreBg, tvDownloadAmount, tvGameName, tvGameSize, tvLabel, tvList,
          tvPopular, tvRanking, tvScore, tvVersion);
    }
    // The reported name is the full resource name, package:id/entry. For example, a missing
    // tv_version gives a message ending in id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
