/*
 * Binds a popup layout whose root is a ShadowLayout holding one RecyclerView. inflate creates the
 * tree and bind finds the RecyclerView by id, throwing with its resource name when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.galravex.legendbox.R;

public final class PasswordLoginPopwindowBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final RecyclerView rvLoginAccountList;

  public PasswordLoginPopwindowBinding(@NonNull ShadowLayout rootView,
      @NonNull RecyclerView rvLoginAccountList) {
    this.rootView = rootView;
    this.rvLoginAccountList = rvLoginAccountList;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordLoginPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordLoginPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.password_login_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordLoginPopwindowBinding bind(@NonNull View rootView) {
    // Looks up the required view; its id is reported if it is missing.
    int id;
    missingId: {
      id = R.id.rv_login_account_list;
      RecyclerView rvLoginAccountList = rootView.findViewById(id);
      if (rvLoginAccountList == null) {
        break missingId;
      }

      // The layout's root element must be a ShadowLayout; any other root type throws
      // ClassCastException.
      return new PasswordLoginPopwindowBinding((ShadowLayout) rootView, rvLoginAccountList);
    }
    // This point is reached only after the single lookup fails, so id here is always
    // rv_login_account_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
