/*
 * Binds the set_password_activity layout to typed fields: a button, two check boxes, two text
 * inputs and three image views. inflate builds the tree and hands its root to bind. bind checks
 * ten ids in alphabetical order of their names and builds the binding only if every one is found.
 * On the first miss it throws NullPointerException carrying that id's resource name, so a layout
 * edit that drops or renames any of these ids fails when the binding is created rather than later.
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

/**
 * A view binding for the set_password_activity layout.
 */
public final class SetPasswordActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnSetPassword;

  /**
   * cbShowPassword and cbShowPassword2 come from the distinct ids cb_show_password and
   * cb_show_password2, so they are separate views; the same holds for ivPasswordClear and
   * ivPasswordClear2.
   */
  @NonNull
  public final CheckBox cbShowPassword;

  @NonNull
  public final CheckBox cbShowPassword2;

  @NonNull
  public final EditText etAgainPasswordInput;

  @NonNull
  public final EditText etPasswordInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPasswordClear;

  @NonNull
  public final ImageView ivPasswordClear2;

  /**
   * Stores each argument in its field as given, without checking for null; bind is what guarantees
   * the views exist.
   */
  public SetPasswordActivityBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnSetPassword, @NonNull CheckBox cbShowPassword,
      @NonNull CheckBox cbShowPassword2, @NonNull EditText etAgainPasswordInput,
      @NonNull EditText etPasswordInput, @NonNull ImageView ivBack,
      @NonNull ImageView ivPasswordClear, @NonNull ImageView ivPasswordClear2,
      @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.root = root;
    this.btnSetPassword = btnSetPassword;
    this.cbShowPassword = cbShowPassword;
    this.cbShowPassword2 = cbShowPassword2;
    this.etAgainPasswordInput = etAgainPasswordInput;
    this.etPasswordInput = etPasswordInput;
    this.ivBack = ivBack;
    this.ivPasswordClear = ivPasswordClear;
    this.ivPasswordClear2 = ivPasswordClear2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root, which bind then casts to ConstraintLayout;
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.set_password_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPasswordActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in alphabetical order of id names, and a break ends the block at the first miss.
    // For example, if both et_password_input and tv_title are absent, et_again_password_input is
    // found first, et_password_input then misses, and tv_title is never searched.
    missingId: {
      id = R.id.btn_set_password;
      // The generic findViewById casts to the declared type, so a view of another class under this
      // id throws ClassCastException here.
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

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new SetPasswordActivityBinding((ConstraintLayout) rootView, btnSetPassword,
          cbShowPassword, cbShowPassword2, etAgainPasswordInput, etPasswordInput, ivBack,
          ivPasswordClear, ivPasswordClear2, tvHint, tvTitle);
    }
    // id still holds the last id assigned before the break, so the message names the missing view
    // in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
