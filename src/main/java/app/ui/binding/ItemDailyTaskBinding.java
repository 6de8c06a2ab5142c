/*
 * Holds typed references to the views of one item_daily_task row: a Button, an ImageView and three
 * TextViews under a ConstraintLayout root. inflate creates the tree and defers to bind. bind
 * probes six child ids in a fixed order, then casts the root and builds the holder, or throws
 * naming the first id that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class ItemDailyTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnToComplete;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskNumber;

  @NonNull
  public final TextView tvTaskRewardNum;

  public ItemDailyTaskBinding(@NonNull ConstraintLayout root, @NonNull Button btnToComplete,
      @NonNull ImageView ivTaskIcon, @NonNull TextView tvTaskContent,
      @NonNull TextView tvTaskNumber, @NonNull TextView tvTaskRewardNum,
      @NonNull View viewIconBg) {
    this.root = root;
    this.btnToComplete = btnToComplete;
    this.ivTaskIcon = ivTaskIcon;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskNumber = tvTaskNumber;
    this.tvTaskRewardNum = tvTaskRewardNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view itself, so bind always gets the row's own root
    // whether or not it was attached; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_daily_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the exception names the
      // earliest: with both btn_toComplete and tv_taskNumber missing it reports btn_toComplete.
      id = R.id.btn_toComplete;
      Button btnToComplete = rootView.findViewById(id);
      if (btnToComplete == null) {
        break missingId;
      }

      id = R.id.iv_taskIcon;
      ImageView ivTaskIcon = rootView.findViewById(id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.tv_taskContent;
      TextView tvTaskContent = rootView.findViewById(id);
      if (tvTaskContent == null) {
        break missingId;
      }

      id = R.id.tv_taskNumber;
      TextView tvTaskNumber = rootView.findViewById(id);
      if (tvTaskNumber == null) {
        break missingId;
      }

      id = R.id.tv_taskRewardNum;
      TextView tvTaskRewardNum = rootView.findViewById(id);
      if (tvTaskRewardNum == null) {
        break missingId;
      }

      id = R.id.view_iconBg;
      // view_iconBg is typed as plain View, so any view class under this id passes; only its
      // absence fails the bind.
      View viewIconBg = rootView.findViewById(id);
      if (viewIconBg == null) {
        break missingId;
      }

      // The root is cast only after all six children are found; a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view exception.
      return new ItemDailyTaskBinding((ConstraintLayout) rootView, btnToComplete, ivTaskIcon,
          tvTaskContent, tvTaskNumber, tvTaskRewardNum, viewIconBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
