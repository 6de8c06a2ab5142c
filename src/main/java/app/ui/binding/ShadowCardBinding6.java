/*
 * Binds a card layout whose root is a ShadowLayout holding an avatar image, an icon and three text
 * views. inflate builds the layout from the app's R class rather than from ResourceIdTable,
 * optionally attaches it, and passes the root to bind. bind looks up the five children in order
 * and either builds the holder or throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lihang.ShadowLayout;

import app.ids.ViewIds;

public final class ShadowCardBinding6 {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final SimpleDraweeView avatarView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  /**
   * bind calls this only after all five lookups succeed, so every argument is non-null.
   */
  public ShadowCardBinding6(@NonNull ShadowLayout rootView, @NonNull SimpleDraweeView avatarView,
      @NonNull ImageView iconView, @NonNull TextView nameText, @NonNull TextView subtitleText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.iconView = iconView;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  @NonNull
  public ShadowLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ShadowCardBinding6 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent provide layout params; addView then attaches, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.galravex.legendbox.R.layout.account_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShadowCardBinding6 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the failing child; e.g. if the
    // avatar and icon resolve but the name text does not, the message names ViewIds.nameText.
    missingId: {
      id = ViewIds.avatarView;
      SimpleDraweeView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = ViewIds.iconView;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The subtitleText field is found by ViewIds.cardSubtitleText.
      id = ViewIds.cardSubtitleText;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.valueText;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      // The root must be a ShadowLayout or this cast throws ClassCastException.
      return new ShadowCardBinding6((ShadowLayout) rootView, avatarView, iconView, nameText,
          subtitleText, valueText);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
