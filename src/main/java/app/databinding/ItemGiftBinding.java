package app.databinding;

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
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the views of R.layout.item_gift;
 * bind looks up every view by id and each one is required.
 */
public final class ItemGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SimpleDraweeView ivGift;

  @NonNull
  public final SVGAImageView ivAnim;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvBoxCoin;

  @NonNull
  public final TextView tvGiftNum;

  public ItemGiftBinding(@NonNull ConstraintLayout root, @NonNull SimpleDraweeView ivGift,
      @NonNull SVGAImageView ivAnim, @NonNull TextView tvGiftName, @NonNull TextView tvBoxCoin,
      @NonNull TextView tvGiftNum) {
    this.root = root;
    this.ivGift = ivGift;
    this.ivAnim = ivAnim;
    this.tvGiftName = tvGiftName;
    this.tvBoxCoin = tvBoxCoin;
    this.tvGiftNum = tvGiftNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_gift;
      SimpleDraweeView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_anim;
      SVGAImageView ivAnim = rootView.findViewById(id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_box_coin;
      TextView tvBoxCoin = rootView.findViewById(id);
      if (tvBoxCoin == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = rootView.findViewById(id);
      if (tvGiftNum == null) {
        break missingId;
      }

      return new ItemGiftBinding((ConstraintLayout) rootView, ivGift, ivAnim, tvGiftName, tvBoxCoin,
          tvGiftNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
