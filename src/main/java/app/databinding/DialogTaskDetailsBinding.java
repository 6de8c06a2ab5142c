package app.databinding;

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

/**
 * Holds the views of R.layout.dialog_task_details_b;
 * bind looks up every view by id and each one is required.
 */
public final class DialogTaskDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final SimpleDraweeView gameCover;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final ImageView ivTaskStatus;

  @NonNull
  public final TextView tvTaskHint;

  @NonNull
  public final RecyclerView rvTaskList;

  @NonNull
  public final TextView btnGetAward;

  public DialogTaskDetailsBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivDialogClose,
      @NonNull SimpleDraweeView gameCover, @NonNull TextView tvGameName,
      @NonNull ImageView ivTaskStatus, @NonNull TextView tvTaskHint,
      @NonNull RecyclerView rvTaskList, @NonNull TextView btnGetAward) {
    this.root = root;
    this.ivDialogClose = ivDialogClose;
    this.gameCover = gameCover;
    this.tvGameName = tvGameName;
    this.ivTaskStatus = ivTaskStatus;
    this.tvTaskHint = tvTaskHint;
    this.rvTaskList = rvTaskList;
    this.btnGetAward = btnGetAward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_task_details_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.game_cover;
      SimpleDraweeView gameCover = rootView.findViewById(id);
      if (gameCover == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.iv_task_status;
      ImageView ivTaskStatus = rootView.findViewById(id);
      if (ivTaskStatus == null) {
        break missingId;
      }

      id = R.id.tv_task_hint;
      TextView tvTaskHint = rootView.findViewById(id);
      if (tvTaskHint == null) {
        break missingId;
      }

      id = R.id.rv_task_list;
      RecyclerView rvTaskList = rootView.findViewById(id);
      if (rvTaskList == null) {
        break missingId;
      }

      id = R.id.btn_get_award;
      TextView btnGetAward = rootView.findViewById(id);
      if (btnGetAward == null) {
        break missingId;
      }

      return new DialogTaskDetailsBinding((ConstraintLayout) rootView, ivDialogClose, gameCover,
          tvGameName, ivTaskStatus, tvTaskHint, rvTaskList, btnGetAward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
