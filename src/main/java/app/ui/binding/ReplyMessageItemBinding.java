/*
 * Binds one reply message row: a ConstraintLayout root holding a dot image, two drawee images for
 * a game cover and a photo, and three text views for content, name and time. inflate builds the
 * row and passes it to bind. bind casts the root first, then looks up the six children in a fixed
 * order. It throws a NullPointerException naming the first ID it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

public final class ReplyMessageItemBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  /**
   * Same object as rootLayout, since bind passes the one cast root for both arguments.
   */
  public final ConstraintLayout container;

  public final ImageView dot;

  public final SimpleDraweeView gameCover;

  public final SimpleDraweeView photo;

  public final TextView content;

  public final TextView name;

  public final TextView time;

  public ReplyMessageItemBinding(ConstraintLayout rootLayout, ConstraintLayout container,
      ImageView dot, SimpleDraweeView gameCover, SimpleDraweeView photo, TextView content,
      TextView name, TextView time) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.dot = dot;
    this.gameCover = gameCover;
    this.photo = photo;
    this.content = content;
    this.name = name;
    this.time = time;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ReplyMessageItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated unattached and added to parent only when requested, so bind always
    // receives the row root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.reply_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReplyMessageItemBinding bind(View rootView) {
    // This cast runs before any child lookup. A root that is not a ConstraintLayout fails with
    // ClassCastException even when every child is present.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // id holds the ID currently being checked, so a failed check leaves the missing ID in it for
    // the message below.
    int id;
    id = R.id.iv_dot;
    ImageView dot = rootView.findViewById(id);
    if (dot != null) {
      id = R.id.iv_game_cover;
      SimpleDraweeView gameCover = rootView.findViewById(id);
      if (gameCover != null) {
        // iv_photo is the second drawee lookup, after iv_game_cover. Both must be present.
        id = R.id.iv_photo;
        SimpleDraweeView photo = rootView.findViewById(id);
        if (photo != null) {
          id = R.id.tv_content;
          TextView content = rootView.findViewById(id);
          if (content != null) {
            id = R.id.tv_name;
            TextView name = rootView.findViewById(id);
            if (name != null) {
              id = R.id.tv_time;
              TextView time = rootView.findViewById(id);
              if (time != null) {
                // Reached only when all six lookups return non-null views.
                return new ReplyMessageItemBinding((ConstraintLayout) rootView, container, dot, gameCover, photo, content, name, time);
              }
            }
          }
        }
      }
    }
    // Example: with iv_dot, iv_game_cover and iv_photo present but tv_content absent, id is
    // R.id.tv_content here. The message names tv_content, and tv_name and tv_time are not
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
