/*
 * Wraps the views of the activity_choiceness layout so callers reach the title bar and the two
 * icon views through typed fields instead of repeated lookups. Either inflate the layout with
 * inflate, which hands the new root to bind, or pass an already inflated root straight to bind.
 * bind looks up each required id in a fixed order and throws, naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class ActivityChoicenessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBarBinding titlebar;

  /**
   * Looked up under R.id.tv_more, not an iv_ id; ivSearch below likewise comes from
   * R.id.tv_search.
   */
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  public ActivityChoicenessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TitleBarBinding titlebar,
      @NonNull ImageView ivMore, @NonNull ImageView ivSearch) {
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoicenessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoicenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params; attaching is done by
    // hand next, which needs a non-null parent whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_choiceness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoicenessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.framelayout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      // Runs only after the null check above, so TitleBarBinding.bind always receives the found
      // titlebar view.
      TitleBarBinding binding_titlebar = TitleBarBinding.bind(titlebar);

      id = R.id.tv_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      return new ActivityChoicenessBinding((ConstraintLayout) rootView, frameLayout,
          binding_titlebar, ivMore, ivSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
