/*
 * Turns the activity_forget_password_input_phone layout into typed view fields. inflate builds the
 * tree and hands it to bind, which checks eight ids in a fixed order, from btn_next_step to
 * verify_phone, and throws a NullPointerException naming the first one that is absent. Five views
 * are kept in fields; line1, pelese_input and title must still exist for bind to succeed.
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

public final class ForgetPasswordInputPhoneBinding implements ViewBinding {
  /**
   * 根布局
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * 下一步按钮
   */
  @NonNull
  public final Button nextStepButton;

  /**
   * 手机号码输入框
   */
  @NonNull
  public final EditText phoneInput;

  /**
   * 返回按钮
   */
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView phoneClearImage;

  @NonNull
  public final TextView verifyPhoneText;

  /**
   * Arguments arrive in bind's lookup order; view, peleseInput and title are accepted but no field
   * keeps them.
   */
  public ForgetPasswordInputPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button nextStepButton, @NonNull EditText phoneInput, @NonNull ImageView backImage,
      @NonNull View view, @NonNull TextView peleseInput, @NonNull ImageView phoneClearImage,
      @NonNull TextView title, @NonNull TextView verifyPhoneText) {
    this.rootView = rootView;
    this.nextStepButton = nextStepButton;
    this.phoneInput = phoneInput;
    this.backImage = backImage;
    this.phoneClearImage = phoneClearImage;
    this.verifyPhoneText = verifyPhoneText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPasswordInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPasswordInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than parent; a
    // non-null parent still supplies layout params. With attachToParent true, a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_forget_password_input_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPasswordInputPhoneBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.btn_next_step;
      Button nextStepButton = rootView.findViewById(id);
      if (nextStepButton == null) {
        break missingId;
      }

      id = R.id.et_phone_input;
      EditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.line1;
      // Declared as a plain View, so any view class with id line1 passes.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.pelese_input;
      TextView peleseInput = rootView.findViewById(id);
      if (peleseInput == null) {
        break missingId;
      }

      id = R.id.phone_clear;
      ImageView phoneClearImage = rootView.findViewById(id);
      if (phoneClearImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verify_phone;
      TextView verifyPhoneText = rootView.findViewById(id);
      if (verifyPhoneText == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ForgetPasswordInputPhoneBinding((ConstraintLayout) rootView, nextStepButton,
          phoneInput, backImage, view, peleseInput, phoneClearImage, title, verifyPhoneText);
    }
    // Only a break leads here. getResourceName turns the int into a package:id/name string, so a
    // layout lacking verify_phone reports a name ending in id/verify_phone after the other seven
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
