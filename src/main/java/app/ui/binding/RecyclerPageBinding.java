/*
 * Binds the list-page layout to typed fields: a header image, a RecyclerView, a title TextView and
 * a divider. inflate creates the tree from ResourceIdTable.recyclerPageLayout and bind searches
 * each required id in order, casting each hit to the expected type. The first id that finds
 * nothing ends the bind with an error naming that resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;
import com.galravex.legendbox.view.StatusBarHeightView;

public final class RecyclerPageBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final RecyclerView listView;

  /**
   * Found under ViewIds.titleView, which must be a TextView in this layout even though the detail
   * and header layouts use that id for a TitleBar.
   */
  @NonNull
  public final TextView title;

  /**
   * Kept as plain View, so any widget under ViewIds.dividerView satisfies bind.
   */
  @NonNull
  public final View viewDiver;

  /**
   * Performs no checks, so passing views from different trees goes undetected.
   */
  public RecyclerPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView backImg, @NonNull ImageView iconImg, @NonNull RecyclerView listView,
      @NonNull StatusBarHeightView statusBar, @NonNull TextView title, @NonNull View viewDiver) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.listView = listView;
    this.title = title;
    this.viewDiver = viewDiver;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind always gets the layout's own root; any attaching is done by
    // addView.
    View root = inflater.inflate(ResourceIdTable.recyclerPageLayout, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPageBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = ViewIds.firstImage;
      ImageView firstImage = (ImageView) rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = ViewIds.recyclerOverlay;
      ImageView backImg = (ImageView) rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = ViewIds.recyclerIcon;
      ImageView iconImg = (ImageView) rootView.findViewById(id);
      if (iconImg == null) {
        break missingId;
      }

      id = ViewIds.listView;
      RecyclerView listView = (RecyclerView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = ViewIds.recyclerStatusBar;
      // The view under recyclerStatusBar must be a StatusBarHeightView or a subclass, or the cast
      // throws ClassCastException.
      StatusBarHeightView statusBar = (StatusBarHeightView) rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = ViewIds.titleView;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.dividerView;
      View viewDiver = rootView.findViewById(id);
      if (viewDiver == null) {
        break missingId;
      }

      return new RecyclerPageBinding((ConstraintLayout) rootView, firstImage, backImg, iconImg,
          listView, statusBar, title, viewDiver);
    }
    // id still holds the constant set just before the failing search. For example, a layout
    // without dividerView reports that name after the six earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
