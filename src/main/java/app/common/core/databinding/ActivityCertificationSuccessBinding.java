package app.common.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

/**
 * Holds the views of R.layout.activity_certification_success;
 * bind looks up every view by id and each one is required.
 */
public final class ActivityCertificationSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvCertificateId;

  @NonNull
  public final TextView tvCertificateResultHint;

  public ActivityCertificationSuccessBinding(@NonNull ConstraintLayout root,
      @NonNull TextView tvName, @NonNull TextView tvCertificateId,
      @NonNull TextView tvCertificateResultHint) {
    this.root = root;
    this.tvName = tvName;
    this.tvCertificateId = tvCertificateId;
    this.tvCertificateResultHint = tvCertificateResultHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCertificationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_certification_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_certificate_id;
      TextView tvCertificateId = rootView.findViewById(id);
      if (tvCertificateId == null) {
        break missingId;
      }

      id = R.id.tv_certificate_result_hint;
      TextView tvCertificateResultHint = rootView.findViewById(id);
      if (tvCertificateResultHint == null) {
        break missingId;
      }

      return new ActivityCertificationSuccessBinding((ConstraintLayout) rootView, tvName,
          tvCertificateId, tvCertificateResultHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
