/*
 * Binds item_live_list: a ConstraintLayout root with one drawee image and five text views. inflate
 * creates the tree and calls bind. bind looks up each required id in a fixed order, then either
 * constructs the binding or throws with the name of the first id not found.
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

public final class LiveListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView gameLabel;

  @NonNull
  public final TextView gameVersion;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final TextView tvLivePeople;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  /**
   * bind calls this only once every lookup has succeeded.
   */
  public LiveListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView gameLabel,
      @NonNull TextView gameVersion, @NonNull SimpleDraweeView ivCover,
      @NonNull TextView tvLivePeople, @NonNull TextView tvName, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.gameLabel = gameLabel;
    this.gameVersion = gameVersion;
    this.ivCover = ivCover;
    this.tvLivePeople = tvLivePeople;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent.
    View root = inflater.inflate(R.layout.item_live_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveListItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block through break skips construction and falls through to the exception. At
    // that point, id still holds the lookup that returned null.
    missingId: {
      id = R.id.game_label;
      TextView gameLabel = rootView.findViewById(id);
      if (gameLabel == null) {
        break missingId;
      }

      id = R.id.game_version;
      TextView gameVersion = rootView.findViewById(id);
      if (gameVersion == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      SimpleDraweeView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_live_people;
      TextView tvLivePeople = rootView.findViewById(id);
      if (tvLivePeople == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ConstraintLayout, even when all six
      // ids were found.
      return new LiveListItemBinding((ConstraintLayout) rootView, gameLabel, gameVersion, ivCover,
          tvLivePeople, tvName, tvNickname);
    }
    // Example: if game_version is missing, the message ends in "id/game_version" and the lookups
    // after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
