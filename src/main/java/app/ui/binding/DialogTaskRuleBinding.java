/*
 * Binds the task rule dialog layout to a confirm TextView, a MyWebview for the rule content and a
 * title TextView under a FrameLayout root. bind looks up the three IDs in order and throws a
 * NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.view.MyWebview;

public final class DialogTaskRuleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Found under R.id.tv_remind_content, so the ID and the field name differ; the layout must
   * declare a MyWebview at that ID, or bind fails with ClassCastException.
   */
  @NonNull
  public final MyWebview remindContent;

  /**
   * tvTitle is required by bind but is not exposed as a field.
   */
  public DialogTaskRuleBinding(@NonNull FrameLayout rootView, @NonNull TextView btnConfirm,
      @NonNull MyWebview remindContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.remindContent = remindContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_task_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_remind_content;
      MyWebview remindContent = rootView.findViewById(id);
      if (remindContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, and the root must be a FrameLayout for the
      // cast to hold.
      return new DialogTaskRuleBinding((FrameLayout) rootView, btnConfirm, remindContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
