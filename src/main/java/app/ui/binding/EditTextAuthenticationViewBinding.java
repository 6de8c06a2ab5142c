/*
 * Binds the edittext_authentication_view layout: an input field, a title, a status icon with its
 * label, and a divider, all under a ConstraintLayout root. Only the three-argument inflate exists,
 * so callers always choose the parent and whether to attach. bind then resolves the five children
 * in order and throws on the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class EditTextAuthenticationViewBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final EditText etInfoName;

  public final ImageView ivSatisfy;

  public final TextView tvInfoTitle;

  public final TextView tvSatisfy;

  /**
   * Filled from the view with id view23; the field name differs from the layout id.
   */
  public final View divider;

  public EditTextAuthenticationViewBinding(ConstraintLayout rootView,
      EditText etInfoName, ImageView ivSatisfy, TextView tvInfoTitle,
      TextView tvSatisfy, View divider) {
    this.root = rootView;
    this.etInfoName = etInfoName;
    this.ivSatisfy = ivSatisfy;
    this.tvInfoTitle = tvInfoTitle;
    this.tvSatisfy = tvSatisfy;
    this.divider = divider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static EditTextAuthenticationViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflation never adds the view itself. addView below does
    // that only on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.edittext_authentication_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EditTextAuthenticationViewBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_infoName;
      EditText etInfoName = rootView.findViewById(id);
      if (etInfoName == null) {
        break missingId;
      }

      id = R.id.iv_satisfy;
      ImageView ivSatisfy = rootView.findViewById(id);
      if (ivSatisfy == null) {
        break missingId;
      }

      id = R.id.tv_infoTitle;
      TextView tvInfoTitle = rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_satisfy;
      TextView tvSatisfy = rootView.findViewById(id);
      if (tvSatisfy == null) {
        break missingId;
      }

      id = R.id.view23;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      return new EditTextAuthenticationViewBinding((ConstraintLayout) rootView, etInfoName,
          ivSatisfy, tvInfoTitle, tvSatisfy, divider);
    }
    // If et_infoName through tv_satisfy resolve but view23 does not, id is R.id.view23 here and
    // the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
