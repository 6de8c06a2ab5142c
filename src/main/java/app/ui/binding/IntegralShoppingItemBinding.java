/*
 * Binds the item_integral_shopping layout. inflate creates it under an optional parent, and bind
 * looks up a ConstraintLayout, an image and two text views inside the ShadowLayout root. The
 * resulting binding exposes those four views plus the root. A missing id makes bind throw with
 * that id's resource name instead of returning.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.lihang.ShadowLayout;
import com.galravex.legendbox.R;

public final class IntegralShoppingItemBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ConstraintLayout clShopping;

  @NonNull
  public final SimpleDraweeView sdvGoodsIcon;

  @NonNull
  public final TextView tvGoodsDetail;

  @NonNull
  public final TextView tvIntegralNumber;

  public IntegralShoppingItemBinding(@NonNull ShadowLayout rootView,
      @NonNull ConstraintLayout clShopping, @NonNull SimpleDraweeView sdvGoodsIcon,
      @NonNull TextView tvGoodsDetail, @NonNull TextView tvIntegralNumber) {
    this.rootView = rootView;
    this.clShopping = clShopping;
    this.sdvGoodsIcon = sdvGoodsIcon;
    this.tvGoodsDetail = tvGoodsDetail;
    this.tvIntegralNumber = tvIntegralNumber;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralShoppingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the item root rather than the parent, so bind
    // searches the item. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_integral_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralShoppingItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Four lookups run in a fixed order. For example, a layout without tv_integralNumber passes
    // the first three and is reported as tv_integralNumber.
    missingId: {
      id = R.id.cl_shopping;
      ConstraintLayout clShopping = rootView.findViewById(id);
      if (clShopping == null) {
        break missingId;
      }

      id = R.id.sdv_goodsIcon;
      SimpleDraweeView sdvGoodsIcon = rootView.findViewById(id);
      if (sdvGoodsIcon == null) {
        break missingId;
      }

      id = R.id.tv_goodsDetail;
      TextView tvGoodsDetail = rootView.findViewById(id);
      if (tvGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_integralNumber;
      TextView tvIntegralNumber = rootView.findViewById(id);
      if (tvIntegralNumber == null) {
        break missingId;
      }

      // The root must be a ShadowLayout; any other root type throws ClassCastException here.
      return new IntegralShoppingItemBinding((ShadowLayout) rootView, clShopping, sdvGoodsIcon,
          tvGoodsDetail, tvIntegralNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
