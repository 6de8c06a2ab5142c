/*
 * Binds the dialog_send_message layout, keeping the text input and the send control, which is
 * typed as a TextView rather than a Button. Both inflate overloads end in bind, which requires
 * btn_send and et_input under the root and throws, naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class SendMessageDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final EditText inputText;

  public SendMessageDialogBinding(@NonNull ConstraintLayout root, @NonNull TextView sendButton,
      @NonNull EditText inputText) {
    this.root = root;
    this.sendButton = sendButton;
    this.inputText = inputText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SendMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached; without a parent the root's layout_ attributes produce no
    // LayoutParams, so the code that attaches it supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendMessageDialogBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_send;
      // The lookup is typed as TextView, so the view behind btn_send may be any TextView subclass,
      // Button included.
      TextView sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText inputText = rootView.findViewById(id);
      if (inputText == null) {
        break missingId;
      }

      // The root cast runs last, after both lookups have succeeded.
      return new SendMessageDialogBinding((ConstraintLayout) rootView, sendButton, inputText);
    }
    // Example: a layout missing et_input leaves id at R.id.et_input, and the message ends in
    // id/et_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
