/*
 * Binds the recharge_popowidow_item layout: a ConstraintLayout root, also exposed as container,
 * holding a photo drawee, a tick image and text views for login account and nickname. inflate
 * creates the view, optionally adds it to parent, and passes it to bind. bind finds the four
 * children in order and builds the binding, or throws naming the first missing id.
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

public final class RechargePopowidowItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvLoginAccount;

  @NonNull
  public final TextView tvNickname;

  public RechargePopowidowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull SimpleDraweeView ivPhoto,
      @NonNull ImageView ivTick, @NonNull TextView tvLoginAccount, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.container = container;
    this.ivPhoto = ivPhoto;
    this.ivTick = ivTick;
    this.tvLoginAccount = tvLoginAccount;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargePopowidowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true the root is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.recharge_popowidow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargePopowidowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // container is the root itself; a root of another type throws ClassCastException before any
      // lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_photo;
      // iv_photo must be a Fresco SimpleDraweeView in the layout, or the assignment throws
      // ClassCastException.
      SimpleDraweeView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageView ivTick = rootView.findViewById(id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tv_login_account;
      TextView tvLoginAccount = rootView.findViewById(id);
      if (tvLoginAccount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only when all four lookups are non-null; container and rootView are the same
      // object.
      return new RechargePopowidowItemBinding((ConstraintLayout) rootView, container, ivPhoto,
          ivTick, tvLoginAccount, tvNickname);
    }
    // If iv_tick is absent, id still holds R.id.iv_tick and the message ends with its
    // package:id/iv_tick name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
