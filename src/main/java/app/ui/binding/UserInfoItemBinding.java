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

public final class UserInfoItemBinding {
  public final ConstraintLayout rootLayout;

  public final SimpleDraweeView avatarImage;

  public final TextView nameText;

  public final TextView timeText;

  public final TextView contentText;

  /**
   * Stores the views as given with no checks; non-null fields are guaranteed only when the holder
   * is built through bind.
   */
  public UserInfoItemBinding(ConstraintLayout rootLayout, SimpleDraweeView avatarImage,
      ImageView badgeImage, TextView nameText, TextView timeText, TextView contentText) {
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * The inflater is told not to attach; parent must be non-null when attachToParent is true.
   */
  public static UserInfoItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResourceIdTable.userInfoItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserInfoItemBinding bind(View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.avatarImage;
      SimpleDraweeView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ViewIds.badgeImage;
      ImageView badgeImage = rootView.findViewById(id);
      if (badgeImage == null) {
        break missingId;
      }

      // nameText is resolved from the descriptionText ID, so the layout must keep a TextView under
      // that ID.
      id = ViewIds.descriptionText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = ViewIds.contentText;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed.
      return new UserInfoItemBinding((ConstraintLayout) rootView, avatarImage, badgeImage, nameText,
          timeText, contentText);
    }
    // Example: with the avatar present but badgeImage absent, id holds ViewIds.badgeImage, the
    // text views are never searched, and the message names the badge resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
