/*
 * Binds a balance detail list item, giving typed access to its amount, time and title text views.
 * bind checks four ids in order and constructs the binding only when all of them are present;
 * otherwise it throws with the name of the first missing id. Only the three-argument inflate is
 * offered, so the caller always supplies the parent and decides whether to attach.
 */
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

public final class ItemBalanceDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBeansNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public ItemBalanceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBeansNum, @NonNull TextView tvGetTime, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBeansNum = tvBeansNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, and attaching is left to the flag below, so
    // bind receives the item root.
    View root = inflater.inflate(R.layout.item_balance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_beans_num;
      TextView tvBeansNum = rootView.findViewById(id);
      if (tvBeansNum == null) {
        break missingId;
      }

      // tv_get_time must exist in the layout for bind to succeed.
      id = R.id.tv_get_time;
      TextView tvGetTime = rootView.findViewById(id);
      if (tvGetTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four views were found; the root must be a ConstraintLayout.
      return new ItemBalanceDetailBinding((ConstraintLayout) rootView, tvBeansNum, tvGetTime,
          tvTime, tvTitle);
    }
    // For example, if only tv_title is missing, the three earlier checks pass and the message
    // names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
