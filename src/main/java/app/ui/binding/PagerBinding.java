/*
 * Binds the pager layout, whose root must be a ConstraintLayout, to its back image, next image and
 * ViewPager. inflate builds the tree from ResourceIdTable.pagerLayout and bind checks each
 * required id in turn. bind throws with the resource name of the first id that finds nothing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class PagerBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under ViewIds.firstImage, the same id that RecyclerPageBinding stores in its firstImage
   * field.
   */
  @NonNull
  public final ImageView backImg;

  /**
   * ViewIds.pager must resolve to a ViewPager here; ScrollPageBinding casts the same id to
   * AutoHeightViewPager.
   */
  @NonNull
  public final ViewPager mainPager;

  @NonNull
  public final ImageView nextImg;

  public PagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull ConstraintLayout footerLayout, @NonNull ImageView nextImg,
      @NonNull ViewPager mainPager) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.mainPager = mainPager;
    this.nextImg = nextImg;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root, not the parent.
    View root = inflater.inflate(ResourceIdTable.pagerLayout, parent, false);
    // Requires a non-null parent when true; addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = ViewIds.firstImage;
      ImageView backImg = (ImageView) rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = ViewIds.pagerFooter;
      // The footer must be a ConstraintLayout; a view of another type under this id throws
      // ClassCastException.
      ConstraintLayout footerLayout = (ConstraintLayout) rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ViewIds.nextButton;
      ImageView nextImg = (ImageView) rootView.findViewById(id);
      if (nextImg == null) {
        break missingId;
      }

      id = ViewIds.pager;
      ViewPager mainPager = (ViewPager) rootView.findViewById(id);
      if (mainPager == null) {
        break missingId;
      }

      return new PagerBinding((ConstraintLayout) rootView, backImg, footerLayout, nextImg,
          mainPager);
    }
    // Reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
