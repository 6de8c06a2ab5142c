/*
 * Wraps an inflated list-item layout so callers reach its name text and cover image through final
 * fields instead of repeated lookups. inflate builds the view tree and passes it to bind. bind
 * looks up each required view by id and throws if one is absent. The constructor only stores what
 * bind found.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

public final class BrowseCommunityItemBinding implements ViewBinding {
  /**
   * The root of the inflated layout; getRoot returns this same instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView broseName;

  @NonNull
  public final SimpleDraweeView browseCover;

  public BrowseCommunityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView broseName, @NonNull SimpleDraweeView browseCover) {
    this.rootView = rootView;
    this.broseName = broseName;
    this.browseCover = browseCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseCommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // the parent without adding the view. Attaching happens below only when asked, so
    // attachToParent set to true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_browse_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseCommunityItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so when both views are absent the exception names
      // brose_name, not browse_cover.
      id = R.id.brose_name;
      TextView broseName = rootView.findViewById(id);
      if (broseName == null) {
        break missingId;
      }

      id = R.id.browse_cover;
      SimpleDraweeView browseCover = rootView.findViewById(id);
      if (browseCover == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new BrowseCommunityItemBinding((ConstraintLayout) rootView, broseName, browseCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
