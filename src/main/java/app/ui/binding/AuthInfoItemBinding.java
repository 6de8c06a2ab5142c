/*
 * Wraps an inflated item_auth_info view and holds direct references to its two text views, so
 * callers skip repeated lookups. inflate builds the view and hands it to bind, which checks that
 * every required id is present under the root before it constructs the binding. bind can also be
 * called on a view inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class AuthInfoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvBoxNum;

  @NonNull
  public final TextView tvBoxNumLeft;

  /**
   * view19 is only checked for existence by bind and is not kept, so the layout must still contain
   * it or bind throws.
   */
  public AuthInfoItemBinding(@NonNull ConstraintLayout root, @NonNull TextView tvBoxNum,
      @NonNull TextView tvBoxNumLeft, @NonNull View view19) {
    this.root = root;
    this.tvBoxNum = tvBoxNum;
    this.tvBoxNumLeft = tvBoxNumLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AuthInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without
    // attaching it; attaching happens below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_auth_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_boxNum;
      TextView tvBoxNum = rootView.findViewById(id);
      if (tvBoxNum == null) {
        break missingId;
      }

      id = R.id.tv_boxNumLeft;
      TextView tvBoxNumLeft = rootView.findViewById(id);
      if (tvBoxNumLeft == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = rootView.findViewById(id);
      if (view19 == null) {
        break missingId;
      }

      return new AuthInfoItemBinding((ConstraintLayout) rootView, tvBoxNum, tvBoxNumLeft, view19);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
