/*
 * Gives typed access to the views of one game gift item, whose root is a ShadowLayout. inflate
 * builds R.layout.item_game_gift and passes it to bind. bind looks up six ids in order and throws
 * a NullPointerException naming the first one absent; otherwise it wraps the views in a new
 * binding.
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

import com.lihang.ShadowLayout;
import com.galravex.legendbox.R;

public final class ItemGameGiftBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ConstraintLayout clGiftTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGiftAward;

  @NonNull
  public final TextView tvGiftCode;

  /**
   * Takes views already found by bind; rootView has to be the ShadowLayout at the top of the
   * layout.
   */
  public ItemGameGiftBinding(@NonNull ShadowLayout rootView,
      @NonNull ConstraintLayout clGiftTitle, @NonNull ImageView ivArrow, @NonNull ImageView ivGift,
      @NonNull TextView tvCopy, @NonNull TextView tvGiftAward, @NonNull TextView tvGiftCode) {
    this.rootView = rootView;
    this.clGiftTitle = clGiftTitle;
    this.ivArrow = ivArrow;
    this.tvCopy = tvCopy;
    this.tvGiftAward = tvGiftAward;
    this.tvGiftCode = tvGiftCode;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here so that the call returns the item root rather than the parent.
    // When attachToParent is true, the root is added separately and parent must not be null.
    View root = inflater.inflate(R.layout.item_game_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ShadowLayout only after all six lookups succeed, so a root of another type
   * passes the lookups and then fails with ClassCastException.
   */
  @NonNull
  public static ItemGameGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so that breaking out leaves the missing id ready
      // for the error message.
      id = R.id.cl_gift_title;
      ConstraintLayout clGiftTitle = rootView.findViewById(id);
      if (clGiftTitle == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_gift_award;
      TextView tvGiftAward = rootView.findViewById(id);
      if (tvGiftAward == null) {
        break missingId;
      }

      id = R.id.tv_gift_code;
      TextView tvGiftCode = rootView.findViewById(id);
      if (tvGiftCode == null) {
        break missingId;
      }

      return new ItemGameGiftBinding((ShadowLayout) rootView, clGiftTitle, ivArrow, ivGift, tvCopy,
          tvGiftAward, tvGiftCode);
    }
    // Converts the stored id into its resource name, so the exception text names the view, such as
    // one ending in id/tv_gift_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
