/*
 * Binds the item_invite_detail row layout to typed view fields. inflate creates the row from
 * R.layout.item_invite_detail and passes the root to bind. bind requires seven ids in order and
 * either returns a binding with six child fields or throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

public final class ItemInviteDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView time;

  /**
   * ivMore is required by bind but dropped here; the other six child views are stored in fields.
   */
  public ItemInviteDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView cover, @NonNull ImageView ivMore, @NonNull TextView account,
      @NonNull TextView money, @NonNull TextView name, @NonNull TextView number,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.cover = cover;
    this.account = account;
    this.money = money;
    this.name = name;
    this.number = number;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the row pick up layout params from its
    // container, while attaching stays optional below.
    View root = inflater.inflate(R.layout.item_invite_detail, parent, false);
    // Passing true with a null parent fails at addView, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so after a break it holds exactly the id that came
    // back null. For example, a row lacking tv_money reports tv_money and skips tv_name onward.
    missingId: {
      id = R.id.iv_cover;
      SimpleDraweeView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; other root types throw ClassCastException at this cast.
      return new ItemInviteDetailBinding((ConstraintLayout) rootView, cover, ivMore, account, money,
          name, number, time);
    }
    // getResourceName yields the package:id/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
