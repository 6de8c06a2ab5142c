/*
 * Binds the message_delete_dialog layout, whose root is a FrameLayout holding a confirm TextView.
 * inflate creates the view, optionally attaches it, and calls bind, which returns the binding when
 * tv_confirm exists and otherwise throws naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class MessageDeleteDialogBinding implements ViewBinding {
  public final FrameLayout root;

  public final TextView tvConfirm;

  public MessageDeleteDialogBinding(FrameLayout rootView,
      TextView tvConfirm) {
    this.root = rootView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  public FrameLayout getRoot() {
    // The return type narrows ViewBinding's View to FrameLayout, matching the cast done in bind.
    return root;
  }

  public static MessageDeleteDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MessageDeleteDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageDeleteDialogBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the layout root is another type.
      return new MessageDeleteDialogBinding((FrameLayout) rootView, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
