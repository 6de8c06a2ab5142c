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

/**
 * Holds the views of R.layout.item_exchange_list_b;
 * bind looks up every view by id and each one is required.
 */
public final class ItemExchangeListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SimpleDraweeView exchangeIcon;

  @NonNull
  public final TextView tvExchangeTitle;

  @NonNull
  public final TextView tvExchangeTime;

  @NonNull
  public final TextView tvIntegralNum;

  @NonNull
  public final TextView tvExchangeState;

  public ItemExchangeListBinding(@NonNull ConstraintLayout root,
      @NonNull SimpleDraweeView exchangeIcon, @NonNull TextView tvExchangeTitle,
      @NonNull TextView tvExchangeTime, @NonNull TextView tvIntegralNum,
      @NonNull TextView tvExchangeState) {
    this.root = root;
    this.exchangeIcon = exchangeIcon;
    this.tvExchangeTitle = tvExchangeTitle;
    this.tvExchangeTime = tvExchangeTime;
    this.tvIntegralNum = tvIntegralNum;
    this.tvExchangeState = tvExchangeState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exchange_list_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeListBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.exchange_icon;
      SimpleDraweeView exchangeIcon = rootView.findViewById(id);
      if (exchangeIcon == null) {
        break missingId;
      }

      id = R.id.tv_exchange_title;
      TextView tvExchangeTitle = rootView.findViewById(id);
      if (tvExchangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_exchange_time;
      TextView tvExchangeTime = rootView.findViewById(id);
      if (tvExchangeTime == null) {
        break missingId;
      }

      id = R.id.tv_integral_num;
      TextView tvIntegralNum = rootView.findViewById(id);
      if (tvIntegralNum == null) {
        break missingId;
      }

      id = R.id.tv_exchange_state;
      TextView tvExchangeState = rootView.findViewById(id);
      if (tvExchangeState == null) {
        break missingId;
      }

      return new ItemExchangeListBinding((ConstraintLayout) rootView, exchangeIcon, tvExchangeTitle,
          tvExchangeTime, tvIntegralNum, tvExchangeState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
