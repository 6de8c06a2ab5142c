/*
 * Holds typed references to the views of the item_appoint_buy layout, including a nested binding
 * for an included sub-layout. The inflate method inflates the layout and calls bind. bind casts
 * the root first, then looks up the include and builds its binding, then checks the remaining ids
 * in order. The first id that is missing is named in the thrown exception.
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

public final class ItemAppointBuyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind passes its one cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Built by AppointBuyIncludeBinding.bind from the view found at the include4 id, so its views
   * belong to this item's tree.
   */
  @NonNull
  public final AppointBuyIncludeBinding include4;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  public ItemAppointBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppointBuyIncludeBinding include4,
      @NonNull View line, @NonNull TextView tvGoPay, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.container = container;
    this.include4 = include4;
    this.tvGoPay = tvGoPay;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_appoint_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointBuyBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any id is checked.
    ConstraintLayout container = (ConstraintLayout) rootView;
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.include4;
      View include4 = rootView.findViewById(id);
      if (include4 == null) {
        break missingId;
      }
      // Built only after the include4 lookup succeeds. Any failure from this nested bind leaves
      // the method before the line, tv_go_pay, tv_status and tv_time checks run.
      AppointBuyIncludeBinding binding_include4 = AppointBuyIncludeBinding.bind(include4);

      // line is required: its absence breaks to the exception like any other id.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      TextView tvGoPay = rootView.findViewById(id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Passing container twice makes rootView and container the same view.
      return new ItemAppointBuyBinding(container, container, binding_include4, line, tvGoPay,
          tvStatus, tvTime);
    }
    // Reached only by a break. id then holds the last id tried, for example tv_time when it alone
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
