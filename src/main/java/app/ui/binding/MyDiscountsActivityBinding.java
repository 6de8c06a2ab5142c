/*
 * Binds the activity_my_discounts layout to three typed views under a ConstraintLayout root: a
 * back image, a NormalTabLayout and a ViewPager. inflate creates the tree and passes it to bind,
 * which requires all three IDs and otherwise throws naming the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galravex.legendbox.R;
import com.galravex.legendbox.view.NormalTabLayout;

public final class MyDiscountsActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final NormalTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The back parameter is stored as backButton. The field name differs from the R.id.back lookup
   * that supplies it.
   */
  public MyDiscountsActivityBinding(@NonNull ConstraintLayout root, @NonNull ImageView back,
      @NonNull NormalTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.root = root;
    this.backButton = back;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyDiscountsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDiscountsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the inflated view itself. Attaching afterwards needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_discounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDiscountsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back, tab_layout, then viewpager. A missing one ends the block with id left at
    // that view's ID, and the code after the block reports it.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      NormalTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's own root to be a ConstraintLayout.
      return new MyDiscountsActivityBinding((ConstraintLayout) rootView, back, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
