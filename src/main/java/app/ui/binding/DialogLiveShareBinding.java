/*
 * Turns the dialog_live_share layout into typed references under a ConstraintLayout root. inflate
 * creates the tree and hands the root to bind. bind requires seven views to be present: the three
 * share rows, three share icons and the cancel text. The binding exposes the rows, tvCancel and
 * the root through fields. A missing id fails at bind time with an exception that names it, rather
 * than leaving a null field to fail later.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class DialogLiveShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPosterLayout;

  @NonNull
  public final LinearLayout llQqLayout;

  @NonNull
  public final LinearLayout llWechatLayout;

  @NonNull
  public final TextView tvCancel;

  public DialogLiveShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPosterLayout, @NonNull LinearLayout llQqLayout,
      @NonNull LinearLayout llWechatLayout, @NonNull ImageView sharePoster,
      @NonNull ImageView shareQq, @NonNull ImageView shareWechat, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llPosterLayout = llPosterLayout;
    this.llQqLayout = llQqLayout;
    this.llWechatLayout = llWechatLayout;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a dialog that sets the root as its content view itself: there is no
    // parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind and
    // its cast depend on; attachToParent then adds it with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveShareBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and each one overwrites id first, so a break reports the
    // first absent view. For example, if both ll_qq_layout and share_qq are missing, the message
    // names ll_qq_layout.
    missingId: {
      id = R.id.ll_poster_layout;
      LinearLayout llPosterLayout = rootView.findViewById(id);
      if (llPosterLayout == null) {
        break missingId;
      }

      id = R.id.ll_qq_layout;
      LinearLayout llQqLayout = rootView.findViewById(id);
      if (llQqLayout == null) {
        break missingId;
      }

      id = R.id.ll_wechat_layout;
      LinearLayout llWechatLayout = rootView.findViewById(id);
      if (llWechatLayout == null) {
        break missingId;
      }

      // The icon checks come after all three rows, so an icon is reported as missing only when
      // every row was found.
      id = R.id.share_poster;
      ImageView sharePoster = rootView.findViewById(id);
      if (sharePoster == null) {
        break missingId;
      }

      id = R.id.share_qq;
      ImageView shareQq = rootView.findViewById(id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      ImageView shareWechat = rootView.findViewById(id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // A view under tv_cancel that is not a TextView throws ClassCastException at this
      // assignment, because the generic findViewById result is cast to the declared type.
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. The arguments are
      // positional and must follow the constructor's order.
      return new DialogLiveShareBinding((ConstraintLayout) rootView, llPosterLayout, llQqLayout,
          llWechatLayout, sharePoster, shareQq, shareWechat, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break. The resource name is resolved from the same Resources that
    // inflated the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
