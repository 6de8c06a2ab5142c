/*
 * Gives typed access to the four image views of the view_font_color_select layout, one each for
 * black, blue, grey and red. inflate creates the layout and attaches it to the parent only on
 * request. bind looks up the four ids in that order, building the holder when all exist and
 * otherwise throwing with the first missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class ViewFontColorSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivwBlack;

  @NonNull
  public final ImageView ivwBlue;

  @NonNull
  public final ImageView ivwGrey;

  @NonNull
  public final ImageView ivwRed;

  public ViewFontColorSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivwBlack, @NonNull ImageView ivwBlue, @NonNull ImageView ivwGrey,
      @NonNull ImageView ivwRed) {
    this.rootView = rootView;
    this.ivwBlack = ivwBlack;
    this.ivwBlue = ivwBlue;
    this.ivwGrey = ivwGrey;
    this.ivwRed = ivwRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFontColorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; attaching by addView requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_font_color_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFontColorSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A root with none of the four ids fails at ivw_black, the first check; if only ivw_red is
    // absent, the first three lookups succeed and the message names ivw_red.
    missingId: {
      id = R.id.ivw_black;
      ImageView ivwBlack = (ImageView) rootView.findViewById(id);
      if (ivwBlack == null) {
        break missingId;
      }

      id = R.id.ivw_blue;
      ImageView ivwBlue = (ImageView) rootView.findViewById(id);
      if (ivwBlue == null) {
        break missingId;
      }

      id = R.id.ivw_grey;
      ImageView ivwGrey = (ImageView) rootView.findViewById(id);
      if (ivwGrey == null) {
        break missingId;
      }

      id = R.id.ivw_red;
      ImageView ivwRed = (ImageView) rootView.findViewById(id);
      if (ivwRed == null) {
        break missingId;
      }

      // rootView is cast here, after the lookups, so the layout's root must be a ConstraintLayout
      // or this line throws ClassCastException.
      return new ViewFontColorSelectBinding((ConstraintLayout) rootView, ivwBlack, ivwBlue, ivwGrey,
          ivwRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
