/*
 * Binds the popwindow_member_more layout, whose root is a LinearLayout, and exposes two
 * ImageTextView entries. Either inflate overload expands the layout and passes it to bind. bind
 * finds tv_buy_record and then tv_user_ticket, and throws naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.view.ImageTextView;

public final class PopwindowMemberMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageTextView tvBuyRecord;

  @NonNull
  public final ImageTextView tvUserTicket;

  public PopwindowMemberMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTextView tvBuyRecord, @NonNull ImageTextView tvUserTicket) {
    this.rootView = rootView;
    this.tvBuyRecord = tvBuyRecord;
    this.tvUserTicket = tvUserTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowMemberMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowMemberMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams only. When attachToParent is true the root is added with
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.popwindow_member_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowMemberMoreBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    // A missing tv_buy_record breaks out before tv_user_ticket is checked.
    missingId: {
      id = R.id.tv_buy_record;
      ImageTextView tvBuyRecord = rootView.findViewById(id);
      if (tvBuyRecord == null) {
        break missingId;
      }

      id = R.id.tv_user_ticket;
      ImageTextView tvUserTicket = rootView.findViewById(id);
      if (tvUserTicket == null) {
        break missingId;
      }

      // A root other than a LinearLayout makes this cast throw ClassCastException.
      return new PopwindowMemberMoreBinding((LinearLayout) rootView, tvBuyRecord, tvUserTicket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
