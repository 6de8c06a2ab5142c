/*
 * Binds the dialog_select_area layout. inflate creates it, and bind checks seven ids under the
 * ConstraintLayout root: back and close, a container, a RecyclerView, a title and two title-bar
 * views. Only after all seven are found does bind build the binding. A missing id ends the lookups
 * and raises NullPointerException naming that id's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class DialogSelectAreaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView rvServiceList;

  @NonNull
  public final TextView title;

  /**
   * Takes every view bind found, in lookup order. The root, back, close, rvServiceList and title
   * are the ones stored as fields.
   */
  public DialogSelectAreaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView close, @NonNull RelativeLayout container,
      @NonNull RecyclerView rvServiceList, @NonNull TextView title,
      @NonNull View titleBarDividerV, @NonNull LinearLayout titlebar) {
    this.rootView = rootView;
    this.back = back;
    this.close = close;
    this.rvServiceList = rvServiceList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent, the same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached so that bind receives it. Attaching is a separate addView
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAreaBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Seven lookups run in order, and the first null leaves this block with id set to that lookup.
    // For example, a layout without titlebar passes six checks and is reported as titlebar.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rv_service_list;
      RecyclerView rvServiceList = rootView.findViewById(id);
      if (rvServiceList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBarDividerV;
      // The plain View type accepts any view class at this id, so only the view's presence is
      // checked.
      View titleBarDividerV = rootView.findViewById(id);
      if (titleBarDividerV == null) {
        break missingId;
      }

      id = R.id.titlebar;
      LinearLayout titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new DialogSelectAreaBinding((ConstraintLayout) rootView, back, close, container,
          rvServiceList, title, titleBarDividerV, titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
