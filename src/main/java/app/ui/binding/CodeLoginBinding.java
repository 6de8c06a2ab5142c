/*
 * Wraps the views of the code-login screen so callers reach them through typed fields instead of
 * repeated lookups. inflate builds the tree from R.layout.code_login_activity and hands its root
 * to bind. bind looks up each required id in a fixed order and then either builds the binding or
 * throws. The constructor only stores what bind found, so each binding belongs to one inflated
 * tree.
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
import com.galravex.legendbox.main.login.view.ProtocolView;

public final class CodeLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final EditText etPhoneInput;

  @NonNull
  public final ImageView phoneClear;

  @NonNull
  public final ProtocolView protocol;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView unbundle;

  /**
   * Stores eight of its ten arguments; hint and line are accepted but held by no field, so code
   * that needs them must look them up on rootView itself.
   */
  public CodeLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull Button btnGetCode, @NonNull EditText etPhoneInput, @NonNull TextView hint,
      @NonNull View line, @NonNull ImageView phoneClear, @NonNull ProtocolView protocol,
      @NonNull TextView tvAccount, @NonNull TextView unbundle) {
    this.rootView = rootView;
    this.back = back;
    this.btnGetCode = btnGetCode;
    this.etPhoneInput = etPhoneInput;
    this.phoneClear = phoneClear;
    this.protocol = protocol;
    this.tvAccount = tvAccount;
    this.unbundle = unbundle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view, and makes inflate return the inflated root rather than parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.code_login_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException; the one-argument overload avoids this by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id at the first view not found in this
    // order; e.g. if back and btn_get_code resolve but et_phone_input does not, the message names
    // et_phone_input.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      Button btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.et_phone_input;
      EditText etPhoneInput = rootView.findViewById(id);
      if (etPhoneInput == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.phone_clear;
      ImageView phoneClear = rootView.findViewById(id);
      if (phoneClear == null) {
        break missingId;
      }

      id = R.id.protocol;
      ProtocolView protocol = rootView.findViewById(id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.unbundle;
      TextView unbundle = rootView.findViewById(id);
      if (unbundle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException, and only once all nine lookups have succeeded.
      return new CodeLoginBinding((ConstraintLayout) rootView, back, btnGetCode, etPhoneInput, hint,
          line, phoneClear, protocol, tvAccount, unbundle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
