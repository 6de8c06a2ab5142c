package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import com.galravex.legendbox.R;

/**
 * Holds the views of R.layout.include_order_list_header. The goods part of an order row, included by item_order_list.
 */
public final class IncludeOrderListHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCareer;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView itemSellUserName;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTranscationNumber;

  @NonNull
  public final TextView tvGetMoneyTime;

  public IncludeOrderListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView avatar,
      @NonNull TextView tvTitle,
      @NonNull TextView tvCareer,
      @NonNull TextView tvServer,
      @NonNull TextView itemSellUserName,
      @NonNull TextView tvDetail,
      @NonNull TextView tvPrice,
      @NonNull TextView tvTranscationNumber,
      @NonNull TextView tvGetMoneyTime) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.tvTitle = tvTitle;
    this.tvCareer = tvCareer;
    this.tvServer = tvServer;
    this.itemSellUserName = itemSellUserName;
    this.tvDetail = tvDetail;
    this.tvPrice = tvPrice;
    this.tvTranscationNumber = tvTranscationNumber;
    this.tvGetMoneyTime = tvGetMoneyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_order_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderListHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_career;
      TextView tvCareer = rootView.findViewById(id);
      if (tvCareer == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvServer = rootView.findViewById(id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.item_sell_user_name;
      TextView itemSellUserName = rootView.findViewById(id);
      if (itemSellUserName == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_transcation_number;
      TextView tvTranscationNumber = rootView.findViewById(id);
      if (tvTranscationNumber == null) {
        break missingId;
      }

      id = R.id.tv_get_money_time;
      TextView tvGetMoneyTime = rootView.findViewById(id);
      if (tvGetMoneyTime == null) {
        break missingId;
      }

      return new IncludeOrderListHeaderBinding((LinearLayout) rootView, avatar, tvTitle, tvCareer, tvServer, itemSellUserName, tvDetail, tvPrice, tvTranscationNumber, tvGetMoneyTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
