/*
 * Holds the text view of one search_hint_word_item layout. bind requires a view under R.id.line
 * and the text under R.id.tv_search_hint_word, in that order. inflate builds the layout and hands
 * its root to bind.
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

public final class SearchHintWordItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSearchHintWord;

  public SearchHintWordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull View line,
      @NonNull TextView tvSearchHintWord) {
    this.rootView = rootView;
    this.tvSearchHintWord = tvSearchHintWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHintWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_hint_word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHintWordItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before the lookups, so a non-ConstraintLayout root throws ClassCastException before
      // any id is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.line;
      // line is a plain View with no cast, but it must exist: without it bind reports line even if
      // the text view is present.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_search_hint_word;
      TextView tvSearchHintWord = (TextView) rootView.findViewById(id);
      if (tvSearchHintWord == null) {
        break missingId;
      }

      return new SearchHintWordItemBinding((ConstraintLayout) rootView, root, line,
          tvSearchHintWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
