/*
 * Binds the home_label_item layout's single TextView so list code can set its text without its own
 * lookup. With only one required child, bind checks it directly instead of using a labeled block,
 * and inflate always routes through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class HomeLabelItemBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView labelText;

  public HomeLabelItemBinding(ConstraintLayout rootView, TextView labelText) {
    this.root = rootView;
    this.labelText = labelText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static HomeLabelItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeLabelItemBinding bind(View rootView) {
    int id = R.id.label_text;
    TextView labelText = rootView.findViewById(id);
    // A null result means the inflated layout lacks label_text; the exception carries its full
    // resource name.
    if (labelText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HomeLabelItemBinding((ConstraintLayout) rootView, labelText);
  }
}
