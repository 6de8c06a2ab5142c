/*
 * Binds a one-title list-item layout with a ConstraintLayout root; inflate creates the item and
 * hands it to bind, which finds the title by id or throws naming it.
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

/** 
 *  Binding class for the {@code R.layout.item_game_title} layout file.
 */
public final class ItemGameTitleBinding implements ViewBinding {
  
  /** 
   *  The root view.
   */
  @NonNull
  public final ConstraintLayout root;
  
  /** 
   *  The {@code @+id/tv_title} from the layout file {@code R.layout.item_game_title}.
   */
  @NonNull
  public final TextView tvTitle;
  
  public ItemGameTitleBinding(@NonNull ConstraintLayout root, @NonNull TextView tvTitle) {
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGameTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached but with the parent's layout params, and attaches only when asked;
    // attaching then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_game_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameTitleBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the failing id can only be tv_title, and a root that is not a
    // ConstraintLayout fails the cast at the return.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemGameTitleBinding((ConstraintLayout) rootView, tvTitle);
    }
    // Builds the message from the resource name of tv_title and throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
