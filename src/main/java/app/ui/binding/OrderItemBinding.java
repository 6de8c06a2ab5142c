package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.facebook.drawee.view.SimpleDraweeView;

public final class OrderItemBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView iconImage;

  public final SimpleDraweeView avatarImage;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * bind passes the root as both rootLayout and mainLayout; rootLayout is what getRoot returns.
   */
  public OrderItemBinding(ConstraintLayout rootLayout, ConstraintLayout mainLayout,
      ImageView iconImage, SimpleDraweeView avatarImage, TextView detailText, TextView titleText,
      TextView subtitleText, TextView footerText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflation never attaches; parent must be non-null when attachToParent is true.
   */
  public static OrderItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResourceIdTable.orderItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderItemBinding bind(View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another class throws ClassCastException
      // before any ID is checked and the missing-view message is never reached.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ViewIds.iconImage;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.avatarImage;
      SimpleDraweeView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ViewIds.detailText;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      // titleText is resolved from the contentText ID and subtitleText from the secondaryText ID.
      id = ViewIds.contentText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.secondaryText;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.footerText;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      return new OrderItemBinding((ConstraintLayout) rootView, rootLayout, iconImage, avatarImage,
          detailText, titleText, subtitleText, footerText);
    }
    // Example: if icon, avatar and detail are found but contentText is not, id still holds
    // ViewIds.contentText, and the message ends with that entry's resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
