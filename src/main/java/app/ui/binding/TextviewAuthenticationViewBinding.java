/*
 * Gives typed access to the textview_authentication_view layout: an image, three text views and a
 * plain View under a ConstraintLayout root. The three-argument inflate forwards the inflated tree
 * to bind. bind requires all five IDs before building the binding and otherwise throws naming the
 * first ID that is absent.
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
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class TextviewAuthenticationViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView satisfyImage;

  @NonNull
  public final TextView boxNumText;

  @NonNull
  public final TextView boxNumTitle;

  @NonNull
  public final TextView satisfyText;

  /**
   * Typed only as View, so just View methods are available. It is filled from the R.id.view23
   * lookup.
   */
  @NonNull
  public final View spacer;

  public TextviewAuthenticationViewBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView satisfyImage, @NonNull TextView boxNumText,
      @NonNull TextView boxNumTitle, @NonNull TextView satisfyText, @NonNull View spacer) {
    this.root = root;
    this.satisfyImage = satisfyImage;
    this.boxNumText = boxNumText;
    this.boxNumTitle = boxNumTitle;
    this.satisfyText = satisfyText;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TextviewAuthenticationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the inflated root. With attachToParent true, the
    // caller must pass a non-null parent for addView.
    View root = inflater.inflate(R.layout.textview_authentication_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewAuthenticationViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its null check, so a break leaves id naming the missing view. For
    // example, an absent tv_satisfy stops the block before view23 is looked up.
    missingId: {
      id = R.id.iv_satisfy;
      ImageView satisfyImage = rootView.findViewById(id);
      if (satisfyImage == null) {
        break missingId;
      }

      id = R.id.tv_boxNum;
      TextView boxNumText = rootView.findViewById(id);
      if (boxNumText == null) {
        break missingId;
      }

      id = R.id.tv_boxNumTitle;
      TextView boxNumTitle = rootView.findViewById(id);
      if (boxNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_satisfy;
      TextView satisfyText = rootView.findViewById(id);
      if (satisfyText == null) {
        break missingId;
      }

      id = R.id.view23;
      View spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TextviewAuthenticationViewBinding((ConstraintLayout) rootView, satisfyImage,
          boxNumText, boxNumTitle, satisfyText, spacer);
    }
    // The failing ID becomes a package:type/entry name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
