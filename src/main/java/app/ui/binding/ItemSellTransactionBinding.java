/*
 * Binds the views of one sell-transaction list item: a root that also acts as the content layout,
 * an image, and text fields for user, info, time, level, name, number, price and tag. Only bind is
 * offered, so callers inflate the layout themselves and pass its root. bind then checks nine child
 * IDs in order and throws, naming the first that is absent. The fields are final and fixed after
 * construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

public final class ItemSellTransactionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same view as rootView, because bind reuses the root as the content layout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final SimpleDraweeView transactionImage;

  @NonNull
  public final TextView getMoneyTimeText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView transactionNameText;

  @NonNull
  public final TextView transactionNumberText;

  @NonNull
  public final TextView transactionPriceText;

  @NonNull
  public final TextView transactionTagText;

  public ItemSellTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView infoText,
      @NonNull TextView userNameText, @NonNull SimpleDraweeView transactionImage,
      @NonNull TextView getMoneyTimeText, @NonNull TextView levelText,
      @NonNull TextView transactionNameText, @NonNull TextView transactionNumberText,
      @NonNull TextView transactionPriceText, @NonNull TextView transactionTagText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.infoText = infoText;
    this.userNameText = userNameText;
    this.transactionImage = transactionImage;
    this.getMoneyTimeText = getMoneyTimeText;
    this.levelText = levelText;
    this.transactionNameText = transactionNameText;
    this.transactionNumberText = transactionNumberText;
    this.transactionPriceText = transactionPriceText;
    this.transactionTagText = transactionTagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The view passed in must be the root of the item layout, not one of its children; otherwise the
   * cast fails or the lookups below miss.
   */
  @NonNull
  public static ItemSellTransactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a non-ConstraintLayout root raises ClassCastException before id
      // is ever used.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.item_sell_tv_info;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.item_sell_user_name;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      // The lookups follow the layout's own ID spelling, iv_transcation_img and the
      // tv_transcation_ IDs below, so the layout must keep those exact names.
      id = R.id.iv_transcation_img;
      SimpleDraweeView transactionImage = rootView.findViewById(id);
      if (transactionImage == null) {
        break missingId;
      }

      id = R.id.tv_get_money_time;
      TextView getMoneyTimeText = rootView.findViewById(id);
      if (getMoneyTimeText == null) {
        break missingId;
      }

      id = R.id.tv_transcation_level;
      TextView levelText = rootView.findViewById(id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.tv_transcation_name;
      TextView transactionNameText = rootView.findViewById(id);
      if (transactionNameText == null) {
        break missingId;
      }

      id = R.id.tv_transcation_number;
      TextView transactionNumberText = rootView.findViewById(id);
      if (transactionNumberText == null) {
        break missingId;
      }

      id = R.id.tv_transcation_price;
      TextView transactionPriceText = rootView.findViewById(id);
      if (transactionPriceText == null) {
        break missingId;
      }

      id = R.id.tv_transcation_tag;
      TextView transactionTagText = rootView.findViewById(id);
      if (transactionTagText == null) {
        break missingId;
      }

      // rootView and contentLayout receive the same object here.
      return new ItemSellTransactionBinding((ConstraintLayout) rootView, contentLayout, infoText,
          userNameText, transactionImage, getMoneyTimeText, levelText, transactionNameText,
          transactionNumberText, transactionPriceText, transactionTagText);
    }
    // The message carries the resource name of the first required view that was absent, for
    // example item_sell_user_name if the info text exists but the user name does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
