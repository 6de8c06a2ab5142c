/*
 * Gives typed access to the password-login layout, built either by inflating it or by wrapping an
 * existing view tree. Both inflate overloads route through bind, which looks up eighteen child IDs
 * in a fixed order and throws a NullPointerException naming the first absent one. On success the
 * instance exposes the root ConstraintLayout plus fifteen children, among them the account and
 * password EditTexts, their clear icons, the show-password CheckBox, the login button, a
 * ProtocolView and a ViewStub for the bottom area.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.login.view.ProtocolView;

public final class PasswordLoginActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountClear;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final TextView accountRegister;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final CheckBox isShowPassword;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivPasswordClear;

  @NonNull
  public final TextView otherWay;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ProtocolView protocol;

  @NonNull
  public final TextView quickLogin;

  @NonNull
  public final TextView unbundle;

  /**
   * Refers to the stub, not its content: inflating a ViewStub replaces it in the tree and works
   * only once, so a second inflate call through this field throws IllegalStateException.
   */
  @NonNull
  public final ViewStub vsLoginBottom;

  public PasswordLoginActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountClear, @NonNull EditText accountInput,
      @NonNull TextView accountRegister, @NonNull ImageView back, @NonNull Button btnLogin,
      @NonNull TextView forgetPassword, @NonNull TextView hint, @NonNull CheckBox isShowPassword,
      @NonNull ImageView ivArrowDown, @NonNull ImageView ivPasswordClear,
      @NonNull View line1, @NonNull LinearLayout ll, @NonNull TextView otherWay,
      @NonNull EditText passwordInput, @NonNull ProtocolView protocol,
      @NonNull TextView quickLogin, @NonNull TextView unbundle, @NonNull ViewStub vsLoginBottom) {
    this.rootView = rootView;
    this.accountClear = accountClear;
    this.accountInput = accountInput;
    this.accountRegister = accountRegister;
    this.back = back;
    this.btnLogin = btnLogin;
    this.forgetPassword = forgetPassword;
    this.isShowPassword = isShowPassword;
    this.ivArrowDown = ivArrowDown;
    this.ivPasswordClear = ivPasswordClear;
    this.otherWay = otherWay;
    this.passwordInput = passwordInput;
    this.protocol = protocol;
    this.quickLogin = quickLogin;
    this.unbundle = unbundle;
    this.vsLoginBottom = vsLoginBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout_* attributes are dropped until the caller
    // gives it LayoutParams by adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies LayoutParams for the root even though attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.password_login_activity, parent, false);
    // Needs a non-null parent; true with null throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any add, so a failed bind leaves the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static PasswordLoginActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, once a null check breaks out of the labeled block, it
    // identifies the missing view.
    int id;
    missingId: {
      id = R.id.account_clear;
      ImageView accountClear = rootView.findViewById(id);
      if (accountClear == null) {
        break missingId;
      }

      id = R.id.account_input;
      EditText accountInput = rootView.findViewById(id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.account_register;
      TextView accountRegister = rootView.findViewById(id);
      if (accountRegister == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.forget_password;
      TextView forgetPassword = rootView.findViewById(id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.is_show_password;
      CheckBox isShowPassword = rootView.findViewById(id);
      if (isShowPassword == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = rootView.findViewById(id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_password_clear;
      ImageView ivPasswordClear = rootView.findViewById(id);
      if (ivPasswordClear == null) {
        break missingId;
      }

      id = R.id.line1;
      // Looked up as a plain View, so any view class carrying this ID passes.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.other_way;
      TextView otherWay = rootView.findViewById(id);
      if (otherWay == null) {
        break missingId;
      }

      id = R.id.password_input;
      EditText passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.protocol;
      ProtocolView protocol = rootView.findViewById(id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.quick_login;
      TextView quickLogin = rootView.findViewById(id);
      if (quickLogin == null) {
        break missingId;
      }

      id = R.id.unbundle;
      TextView unbundle = rootView.findViewById(id);
      if (unbundle == null) {
        break missingId;
      }

      id = R.id.vs_login_bottom;
      // A stub that has already been inflated is no longer in the tree, so this lookup can fail;
      // bind belongs before any inflate of the stub.
      ViewStub vsLoginBottom = rootView.findViewById(id);
      if (vsLoginBottom == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new PasswordLoginActivityBinding((ConstraintLayout) rootView, accountClear,
          accountInput, accountRegister, back, btnLogin, forgetPassword, hint, isShowPassword,
          ivArrowDown, ivPasswordClear, line1, ll, otherWay, passwordInput, protocol, quickLogin,
          unbundle, vsLoginBottom);
    }
    // Reports the resource name, so a missing password input appears as its
    // package:id/password_input name.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates uncaught through bind and both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
