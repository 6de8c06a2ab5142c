/*
 * Maps the item_new_game_recommend layout, whose root is a FrameLayout, to eleven typed child
 * fields. inflate builds the layout and hands the root to bind. bind searches eleven ids in a
 * fixed order and stops at the first one it cannot find, throwing with that id's resource name.
 * Every view bind finds is kept, so each id it checks has a matching public field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.view.blurview.RoundCornerShapeBlurBgView;

/**
 * The binding keeps final references only. Setting data on the views is left to its users, and one
 * binding corresponds to one inflated root.
 */
public final class ItemNewGameRecommendBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundCornerShapeBlurBgView blur;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView androidIcon;

  @NonNull
  public final SimpleDraweeView gameCover;

  @NonNull
  public final ImageView iosIcon;

  @NonNull
  public final ImageView pcIcon;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final TextView gameVersion;

  /**
   * Stores each argument as-is. Unlike some sibling bindings, no required view is dropped, so the
   * field set matches the ids that bind checks.
   */
  public ItemNewGameRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull RoundCornerShapeBlurBgView blur, @NonNull ConstraintLayout container,
      @NonNull ImageView androidIcon, @NonNull SimpleDraweeView gameCover,
      @NonNull ImageView iosIcon, @NonNull ImageView pcIcon, @NonNull TextView introduction,
      @NonNull TextView label, @NonNull TextView gameName, @NonNull TextView gameTitle,
      @NonNull TextView gameVersion) {
    this.rootView = rootView;
    this.blur = blur;
    this.container = container;
    this.androidIcon = androidIcon;
    this.gameCover = gameCover;
    this.iosIcon = iosIcon;
    this.pcIcon = pcIcon;
    this.introduction = introduction;
    this.label = label;
    this.gameName = gameName;
    this.gameTitle = gameTitle;
    this.gameVersion = gameVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewGameRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; whether the view is attached is decided by
    // attachToParent just below.
    View root = inflater.inflate(R.layout.item_new_game_recommend, parent, false);
    // attachToParent true with a null parent throws at addView, so the flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewGameRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id, looks it up with findViewById (which also searches descendants), and
    // breaks on null. If iv_ios_icon were missing, id would still hold iv_ios_icon, and none of
    // the later text views would be searched.
    missingId: {
      id = R.id.blur;
      RoundCornerShapeBlurBgView blur = rootView.findViewById(id);
      if (blur == null) {
        break missingId;
      }

      id = R.id.container;
      // A view found under this id that is not a ConstraintLayout throws ClassCastException at
      // this assignment, because the generic return of findViewById is cast to the declared type.
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_android_icon;
      ImageView androidIcon = rootView.findViewById(id);
      if (androidIcon == null) {
        break missingId;
      }

      id = R.id.iv_game_cover;
      SimpleDraweeView gameCover = rootView.findViewById(id);
      if (gameCover == null) {
        break missingId;
      }

      id = R.id.iv_ios_icon;
      ImageView iosIcon = rootView.findViewById(id);
      if (iosIcon == null) {
        break missingId;
      }

      id = R.id.iv_pc_icon;
      ImageView pcIcon = rootView.findViewById(id);
      if (pcIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_introduction;
      TextView introduction = rootView.findViewById(id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.tv_game_label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      TextView gameTitle = rootView.findViewById(id);
      if (gameTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_version;
      TextView gameVersion = rootView.findViewById(id);
      if (gameVersion == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; a differently rooted view passed to bind
      // throws here.
      return new ItemNewGameRecommendBinding((FrameLayout) rootView, blur, container, androidIcon,
          gameCover, iosIcon, pcIcon, introduction, label, gameName, gameTitle, gameVersion);
    }
    // Built only after a break, so the name describes the first absent view rather than all of
    // them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
