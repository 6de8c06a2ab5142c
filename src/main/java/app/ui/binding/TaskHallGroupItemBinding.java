/*
 * Binds the task_hall_group_item layout. Its ConstraintLayout root is exposed both as rootView and
 * as itemLayout, and it holds an arrow image, a cover image and two text views. inflate builds the
 * tree and passes it to bind. bind casts the root, finds the four children in turn, and throws
 * naming the first absent id.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

public final class TaskHallGroupItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView taskSize;

  public TaskHallGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull ImageView arrow,
      @NonNull SimpleDraweeView cover, @NonNull TextView name, @NonNull TextView taskSize) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.arrow = arrow;
    this.cover = cover;
    this.name = name;
    this.taskSize = taskSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskHallGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes the parent's layout parameters without being attached. Passing attachToParent
    // as true requires a non-null parent.
    View root = inflater.inflate(R.layout.task_hall_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskHallGroupItemBinding bind(@NonNull View rootView) {
    int id;
missingId: {
      // The root view itself is also exposed as the item layout.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      // findViewById searches the whole subtree below the root, so these views do not have to be
      // direct children.
      id = R.id.iv_arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // iv_cover must be a SimpleDraweeView, or the assignment throws ClassCastException.
      SimpleDraweeView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_task_size;
      TextView taskSize = rootView.findViewById(id);
      if (taskSize == null) {
        break missingId;
      }

      // rootView and itemLayout refer to the same object, so changes made through either field
      // affect the one root.
      return new TaskHallGroupItemBinding((ConstraintLayout) rootView, itemLayout, arrow, cover,
          name, taskSize);
    }
    // The failed id is turned into its resource name so the exception points at the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
