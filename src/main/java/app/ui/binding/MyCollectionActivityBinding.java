/*
 * Holds typed references to the views of the my_collcetion_activity layout: a BanScrollViewpager
 * and two TextViews under a ConstraintLayout root. Both inflate methods inflate the layout and
 * pass its root to bind. bind checks four ids in order, including titlebar, and then builds the
 * binding. If any of them is absent, bind throws an exception naming it.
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
import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.view.BanScrollViewpager;

public final class MyCollectionActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as BanScrollViewpager, whatever its field name suggests, so pager methods of that class
   * are available on it.
   */
  @NonNull
  public final BanScrollViewpager framelayout;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvDeal;

  public MyCollectionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BanScrollViewpager framelayout, @NonNull TitleBar titlebar,
      @NonNull TextView tvCommunity, @NonNull TextView tvDeal) {
    this.rootView = rootView;
    this.framelayout = framelayout;
    this.tvCommunity = tvCommunity;
    this.tvDeal = tvDeal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCollectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from a container are applied only when the
    // caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCollectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params here. The attach happens below only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.my_collcetion_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCollectionActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.framelayout;
      BanScrollViewpager framelayout = rootView.findViewById(id);
      if (framelayout == null) {
        break missingId;
      }

      // titlebar is required: if no TitleBar exists at this id, bind fails with its name.
      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_community;
      TextView tvCommunity = rootView.findViewById(id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = rootView.findViewById(id);
      if (tvDeal == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's top view is not a ConstraintLayout.
      return new MyCollectionActivityBinding((ConstraintLayout) rootView, framelayout, titlebar,
          tvCommunity, tvDeal);
    }
    // id still holds the failing id, for example tv_deal when it is the only view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
