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

import com.galravex.legendbox.R;

/**
 * Holds the views of R.layout.task_award;
 * bind looks up every view by id and each one is required.
 */
public final class TaskAwardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tvGoCoupon;

  @NonNull
  public final TextView tvMoreTask;

  public TaskAwardBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivClose,
      @NonNull TextView nameText, @NonNull TextView tvGoCoupon, @NonNull TextView tvMoreTask) {
    this.root = root;
    this.ivClose = ivClose;
    this.nameText = nameText;
    this.tvGoCoupon = tvGoCoupon;
    this.tvMoreTask = tvMoreTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TaskAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskAwardBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_go_coupon;
      TextView tvGoCoupon = rootView.findViewById(id);
      if (tvGoCoupon == null) {
        break missingId;
      }

      id = R.id.tv_more_task;
      TextView tvMoreTask = rootView.findViewById(id);
      if (tvMoreTask == null) {
        break missingId;
      }

      return new TaskAwardBinding((ConstraintLayout) rootView, ivClose, nameText, tvGoCoupon,
          tvMoreTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
