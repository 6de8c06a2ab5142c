/*
 * Binds the task_child_item2 layout, an arrow image and a show-all label inside a ConstraintLayout
 * root. inflate builds and optionally attaches the tree, then calls bind. bind needs both children
 * to be present but keeps only the arrow in a field.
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

import com.galravex.legendbox.R;

public final class TaskChildItem2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * showAllText is required by bind but dropped here, so the label is reachable only by a lookup
   * from rootView.
   */
  public TaskChildItem2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView showAllText) {
    this.rootView = rootView;
    this.arrow = arrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskChildItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_child_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskChildItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      // Checked after iv_arrow, so if both are absent the error names iv_arrow; if only this one
      // is absent, it names tv_show_all.
      id = R.id.tv_show_all;
      TextView showAllText = rootView.findViewById(id);
      if (showAllText == null) {
        break missingId;
      }

      // Both lookups succeeded by this point, which is what guarantees the non-null arrow field.
      return new TaskChildItem2Binding((ConstraintLayout) rootView, arrow, showAllText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
