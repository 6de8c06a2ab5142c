/*
 * Binds an inflated item layout with a ConstraintLayout root to one image view and seven text
 * views. Only the three-argument inflate is offered, and it passes the new root to bind. bind
 * resolves eight ids in a fixed order and builds the instance only when every one is present. The
 * first missing id stops the lookups, and a NullPointerException names that id, so the eight
 * stored views are never null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

public final class TranscationCenterItemBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  /**
   * Filled from the simpleDraweeView id; the text fields come from ids with a tv_ prefix:
   * tv_amount, tv_collect_num, tv_game_type, tv_level, tv_name, tv_seller_name and tv_service.
   */
  @NonNull public final SimpleDraweeView icon;

  @NonNull public final TextView amount;

  @NonNull public final TextView collectNum;

  @NonNull public final TextView gameType;

  @NonNull public final TextView level;

  @NonNull public final TextView name;

  @NonNull public final TextView sellerName;

  @NonNull public final TextView service;

  /**
   * Stores every argument as given; bind passes them in its lookup order, which the parameter list
   * mirrors.
   */
  public TranscationCenterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView icon, @NonNull TextView amount, @NonNull TextView collectNum,
      @NonNull TextView gameType, @NonNull TextView level, @NonNull TextView name,
      @NonNull TextView sellerName, @NonNull TextView service) {
    this.rootView = rootView;
    this.icon = icon;
    this.amount = amount;
    this.collectNum = collectNum;
    this.gameType = gameType;
    this.level = level;
    this.name = name;
    this.sellerName = sellerName;
    this.service = service;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranscationCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the item itself is returned; a non-null parent still
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_transcation_center, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranscationCenterItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Example: if tv_level is the only missing view, the image, amount, collect-number and
    // game-type lookups pass, the fifth breaks out with id set to tv_level, and the last three are
    // never looked up.
    missingId: {
      id = R.id.simpleDraweeView;
      SimpleDraweeView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView collectNum = rootView.findViewById(id);
      if (collectNum == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView gameType = rootView.findViewById(id);
      if (gameType == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_seller_name;
      TextView sellerName = rootView.findViewById(id);
      if (sellerName == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView service = rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here after all eight
      // lookups have succeeded.
      return new TranscationCenterItemBinding((ConstraintLayout) rootView, icon, amount,
          collectNum, gameType, level, name, sellerName, service);
    }
    // The message carries the resource name of whichever of the eight ids failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
