/*
 * Binds the views of the activity_identity_certification layout, two text inputs, a submit button,
 * a title bar and hint labels, to typed fields. inflate creates the layout and then calls bind on
 * its root. bind searches for each required id in turn and calls the constructor only after all of
 * them are found. A missing id stops construction and is reported by resource name in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;

public final class IdentityCertificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etIdentityId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvHint1;

  public IdentityCertificationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etIdentityId, @NonNull EditText etName, @NonNull TitleBar title,
      @NonNull TextView tvHint1, @NonNull TextView tvHint2, @NonNull TextView tvIdHint,
      @NonNull TextView tvNameHint) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etIdentityId = etIdentityId;
    this.etName = etName;
    this.tvHint1 = tvHint1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, so the root gets no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed here is false so the returned view is the inflated root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_identity_certification, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentityCertificationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        // Lookups go in alphabetical order of the id names. If tv_hint2 and tv_id_hint are both
        // missing, id is R.id.tv_hint2 at the break, so that entry is the one named.
        break missingId;
      }

      id = R.id.et_identity_id;
      EditText etIdentityId = rootView.findViewById(id);
      if (etIdentityId == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.title;
      // A view with this id that is not a TitleBar throws ClassCastException here rather than
      // being reported as missing.
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      TextView tvHint2 = rootView.findViewById(id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_id_hint;
      TextView tvIdHint = rootView.findViewById(id);
      if (tvIdHint == null) {
        break missingId;
      }

      id = R.id.tv_name_hint;
      TextView tvNameHint = rootView.findViewById(id);
      if (tvNameHint == null) {
        break missingId;
      }

      // Construction needs the root to be a ConstraintLayout; another root type makes this cast
      // throw.
      return new IdentityCertificationBinding((ConstraintLayout) rootView, btnSubmit, etIdentityId,
          etName, title, tvHint1, tvHint2, tvIdHint, tvNameHint);
    }
    // Only a break from the block above reaches this; getResourceName supplies the
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
