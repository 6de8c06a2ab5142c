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
 * Holds the views of R.layout.item_integral_shopping_b;
 * bind looks up every view by id and each one is required.
 */
public final class ItemIntegralShoppingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clShopping;

  @NonNull
  public final SimpleDraweeView goodsIcon;

  @NonNull
  public final TextView tvGoodsDetail;

  @NonNull
  public final TextView tvIntegralNumber;

  public ItemIntegralShoppingBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clShopping, @NonNull SimpleDraweeView goodsIcon,
      @NonNull TextView tvGoodsDetail, @NonNull TextView tvIntegralNumber) {
    this.root = root;
    this.clShopping = clShopping;
    this.goodsIcon = goodsIcon;
    this.tvGoodsDetail = tvGoodsDetail;
    this.tvIntegralNumber = tvIntegralNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemIntegralShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_integral_shopping_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralShoppingBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cl_shopping;
      ConstraintLayout clShopping = rootView.findViewById(id);
      if (clShopping == null) {
        break missingId;
      }

      id = R.id.goods_icon;
      SimpleDraweeView goodsIcon = rootView.findViewById(id);
      if (goodsIcon == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail;
      TextView tvGoodsDetail = rootView.findViewById(id);
      if (tvGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_integral_number;
      TextView tvIntegralNumber = rootView.findViewById(id);
      if (tvIntegralNumber == null) {
        break missingId;
      }

      return new ItemIntegralShoppingBinding((ConstraintLayout) rootView, clShopping, goodsIcon,
          tvGoodsDetail, tvIntegralNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
