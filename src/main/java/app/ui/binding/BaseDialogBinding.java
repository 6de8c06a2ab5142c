/*
 * Holds typed references to the views of the base_dialog layout so callers can reach them without
 * doing their own lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind finds each required child by id in a fixed order and stops at the first absent one,
 * throwing with that id's resource name. The finished object keeps the FrameLayout root plus the
 * title, two content texts, checkbox and two buttons in final fields, and it holds no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class BaseDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvHintContent;

  @NonNull
  public final TextView tvRemindContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views that are already resolved and checks none of them, so a direct caller must supply
   * the same non-null views that bind would find.
   */
  public BaseDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull CheckBox checkbox, @NonNull View line,
      @NonNull View line2, @NonNull TextView tvHintContent, @NonNull TextView tvRemindContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.checkbox = checkbox;
    this.tvHintContent = tvHintContent;
    this.tvRemindContent = tvRemindContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached, so the parent only supplies layout params. Attaching
    // is done by hand afterwards, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.base_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the code after the block knows which view was missing.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      // The two line views are required as well: bind fails if either is absent from the layout.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_hint_content;
      TextView tvHintContent = rootView.findViewById(id);
      if (tvHintContent == null) {
        break missingId;
      }

      id = R.id.tv_remind_content;
      TextView tvRemindContent = rootView.findViewById(id);
      if (tvRemindContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout. Any other root type throws ClassCastException
      // here, even after every lookup has passed.
      return new BaseDialogBinding((FrameLayout) rootView, btnCancel, btnConfirm, checkbox, line,
          line2, tvHintContent, tvRemindContent, tvTitle);
    }
    // For example, if btn_cancel exists but btn_confirm does not, id was last set to
    // R.id.btn_confirm. The exception names that resource, and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
