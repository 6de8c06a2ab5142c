/*
 * Binds the views of the activity_certification_info layout, including a custom protocol view and
 * a title bar, to final fields. inflate builds the layout, then hands the root to bind. bind
 * searches that root's subtree for each required id in a fixed order and stops at the first one it
 * cannot find. A binding is constructed only when all lookups succeed, so every stored field is
 * non-null.
 */
package app.ui.binding;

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
import com.galravex.legendbox.title.TitleBar;

public final class CertificationInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView etIdentityId;

  @NonNull
  public final TextView etName;

  @NonNull
  public final CertificationProtocolView protocolView;

  public CertificationInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextView etIdentityId, @NonNull TextView etName,
      @NonNull CertificationProtocolView protocolView, @NonNull TitleBar title,
      @NonNull TextView tvConfirmIdentityInfoHint, @NonNull TextView tvIdentityHint,
      @NonNull TextView tvNameHint) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etIdentityId = etIdentityId;
    this.etName = etName;
    this.protocolView = protocolView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the inflated root and not the parent. If a
    // parent is given, it only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_certification_info, parent, false);
    // Attaching afterwards with addView needs a non-null parent; a null parent with a true flag
    // fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificationInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        // The checks run in alphabetical order of the id names. If both et_name and tv_name_hint
        // are absent, id is R.id.et_name when the break fires, so only that name appears in the
        // message.
        break missingId;
      }

      id = R.id.et_identity_id;
      TextView etIdentityId = rootView.findViewById(id);
      if (etIdentityId == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextView etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.protocol_view;
      CertificationProtocolView protocolView = rootView.findViewById(id);
      if (protocolView == null) {
        break missingId;
      }

      id = R.id.title;
      // findViewById is generic, so a view that has this id but is not a TitleBar makes the cast
      // at this assignment throw ClassCastException instead of reaching the missing-id path.
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_confirm_identity_info_hint;
      TextView tvConfirmIdentityInfoHint = rootView.findViewById(id);
      if (tvConfirmIdentityInfoHint == null) {
        break missingId;
      }

      id = R.id.tv_identity_hint;
      TextView tvIdentityHint = rootView.findViewById(id);
      if (tvIdentityHint == null) {
        break missingId;
      }

      id = R.id.tv_name_hint;
      TextView tvNameHint = rootView.findViewById(id);
      if (tvNameHint == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new CertificationInfoBinding((ConstraintLayout) rootView, btnSubmit, etIdentityId,
          etName, protocolView, title, tvConfirmIdentityInfoHint, tvIdentityHint, tvNameHint);
    }
    // Only a break reaches this line; getResourceName gives the id's package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
