/*
 * Binds one member ticket row: a ConstraintLayout root with an icon and four text views for date,
 * state, hint and amount. inflate builds the row and hands it to bind. bind looks up the five
 * children in a fixed order and returns a binding only if every one is found. Otherwise it throws
 * a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class MemberTicketItemBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView icon;

  public final TextView date;

  public final TextView state;

  public final TextView ticketHint;

  public final TextView ticketMoney;

  public MemberTicketItemBinding(ConstraintLayout rootLayout, ImageView icon, TextView date,
      TextView state, TextView ticketHint, TextView ticketMoney) {
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.date = date;
    this.state = state;
    this.ticketHint = ticketHint;
    this.ticketMoney = ticketMoney;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static MemberTicketItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated without attaching, then added to parent only when attachToParent is
    // true, so bind gets the row root either way. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_member_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the whole subtree under rootView, including rootView itself, for five IDs. The first
   * one not found ends the search. The message carries its full resource name, for example
   * "com.galravex.legendbox:id/tv_state" when only the state view is absent.
   */
  public static MemberTicketItemBinding bind(View rootView) {
    // id is overwritten before each lookup and read only after the nesting unwinds, so it holds
    // exactly the ID whose check failed.
    int id;
    id = R.id.iv_icon;
    ImageView icon = rootView.findViewById(id);
    if (icon != null) {
      id = R.id.tv_date;
      TextView date = rootView.findViewById(id);
      if (date != null) {
        id = R.id.tv_state;
        TextView state = rootView.findViewById(id);
        // A missing tv_state stops the chain here, and tv_ticket_hint and tv_ticket_money are
        // never looked up.
        if (state != null) {
          id = R.id.tv_ticket_hint;
          TextView ticketHint = rootView.findViewById(id);
          if (ticketHint != null) {
            id = R.id.tv_ticket_money;
            TextView ticketMoney = rootView.findViewById(id);
            if (ticketMoney != null) {
              // The root is cast only once all five lookups succeed. A root of another type throws
              // ClassCastException instead of a missing-view message.
              return new MemberTicketItemBinding((ConstraintLayout) rootView, icon, date, state, ticketHint, ticketMoney);
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
