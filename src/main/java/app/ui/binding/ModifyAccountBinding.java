/*
 * Binds the account-editing layout. inflate builds the tree and calls bind, which looks up five
 * views by id in a fixed order and throws on the first one that is absent, naming it. Only the
 * confirm button and the account input become fields; warningIcon, title and tvLimit must exist
 * but the constructor drops them.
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
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;

public final class ModifyAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText accountInput;

  /**
   * Accepts all five looked-up views but stores only confirmButton and accountInput.
   */
  public ModifyAccountBinding(@NonNull ConstraintLayout rootView, @NonNull Button confirmButton,
      @NonNull EditText accountInput, @NonNull ImageView warningIcon, @NonNull TitleBar title,
      @NonNull TextView tvLimit) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.accountInput = accountInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a non-null parent still sets the root's layout params. addView
    // below does the attach, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.modify_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyAccountBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.et_account_input;
      EditText accountInput = rootView.findViewById(id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      ImageView warningIcon = rootView.findViewById(id);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ModifyAccountBinding((ConstraintLayout) rootView, confirmButton, accountInput,
          warningIcon, title, tvLimit);
    }
    // Example: if iv_warning is absent, the first two lookups pass, the third breaks out with id
    // set to it, and that resource's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
