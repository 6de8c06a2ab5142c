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

/**
 * Holds the views of R.layout.item_live_list_b;
 * bind looks up every view by id and each one is required.
 */
public final class ItemLiveListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvLivePeople;

  @NonNull
  public final TextView gameVersion;

  @NonNull
  public final TextView gameLabel;

  public ItemLiveListBinding(@NonNull ConstraintLayout root, @NonNull SimpleDraweeView cover,
      @NonNull TextView tvName, @NonNull TextView tvNickname, @NonNull TextView tvLivePeople,
      @NonNull TextView gameVersion, @NonNull TextView gameLabel) {
    this.root = root;
    this.cover = cover;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvLivePeople = tvLivePeople;
    this.gameVersion = gameVersion;
    this.gameLabel = gameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_list_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveListBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cover;
      SimpleDraweeView cover = rootView.findViewById(id);
      if (cover == null) {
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

      id = R.id.tv_live_people;
      TextView tvLivePeople = rootView.findViewById(id);
      if (tvLivePeople == null) {
        break missingId;
      }

      id = R.id.game_version;
      TextView gameVersion = rootView.findViewById(id);
      if (gameVersion == null) {
        break missingId;
      }

      id = R.id.game_label;
      TextView gameLabel = rootView.findViewById(id);
      if (gameLabel == null) {
        break missingId;
      }

      return new ItemLiveListBinding((ConstraintLayout) rootView, cover, tvName, tvNickname,
          tvLivePeople, gameVersion, gameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
