/*
 * Provides typed references to the award dialog's close icon and three of its text views. inflate
 * builds the layout and passes its root to bind, which checks six ids one after another. The first
 * missing id stops the search and is reported by name in a NullPointerException; otherwise the
 * binding is constructed from the views found.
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

import com.galravex.legendbox.R;

public final class DialogTaskGetAwardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAwardDetail;

  @NonNull
  public final TextView tvGoCoupon;

  @NonNull
  public final TextView tvMoreTask;

  /**
   * Argument order mirrors the order of lookups in bind, which passes every view it found,
   * including the two that get no field.
   */
  public DialogTaskGetAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView3, @NonNull ImageView ivClose, @NonNull TextView textView4,
      @NonNull TextView tvAwardDetail, @NonNull TextView tvGoCoupon, @NonNull TextView tvMoreTask) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAwardDetail = tvAwardDetail;
    this.tvGoCoupon = tvGoCoupon;
    this.tvMoreTask = tvMoreTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskGetAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller decides where the dialog root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskGetAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; bind then works on the
    // dialog root itself.
    View root = inflater.inflate(R.layout.dialog_task_get_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskGetAwardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // imageView3 and textView4 take part in the presence check like every other id, so removing
      // either from the layout makes bind throw.
      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_award_detail;
      TextView tvAwardDetail = rootView.findViewById(id);
      if (tvAwardDetail == null) {
        break missingId;
      }

      id = R.id.tv_go_coupon;
      TextView tvGoCoupon = rootView.findViewById(id);
      if (tvGoCoupon == null) {
        break missingId;
      }

      id = R.id.tv_more_task;
      TextView tvMoreTask = rootView.findViewById(id);
      if (tvMoreTask == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root type fails with a
      // ClassCastException.
      return new DialogTaskGetAwardBinding((ConstraintLayout) rootView, imageView3, ivClose,
          textView4, tvAwardDetail, tvGoCoupon, tvMoreTask);
    }
    // For example, if iv_close and tv_more_task are both absent, only iv_close is named, since the
    // search ends at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
