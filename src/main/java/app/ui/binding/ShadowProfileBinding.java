/*
 * Gives typed access to a profile layout whose ShadowLayout root wraps a ConstraintLayout, an
 * avatar and two text views. inflate builds ResourceIdTable.shadowProfile, optionally attaches it,
 * and passes the root to bind. bind checks the four children in order and either builds the holder
 * or throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lihang.ShadowLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ShadowProfileBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SimpleDraweeView avatarView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  /**
   * bind calls this only when all four lookups succeed.
   */
  public ShadowProfileBinding(@NonNull ShadowLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull SimpleDraweeView avatarView,
      @NonNull TextView nameText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.avatarView = avatarView;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  @NonNull
  public ShadowLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ShadowProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(ResourceIdTable.shadowProfile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShadowProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id holds the id being checked; e.g. if the content layout and avatar resolve but the name
    // text does not, the message names ViewIds.profileNameText.
    missingId: {
      // Every lookup uses the profile ids, so the layout must use these rather than
      // ViewIds.avatarView or ViewIds.nameText.
      id = ViewIds.profileContentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.profileAvatarView;
      SimpleDraweeView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = ViewIds.profileNameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.profileStatusText;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // The root must be a ShadowLayout or this cast throws ClassCastException.
      return new ShadowProfileBinding((ShadowLayout) rootView, contentLayout, avatarView, nameText,
          statusText);
    }
    // getResourceName gives the failing id's resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
