/*
 * Binds the logout_account_activity layout: a ConstraintLayout root with a logout button, a hint
 * LinearLayout, a TitleBar and twelve hint TextViews. Either inflate overload creates the view and
 * passes it to bind. bind looks up all fifteen required views in order and constructs the binding
 * only if each is found; otherwise it throws naming the first missing id. The binding exposes the
 * root, btnLogout and tvHint2.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;

public final class LogoutAccountActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final TextView tvHint2;

  /**
   * The parameter order matches the argument list in bind, where the hints run 1, 10, 11, 12, then
   * 2 to 9. Because most of them share the TextView type, passing them in another order would
   * still compile but would store the wrong view as tvHint2.
   */
  public LogoutAccountActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogout, @NonNull LinearLayout llHint, @NonNull TitleBar title,
      @NonNull TextView tvHint1, @NonNull TextView tvHint10, @NonNull TextView tvHint11,
      @NonNull TextView tvHint12, @NonNull TextView tvHint2, @NonNull TextView tvHint3,
      @NonNull TextView tvHint4, @NonNull TextView tvHint5, @NonNull TextView tvHint6,
      @NonNull TextView tvHint7, @NonNull TextView tvHint8, @NonNull TextView tvHint9) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.tvHint2 = tvHint2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.logout_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutAccountActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return with id left on the first view not found, which the code after the
    // block reports by name.
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = rootView.findViewById(id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      // Lookups go 1, 10, 11, 12, then 2 to 9, so when several hints are missing, tv_hint10 is
      // reported before tv_hint2.
      id = R.id.tv_hint10;
      TextView tvHint10 = rootView.findViewById(id);
      if (tvHint10 == null) {
        break missingId;
      }

      id = R.id.tv_hint11;
      TextView tvHint11 = rootView.findViewById(id);
      if (tvHint11 == null) {
        break missingId;
      }

      id = R.id.tv_hint12;
      TextView tvHint12 = rootView.findViewById(id);
      if (tvHint12 == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      TextView tvHint2 = rootView.findViewById(id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_hint3;
      TextView tvHint3 = rootView.findViewById(id);
      if (tvHint3 == null) {
        break missingId;
      }

      id = R.id.tv_hint4;
      TextView tvHint4 = rootView.findViewById(id);
      if (tvHint4 == null) {
        break missingId;
      }

      id = R.id.tv_hint5;
      TextView tvHint5 = rootView.findViewById(id);
      if (tvHint5 == null) {
        break missingId;
      }

      id = R.id.tv_hint6;
      TextView tvHint6 = rootView.findViewById(id);
      if (tvHint6 == null) {
        break missingId;
      }

      id = R.id.tv_hint7;
      TextView tvHint7 = rootView.findViewById(id);
      if (tvHint7 == null) {
        break missingId;
      }

      id = R.id.tv_hint8;
      TextView tvHint8 = rootView.findViewById(id);
      if (tvHint8 == null) {
        break missingId;
      }

      id = R.id.tv_hint9;
      TextView tvHint9 = rootView.findViewById(id);
      if (tvHint9 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root must be a ConstraintLayout for
      // the cast.
      return new LogoutAccountActivityBinding((ConstraintLayout) rootView, btnLogout, llHint, title,
          tvHint1, tvHint10, tvHint11, tvHint12, tvHint2, tvHint3, tvHint4, tvHint5, tvHint6,
          tvHint7, tvHint8, tvHint9);
    }
    // getResourceName turns the int id into its package:type/entry name, for example ending in
    // id/tv_hint7 when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
