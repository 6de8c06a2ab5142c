package app.core.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

/**
 * Holds the views of R.layout.account_safe_activity_b;
 * bind looks up every view by id and each one is required.
 */
public final class AccountSafeActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final ConstraintLayout modifyPasswordLayout;

  @NonNull
  public final ConstraintLayout logoutLayout;

  public AccountSafeActivityBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout phoneLayout, @NonNull TextView tvPhone,
      @NonNull ConstraintLayout modifyPasswordLayout, @NonNull ConstraintLayout logoutLayout) {
    this.root = root;
    this.phoneLayout = phoneLayout;
    this.tvPhone = tvPhone;
    this.modifyPasswordLayout = modifyPasswordLayout;
    this.logoutLayout = logoutLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountSafeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSafeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_safe_activity_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSafeActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.phone_layout;
      ConstraintLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.modify_password_layout;
      ConstraintLayout modifyPasswordLayout = rootView.findViewById(id);
      if (modifyPasswordLayout == null) {
        break missingId;
      }

      id = R.id.logout_layout;
      ConstraintLayout logoutLayout = rootView.findViewById(id);
      if (logoutLayout == null) {
        break missingId;
      }

      return new AccountSafeActivityBinding((ConstraintLayout) rootView, phoneLayout, tvPhone,
          modifyPasswordLayout, logoutLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
