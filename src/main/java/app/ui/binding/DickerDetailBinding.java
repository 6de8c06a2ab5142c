/*
 * Binds the dicker detail screen, including a title bar that comes from an included layout and is
 * wrapped in its own TitleBarBinding. bind finds the title bar view and delegates it to
 * TitleBarBinding.bind. It then looks up the two text tabs and the view pager, throwing with the
 * name of the first missing id. Callers reach the title bar's children through titlebar rather
 * than directly.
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
import com.galravex.legendbox.view.BanScrollViewpager;

public final class DickerDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding whose root is the view found under the titlebar id, so that view has to be the
   * included title bar layout's LinearLayout root.
   */
  @NonNull
  public final TitleBarBinding titlebar;

  @NonNull
  public final TextView tvBuyerDicker;

  @NonNull
  public final TextView tvMyDicker;

  @NonNull
  public final BanScrollViewpager viewpage;

  public DickerDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBarBinding titlebar,
      @NonNull TextView tvBuyerDicker, @NonNull TextView tvMyDicker,
      @NonNull BanScrollViewpager viewpage) {
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.tvBuyerDicker = tvBuyerDicker;
    this.tvMyDicker = tvMyDicker;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DickerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DickerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dicker_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DickerDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.titlebar;
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a title bar missing one of its own children throws
      // from TitleBarBinding.bind with that child's id, and the checks below are never reached.
      // The cast inside that method also requires the found view to be a LinearLayout.
      TitleBarBinding binding_titlebar = TitleBarBinding.bind(titlebar);

      id = R.id.tv_buyer_dicker;
      TextView tvBuyerDicker = rootView.findViewById(id);
      if (tvBuyerDicker == null) {
        break missingId;
      }

      id = R.id.tv_my_dicker;
      TextView tvMyDicker = rootView.findViewById(id);
      if (tvMyDicker == null) {
        break missingId;
      }

      id = R.id.viewpage;
      BanScrollViewpager viewpage = rootView.findViewById(id);
      if (viewpage == null) {
        break missingId;
      }

      // Every required view is present here; the root must be a ConstraintLayout for the cast to
      // succeed.
      return new DickerDetailBinding((ConstraintLayout) rootView, binding_titlebar, tvBuyerDicker,
          tvMyDicker, viewpage);
    }
    // Only ids checked in this method reach here; failures inside the nested bind throw from there
    // with their own message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
