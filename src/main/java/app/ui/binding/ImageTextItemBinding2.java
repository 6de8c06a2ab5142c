/*
 * Binds the image-and-text item layout: an avatar image, a divider and title, subtitle and time
 * texts, each held in a final public field. bind looks up the five children of a given root in a
 * fixed order and builds a binding only when all of them are present. inflate creates the layout
 * from ResourceIdTable.itemImageText and then delegates to bind. Unlike the row bindings, there is
 * no separate content field; only root refers to the outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ImageTextItemBinding2 {
  public final ConstraintLayout root;

  public final SimpleDraweeView avatar;

  public final View divider;

  public final TextView subtitleText;

  public final TextView timeText;

  public final TextView titleText;

  public ImageTextItemBinding2(ConstraintLayout root, SimpleDraweeView avatar, View divider,
      TextView titleText, TextView subtitleText, TextView timeText) {
    this.root = root;
    this.avatar = avatar;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The root is cast only in the constructor call, after every lookup has succeeded, so a missing
   * child is reported before a wrong root type would be.
   */
  public static ImageTextItemBinding2 bind(View rootView) {
    // id holds the last looked-up id, reported if its view is missing.
    int id;
    missingId: {
      id = ViewIds.avatar;
      // A view with the avatar id but of another type throws ClassCastException here rather than
      // the missing-id exception; a null result casts without error.
      SimpleDraweeView avatar = (SimpleDraweeView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.divider;
      // Kept as a plain View, so a widget of any type carrying the divider id is accepted and no
      // cast can fail.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.timeText;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      return new ImageTextItemBinding2((ConstraintLayout) rootView, avatar, divider, titleText,
          subtitleText, timeText);
    }
    // id is the first absent id in lookup order; with both titleText and timeText missing, the
    // message names titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ImageTextItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached and added below only when asked, so parent may be null only if
    // attachToParent is false.
    View root = inflater.inflate(ResourceIdTable.itemImageText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
