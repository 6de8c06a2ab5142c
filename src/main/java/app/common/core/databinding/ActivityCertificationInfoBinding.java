package app.common.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.user.home.view.CertificationProtocolView;

/**
 * Holds the views of R.layout.activity_certification_info_b;
 * bind looks up every view by id and each one is required.
 */
public final class ActivityCertificationInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView identityId;

  @NonNull
  public final CertificationProtocolView protocolView;

  @NonNull
  public final Button btnSubmit;

  public ActivityCertificationInfoBinding(@NonNull ConstraintLayout root, @NonNull TextView name,
      @NonNull TextView identityId, @NonNull CertificationProtocolView protocolView,
      @NonNull Button btnSubmit) {
    this.root = root;
    this.name = name;
    this.identityId = identityId;
    this.protocolView = protocolView;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCertificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_certification_info_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.identity_id;
      TextView identityId = rootView.findViewById(id);
      if (identityId == null) {
        break missingId;
      }

      id = R.id.protocol_view;
      CertificationProtocolView protocolView = rootView.findViewById(id);
      if (protocolView == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      return new ActivityCertificationInfoBinding((ConstraintLayout) rootView, name, identityId,
          protocolView, btnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
