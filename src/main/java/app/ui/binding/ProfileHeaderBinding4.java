/*
 * Binds the profile header layout: an avatar, a VIP badge, level and gender icons, and name, id,
 * sign, follower and fans texts under a ConstraintLayout root. inflate creates it from
 * ResourceIdTable.profileHeader and passes the root to bind. bind resolves nine children in order,
 * images first and then texts, and throws on the first one that is absent, so a returned binding
 * never holds a null view. The root is also exposed as content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ProfileHeaderBinding4 {
  public final ConstraintLayout root;

  public final SimpleDraweeView avatar;

  /**
   * Same object as root: bind passes the cast root view for both arguments.
   */
  public final ConstraintLayout content;

  public final ImageView genderIcon;

  public final TextView fansText;

  public final TextView followerText;

  public final ImageView levelIcon;

  public final TextView idText;

  public final TextView nameText;

  public final TextView signText;

  public final ImageView vipBadge;

  /**
   * Parameter order (root, content, avatar, three icons, five texts) differs from the field
   * declaration order; the five TextViews are passed positionally, so a swap among them compiles
   * without warning.
   */
  public ProfileHeaderBinding4(ConstraintLayout root, ConstraintLayout content,
      SimpleDraweeView avatar, ImageView vipBadge, ImageView levelIcon, ImageView genderIcon,
      TextView nameText, TextView idText, TextView signText, TextView followerText,
      TextView fansText) {
    this.root = root;
    this.content = content;
    this.avatar = avatar;
    this.vipBadge = vipBadge;
    this.levelIcon = levelIcon;
    this.genderIcon = genderIcon;
    this.nameText = nameText;
    this.idText = idText;
    this.signText = signText;
    this.followerText = followerText;
    this.fansText = fansText;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  public static ProfileHeaderBinding4 bind(View rootView) {
    // Cast ahead of every lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any child is checked.
    ConstraintLayout content = (ConstraintLayout) rootView;
    // id holds the last looked-up id, reported if its view is missing.
    int id;
    missingId: {
      id = ViewIds.profileAvatar;
      // A view carrying profileAvatar but not a SimpleDraweeView throws ClassCastException rather
      // than the missing-id exception; only a null result takes the break.
      SimpleDraweeView avatar = (SimpleDraweeView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // The three ImageView lookups share one type, so placing an id on the wrong ImageView in the
      // layout passes this check silently.
      id = ViewIds.vipBadge;
      ImageView vipBadge = (ImageView) rootView.findViewById(id);
      if (vipBadge == null) {
        break missingId;
      }

      id = ViewIds.levelIcon;
      ImageView levelIcon = (ImageView) rootView.findViewById(id);
      if (levelIcon == null) {
        break missingId;
      }

      id = ViewIds.genderIcon;
      ImageView genderIcon = (ImageView) rootView.findViewById(id);
      if (genderIcon == null) {
        break missingId;
      }

      // The five texts are checked in the same order as the constructor receives them, from
      // nameText to fansText.
      id = ViewIds.nameText;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.idText;
      TextView idText = (TextView) rootView.findViewById(id);
      if (idText == null) {
        break missingId;
      }

      id = ViewIds.signText;
      TextView signText = (TextView) rootView.findViewById(id);
      if (signText == null) {
        break missingId;
      }

      id = ViewIds.followerText;
      TextView followerText = (TextView) rootView.findViewById(id);
      if (followerText == null) {
        break missingId;
      }

      id = ViewIds.fansText;
      TextView fansText = (TextView) rootView.findViewById(id);
      if (fansText == null) {
        break missingId;
      }

      return new ProfileHeaderBinding4((ConstraintLayout) rootView, content, avatar, vipBadge,
          levelIcon, genderIcon, nameText, idText, signText, followerText, fansText);
    }
    // Reached only by a break, so id is the first missing one; if vipBadge and fansText are both
    // absent, the message names vipBadge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ProfileHeaderBinding4 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so parent can still supply layout params; the manual addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIdTable.profileHeader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
