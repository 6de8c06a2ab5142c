package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

/**
 * Holds the views of R.layout.item_sell_goods;
 * bind looks up every view by id and each one is required.
 */
public final class ItemSellGoodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView itemSellTvStatus;

  @NonNull
  public final AppointBuyIncludeBinding layoutTransaction;

  @NonNull
  public final LinearLayout layoutStatusBtn;

  @NonNull
  public final TextView itemSellTvOnShelf;

  @NonNull
  public final TextView itemSellTvUpdate;

  @NonNull
  public final TextView itemSellTvBack;

  @NonNull
  public final TextView itemSellTvDownShelf;

  public ItemSellGoodsBinding(@NonNull ConstraintLayout root, @NonNull TextView itemSellTvStatus,
      @NonNull AppointBuyIncludeBinding layoutTransaction, @NonNull LinearLayout layoutStatusBtn,
      @NonNull TextView itemSellTvOnShelf, @NonNull TextView itemSellTvUpdate,
      @NonNull TextView itemSellTvBack, @NonNull TextView itemSellTvDownShelf) {
    this.root = root;
    this.itemSellTvStatus = itemSellTvStatus;
    this.layoutTransaction = layoutTransaction;
    this.layoutStatusBtn = layoutStatusBtn;
    this.itemSellTvOnShelf = itemSellTvOnShelf;
    this.itemSellTvUpdate = itemSellTvUpdate;
    this.itemSellTvBack = itemSellTvBack;
    this.itemSellTvDownShelf = itemSellTvDownShelf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSellGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sell_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.item_sell_tv_status;
      TextView itemSellTvStatus = rootView.findViewById(id);
      if (itemSellTvStatus == null) {
        break missingId;
      }

      id = R.id.layout_transaction;
      View layoutTransactionView = rootView.findViewById(id);
      if (layoutTransactionView == null) {
        break missingId;
      }
      AppointBuyIncludeBinding layoutTransaction = AppointBuyIncludeBinding.bind(layoutTransactionView);

      id = R.id.layout_status_btn;
      LinearLayout layoutStatusBtn = rootView.findViewById(id);
      if (layoutStatusBtn == null) {
        break missingId;
      }

      id = R.id.item_sell_tv_on_shelf;
      TextView itemSellTvOnShelf = rootView.findViewById(id);
      if (itemSellTvOnShelf == null) {
        break missingId;
      }

      id = R.id.item_sell_tv_update;
      TextView itemSellTvUpdate = rootView.findViewById(id);
      if (itemSellTvUpdate == null) {
        break missingId;
      }

      id = R.id.item_sell_tv_back;
      TextView itemSellTvBack = rootView.findViewById(id);
      if (itemSellTvBack == null) {
        break missingId;
      }

      id = R.id.item_sell_tv_down_shelf;
      TextView itemSellTvDownShelf = rootView.findViewById(id);
      if (itemSellTvDownShelf == null) {
        break missingId;
      }

      return new ItemSellGoodsBinding((ConstraintLayout) rootView, itemSellTvStatus,
          layoutTransaction, layoutStatusBtn, itemSellTvOnShelf, itemSellTvUpdate, itemSellTvBack,
          itemSellTvDownShelf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
