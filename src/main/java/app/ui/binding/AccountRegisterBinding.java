/*
 * Keeps typed references to the views of the layout that inflate loads, so callers need no lookups
 * of their own. Both inflate methods load the layout and hand the new root to bind. bind finds
 * each required child by id in a fixed order and throws on the first one absent, so only a
 * complete set of views reaches the constructor. The fields are final and set once, so a binding
 * reflects the hierarchy as it was at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.login.view.ProtocolView;

public final class AccountRegisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button setPasswordButton;

  @NonNull
  public final CheckBox showPasswordCheckBox;

  @NonNull
  public final CheckBox showPassword2CheckBox;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final EditText againPasswordInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView passwordClearImage;

  @NonNull
  public final ImageView passwordClearImage2;

  @NonNull
  public final ProtocolView protocolView;

  /**
   * Arguments arrive in the order bind passes them, which is not field order, so adding a view
   * means changing both this parameter list and the constructor call at the end of bind.
   */
  public AccountRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView account, @NonNull Button btnSetPassword,
      @NonNull CheckBox cbShowPassword, @NonNull CheckBox cbShowPassword2,
      @NonNull EditText etAccountInput, @NonNull EditText etAgainPasswordInput,
      @NonNull EditText etPasswordInput, @NonNull ImageView ivBack,
      @NonNull ImageView ivPasswordClear, @NonNull ImageView ivPasswordClear2,
      @NonNull TextView password, @NonNull ProtocolView protocol,
      @NonNull TextView surePassword, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.setPasswordButton = btnSetPassword;
    this.showPasswordCheckBox = cbShowPassword;
    this.showPassword2CheckBox = cbShowPassword2;
    this.accountInput = etAccountInput;
    this.againPasswordInput = etAgainPasswordInput;
    this.passwordInput = etPasswordInput;
    this.backImage = ivBack;
    this.passwordClearImage = ivPasswordClear;
    this.passwordClearImage2 = ivPasswordClear2;
    this.protocolView = protocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object bind received, narrowed to ConstraintLayout by the cast in bind.
    return rootView;
  }

  @NonNull
  public static AccountRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the inflater build layout params for the
    // root from the parent's type without adding it. The addView below then attaches a view that
    // already carries suitable params.
    View root = inflater.inflate(R.layout.activity_account_register, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing id still throws while the root stays added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static AccountRegisterBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in id for the exception below.
    int id;
    // Each break leaves this block, skips the return and lands on the exception code after the
    // block. Only a run in which every lookup succeeds reaches the constructor.
    missingId: {
      // findViewById searches the root as well as all its descendants. Lookups stop at the first
      // miss, so later ids are never checked and the message names only that first one.
      id = R.id.account;
      TextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.btn_set_password;
      Button btnSetPassword = rootView.findViewById(id);
      if (btnSetPassword == null) {
        break missingId;
      }

      id = R.id.cb_show_password;
      CheckBox cbShowPassword = rootView.findViewById(id);
      if (cbShowPassword == null) {
        break missingId;
      }

      id = R.id.cb_show_password2;
      CheckBox cbShowPassword2 = rootView.findViewById(id);
      if (cbShowPassword2 == null) {
        break missingId;
      }

      id = R.id.et_account_input;
      EditText etAccountInput = rootView.findViewById(id);
      if (etAccountInput == null) {
        break missingId;
      }

      id = R.id.et_again_password_input;
      EditText etAgainPasswordInput = rootView.findViewById(id);
      if (etAgainPasswordInput == null) {
        break missingId;
      }

      id = R.id.et_password_input;
      EditText etPasswordInput = rootView.findViewById(id);
      if (etPasswordInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_password_clear;
      ImageView ivPasswordClear = rootView.findViewById(id);
      if (ivPasswordClear == null) {
        break missingId;
      }

      id = R.id.iv_password_clear2;
      ImageView ivPasswordClear2 = rootView.findViewById(id);
      if (ivPasswordClear2 == null) {
        break missingId;
      }

      id = R.id.password;
      TextView password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.protocol;
      ProtocolView protocol = rootView.findViewById(id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.sure_password;
      TextView surePassword = rootView.findViewById(id);
      if (surePassword == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-id message.
      return new AccountRegisterBinding((ConstraintLayout) rootView, account, btnSetPassword,
          cbShowPassword, cbShowPassword2, etAccountInput, etAgainPasswordInput, etPasswordInput,
          ivBack, ivPasswordClear, ivPasswordClear2, password, protocol, surePassword, tvHint);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. An id
    // unknown to the resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException even though nothing was dereferenced, so code catching by
    // type must catch this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
