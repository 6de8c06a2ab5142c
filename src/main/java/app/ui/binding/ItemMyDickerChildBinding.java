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
import com.galravex.legendbox.util.TimeTextView;

/**
 * Holds the views of R.layout.item_my_dicker_child;
 * bind looks up every view by id and each one is required.
 */
public final class ItemMyDickerChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TimeTextView tvDickerTime;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvRefuse;

  public ItemMyDickerChildBinding(@NonNull ConstraintLayout root, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TimeTextView tvDickerTime, @NonNull TextView tvAgree,
      @NonNull TextView tvRefuse) {
    this.root = root;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvDickerTime = tvDickerTime;
    this.tvAgree = tvAgree;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMyDickerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDickerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_dicker_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDickerChildBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_dicker_time;
      TimeTextView tvDickerTime = rootView.findViewById(id);
      if (tvDickerTime == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      return new ItemMyDickerChildBinding((ConstraintLayout) rootView, tvName, tvPrice,
          tvDickerTime, tvAgree, tvRefuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
