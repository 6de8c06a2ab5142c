package app.common.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.login.view.ProtocolView;

/**
 * Holds the views of R.layout.bind_account;
 * bind looks up every view by id and each one is required.
 */
public final class BindAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ImageView clearPasswordIcon;

  @NonNull
  public final CheckBox showPasswordCheck;

  @NonNull
  public final EditText confirmInput;

  @NonNull
  public final ImageView clearConfirmIcon;

  @NonNull
  public final CheckBox showConfirmCheck;

  @NonNull
  public final ProtocolView protocolView;

  @NonNull
  public final Button submitButton;

  public BindAccountBinding(@NonNull ConstraintLayout root, @NonNull ImageView backIcon,
      @NonNull EditText accountInput, @NonNull EditText passwordInput,
      @NonNull ImageView clearPasswordIcon, @NonNull CheckBox showPasswordCheck,
      @NonNull EditText confirmInput, @NonNull ImageView clearConfirmIcon,
      @NonNull CheckBox showConfirmCheck, @NonNull ProtocolView protocolView,
      @NonNull Button submitButton) {
    this.root = root;
    this.backIcon = backIcon;
    this.accountInput = accountInput;
    this.passwordInput = passwordInput;
    this.clearPasswordIcon = clearPasswordIcon;
    this.showPasswordCheck = showPasswordCheck;
    this.confirmInput = confirmInput;
    this.clearConfirmIcon = clearConfirmIcon;
    this.showConfirmCheck = showConfirmCheck;
    this.protocolView = protocolView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bind_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindAccountBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.account_input;
      EditText accountInput = rootView.findViewById(id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.password_input;
      EditText passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.clear_password_icon;
      ImageView clearPasswordIcon = rootView.findViewById(id);
      if (clearPasswordIcon == null) {
        break missingId;
      }

      id = R.id.show_password_check;
      CheckBox showPasswordCheck = rootView.findViewById(id);
      if (showPasswordCheck == null) {
        break missingId;
      }

      id = R.id.confirm_input;
      EditText confirmInput = rootView.findViewById(id);
      if (confirmInput == null) {
        break missingId;
      }

      id = R.id.clear_confirm_icon;
      ImageView clearConfirmIcon = rootView.findViewById(id);
      if (clearConfirmIcon == null) {
        break missingId;
      }

      id = R.id.show_confirm_check;
      CheckBox showConfirmCheck = rootView.findViewById(id);
      if (showConfirmCheck == null) {
        break missingId;
      }

      id = R.id.protocol_view;
      ProtocolView protocolView = rootView.findViewById(id);
      if (protocolView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      return new BindAccountBinding((ConstraintLayout) rootView, backIcon, accountInput,
          passwordInput, clearPasswordIcon, showPasswordCheck, confirmInput, clearConfirmIcon,
          showConfirmCheck, protocolView, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
