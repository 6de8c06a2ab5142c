/*
 * Holds typed references to the views of the task_hall_child_item layout: a TimeButton, two roles
 * for the root ConstraintLayout, and three TextViews. The inflate method inflates the layout and
 * passes the root to bind. bind looks up the button, casts the root, and then checks the text
 * views in order. If a required id is missing, bind throws an exception naming it.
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

public final class TaskHallChildItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as TimeButton, the custom view found at the btn_comfirm id.
   */
  @NonNull
  public final TimeButton btnComfirm;

  /**
   * Holds the same object as rootView, since bind passes its one cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTaskAward;

  @NonNull
  public final TextView tvTaskGetNumber;

  public TaskHallChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TimeButton btnComfirm, @NonNull ConstraintLayout container, @NonNull TextView tvName,
      @NonNull TextView tvTaskAward, @NonNull TextView tvTaskGetNumber) {
    this.rootView = rootView;
    this.btnComfirm = btnComfirm;
    this.container = container;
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
  public static TaskHallChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. The attach happens before bind, so a missing
    // view throws with the root already added.
    View root = inflater.inflate(R.layout.task_hall_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskHallChildItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks to the exception, with id naming the view that was not found.
    missingId: {
      id = R.id.btn_comfirm;
      TimeButton btnComfirm = rootView.findViewById(id);
      if (btnComfirm == null) {
        break missingId;
      }

      // The cast comes after the button check, so a missing btn_comfirm is reported before a wrong
      // root type raises ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      // container fills both the rootView and container parameters.
      return new TaskHallChildItemBinding(container, btnComfirm, container, tvName,
          tvTaskAward, tvTaskGetNumber);
    }
    // getResourceName turns the failing id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
