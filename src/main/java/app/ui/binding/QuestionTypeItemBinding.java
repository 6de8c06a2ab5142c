/*
 * Binds the question type item layout, exposing its root and the single tv_category text view.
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

public final class QuestionTypeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCategory;

  public QuestionTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCategory) {
    this.root = rootView;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuestionTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so adding to parent is the caller's choice; a true flag with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.question_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionTypeItemBinding bind(@NonNull View rootView) {
    // With only one view there is no labelled block: a missing tv_category throws right away with
    // its resource name.
    int id = R.id.tv_category;
    TextView tvCategory = rootView.findViewById(id);
    if (tvCategory == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root has to be a ConstraintLayout or this cast throws ClassCastException.
    return new QuestionTypeItemBinding((ConstraintLayout) rootView, tvCategory);
  }
}
