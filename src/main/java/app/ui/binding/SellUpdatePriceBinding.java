/*
 * Binds the dialog_sell_update_price layout. inflate builds the tree and passes its root to bind,
 * which looks up eight IDs in a fixed order. Any absent ID aborts with a NullPointerException
 * carrying its resource name. On success, the constructor stores the commit text, price editor,
 * two images, the Fresco image and the old-price text in final fields.
 */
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

public final class SellUpdatePriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogCommit;

  /**
   * Typed EditText because bind casts dialog_edit_update_price to EditText. Any other view class
   * under that ID throws ClassCastException.
   */
  @NonNull
  public final EditText dialogEditUpdatePrice;

  @NonNull
  public final ImageView dialogIvClearEdit;

  @NonNull
  public final ImageView dialogIvExit;

  /**
   * Fresco SimpleDraweeView found under dialog_iv_src. The cast fails if the layout uses a plain
   * ImageView there.
   */
  @NonNull
  public final SimpleDraweeView dialogIvSrc;

  @NonNull
  public final TextView dialogTvOldPrice;

  public SellUpdatePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogCommit, @NonNull EditText dialogEditUpdatePrice,
      @NonNull ImageView dialogIvClearEdit, @NonNull ImageView dialogIvExit,
      @NonNull SimpleDraweeView dialogIvSrc, @NonNull TextView dialogTvOldPrice,
      @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.dialogCommit = dialogCommit;
    this.dialogEditUpdatePrice = dialogEditUpdatePrice;
    this.dialogIvClearEdit = dialogIvClearEdit;
    this.dialogIvExit = dialogIvExit;
    this.dialogIvSrc = dialogIvSrc;
    this.dialogTvOldPrice = dialogTvOldPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellUpdatePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellUpdatePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent, and can be
    // cast to ConstraintLayout in bind.
    View root = inflater.inflate(R.layout.dialog_sell_update_price, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null one throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellUpdatePriceBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the code that builds the exception, with id still holding
    // the ID just tried.
    missingId: {
      id = R.id.dialog_commit;
      TextView dialogCommit = (TextView) rootView.findViewById(id);
      if (dialogCommit == null) {
        break missingId;
      }

      id = R.id.dialog_edit_update_price;
      EditText dialogEditUpdatePrice = (EditText) rootView.findViewById(id);
      if (dialogEditUpdatePrice == null) {
        break missingId;
      }

      id = R.id.dialog_iv_clear_edit;
      ImageView dialogIvClearEdit = (ImageView) rootView.findViewById(id);
      if (dialogIvClearEdit == null) {
        break missingId;
      }

      id = R.id.dialog_iv_exit;
      ImageView dialogIvExit = (ImageView) rootView.findViewById(id);
      if (dialogIvExit == null) {
        break missingId;
      }

      id = R.id.dialog_iv_src;
      SimpleDraweeView dialogIvSrc = (SimpleDraweeView) rootView.findViewById(id);
      if (dialogIvSrc == null) {
        break missingId;
      }

      id = R.id.dialog_tv_old_price;
      TextView dialogTvOldPrice = (TextView) rootView.findViewById(id);
      if (dialogTvOldPrice == null) {
        break missingId;
      }

      // textView and textView2 must exist like every other ID. Renaming either in the layout makes
      // bind throw with that ID's name.
      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all eight lookups have passed.
      return new SellUpdatePriceBinding((ConstraintLayout) rootView, dialogCommit,
          dialogEditUpdatePrice, dialogIvClearEdit, dialogIvExit, dialogIvSrc, dialogTvOldPrice,
          textView, textView2);
    }
    // id names the first lookup that failed, for example "Missing required view with ID:
    // com.galravex.legendbox:id/dialog_iv_src".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
