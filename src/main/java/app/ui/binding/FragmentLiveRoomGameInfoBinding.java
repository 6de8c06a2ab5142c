/*
 * Binds the live room game info fragment layout to typed fields: an install button, a
 * ShadowLayout, a progress bar, a SmartRefreshLayout, a RecyclerView and a bottom status TextView.
 * inflate builds R.layout.fragment_live_room_game_info and hands the root to bind. bind checks
 * seven IDs in a fixed order and throws on the first missing one; getRoot returns the
 * ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.R;
import com.galravex.legendbox.view.PullHeaderView;

public final class FragmentLiveRoomGameInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnInstall;

  @NonNull
  public final ShadowLayout installBtnShadowLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGameInfo;

  @NonNull
  public final TextView tvBottomBtnStatus;

  /**
   * pullHeaderView is required by bind but kept in no field, so it must stay in the layout.
   */
  public FragmentLiveRoomGameInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnInstall, @NonNull ShadowLayout installBtnShadowLayout,
      @NonNull ProgressBar progressBar, @NonNull PullHeaderView pullHeaderView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGameInfo,
      @NonNull TextView tvBottomBtnStatus) {
    this.rootView = rootView;
    this.btnInstall = btnInstall;
    this.installBtnShadowLayout = installBtnShadowLayout;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.rvGameInfo = rvGameInfo;
    this.tvBottomBtnStatus = tvBottomBtnStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRoomGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRoomGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; attaching, if wanted,
    // is done separately below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_live_room_game_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRoomGameInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_install;
      Button btnInstall = rootView.findViewById(id);
      if (btnInstall == null) {
        break missingId;
      }

      // Both the button and the ShadowLayout must be present; losing either makes bind throw
      // before any later view is checked.
      id = R.id.install_btn_shadow_layout;
      ShadowLayout installBtnShadowLayout = rootView.findViewById(id);
      if (installBtnShadowLayout == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pullHeaderView;
      PullHeaderView pullHeaderView = rootView.findViewById(id);
      if (pullHeaderView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_game_info;
      RecyclerView rvGameInfo = rootView.findViewById(id);
      if (rvGameInfo == null) {
        break missingId;
      }

      id = R.id.tv_bottom_btn_status;
      TextView tvBottomBtnStatus = rootView.findViewById(id);
      if (tvBottomBtnStatus == null) {
        break missingId;
      }

      // The arguments follow bind's lookup order, which matches the constructor's parameter order
      // exactly.
      return new FragmentLiveRoomGameInfoBinding((ConstraintLayout) rootView, btnInstall,
          installBtnShadowLayout, progressBar, pullHeaderView, refreshLayout, rvGameInfo,
          tvBottomBtnStatus);
    }
    // Example: with refresh_layout absent, the checks from btn_install through pullHeaderView have
    // passed, id equals R.id.refresh_layout, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
