package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

/**
 * Holds the views of R.layout.item_account_manager_b;
 * bind looks up every view by id and each one is required.
 */
public final class ItemAccountManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SimpleDraweeView accountSrc;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountHint;

  @NonNull
  public final TextView tvNowAccount;

  @NonNull
  public final ImageView ivArrow;

  public ItemAccountManagerBinding(@NonNull ConstraintLayout root,
      @NonNull SimpleDraweeView accountSrc, @NonNull TextView tvAccountName,
      @NonNull TextView tvAccountHint, @NonNull TextView tvNowAccount, @NonNull ImageView ivArrow) {
    this.root = root;
    this.accountSrc = accountSrc;
    this.tvAccountName = tvAccountName;
    this.tvAccountHint = tvAccountHint;
    this.tvNowAccount = tvNowAccount;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_manager_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountManagerBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.account_src;
      SimpleDraweeView accountSrc = rootView.findViewById(id);
      if (accountSrc == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = rootView.findViewById(id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_account_hint;
      TextView tvAccountHint = rootView.findViewById(id);
      if (tvAccountHint == null) {
        break missingId;
      }

      id = R.id.tv_now_account;
      TextView tvNowAccount = rootView.findViewById(id);
      if (tvNowAccount == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      return new ItemAccountManagerBinding((ConstraintLayout) rootView, accountSrc, tvAccountName,
          tvAccountHint, tvNowAccount, ivArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
