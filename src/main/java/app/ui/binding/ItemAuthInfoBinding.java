package app.ui.binding;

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
 * Holds the views of R.layout.item_auth_info_b;
 * bind looks up every view by id and each one is required.
 */
public final class ItemAuthInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvBoxNumLeft;

  @NonNull
  public final TextView tvBoxNum;

  public ItemAuthInfoBinding(@NonNull ConstraintLayout root, @NonNull TextView tvBoxNumLeft,
      @NonNull TextView tvBoxNum) {
    this.root = root;
    this.tvBoxNumLeft = tvBoxNumLeft;
    this.tvBoxNum = tvBoxNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_auth_info_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_box_num_left;
      TextView tvBoxNumLeft = rootView.findViewById(id);
      if (tvBoxNumLeft == null) {
        break missingId;
      }

      id = R.id.tv_box_num;
      TextView tvBoxNum = rootView.findViewById(id);
      if (tvBoxNum == null) {
        break missingId;
      }

      return new ItemAuthInfoBinding((ConstraintLayout) rootView, tvBoxNumLeft, tvBoxNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
