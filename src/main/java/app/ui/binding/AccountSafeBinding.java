/*
 * Gives typed access to the views of the account_safe_activity layout, whose root is a
 * LinearLayout. The inflate methods build the view tree and pass it to bind. bind looks up every
 * required id under the root and stops at the first one that is absent. When all are found, it
 * hands the views to the constructor, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;

public final class AccountSafeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLogoutLayout;

  @NonNull
  public final ConstraintLayout clModifyPasswordLayout;

  @NonNull
  public final ConstraintLayout clPhoneLayout;

  @NonNull
  public final TextView tvPhone;

  /**
   * bind calls this only after all six lookups have returned non-null views.
   */
  public AccountSafeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLogoutLayout, @NonNull ConstraintLayout clModifyPasswordLayout,
      @NonNull ConstraintLayout clPhoneLayout, @NonNull View line1, @NonNull TitleBar title,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.clLogoutLayout = clLogoutLayout;
    this.clModifyPasswordLayout = clModifyPasswordLayout;
    this.clPhoneLayout = clPhoneLayout;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root receive LayoutParams generated by
    // that parent. Attaching it is left to the step below.
    View root = inflater.inflate(R.layout.account_safe_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSafeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view not found,
    // and the later lookups are skipped. For example, with cl_phone_layout absent, the block exits
    // with id equal to R.id.cl_phone_layout.
    missingId: {
      id = R.id.cl_logout_layout;
      ConstraintLayout clLogoutLayout = rootView.findViewById(id);
      if (clLogoutLayout == null) {
        break missingId;
      }

      id = R.id.cl_modify_password_layout;
      ConstraintLayout clModifyPasswordLayout = rootView.findViewById(id);
      if (clModifyPasswordLayout == null) {
        break missingId;
      }

      id = R.id.cl_phone_layout;
      ConstraintLayout clPhoneLayout = rootView.findViewById(id);
      if (clPhoneLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Even when every id was found, this cast throws ClassCastException if the bound view is not
      // a LinearLayout.
      return new AccountSafeBinding((LinearLayout) rootView, clLogoutLayout,
          clModifyPasswordLayout, clPhoneLayout, line1, title, tvPhone);
    }
    // getResourceName returns the full resource name, so the example above produces a message
    // ending in "id/cl_phone_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
