/*
 * Binds the views of the phone unbinding screen: a back icon, a phone input with its clear icon, a
 * next button and a ProtocolView, under a ConstraintLayout root. The inflate overloads build the
 * tree and pass it to bind. bind looks up seven ids in order and throws on the first one missing,
 * and the constructor stores five of the views in public final fields.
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

/**
 * A view binding class for the view {@code R.layout.activity_phone_un_bundle}.
 * <p>Views are referenced by name.
 */
public final class PhoneUnBundleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ImageView phoneClearIcon;

  @NonNull
  public final ProtocolView protocolView;

  /**
   * The root comes first, then the views in bind's lookup order. line and title are accepted but
   * not stored. Unlike the other bindings in this package, title is a TextView here, so a title
   * view of another type fails bind with ClassCastException.
   */
  public PhoneUnBundleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull Button nextButton, @NonNull EditText phoneInput, @NonNull View line,
      @NonNull ImageView phoneClearIcon, @NonNull ProtocolView protocolView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.nextButton = nextButton;
    this.phoneInput = phoneInput;
    this.phoneClearIcon = phoneClearIcon;
    this.protocolView = protocolView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneUnBundleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneUnBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent, when given, supplies layout params, and attaching
    // is done below only when requested.
    View root = inflater.inflate(R.layout.activity_phone_un_bundle, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneUnBundleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that was missing.
    missingId: {
      id = R.id.back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.et_phone_input;
      EditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.phone_clear;
      ImageView phoneClearIcon = rootView.findViewById(id);
      if (phoneClearIcon == null) {
        break missingId;
      }

      id = R.id.protocol;
      ProtocolView protocolView = rootView.findViewById(id);
      if (protocolView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new PhoneUnBundleBinding((ConstraintLayout) rootView, backIcon, nextButton, phoneInput,
          line, phoneClearIcon, protocolView, title);
    }
    // For example, if back and btn_next exist but et_phone_input does not, id holds
    // R.id.et_phone_input. The message ends with its resource name in package:id/et_phone_input
    // form, and the four later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
