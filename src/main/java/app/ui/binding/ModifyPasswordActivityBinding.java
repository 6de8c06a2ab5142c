/*
 * Binds the modifypassword_activity layout: a phone input with a clear icon, a back icon, a
 * phone-number label, two hint labels and a next-step button. Either inflate overload builds the
 * tree and hands it to bind. bind checks seven child IDs in order and throws on the first absent
 * one. It keeps five of them plus the root in final fields.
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

public final class ModifyPasswordActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button nextStepButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView phoneClearImage;

  @NonNull
  public final TextView phoneNumText;

  /**
   * hint1Text and hint2Text must exist for bind to succeed, but no field keeps them; use rootView
   * to reach them.
   */
  public ModifyPasswordActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button nextStepButton, @NonNull EditText phoneInput, @NonNull ImageView backImage,
      @NonNull ImageView phoneClearImage, @NonNull TextView hint1Text,
      @NonNull TextView hint2Text, @NonNull TextView phoneNumText) {
    this.rootView = rootView;
    this.nextStepButton = nextStepButton;
    this.phoneInput = phoneInput;
    this.backImage = backImage;
    this.phoneClearImage = phoneClearImage;
    this.phoneNumText = phoneNumText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attaching, the usual form for an activity that passes getRoot() to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.modifypassword_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyPasswordActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_next_step;
      Button nextStepButton = rootView.findViewById(id);
      if (nextStepButton == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      EditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.phone_clear;
      ImageView phoneClearImage = rootView.findViewById(id);
      if (phoneClearImage == null) {
        break missingId;
      }

      // These two lookups are still required, so deleting either hint from the layout makes bind
      // throw even though the binding never exposes them.
      id = R.id.tv_hint1;
      TextView hint1Text = rootView.findViewById(id);
      if (hint1Text == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      TextView hint2Text = rootView.findViewById(id);
      if (hint2Text == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView phoneNumText = rootView.findViewById(id);
      if (phoneNumText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws otherwise.
      return new ModifyPasswordActivityBinding((ConstraintLayout) rootView, nextStepButton,
          phoneInput, backImage, phoneClearImage, hint1Text, hint2Text, phoneNumText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
