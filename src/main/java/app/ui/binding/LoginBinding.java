/*
 * Binds a login layout whose root is a ConstraintLayout and exposes the close icon, button, phone
 * input, hint, logo and ProtocolView child as final fields. Construction always goes through bind,
 * reached directly or after inflate. bind builds the object only when all seven looked-up children
 * exist, checking them in field order and then the title view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galravex.legendbox.main.login.view.ProtocolView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class LoginBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView iconClose;

  @NonNull public final Button loginButton;

  @NonNull public final EditText phoneInputField;

  @NonNull public final View userHint;

  @NonNull public final ImageView userLogo;

  @NonNull public final ProtocolView userProtocolView;

  // The title view is required to exist but is not kept as a field.
  public LoginBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView iconClose,
      @NonNull Button loginButton,
      @NonNull EditText phoneInputField,
      @NonNull View userHint,
      @NonNull ImageView userLogo,
      @NonNull ProtocolView userProtocolView,
      @NonNull TextView vLoginTitle3) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.loginButton = loginButton;
    this.phoneInputField = phoneInputField;
    this.userHint = userHint;
    this.userLogo = userLogo;
    this.userProtocolView = userProtocolView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the returned root carries no parent layout params.
   */
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to produce layout params for the root, because attach is false here.
    // Attaching happens through addView just below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(ResourceIdTable.login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each id is written before its lookup, so the value left after a break names the absent view.
    missingId:
    {
      id = ViewIds.iconClose;
      ImageView iconClose =  rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = ViewIds.loginButton;
      Button loginButton =  rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = ViewIds.phoneInputField;
      EditText phoneInputField =  rootView.findViewById(id);
      if (phoneInputField == null) {
        break missingId;
      }

      id = ViewIds.userHint;
      View userHint =  rootView.findViewById(id);
      if (userHint == null) {
        break missingId;
      }

      id = ViewIds.userLogo;
      ImageView userLogo =  rootView.findViewById(id);
      if (userLogo == null) {
        break missingId;
      }

      id = ViewIds.userProtocolView;
      // ProtocolView is a class from the app. A view of a different class under this id fails the
      // implicit cast with ClassCastException instead of being reported as missing.
      ProtocolView userProtocolView =  rootView.findViewById(id);
      if (userProtocolView == null) {
        break missingId;
      }

      // The title is looked up under ViewIds.titleBar and only checked for presence; the
      // constructor discards it.
      id = ViewIds.titleBar;
      TextView vLoginTitle3 =  rootView.findViewById(id);
      if (vLoginTitle3 == null) {
        break missingId;
      }

      return new LoginBinding((ConstraintLayout) rootView, iconClose, loginButton, phoneInputField,
          userHint, userLogo, userProtocolView, vLoginTitle3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
