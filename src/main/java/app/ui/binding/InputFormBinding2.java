/*
 * Binds an input layout: an EditText plus three TextViews, one of them found under
 * ViewIds.titleBar. The inflate overloads build ResourceIdTable.inputFormLayout and hand its root
 * to bind. bind checks all four children in a fixed order and throws with the resource name of the
 * first absent one. The input field, caption text and helper text are exposed as final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class InputFormBinding2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView helperText;

  public InputFormBinding2(@NonNull ConstraintLayout rootView, @NonNull EditText inputField,
      @NonNull TextView titleText, @NonNull TextView captionText, @NonNull TextView helperText) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.captionText = captionText;
    this.helperText = helperText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so it returns this layout's root for bind. Attaching
    // happens separately and requires a non-null parent.
    View root = inflater.inflate(ResourceIdTable.inputFormLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFormBinding2 bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports its id below.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id naming the missing view. If the
      // input field exists but the view under ViewIds.titleBar does not, the error names that
      // title bar id.
      id = ViewIds.inputField;
      EditText inputField = rootView.findViewById(id);
      if (inputField == null) {
        break missingId;
      }

      id = ViewIds.titleBar;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.inputCaptionText;
      TextView captionText = rootView.findViewById(id);
      if (captionText == null) {
        break missingId;
      }

      id = ViewIds.inputHelperText;
      TextView helperText = rootView.findViewById(id);
      if (helperText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The arguments follow the lookup order above.
      return new InputFormBinding2((ConstraintLayout) rootView, inputField, titleText, captionText,
          helperText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
