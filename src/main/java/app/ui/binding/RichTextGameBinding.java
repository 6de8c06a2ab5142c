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
 * Holds the views of R.layout.rich_text_game;
 * bind looks up every view by id and each one is required.
 */
public final class RichTextGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SimpleDraweeView gameLogo;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvPopular;

  public RichTextGameBinding(@NonNull ConstraintLayout root, @NonNull SimpleDraweeView gameLogo,
      @NonNull SimpleDraweeView ivCover, @NonNull TextView tvGameName, @NonNull TextView tvVersion,
      @NonNull TextView tvPopular) {
    this.root = root;
    this.gameLogo = gameLogo;
    this.ivCover = ivCover;
    this.tvGameName = tvGameName;
    this.tvVersion = tvVersion;
    this.tvPopular = tvPopular;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RichTextGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichTextGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rich_text_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichTextGameBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.game_logo;
      SimpleDraweeView gameLogo = rootView.findViewById(id);
      if (gameLogo == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      SimpleDraweeView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_popular;
      TextView tvPopular = rootView.findViewById(id);
      if (tvPopular == null) {
        break missingId;
      }

      return new RichTextGameBinding((ConstraintLayout) rootView, gameLogo, ivCover, tvGameName,
          tvVersion, tvPopular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
