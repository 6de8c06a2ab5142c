/*
 * Holds typed references to the change_phone_activity layout: the phone input, its clear icon, the
 * back icon and the next step text. bind checks six ids in a set order, including hint and title,
 * and builds the holder only if every one is found. inflate creates the layout and delegates to
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class ChangePhoneActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView phoneClear;

  @NonNull
  public final TextView tvNextStep;

  public ChangePhoneActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputPhone, @NonNull TextView hint, @NonNull ImageView ivBack,
      @NonNull ImageView phoneClear, @NonNull TextView title, @NonNull TextView tvNextStep) {
    this.rootView = rootView;
    this.etInputPhone = etInputPhone;
    this.ivBack = ivBack;
    this.phoneClear = phoneClear;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added with addView afterwards, so when attachToParent is true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.change_phone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePhoneActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_input_phone;
      EditText etInputPhone = (EditText) rootView.findViewById(id);
      if (etInputPhone == null) {
        break missingId;
      }

      // The hint and title lookups are mandatory too: a layout without either fails here even
      // though the input and buttons exist.
      id = R.id.hint;
      TextView hint = (TextView) rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.phone_clear;
      ImageView phoneClear = (ImageView) rootView.findViewById(id);
      if (phoneClear == null) {
        break missingId;
      }

      id = R.id.title;
      // Here R.id.title is cast to TextView; a view of another class under that id throws
      // ClassCastException rather than the missing-view error.
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = (TextView) rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      return new ChangePhoneActivityBinding((ConstraintLayout) rootView, etInputPhone, hint, ivBack,
          phoneClear, title, tvNextStep);
    }
    // Example: with et_input_phone present and hint absent, the block breaks while id is
    // R.id.hint, so the message names the hint id rather than any later view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
