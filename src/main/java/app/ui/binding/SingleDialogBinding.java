/*
 * Binds the single_dialog layout, rooted in a FrameLayout, to a confirm button and a text view.
 * The one-argument inflate uses no parent and no attaching. The full inflate then passes the root
 * to bind, which checks three ids in order and builds the binding or throws, naming the first
 * missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class SingleDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView remindContent;

  /**
   * line must exist for bind to succeed but is not kept; only confirmButton and remindContent are
   * stored.
   */
  public SingleDialogBinding(@NonNull FrameLayout rootView, @NonNull Button confirmButton,
      @NonNull View line, @NonNull TextView remindContent) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.remindContent = remindContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attaching off gives a detached root for the caller to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_dialog, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break carries the absent view's id to the message.
    // A dialog without a line view reports line and never searches for tv_remind_content.
    missingId: {
      id = R.id.btn_confirm;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_remind_content;
      TextView remindContent = rootView.findViewById(id);
      if (remindContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new SingleDialogBinding((FrameLayout) rootView, confirmButton, line, remindContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
