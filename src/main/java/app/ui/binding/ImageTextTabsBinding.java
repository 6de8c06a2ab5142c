/*
 * Binds a row of three ImageTextView tabs inside a ConstraintLayout root. Both inflate overloads
 * build ResourceIdTable.imageTextTabsLayout and pass its root to bind. bind requires the first,
 * second and third tab in turn and throws with the resource name of the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.galravex.legendbox.view.ImageTextView;

public final class ImageTextTabsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageTextView firstTab;

  @NonNull
  public final ImageTextView secondTab;

  @NonNull
  public final ImageTextView thirdTab;

  public ImageTextTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextView firstTab, @NonNull ImageTextView secondTab,
      @NonNull ImageTextView thirdTab) {
    this.rootView = rootView;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.thirdTab = thirdTab;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the tabs root for bind. Attaching then
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(ResourceIdTable.imageTextTabsLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextTabsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports its id below.
    int id;
    missingId: {
      // id always holds the id of the most recent lookup. When only thirdTab is absent, the report
      // names ViewIds.thirdTab.
      id = ViewIds.firstTab;
      ImageTextView firstTab = rootView.findViewById(id);
      if (firstTab == null) {
        break missingId;
      }

      id = ViewIds.secondTab;
      ImageTextView secondTab = rootView.findViewById(id);
      if (secondTab == null) {
        break missingId;
      }

      id = ViewIds.thirdTab;
      ImageTextView thirdTab = rootView.findViewById(id);
      if (thirdTab == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ImageTextTabsBinding((ConstraintLayout) rootView, firstTab, secondTab, thirdTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
