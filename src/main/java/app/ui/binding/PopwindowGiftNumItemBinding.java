/*
 * Holds typed references to the two TextViews of the popwindow_gift_num_item layout, whose root is
 * a LinearLayout. The inflate method inflates the layout and passes the root to bind. bind finds
 * both ids or throws an exception naming the one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

/**
 * Built through bind, both TextView fields are non-null and sit under rootView.
 */
public final class PopwindowGiftNumItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvNumDesc;

  public PopwindowGiftNumItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGiftNum, @NonNull TextView tvNumDesc) {
    this.rootView = rootView;
    this.tvGiftNum = tvGiftNum;
    this.tvNumDesc = tvNumDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowGiftNumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, and the root is added before bind checks
    // it.
    View root = inflater.inflate(R.layout.popwindow_gift_num_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowGiftNumItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // tv_gift_num is checked before tv_num_desc, so when both are missing the message names
      // tv_gift_num.
      id = R.id.tv_gift_num;
      TextView tvGiftNum = rootView.findViewById(id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_num_desc;
      TextView tvNumDesc = rootView.findViewById(id);
      if (tvNumDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's top view is not a LinearLayout.
      return new PopwindowGiftNumItemBinding((LinearLayout) rootView, tvGiftNum, tvNumDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
