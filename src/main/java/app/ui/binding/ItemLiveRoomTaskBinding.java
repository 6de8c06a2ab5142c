/*
 * Binds item_live_room_task, a ConstraintLayout row with a TimeButton and three texts for the
 * name, award and count. inflate builds the row, and bind resolves the button and the texts by id,
 * throwing on the first absent one. The row container itself is taken from the root rather than
 * found by id.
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

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.task.view.TimeButton;

public final class ItemLiveRoomTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TimeButton btnComfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTaskAward;

  @NonNull
  public final TextView tvTaskGetNumber;

  /**
   * bind passes the root as both rootView and clPage.
   */
  public ItemLiveRoomTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull TimeButton btnComfirm, @NonNull ConstraintLayout clPage, @NonNull TextView tvName,
      @NonNull TextView tvTaskAward, @NonNull TextView tvTaskGetNumber) {
    this.rootView = rootView;
    this.btnComfirm = btnComfirm;
    this.tvName = tvName;
    this.tvTaskAward = tvTaskAward;
    this.tvTaskGetNumber = tvTaskGetNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and added to parent only on request, so a null parent is fine
    // only while attachToParent is false.
    View root = inflater.inflate(R.layout.item_live_room_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_comfirm;
      // The typed lookup throws ClassCastException if the view with this id is not a TimeButton,
      // instead of breaking out as a missing view.
      TimeButton btnComfirm = rootView.findViewById(id);
      if (btnComfirm == null) {
        break missingId;
      }

      // clPage comes from casting the root, not from a lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException here, before the text lookups run.
      ConstraintLayout clPage = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_task_award;
      TextView tvTaskAward = rootView.findViewById(id);
      if (tvTaskAward == null) {
        break missingId;
      }

      id = R.id.tv_task_get_number;
      TextView tvTaskGetNumber = rootView.findViewById(id);
      if (tvTaskGetNumber == null) {
        break missingId;
      }

      return new ItemLiveRoomTaskBinding((ConstraintLayout) rootView, btnComfirm, clPage, tvName,
          tvTaskAward, tvTaskGetNumber);
    }
    // For example, if tv_task_award is missing, the button and name lookups pass, id holds
    // R.id.tv_task_award at the break, and that resource is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
