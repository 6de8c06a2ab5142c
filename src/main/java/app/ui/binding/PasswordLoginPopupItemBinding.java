/*
 * Binds the password_login_popowidow_item layout, an account text with a clear icon, to typed
 * fields. inflate takes the parent so the row gets layout params from it. bind checks iv_clear
 * then tv_login_account and throws with the name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class PasswordLoginPopupItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the root, cast once, for both arguments.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvLoginAccount;

  public PasswordLoginPopupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView ivClear,
      @NonNull TextView tvLoginAccount) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.ivClear = ivClear;
    this.tvLoginAccount = tvLoginAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordLoginPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call and addView runs only on request, so a null parent is
    // fine when attachToParent is false but fails in addView otherwise.
    View root = inflater.inflate(R.layout.password_login_popowidow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordLoginPopupItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes first, so a root of any other class throws ClassCastException before
      // iv_clear is looked up.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_login_account;
      TextView tvLoginAccount = (TextView) rootView.findViewById(id);
      if (tvLoginAccount == null) {
        break missingId;
      }

      return new PasswordLoginPopupItemBinding((ConstraintLayout) rootView, root, ivClear,
          tvLoginAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
