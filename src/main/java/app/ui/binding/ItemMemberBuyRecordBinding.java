/*
 * Turns one item_member_buy_record row into typed references: amount, order id, payment method and
 * time texts under a ConstraintLayout root. inflate creates the row and bind checks seven TextView
 * ids in order, including three hint labels. The fields then let row code write record values
 * without further lookups.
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

public final class ItemMemberBuyRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderid;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvTime;

  public ItemMemberBuyRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMoney,
      @NonNull TextView tvOrderid, @NonNull TextView tvOrderidHint,
      @NonNull TextView tvPayTimeHint, @NonNull TextView tvPayWay,
      @NonNull TextView tvPayWayHint, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvOrderid = tvOrderid;
    this.tvPayWay = tvPayWay;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the row root as the result for bind; parent only provides layout
    // params, and when attachToParent is true it must be non-null.
    View root = inflater.inflate(R.layout.item_member_buy_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBuyRecordBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed; that id is turned into a resource name for the
    // exception after the block.
    missingId: {
      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_orderid;
      TextView tvOrderid = rootView.findViewById(id);
      if (tvOrderid == null) {
        break missingId;
      }

      // The hint labels tv_orderid_hint, tv_pay_time_hint and tv_pay_way_hint are required too, so
      // a layout without any one of them fails to bind.
      id = R.id.tv_orderid_hint;
      TextView tvOrderidHint = rootView.findViewById(id);
      if (tvOrderidHint == null) {
        break missingId;
      }

      id = R.id.tv_pay_time_hint;
      TextView tvPayTimeHint = rootView.findViewById(id);
      if (tvPayTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = rootView.findViewById(id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_pay_way_hint;
      TextView tvPayWayHint = rootView.findViewById(id);
      if (tvPayWayHint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // Each lookup casts to TextView, so a view of another type under an id throws
      // ClassCastException here rather than being reported as missing.
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All seven child arguments are TextViews, so the compiler cannot catch a reordering. Values
      // are assigned by position, and swapping, say, tvMoney and tvTime would put amounts in the
      // time field. The order must match the constructor's parameter list.
      return new ItemMemberBuyRecordBinding((ConstraintLayout) rootView, tvMoney, tvOrderid,
          tvOrderidHint, tvPayTimeHint, tvPayWay, tvPayWayHint, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException naming the first id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
