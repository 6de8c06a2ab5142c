/*
 * Wraps the activity_credit_points layout so callers reach its views through typed fields instead
 * of repeated id lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up nine ids in a fixed order. It then either builds the binding or throws, naming the
 * first id it could not find. The fields are set once in the constructor and point at the live
 * views inside that tree.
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

import com.galravex.legendbox.R;
import com.galravex.legendbox.view.ImageTextView;
import com.galravex.legendbox.view.StatusBarHeightView;
import com.galravex.legendbox.view.WaterDropView;

/**
 * A view binding for the activity_credit_points layout.
 */
public final class ActivityCreditPointsBinding implements ViewBinding {
  /**
   * This is the same object bind received as rootView, and getRoot returns it, so the caller
   * decides where the tree is shown.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final WaterDropView creditView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final TextView tvCreditPointsDetail;

  /**
   * Fields are assigned from the arguments without any null checks; only the path through bind
   * guarantees that every view exists.
   */
  public ActivityCreditPointsBinding(@NonNull ConstraintLayout root,
      @NonNull WaterDropView creditView, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivHelp, @NonNull StatusBarHeightView statusBar,
      @NonNull RecyclerView taskList, @NonNull TextView title,
      @NonNull TextView tvCreditPointsDetail, @NonNull ImageTextView tvTaskHint) {
    this.root = root;
    this.creditView = creditView;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.taskList = taskList;
    this.tvCreditPointsDetail = tvCreditPointsDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCreditPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so its layout_
    // attributes have no effect until some parent assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind needs; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_credit_points, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditPointsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id already set to the missing view's id, which skips the
    // return. For example, if credit_view and iv_back are found but iv_bg is absent, id holds
    // R.id.iv_bg and the message below names it.
    missingId: {
      id = R.id.credit_view;
      // findViewById is generic, so a view of another class under this id fails here with
      // ClassCastException instead of returning null.
      WaterDropView creditView = rootView.findViewById(id);
      if (creditView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarHeightView statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.task_list;
      RecyclerView taskList = rootView.findViewById(id);
      if (taskList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_credit_points_detail;
      TextView tvCreditPointsDetail = rootView.findViewById(id);
      if (tvCreditPointsDetail == null) {
        break missingId;
      }

      id = R.id.tv_task_hint;
      ImageTextView tvTaskHint = rootView.findViewById(id);
      if (tvTaskHint == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or this cast throws.
      return new ActivityCreditPointsBinding((ConstraintLayout) rootView, creditView, ivBack, ivBg,
          ivHelp, statusBar, taskList, title, tvCreditPointsDetail, tvTaskHint);
    }
    // getResourceName yields the full name in the form package:id/entry, so the message identifies
    // the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
