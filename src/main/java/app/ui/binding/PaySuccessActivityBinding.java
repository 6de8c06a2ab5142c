/*
 * Binds the pay_success_activity layout. bind checks five ids in order: iv_icon, status_bar,
 * tv_finish, tv_hint and tv_look_order_detail. It builds the binding only when all five are
 * present and otherwise throws NullPointerException with the first missing id's resource name. The
 * binding exposes root and two TextView fields, tvFinish and tvLookOrderDetail.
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
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.view.StatusBarHeightView;

/**
 * A view binding for the pay_success_activity layout.
 */
public final class PaySuccessActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvLookOrderDetail;

  /**
   * Arguments go straight into fields with no checks, so a direct caller takes on the non-null
   * duty that bind otherwise enforces.
   */
  public PaySuccessActivityBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivIcon,
      @NonNull StatusBarHeightView statusBar, @NonNull TextView tvFinish, @NonNull TextView tvHint,
      @NonNull TextView tvLookOrderDetail) {
    this.root = root;
    this.tvFinish = tvFinish;
    this.tvLookOrderDetail = tvLookOrderDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PaySuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; with true the inflater would return
    // parent and the cast in bind would see the wrong view.
    View root = inflater.inflate(R.layout.pay_success_activity, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaySuccessActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first miss. For example, if status_bar is absent, id is R.id.status_bar
    // when the block ends, and tv_finish onward are never searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarHeightView statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_look_order_detail;
      TextView tvLookOrderDetail = rootView.findViewById(id);
      if (tvLookOrderDetail == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast fails.
      return new PaySuccessActivityBinding((ConstraintLayout) rootView, ivIcon, statusBar, tvFinish,
          tvHint, tvLookOrderDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
