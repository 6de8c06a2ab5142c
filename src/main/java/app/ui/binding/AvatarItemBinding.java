/*
 * Looks up the name text and avatar image inside an inflated item layout and holds them, with the
 * root ConstraintLayout, in public final fields. inflate creates the view tree from the avatarItem
 * layout and always hands it to bind. bind resolves each child by ID in a fixed order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.facebook.drawee.view.SimpleDraweeView;

public final class AvatarItemBinding {
  public final ConstraintLayout rootLayout;

  public final TextView nameText;

  public final SimpleDraweeView avatarImage;

  public AvatarItemBinding(ConstraintLayout rootLayout, TextView nameText,
      SimpleDraweeView avatarImage) {
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * The inflater is told not to attach, so parent only supplies layout parameters. Attachment is
   * done by addView, so parent must be non-null whenever attachToParent is true.
   */
  public static AvatarItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResourceIdTable.avatarItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AvatarItemBinding bind(View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.itemName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.itemAvatar;
      SimpleDraweeView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another class fails with
      // ClassCastException only when both children exist.
      return new AvatarItemBinding((ConstraintLayout) rootView, nameText, avatarImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
