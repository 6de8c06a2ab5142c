/*
 * Binds new_share_dialog: a ConstraintLayout root with a cancel image, the two LinearLayouts
 * ll_wechat_layout and ll_wachat_circle_layout, and two share images. bind requires all five
 * children before building the binding. The binding keeps the cancel image and both LinearLayouts
 * as fields beside the root; the share images are checked and passed in but not stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final LinearLayout llWachatCircleLayout;

  @NonNull
  public final LinearLayout llWechatLayout;

  public ShareDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull LinearLayout llWachatCircleLayout, @NonNull LinearLayout llWechatLayout,
      @NonNull ImageView shareWechat, @NonNull ImageView shareWechatCircle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.llWachatCircleLayout = llWachatCircleLayout;
    this.llWechatLayout = llWechatLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the dialog's own ConstraintLayout root, which bind casts,
    // instead of the parent.
    View root = inflater.inflate(R.layout.new_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // Ids are checked in name order, and ll_wachat_circle_layout sorts before ll_wechat_layout.
      // If both are missing, the message names ll_wachat_circle_layout.
      id = R.id.ll_wachat_circle_layout;
      LinearLayout llWachatCircleLayout = rootView.findViewById(id);
      if (llWachatCircleLayout == null) {
        break missingId;
      }

      id = R.id.ll_wechat_layout;
      LinearLayout llWechatLayout = rootView.findViewById(id);
      if (llWechatLayout == null) {
        break missingId;
      }

      // shareWechat and shareWechatCircle are required too. A layout without them fails here even
      // though the binding has no field for them.
      id = R.id.share_wechat;
      ImageView shareWechat = rootView.findViewById(id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.share_wechat_circle;
      ImageView shareWechatCircle = rootView.findViewById(id);
      if (shareWechatCircle == null) {
        break missingId;
      }

      return new ShareDialogBinding((ConstraintLayout) rootView, cancel, llWachatCircleLayout,
          llWechatLayout, shareWechat, shareWechatCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
