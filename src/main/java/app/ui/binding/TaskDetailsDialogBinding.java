/*
 * Binds dialog_task_details: a ConstraintLayout root with text views, images, a drawee cover and a
 * RecyclerView. A one-argument inflate builds the tree with no parent, and the three-argument form
 * can attach it to one. bind requires eight ids in a fixed order, throws on the first missing one,
 * and the constructor stores seven of the found views as public fields.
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

public final class TaskDetailsDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGetAward;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final SimpleDraweeView ivGameCover;

  @NonNull
  public final ImageView ivTaskStatus;

  @NonNull
  public final RecyclerView rvTaskList;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvTaskHint;

  /**
   * The views arrive in the order bind finds them; bind calls this only after all eight lookups
   * succeed.
   */
  public TaskDetailsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGetAward, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView ivDialogClose, @NonNull SimpleDraweeView ivGameCover,
      @NonNull ImageView ivTaskStatus, @NonNull RecyclerView rvTaskList,
      @NonNull TextView tvGameName, @NonNull TextView tvTaskHint) {
    this.rootView = rootView;
    this.btnGetAward = btnGetAward;
    this.ivDialogClose = ivDialogClose;
    this.ivGameCover = ivGameCover;
    this.ivTaskStatus = ivTaskStatus;
    this.rvTaskList = rvTaskList;
    this.tvGameName = tvGameName;
    this.tvTaskHint = tvTaskHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the root takes layout params from it even though it is not attached
    // here.
    View root = inflater.inflate(R.layout.dialog_task_details, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_get_award;
      TextView btnGetAward = rootView.findViewById(id);
      if (btnGetAward == null) {
        break missingId;
      }

      // The layout id is constraintLayout2, and it is required like the others, so a layout
      // without it fails bind.
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_game_cover;
      SimpleDraweeView ivGameCover = rootView.findViewById(id);
      if (ivGameCover == null) {
        break missingId;
      }

      id = R.id.iv_task_status;
      ImageView ivTaskStatus = rootView.findViewById(id);
      if (ivTaskStatus == null) {
        break missingId;
      }

      id = R.id.rv_task_list;
      // Neither this lookup nor the constructor sets an adapter or layout manager on the list.
      RecyclerView rvTaskList = rootView.findViewById(id);
      if (rvTaskList == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_task_hint;
      TextView tvTaskHint = rootView.findViewById(id);
      if (tvTaskHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ConstraintLayout.
      return new TaskDetailsDialogBinding((ConstraintLayout) rootView, btnGetAward,
          constraintLayout, ivDialogClose, ivGameCover, ivTaskStatus, rvTaskList, tvGameName,
          tvTaskHint);
    }
    // Example: with iv_task_status absent, the message ends in "id/iv_task_status", and
    // rv_task_list, tv_game_name and tv_task_hint are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
