package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

/**
 * Holds the views of R.layout.upgrade_dialog;
 * bind looks up every view by id and each one is required.
 */
public final class UpgradeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ConstraintLayout clProgressLayout;

  @NonNull
  public final ImageView ivLoading1;

  @NonNull
  public final ImageView ivLoading2;

  @NonNull
  public final ImageView ivLoading3;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirm2;

  @NonNull
  public final TextView tvCancel;

  public UpgradeDialogBinding(@NonNull ConstraintLayout root, @NonNull TextView tvClose,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvContent,
      @NonNull ConstraintLayout clProgressLayout, @NonNull ImageView ivLoading1,
      @NonNull ImageView ivLoading2, @NonNull ImageView ivLoading3, @NonNull ProgressBar pbProgress,
      @NonNull TextView tvConfirm, @NonNull TextView tvConfirm2, @NonNull TextView tvCancel) {
    this.root = root;
    this.tvClose = tvClose;
    this.clContent = clContent;
    this.tvContent = tvContent;
    this.clProgressLayout = clProgressLayout;
    this.ivLoading1 = ivLoading1;
    this.ivLoading2 = ivLoading2;
    this.ivLoading3 = ivLoading3;
    this.pbProgress = pbProgress;
    this.tvConfirm = tvConfirm;
    this.tvConfirm2 = tvConfirm2;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upgrade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.cl_progress_layout;
      ConstraintLayout clProgressLayout = rootView.findViewById(id);
      if (clProgressLayout == null) {
        break missingId;
      }

      id = R.id.iv_loading1;
      ImageView ivLoading1 = rootView.findViewById(id);
      if (ivLoading1 == null) {
        break missingId;
      }

      id = R.id.iv_loading2;
      ImageView ivLoading2 = rootView.findViewById(id);
      if (ivLoading2 == null) {
        break missingId;
      }

      id = R.id.iv_loading3;
      ImageView ivLoading3 = rootView.findViewById(id);
      if (ivLoading3 == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm2;
      TextView tvConfirm2 = rootView.findViewById(id);
      if (tvConfirm2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new UpgradeDialogBinding((ConstraintLayout) rootView, tvClose, clContent, tvContent,
          clProgressLayout, ivLoading1, ivLoading2, ivLoading3, pbProgress, tvConfirm, tvConfirm2,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
