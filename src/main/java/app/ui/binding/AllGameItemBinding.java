/*
 * Binds the views of one game list item. inflate creates the item's views, optionally attaches
 * them, and hands the root to bind. bind looks up each child by id, stops at the first one missing
 * and reports it, and otherwise builds the binding, reusing the root as the content layout. Only
 * the three-argument inflate exists, so every caller supplies a parent, which may be null, and an
 * attach flag.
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

public final class AllGameItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final Button gameButton;

  @NonNull
  public final RoundProgressBar2 progressBar;

  @NonNull
  public final SimpleDraweeView coverImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView versionText;

  /**
   * Parameters follow bind's lookup order, btn_game first, not field order; keep the two in step
   * when adding a view.
   */
  public AllGameItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGame,
      @NonNull ImageView cbSelect, @NonNull ConstraintLayout clContent,
      @NonNull SimpleDraweeView gameCover, @NonNull ImageView ivMore,
      @NonNull RoundProgressBar2 progressbar, @NonNull TextView tvGameLabel,
      @NonNull TextView tvGameName, @NonNull TextView tvGameVersion) {
    this.rootView = rootView;
    this.selectImage = cbSelect;
    // rootLayout and rootView are the same object, because bind passes the root for both.
    this.rootLayout = clContent;
    this.moreImage = ivMore;
    this.gameButton = btnGame;
    this.progressBar = progressbar;
    this.coverImage = gameCover;
    this.labelText = tvGameLabel;
    this.nameText = tvGameName;
    this.versionText = tvGameVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null it only supplies layout params here; attaching is decided by the
    // flag below, and a true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.all_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllGameItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in id for the exception below.
    int id;
    // A break jumps straight to the exception code after this block, so only a full run of
    // successful lookups returns a binding.
    missingId: {
      id = R.id.btn_game;
      Button btnGame = rootView.findViewById(id);
      if (btnGame == null) {
        break missingId;
      }

      id = R.id.cb_select;
      ImageView cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      // The content layout is not looked up: the root itself is used. This step cannot fail and
      // leaves id holding the previous lookup's value.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.game_cover;
      SimpleDraweeView gameCover = rootView.findViewById(id);
      if (gameCover == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.progressbar;
      RoundProgressBar2 progressbar = rootView.findViewById(id);
      if (progressbar == null) {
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

      // The root is cast to ConstraintLayout twice, once as the root and once as clContent. A root
      // of another type fails here with ClassCastException, only after all lookups passed.
      return new AllGameItemBinding((ConstraintLayout) rootView, btnGame, cbSelect, clContent,
          gameCover, ivMore, progressbar, tvGameLabel, tvGameName, tvGameVersion);
    }
    // Reached only through a break. The name comes from the last id assigned, the first view found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
