package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

/**
 * Holds the views of R.layout.item_order_list. One order row; container is the root view itself.
 */
public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final IncludeOrderListHeaderBinding header;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvGoPay;

  public ItemOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container,
      @NonNull IncludeOrderListHeaderBinding header,
      @NonNull TextView dateText,
      @NonNull TextView tvStatus,
      @NonNull TextView tvGoPay) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.dateText = dateText;
    this.tvStatus = tvStatus;
    this.tvGoPay = tvGoPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      IncludeOrderListHeaderBinding binding_header = IncludeOrderListHeaderBinding.bind(header);

      id = R.id.date_text;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      TextView tvGoPay = rootView.findViewById(id);
      if (tvGoPay == null) {
        break missingId;
      }

      return new ItemOrderListBinding((LinearLayout) rootView, (LinearLayout) rootView, binding_header, dateText, tvStatus, tvGoPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
