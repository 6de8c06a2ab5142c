/*
 * Binds the fragment_game_task layout, exposing its ViewStub, SmartRefreshLayout, game
 * RecyclerView and two TextViews alongside the root ConstraintLayout. inflate creates the view
 * tree, and bind looks up the five children by id. bind stops at the first absent child and throws
 * with its resource name. The ViewStub is returned as found and is not inflated here, so callers
 * decide when to expand it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.R;

public final class FragmentGameTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewStub notGameViewstub;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final TextView tvMyCoupon;

  @NonNull
  public final TextView tvMyTask;

  public FragmentGameTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub notGameViewstub, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvGameList, @NonNull TextView tvMyCoupon, @NonNull TextView tvMyTask) {
    this.rootView = rootView;
    this.notGameViewstub = notGameViewstub;
    this.refreshLayout = refreshLayout;
    this.rvGameList = rvGameList;
    this.tvMyCoupon = tvMyCoupon;
    this.tvMyTask = tvMyTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and with no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams. The tree is attached by addView when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_game_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameTaskBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      // The stub is looked up first, so a layout lacking it reports not_game_viewstub even if
      // later ids are also absent.
      id = R.id.not_game_viewstub;
      ViewStub notGameViewstub = rootView.findViewById(id);
      if (notGameViewstub == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_game_list;
      RecyclerView rvGameList = rootView.findViewById(id);
      if (rvGameList == null) {
        break missingId;
      }

      id = R.id.tv_my_coupon;
      TextView tvMyCoupon = rootView.findViewById(id);
      if (tvMyCoupon == null) {
        break missingId;
      }

      id = R.id.tv_my_task;
      TextView tvMyTask = rootView.findViewById(id);
      if (tvMyTask == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top view is
      // another type. This cast runs only after all five lookups have succeeded.
      return new FragmentGameTaskBinding((ConstraintLayout) rootView, notGameViewstub, refreshLayout,
          rvGameList, tvMyCoupon, tvMyTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
