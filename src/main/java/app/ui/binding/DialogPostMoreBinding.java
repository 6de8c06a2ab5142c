package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

/**
 * Holds the views of R.layout.dialog_post_more_b;
 * bind looks up every view by id and each one is required.
 */
public final class DialogPostMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final View lineModify;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final View lineDelete;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final View lineFollow;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final View lineCollect;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView cancelText;

  public DialogPostMoreBinding(@NonNull LinearLayout root, @NonNull TextView tvShare,
      @NonNull View lineModify, @NonNull TextView tvModify, @NonNull View lineDelete,
      @NonNull TextView tvDelete, @NonNull View lineFollow, @NonNull TextView tvFollow,
      @NonNull View lineCollect, @NonNull TextView tvCollect, @NonNull TextView cancelText) {
    this.root = root;
    this.tvShare = tvShare;
    this.lineModify = lineModify;
    this.tvModify = tvModify;
    this.lineDelete = lineDelete;
    this.tvDelete = tvDelete;
    this.lineFollow = lineFollow;
    this.tvFollow = tvFollow;
    this.lineCollect = lineCollect;
    this.tvCollect = tvCollect;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPostMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_post_more_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostMoreBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.line_modify;
      View lineModify = rootView.findViewById(id);
      if (lineModify == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.line_delete;
      View lineDelete = rootView.findViewById(id);
      if (lineDelete == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.line_follow;
      View lineFollow = rootView.findViewById(id);
      if (lineFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.line_collect;
      View lineCollect = rootView.findViewById(id);
      if (lineCollect == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      return new DialogPostMoreBinding((LinearLayout) rootView, tvShare, lineModify, tvModify,
          lineDelete, tvDelete, lineFollow, tvFollow, lineCollect, tvCollect, cancelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
