/*
 * Holds typed references to the views of the account center layout, so callers can reach them
 * without repeated lookups. inflate builds the layout and hands its root to bind. bind looks up
 * six child ids in a fixed order and then either constructs the binding or throws, naming the
 * first id it could not find. Every field is final and set once in the constructor, so a binding
 * describes one inflated tree, and inflating again yields a new instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.view.recycleview.expand.ExpandRecyclerView;

public final class AccountCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ExpandRecyclerView recyclerview;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvChangeAccount;

  @NonNull
  public final TextView tvManager;

  public AccountCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout container, @NonNull ExpandRecyclerView recyclerview,
      @NonNull TextView title, @NonNull TextView tvChangeAccount, @NonNull TextView tvManager) {
    this.rootView = rootView;
    this.back = back;
    this.recyclerview = recyclerview;
    this.title = title;
    this.tvChangeAccount = tvChangeAccount;
    this.tvManager = tvManager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's layout_ attributes have no parent to resolve against
    // and nothing is attached. The caller must then add getRoot() to a hierarchy itself or set it
    // as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so parent only supplies layout params for the root.
    // Attaching happens separately below, so that bind receives the layout's own root rather than
    // the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_account_center, parent, false);
    // With attachToParent true, parent has to be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      ExpandRecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_change_account;
      TextView tvChangeAccount = rootView.findViewById(id);
      if (tvChangeAccount == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = rootView.findViewById(id);
      if (tvManager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException instead of the missing-view error.
      return new AccountCenterBinding((ConstraintLayout) rootView, back, container, recyclerview,
          title, tvChangeAccount, tvManager);
    }
    // Reached only through a break, so id holds the first lookup that returned null. For example,
    // if both title and tv_manager are absent, the message names title, because the search stops
    // at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
