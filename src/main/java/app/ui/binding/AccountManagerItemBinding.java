/*
 * Binds the views of the item_account_manager layout to typed fields. inflate creates the layout
 * and hands its root to bind. bind looks up five child views by id and builds the binding, or
 * throws with the resource name of the first id it cannot find. The binding only holds references:
 * callers read or set the views through its final fields and place getRoot() in a container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lihang.ShadowLayout;
import com.galravex.legendbox.R;

public final class AccountManagerItemBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final SimpleDraweeView accountSrc;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView accountHint;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView nowAccount;

  /**
   * Stores the given views as they are. bind is the usual way to get an instance, because it
   * returns only after every one of these views has been found under rootView.
   */
  public AccountManagerItemBinding(@NonNull ShadowLayout rootView,
      @NonNull SimpleDraweeView accountSrc, @NonNull ImageView arrow,
      @NonNull TextView accountHint, @NonNull TextView accountName,
      @NonNull TextView nowAccount) {
    this.rootView = rootView;
    this.accountSrc = accountSrc;
    this.arrow = arrow;
    this.accountHint = accountHint;
    this.accountName = accountName;
    this.nowAccount = nowAccount;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the layout's own root rather than
    // the parent, and that root is what bind must search. The parent still supplies layout
    // parameters. Attaching is done by hand below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_account_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountManagerItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // A break out of this labelled block skips the constructor and lands on the throw below, with
    // id still holding the lookup that failed. For example, if tv_account_name is absent, the
    // first three lookups pass and the exception names tv_account_name.
    missingId: {
      id = R.id.iv_account_src;
      SimpleDraweeView accountSrc = rootView.findViewById(id);
      if (accountSrc == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.tv_account_hint;
      TextView accountHint = rootView.findViewById(id);
      if (accountHint == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView accountName = rootView.findViewById(id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.tv_now_account;
      TextView nowAccount = rootView.findViewById(id);
      if (nowAccount == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ShadowLayout; any other root type
      // throws ClassCastException here.
      return new AccountManagerItemBinding((ShadowLayout) rootView, accountSrc, arrow, accountHint,
          accountName, nowAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
