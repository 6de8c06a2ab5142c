/*
 * Binds a form layout that has a submit button, two EditText inputs, a message text, a TitleBar
 * and three labels. Either inflate overload builds the layout from ResourceIdTable.formLayout and
 * passes its root to bind. bind looks up all eight children in a fixed order and stops at the
 * first absent one, throwing with that view's resource name. On success the root, the button, both
 * inputs and the message text are reachable as final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.galravex.legendbox.title.TitleBar;

public final class FormBinding2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText usernameInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView messageText;

  public FormBinding2(@NonNull ConstraintLayout rootView, @NonNull Button submitButton,
      @NonNull EditText usernameInput, @NonNull EditText passwordInput,
      @NonNull TitleBar titleBar, @NonNull TextView messageText, @NonNull TextView usernameLabel,
      @NonNull TextView resetLabel, @NonNull TextView passwordLabel) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.usernameInput = usernameInput;
    this.passwordInput = passwordInput;
    this.messageText = messageText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout attributes have no parent to build LayoutParams from,
   * and the view stays detached until a caller adds it.
   */
  @NonNull
  public static FormBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the addView below, so the inflater returns the form's own root for bind
    // instead of the parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(ResourceIdTable.formLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding2 bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports its id below.
    int id;
    // id is overwritten just before each lookup, so after a break it holds the id that failed. For
    // example, if the button and both inputs exist but the title bar does not, the message names
    // the resource behind ViewIds.titleBar.
    missingId: {
      id = ViewIds.formSubmitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = ViewIds.formUsernameInput;
      EditText usernameInput = rootView.findViewById(id);
      if (usernameInput == null) {
        break missingId;
      }

      id = ViewIds.formPasswordInput;
      EditText passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = ViewIds.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds.formMessageText;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = ViewIds.formUsernameLabel;
      TextView usernameLabel = rootView.findViewById(id);
      if (usernameLabel == null) {
        break missingId;
      }

      id = ViewIds.formResetLabel;
      TextView resetLabel = rootView.findViewById(id);
      if (resetLabel == null) {
        break missingId;
      }

      id = ViewIds.formPasswordLabel;
      TextView passwordLabel = rootView.findViewById(id);
      if (passwordLabel == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new FormBinding2((ConstraintLayout) rootView, submitButton, usernameInput,
          passwordInput, titleBar, messageText, usernameLabel, resetLabel, passwordLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. The
    // line runs only after a break, because the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
