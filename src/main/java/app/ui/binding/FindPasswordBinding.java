/*
 * Exposes the find-password screen's next-step button, phone field, back icon and clear icon as
 * typed fields. inflate expands R.layout.find_password_activity and passes its root to bind. bind
 * checks seven ids in order and throws NullPointerException naming the first one missing.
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

public final class FindPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final EditText etPhoneInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView phoneClear;

  /**
   * Keeps five of its eight arguments; line, peleseInput and title are received but no field holds
   * them.
   */
  public FindPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNextStep,
      @NonNull EditText etPhoneInput, @NonNull ImageView ivBack, @NonNull View line,
      @NonNull TextView peleseInput, @NonNull ImageView phoneClear, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.etPhoneInput = etPhoneInput;
    this.ivBack = ivBack;
    this.phoneClear = phoneClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated view, while parent still provides its
    // layout params.
    View root = inflater.inflate(R.layout.find_password_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so a break reports the first missing view; e.g. if
    // btn_next_step and et_phone_input resolve but iv_back does not, the message names iv_back.
    missingId: {
      id = R.id.btn_next_step;
      Button btnNextStep = rootView.findViewById(id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.et_phone_input;
      EditText etPhoneInput = rootView.findViewById(id);
      if (etPhoneInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The view passed to the constructor's line parameter is found under R.id.line1, so the
      // layout must use that id.
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.pelese_input;
      TextView peleseInput = rootView.findViewById(id);
      if (peleseInput == null) {
        break missingId;
      }

      id = R.id.phone_clear;
      ImageView phoneClear = rootView.findViewById(id);
      if (phoneClear == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every lookup
      // has passed.
      return new FindPasswordBinding((ConstraintLayout) rootView, btnNextStep, etPhoneInput, ivBack,
          line1, peleseInput, phoneClear, title);
    }
    // Only reached through break; converts the numeric id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
