/*
 * Turns the un_fllow_dialog layout, rooted at a LinearLayout, into a binding with its two
 * TextViews, tv_canel and tv_unfllow. inflate builds the tree and calls bind, which throws a
 * NullPointerException naming the first of the two ids it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class UnFollowDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView unfollowText;

  public UnFollowDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView unfollowText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.unfollowText = unfollowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnFollowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so there are no container layout params and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnFollowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root itself is returned; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.un_fllow_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnFollowDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.tv_canel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_unfllow;
      TextView unfollowText = rootView.findViewById(id);
      if (unfollowText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new UnFollowDialogBinding((LinearLayout) rootView, cancelText, unfollowText);
    }
    // Only a break leads here; a layout missing both views reports tv_canel, since it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
