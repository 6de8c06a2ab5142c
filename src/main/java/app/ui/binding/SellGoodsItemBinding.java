/*
 * Binds one sell-goods row: a ConstraintLayout root with five action and status texts, a button
 * row layout, an included transaction layout and a line view. inflate builds the row and passes it
 * to bind. bind looks up eight IDs in a fixed order and turns the included layout's root into a
 * nested AppointBuyIncludeBinding. The first missing ID ends the search with a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class SellGoodsItemBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final TextView back;

  public final TextView downShelf;

  public final TextView onShelf;

  public final TextView status;

  public final TextView update;

  public final LinearLayout statusButtonLayout;

  /**
   * Nested binding for the layout_transaction subtree, created by handing that view to
   * AppointBuyIncludeBinding.bind.
   */
  public final AppointBuyIncludeBinding transaction;

  /**
   * The trailing line parameter receives the view found under R.id.line, and it comes after
   * transaction in the argument order.
   */
  public SellGoodsItemBinding(ConstraintLayout rootLayout, TextView back, TextView downShelf,
      TextView onShelf, TextView status, TextView update, LinearLayout statusButtonLayout,
      AppointBuyIncludeBinding transaction, View line) {
    this.rootLayout = rootLayout;
    this.back = back;
    this.downShelf = downShelf;
    this.onShelf = onShelf;
    this.status = status;
    this.update = update;
    this.statusButtonLayout = statusButtonLayout;
    this.transaction = transaction;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static SellGoodsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated unattached and added to parent only when attachToParent is true, so bind
    // gets the row root either way. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_sell_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SellGoodsItemBinding bind(View rootView) {
    // id is updated before each of the eight lookups, so after a failed check it names the view
    // that was missing.
    int id;
    id = R.id.item_sell_tv_back;
    TextView back = rootView.findViewById(id);
    if (back != null) {
      id = R.id.item_sell_tv_down_shelf;
      TextView downShelf = rootView.findViewById(id);
      if (downShelf != null) {
        id = R.id.item_sell_tv_on_shelf;
        TextView onShelf = rootView.findViewById(id);
        if (onShelf != null) {
          id = R.id.item_sell_tv_status;
          TextView status = rootView.findViewById(id);
          if (status != null) {
            id = R.id.item_sell_tv_update;
            TextView update = rootView.findViewById(id);
            if (update != null) {
              id = R.id.layout_status_btn;
              LinearLayout statusButtonLayout = rootView.findViewById(id);
              if (statusButtonLayout != null) {
                id = R.id.layout_transaction;
                // The included layout is found as a plain View, because only its root is needed to
                // build the nested binding.
                View transactionView = rootView.findViewById(id);
                if (transactionView != null) {
                  // The nested bind runs before the line lookup. It therefore runs even when the
                  // line view turns out to be absent and this bind then throws.
                  AppointBuyIncludeBinding transaction = AppointBuyIncludeBinding.bind(transactionView);
                  id = R.id.line;
                  View line = rootView.findViewById(id);
                  // line is required like the other views. Without it no binding is returned,
                  // though transaction has already been bound.
                  if (line != null) {
                    return new SellGoodsItemBinding((ConstraintLayout) rootView, back, downShelf, onShelf, status, update, statusButtonLayout, transaction, line);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: with every view through layout_status_btn present but layout_transaction absent, id
    // is R.id.layout_transaction here. The message names it, and neither the nested bind nor the
    // line lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
