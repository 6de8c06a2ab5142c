/*
 * Binds the item_authentication_type layout. inflate expands it against an optional parent, and
 * bind resolves the button, the SimpleDraweeView and the name TextView by id into a new instance.
 * All three are kept as fields together with the root ConstraintLayout. If any is missing, bind
 * throws NullPointerException naming the first absent id in lookup order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

public final class ItemAuthenticationTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAuthentication;

  @NonNull
  public final SimpleDraweeView ivAuthenticationType;

  @NonNull
  public final TextView tvAuthenticationName;

  public ItemAuthenticationTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAuthentication, @NonNull SimpleDraweeView ivAuthenticationType,
      @NonNull TextView tvAuthenticationName) {
    this.rootView = rootView;
    this.btnAuthentication = btnAuthentication;
    this.ivAuthenticationType = ivAuthenticationType;
    this.tvAuthenticationName = tvAuthenticationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthenticationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams but is not attached to here, so the returned root is the
    // row itself. Passing attachToParent as true then adds the row and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_authentication_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthenticationTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_authentication;
      Button btnAuthentication = rootView.findViewById(id);
      if (btnAuthentication == null) {
        break missingId;
      }

      id = R.id.iv_authenticationType;
      SimpleDraweeView ivAuthenticationType = rootView.findViewById(id);
      if (ivAuthenticationType == null) {
        break missingId;
      }

      id = R.id.tv_authenticationName;
      TextView tvAuthenticationName = rootView.findViewById(id);
      if (tvAuthenticationName == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws ClassCastException instead
      // of the missing-view error.
      return new ItemAuthenticationTypeBinding((ConstraintLayout) rootView, btnAuthentication,
          ivAuthenticationType, tvAuthenticationName);
    }
    // Only a break reaches here. getResourceName turns the int id into a package:id/name string;
    // for example, a missing button gives a name ending in id/btn_authentication.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
