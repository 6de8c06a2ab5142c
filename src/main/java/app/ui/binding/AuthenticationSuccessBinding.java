/*
 * Binds the activity_message_authentication_success layout, keeping the back icon, the title text
 * and the RecyclerView found under id rv_authInfo. Either inflate path ends in bind, which looks
 * up seven ids in a fixed order and throws on the first one absent. Only after all seven are found
 * is the root cast to ConstraintLayout and the binding built. The single-argument inflate leaves
 * the root unattached for the caller to place.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.view.StatusBarHeightView;

public final class AuthenticationSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView authInfoList;

  @NonNull
  public final TextView title;

  /**
   * Four arguments (ivAuthentication, ivStepThree, statusBarHeightView, view18) are accepted but
   * not stored, yet bind still requires each of them to exist in the layout.
   */
  public AuthenticationSuccessBinding(@NonNull ConstraintLayout root, @NonNull ImageView back,
      @NonNull ImageView ivAuthentication, @NonNull ImageView ivStepThree,
      @NonNull RecyclerView authInfoList, @NonNull StatusBarHeightView statusBarHeightView,
      @NonNull TextView title, @NonNull View view18) {
    this.root = root;
    this.back = back;
    this.authInfoList = authInfoList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AuthenticationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams from the root's layout_ attributes,
    // so whatever attaches the root has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_authentication_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationSuccessBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_authentication;
      ImageView ivAuthentication = rootView.findViewById(id);
      if (ivAuthentication == null) {
        break missingId;
      }

      id = R.id.iv_step_three;
      ImageView ivStepThree = rootView.findViewById(id);
      if (ivStepThree == null) {
        break missingId;
      }

      id = R.id.rv_authInfo;
      RecyclerView authInfoList = rootView.findViewById(id);
      if (authInfoList == null) {
        break missingId;
      }

      id = R.id.status;
      StatusBarHeightView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = rootView.findViewById(id);
      if (view18 == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException, but only after
      // all seven lookups have passed.
      return new AuthenticationSuccessBinding((ConstraintLayout) rootView, back, ivAuthentication,
          ivStepThree, authInfoList, status, title, view18);
    }
    // Example: a layout lacking iv_step_three leaves id at R.id.iv_step_three, so the message ends
    // in that entry's resource name, and rv_authInfo and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
