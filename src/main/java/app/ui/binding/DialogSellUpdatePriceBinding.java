package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

/**
 * Holds the views of R.layout.dialog_sell_update_price_b;
 * bind looks up every view by id and each one is required.
 */
public final class DialogSellUpdatePriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView dialogIvExit;

  @NonNull
  public final SimpleDraweeView srcImage;

  @NonNull
  public final TextView dialogTvOldPrice;

  @NonNull
  public final EditText dialogEditUpdatePrice;

  @NonNull
  public final ImageView clearEditImage;

  @NonNull
  public final TextView dialogCommit;

  public DialogSellUpdatePriceBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView dialogIvExit, @NonNull SimpleDraweeView srcImage,
      @NonNull TextView dialogTvOldPrice, @NonNull EditText dialogEditUpdatePrice,
      @NonNull ImageView clearEditImage, @NonNull TextView dialogCommit) {
    this.root = root;
    this.dialogIvExit = dialogIvExit;
    this.srcImage = srcImage;
    this.dialogTvOldPrice = dialogTvOldPrice;
    this.dialogEditUpdatePrice = dialogEditUpdatePrice;
    this.clearEditImage = clearEditImage;
    this.dialogCommit = dialogCommit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSellUpdatePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSellUpdatePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sell_update_price_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSellUpdatePriceBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.dialog_iv_exit;
      ImageView dialogIvExit = rootView.findViewById(id);
      if (dialogIvExit == null) {
        break missingId;
      }

      id = R.id.src_image;
      SimpleDraweeView srcImage = rootView.findViewById(id);
      if (srcImage == null) {
        break missingId;
      }

      id = R.id.dialog_tv_old_price;
      TextView dialogTvOldPrice = rootView.findViewById(id);
      if (dialogTvOldPrice == null) {
        break missingId;
      }

      id = R.id.dialog_edit_update_price;
      EditText dialogEditUpdatePrice = rootView.findViewById(id);
      if (dialogEditUpdatePrice == null) {
        break missingId;
      }

      id = R.id.clear_edit_image;
      ImageView clearEditImage = rootView.findViewById(id);
      if (clearEditImage == null) {
        break missingId;
      }

      id = R.id.dialog_commit;
      TextView dialogCommit = rootView.findViewById(id);
      if (dialogCommit == null) {
        break missingId;
      }

      return new DialogSellUpdatePriceBinding((ConstraintLayout) rootView, dialogIvExit, srcImage,
          dialogTvOldPrice, dialogEditUpdatePrice, clearEditImage, dialogCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
