package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

/**
 * Holds the views of R.layout.item_member_ticket_b;
 * bind looks up every view by id and each one is required.
 */
public final class ItemMemberTicketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvTicketMoney;

  @NonNull
  public final TextView ticketHint;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvDate;

  public ItemMemberTicketBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
      @NonNull TextView tvTicketMoney, @NonNull TextView ticketHint, @NonNull TextView tvState,
      @NonNull TextView tvDate) {
    this.root = root;
    this.icon = icon;
    this.tvTicketMoney = tvTicketMoney;
    this.ticketHint = ticketHint;
    this.tvState = tvState;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMemberTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_ticket_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberTicketBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_ticket_money;
      TextView tvTicketMoney = rootView.findViewById(id);
      if (tvTicketMoney == null) {
        break missingId;
      }

      id = R.id.ticket_hint;
      TextView ticketHint = rootView.findViewById(id);
      if (ticketHint == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      return new ItemMemberTicketBinding((ConstraintLayout) rootView, icon, tvTicketMoney,
          ticketHint, tvState, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
