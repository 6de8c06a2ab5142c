/*
 * Gives typed access to four font style buttons: bold, italic, streak and underline. inflate
 * builds R.layout.view_font_style_select and passes the root to bind. bind finds the four buttons
 * in that order and throws a NullPointerException naming the first one missing.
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

/**
 * There is no single-argument inflate here, so a caller must pass a parent, which may be null, and
 * an attach flag.
 */
public final class ViewFontStyleSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnBold;

  @NonNull
  public final Button btnItalic;

  @NonNull
  public final Button btnStreak;

  @NonNull
  public final Button btnUnderline;

  /**
   * Stores the four buttons without checks; bind guarantees they were all found.
   */
  public ViewFontStyleSelectBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBold,
      @NonNull Button btnItalic, @NonNull Button btnStreak, @NonNull Button btnUnderline) {
    this.rootView = rootView;
    this.btnBold = btnBold;
    this.btnItalic = btnItalic;
    this.btnStreak = btnStreak;
    this.btnUnderline = btnUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is then added with addView.
   */
  @NonNull
  public static ViewFontStyleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root that bind searches.
    View root = inflater.inflate(R.layout.view_font_style_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All four buttons must be present. The root is cast to ConstraintLayout only after they are
   * found, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  public static ViewFontStyleSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id available after a break.
      id = R.id.btn_bold;
      Button btnBold = rootView.findViewById(id);
      if (btnBold == null) {
        break missingId;
      }

      id = R.id.btn_italic;
      Button btnItalic = rootView.findViewById(id);
      if (btnItalic == null) {
        break missingId;
      }

      id = R.id.btn_streak;
      Button btnStreak = rootView.findViewById(id);
      if (btnStreak == null) {
        break missingId;
      }

      id = R.id.btn_underline;
      Button btnUnderline = rootView.findViewById(id);
      if (btnUnderline == null) {
        break missingId;
      }

      return new ViewFontStyleSelectBinding((ConstraintLayout) rootView, btnBold, btnItalic,
          btnStreak, btnUnderline);
    }
    // Converts the missing id into its package:type/entry name, such as one ending in
    // id/btn_underline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
