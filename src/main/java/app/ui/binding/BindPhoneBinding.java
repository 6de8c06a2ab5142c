/*
 * Gives typed access to the views of the bind_phone_activity layout so callers need no lookups of
 * their own. Both inflate overloads build the layout and pass its root to bind. bind looks up each
 * required id under that root and calls the constructor only once every lookup has succeeded.
 * Otherwise it throws, naming the missing id. Fields are final and set once, so a binding always
 * reflects the tree it was built from.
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

public final class BindPhoneBinding implements ViewBinding {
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

  public BindPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNextStep,
      @NonNull EditText etPhoneInput, @NonNull ImageView ivBack, @NonNull View line1,
      @NonNull ImageView phoneClear, @NonNull TextView title) {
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
  public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, so bind
    // searches the right tree; a given parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.bind_phone_activity, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindPhoneBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set.
    int id;
    missingId: {
      id = R.id.btn_next_step;
      Button btnNextStep = rootView.findViewById(id);
      // Example: if btn_next_step is found but et_phone_input is not, id holds R.id.et_phone_input
      // at the break, so the message names that entry. Only the first absent id in this order is
      // reported.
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

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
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

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here, after every lookup has passed.
      return new BindPhoneBinding((ConstraintLayout) rootView, btnNextStep, etPhoneInput, ivBack,
          line1, phoneClear, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
