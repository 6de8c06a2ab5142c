/*
 * Binds the transaction_game_item layout: a cover image, three platform icon images and five text
 * views for label, name, version, played label and shop number, inside a ConstraintLayout root
 * that is also exposed as container. inflate creates the view and hands it to bind, which finds
 * the nine children in a fixed order and calls the constructor only when all are present. A
 * missing child makes bind throw with that view's resource name; a root of another type fails the
 * cast first.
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

public final class TransactionGameItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, set from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * game_cover must be a Fresco SimpleDraweeView in the layout, or bind's assignment throws
   * ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView gameCover;

  @NonNull
  public final ImageView ivAndroidIcon;

  @NonNull
  public final ImageView ivIosIcon;

  @NonNull
  public final ImageView ivPcIcon;

  @NonNull
  public final TextView tvGameLabel;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameVersion;

  @NonNull
  public final TextView tvPlayedLabel;

  @NonNull
  public final TextView tvShopNum;

  public TransactionGameItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull SimpleDraweeView gameCover,
      @NonNull ImageView ivAndroidIcon, @NonNull ImageView ivIosIcon, @NonNull ImageView ivPcIcon,
      @NonNull TextView tvGameLabel, @NonNull TextView tvGameName, @NonNull TextView tvGameVersion,
      @NonNull TextView tvPlayedLabel, @NonNull TextView tvShopNum) {
    this.rootView = rootView;
    this.container = container;
    this.gameCover = gameCover;
    this.ivAndroidIcon = ivAndroidIcon;
    this.ivIosIcon = ivIosIcon;
    this.ivPcIcon = ivPcIcon;
    this.tvGameLabel = tvGameLabel;
    this.tvGameName = tvGameName;
    this.tvGameVersion = tvGameVersion;
    this.tvPlayedLabel = tvPlayedLabel;
    this.tvShopNum = tvShopNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true adds the root below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.transaction_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionGameItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Casting the root first means a root that is not a ConstraintLayout throws
      // ClassCastException before any child lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.game_cover;
      SimpleDraweeView gameCover = rootView.findViewById(id);
      if (gameCover == null) {
        break missingId;
      }

      // Each of the three icon lookups is required; the absence of any one of them aborts bind
      // with that icon's id.
      id = R.id.iv_android_icon;
      ImageView ivAndroidIcon = rootView.findViewById(id);
      if (ivAndroidIcon == null) {
        break missingId;
      }

      id = R.id.iv_ios_icon;
      ImageView ivIosIcon = rootView.findViewById(id);
      if (ivIosIcon == null) {
        break missingId;
      }

      id = R.id.iv_pc_icon;
      ImageView ivPcIcon = rootView.findViewById(id);
      if (ivPcIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_label;
      TextView tvGameLabel = rootView.findViewById(id);
      if (tvGameLabel == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_version;
      TextView tvGameVersion = rootView.findViewById(id);
      if (tvGameVersion == null) {
        break missingId;
      }

      id = R.id.tv_played_label;
      TextView tvPlayedLabel = rootView.findViewById(id);
      if (tvPlayedLabel == null) {
        break missingId;
      }

      id = R.id.tv_shop_num;
      TextView tvShopNum = rootView.findViewById(id);
      if (tvShopNum == null) {
        break missingId;
      }

      // Reached only after all nine lookups are non-null. Arguments follow the constructor's
      // parameter order, so swapping two views of the same type would still compile but bind the
      // wrong widget.
      return new TransactionGameItemBinding((ConstraintLayout) rootView, container, gameCover,
          ivAndroidIcon, ivIosIcon, ivPcIcon, tvGameLabel, tvGameName, tvGameVersion, tvPlayedLabel,
          tvShopNum);
    }
    // The saved id names the first missing view; getResourceName turns it into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
