/*
 * Binds a layout with three font-size buttons, big, normal and small, under a ConstraintLayout
 * root. inflate creates the tree and bind finds the buttons in that order, throwing with the
 * resource name of the first absent button. All three buttons are kept as public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class ViewFontSizeSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnFontSizeBig;

  @NonNull
  public final Button btnFontSizeNormal;

  @NonNull
  public final Button btnFontSizeSmall;

  public ViewFontSizeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFontSizeBig, @NonNull Button btnFontSizeNormal,
      @NonNull Button btnFontSizeSmall) {
    this.rootView = rootView;
    this.btnFontSizeBig = btnFontSizeBig;
    this.btnFontSizeNormal = btnFontSizeNormal;
    this.btnFontSizeSmall = btnFontSizeSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only overload. parent must be non-null whenever attachToParent is true, since
   * addView is called on it directly.
   */
  @NonNull
  public static ViewFontSizeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the explicit addView is the only attach; a non-null parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.view_font_size_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFontSizeSelectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // Example: if only btn_font_size_small is absent, two lookups succeed, the third breaks out
    // with id equal to it, and the exception names that id.
    missingId: {
      id = R.id.btn_font_size_big;
      Button btnFontSizeBig = rootView.findViewById(id);
      if (btnFontSizeBig == null) {
        break missingId;
      }

      id = R.id.btn_font_size_normal;
      Button btnFontSizeNormal = rootView.findViewById(id);
      if (btnFontSizeNormal == null) {
        break missingId;
      }

      id = R.id.btn_font_size_small;
      Button btnFontSizeSmall = rootView.findViewById(id);
      if (btnFontSizeSmall == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewFontSizeSelectBinding((ConstraintLayout) rootView, btnFontSizeBig,
          btnFontSizeNormal, btnFontSizeSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
