/*
 * Binds the playing_game_more_dialog layout, rooted in a ConstraintLayout, to typed fields. The
 * one-argument inflate uses no parent and no attaching. The three-argument form inflates the
 * layout and always finishes in bind. bind requires thirteen ids in a fixed order and throws,
 * naming the first one it cannot find. Eight child views plus the root are kept as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

public final class PlayingGameMoreDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final LinearLayout rechargeLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameVersion;

  /**
   * line1 through line5 must all be found for bind to succeed, but none is stored; callers that
   * need them look them up on the root.
   */
  public PlayingGameMoreDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView cover, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull LinearLayout commentLayout, @NonNull LinearLayout deleteLayout,
      @NonNull LinearLayout rechargeLayout, @NonNull LinearLayout detailLayout,
      @NonNull TextView label, @NonNull TextView gameName, @NonNull TextView gameVersion) {
    this.rootView = rootView;
    this.cover = cover;
    this.commentLayout = commentLayout;
    this.deleteLayout = deleteLayout;
    this.rechargeLayout = rechargeLayout;
    this.detailLayout = detailLayout;
    this.label = label;
    this.gameName = gameName;
    this.gameVersion = gameVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayingGameMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false yields a detached root with no parent layout params, so the caller
    // supplies the container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayingGameMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.playing_game_more_dialog, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayingGameMoreDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the lookup being tried, so a null result breaks with the right id
    // for the message. If line3 were absent, the error would name line3 and the four layouts and
    // three text views would never be searched.
    missingId: {
      id = R.id.iv_game_cover;
      SimpleDraweeView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.line1;
      // These lookups only need a View, so any view type under line1 through line5 passes. The
      // typed lookups below instead throw ClassCastException if the found view has another type.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.ll_comment_layout;
      LinearLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.ll_delete_layout;
      LinearLayout deleteLayout = rootView.findViewById(id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.ll_recharge_layout;
      LinearLayout rechargeLayout = rootView.findViewById(id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.rl_detail_layout;
      // rl_detail_layout is read into a LinearLayout, so the view under that id must be a
      // LinearLayout or the assignment throws ClassCastException.
      LinearLayout detailLayout = rootView.findViewById(id);
      if (detailLayout == null) {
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

      id = R.id.tv_game_version;
      TextView gameVersion = rootView.findViewById(id);
      if (gameVersion == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; a root of another type throws ClassCastException
      // here.
      return new PlayingGameMoreDialogBinding((ConstraintLayout) rootView, cover, line1, line2,
          line3, line4, line5, commentLayout, deleteLayout, rechargeLayout, detailLayout, label,
          gameName, gameVersion);
    }
    // Reached only through a break, so the resource name describes the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
