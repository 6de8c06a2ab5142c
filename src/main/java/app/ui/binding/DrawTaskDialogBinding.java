/*
 * Binds the views of the draw_task_dialog layout to typed fields: a title, close icon, logo image,
 * task list and three text views. Callers either inflate the layout through inflate or pass an
 * existing root to bind. bind checks each required id under that root, in alphabetical order of
 * the id names, before constructing. A binding is therefore never built from a partial tree; the
 * first absent id ends the attempt with a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

public final class DrawTaskDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SimpleDraweeView ivGameLogo;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvSeeTask;

  @NonNull
  public final TextView tvStartGame;

  public DrawTaskDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogTitle, @NonNull ImageView imageView, @NonNull ImageView ivClose,
      @NonNull SimpleDraweeView ivGameLogo, @NonNull RecyclerView rvTask,
      @NonNull TextView tvGameName, @NonNull TextView tvSeeTask, @NonNull TextView tvStartGame) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.ivClose = ivClose;
    this.ivGameLogo = ivGameLogo;
    this.rvTask = rvTask;
    this.tvGameName = tvGameName;
    this.tvSeeTask = tvSeeTask;
    this.tvStartGame = tvStartGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the dialog root's own layout_ width and height attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the dialog root itself, which bind needs as its search
    // root and cast target.
    View root = inflater.inflate(R.layout.draw_task_dialog, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawTaskDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set.
    int id;
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        // Because findViewById also matches the root when the root carries the id, the search
        // covers the root and all its descendants.
        break missingId;
      }

      id = R.id.imageView;
      // If dialog_title is present but the view with id imageView is missing, id equals
      // R.id.imageView at the break, and the message reports that entry.
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_game_logo;
      // The target type drives an unchecked cast; a view with this id of another class throws
      // ClassCastException on this line.
      SimpleDraweeView ivGameLogo = rootView.findViewById(id);
      if (ivGameLogo == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = rootView.findViewById(id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_see_task;
      TextView tvSeeTask = rootView.findViewById(id);
      if (tvSeeTask == null) {
        break missingId;
      }

      id = R.id.tv_start_game;
      TextView tvStartGame = rootView.findViewById(id);
      if (tvStartGame == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; every lookup above has already
      // succeeded.
      return new DrawTaskDialogBinding((ConstraintLayout) rootView, dialogTitle, imageView, ivClose,
          ivGameLogo, rvTask, tvGameName, tvSeeTask, tvStartGame);
    }
    // Reached only by a break, with id still naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
