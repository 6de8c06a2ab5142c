/*
 * Binds item_revenue_list, a ConstraintLayout row with title, time and price texts. bind takes the
 * row container from the root itself, then looks up the three texts by id. The first one missing
 * ends the lookup with an exception naming it.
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

public final class ItemRevenueListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRevenuePrice;

  @NonNull
  public final TextView tvRevenueTime;

  @NonNull
  public final TextView tvRevenueTitle;

  public ItemRevenueListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull TextView tvRevenuePrice,
      @NonNull TextView tvRevenueTime, @NonNull TextView tvRevenueTitle) {
    this.rootView = rootView;
    this.tvRevenuePrice = tvRevenuePrice;
    this.tvRevenueTime = tvRevenueTime;
    this.tvRevenueTitle = tvRevenueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRevenueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached, and the row is added to parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_revenue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRevenueListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any id is set. A non-ConstraintLayout root throws
      // ClassCastException here, and the error path after the block is never reached.
      ConstraintLayout item = (ConstraintLayout) rootView;

      // Lookups go price, time, title, so a row missing both the time and the title reports
      // tv_revenueTime.
      id = R.id.tv_revenuePrice;
      TextView tvRevenuePrice = rootView.findViewById(id);
      if (tvRevenuePrice == null) {
        break missingId;
      }

      id = R.id.tv_revenueTime;
      TextView tvRevenueTime = rootView.findViewById(id);
      if (tvRevenueTime == null) {
        break missingId;
      }

      id = R.id.tv_revenueTitle;
      TextView tvRevenueTitle = rootView.findViewById(id);
      if (tvRevenueTitle == null) {
        break missingId;
      }

      return new ItemRevenueListBinding((ConstraintLayout) rootView, item, tvRevenuePrice,
          tvRevenueTime, tvRevenueTitle);
    }
    // id still holds the failed lookup at this point, so getResourceName gives the missing view's
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
