/*
 * Binds the activity_exchange_member layout. bind checks four ids under the root, keeps an
 * EditText and two TextViews as fields, and throws a NullPointerException naming the first id that
 * finds nothing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;

public final class ExchangeMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvExchange;

  /**
   * Receives the TitleBar from bind but keeps no field for it.
   */
  public ExchangeMemberBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAccount,
      @NonNull TitleBar title, @NonNull TextView tvAccount, @NonNull TextView tvExchange) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.tvAccount = tvAccount;
    this.tvExchange = tvExchange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is what bind receives, so lookups always start from this layout's top
    // element.
    View root = inflater.inflate(R.layout.activity_exchange_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeMemberBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The id et_input_account does not match the field name etAccount, so a missing input is
      // reported as et_input_account.
      id = R.id.et_input_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.title;
      // The TitleBar must exist for bind to succeed, though the binding exposes no reference to
      // it.
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all four lookups have succeeded.
      return new ExchangeMemberBinding((ConstraintLayout) rootView, etAccount, title, tvAccount,
          tvExchange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_exchange is absent, the three earlier lookups pass and the message ends
    // in id/tv_exchange.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
