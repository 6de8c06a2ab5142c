/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes its EditText and title bar as
 * fields. Both inflate overloads end in bind, which looks up the two ids in order and throws a
 * NullPointerException that names the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar2;

public final class EditorIntroductionBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final EditText editorIntroduction;

  @NonNull public final TitleBar2 titleBar;

  public EditorIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editorIntroduction, @NonNull TitleBar2 titleBar) {
    this.rootView = rootView;
    this.editorIntroduction = editorIntroduction;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so that the returned root is the
    // inflated view itself and never the parent.
    View root = inflater.inflate(R.layout.editor_introduction_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorIntroductionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The edit text is looked up first, so if both views are missing, the message names only the
    // edit text id.
    missingId: {
      id = R.id.et_editor_intrduction;
      // findViewById infers its return type from this assignment, so a view that has this id but
      // is not an EditText fails with ClassCastException instead of taking the missing-view path.
      EditText editorIntroduction = rootView.findViewById(id);
      if (editorIntroduction == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar2 titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Passes rootView through a LinearLayout cast; a layout with a different root type cannot be
      // bound.
      return new EditorIntroductionBinding((LinearLayout) rootView, editorIntroduction, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
