/*
 * Binds the invite detail fragment layout. It exposes two header blocks, each with a top and a
 * below image, a RecyclerView, a SmartRefreshLayout, and two ViewStubs for an empty page and a
 * missing network. inflate builds the layout and hands the root to bind, which checks thirteen ids
 * in order before constructing the binding; the first missing one is named in the thrown
 * exception. The stub fields keep pointing at the stubs themselves, even after a stub has been
 * inflated and removed from the hierarchy.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.R;

public final class FragmentInviteDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAmountOfBonus;

  @NonNull
  public final ConstraintLayout clRegister;

  /**
   * Holds the stub, not its inflated content. ViewStub.inflate returns the new view, and callers
   * have to keep that reference themselves.
   */
  @NonNull
  public final ViewStub emptyPageViewstub;

  @NonNull
  public final ImageView ivAmountOfBonusBelow;

  @NonNull
  public final ImageView ivAmountOfBonusTop;

  @NonNull
  public final ImageView ivRegisterTimeBelow;

  @NonNull
  public final ImageView ivRegisterTimeTop;

  /**
   * As with emptyPageViewstub, inflating this stub takes it out of the hierarchy, so a later bind
   * on the same root no longer finds the stub under this id.
   */
  @NonNull
  public final ViewStub noNetworkViewstub;

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  /**
   * Fourteen view parameters follow the exact order of the lookups in bind; a view added to the
   * layout needs its position kept consistent in both places.
   */
  public FragmentInviteDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAmountOfBonus, @NonNull ConstraintLayout clRegister,
      @NonNull ViewStub emptyPageViewstub, @NonNull ImageView ivAmountOfBonusBelow,
      @NonNull ImageView ivAmountOfBonusTop, @NonNull ImageView ivRegisterTimeBelow,
      @NonNull ImageView ivRegisterTimeTop, @NonNull ViewStub noNetworkViewstub,
      @NonNull RecyclerView rvCollection, @NonNull SmartRefreshLayout smartrefresh,
      @NonNull ConstraintLayout top, @NonNull TextView tvAmount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clAmountOfBonus = clAmountOfBonus;
    this.clRegister = clRegister;
    this.emptyPageViewstub = emptyPageViewstub;
    this.ivAmountOfBonusBelow = ivAmountOfBonusBelow;
    this.ivAmountOfBonusTop = ivAmountOfBonusTop;
    this.ivRegisterTimeBelow = ivRegisterTimeBelow;
    this.ivRegisterTimeTop = ivRegisterTimeTop;
    this.noNetworkViewstub = noNetworkViewstub;
    this.rvCollection = rvCollection;
    this.smartrefresh = smartrefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the fragment usually receives its container
    // through the three-argument form instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invite_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cl_amount_of_bonus;
      ConstraintLayout clAmountOfBonus = rootView.findViewById(id);
      if (clAmountOfBonus == null) {
        break missingId;
      }

      id = R.id.cl_register;
      ConstraintLayout clRegister = rootView.findViewById(id);
      if (clRegister == null) {
        break missingId;
      }

      // Binding succeeds only while both stubs are still in the hierarchy, so bind has to run
      // before either stub is inflated.
      id = R.id.empty_page_viewstub;
      ViewStub emptyPageViewstub = rootView.findViewById(id);
      if (emptyPageViewstub == null) {
        break missingId;
      }

      id = R.id.iv_amount_of_bonus_below;
      ImageView ivAmountOfBonusBelow = rootView.findViewById(id);
      if (ivAmountOfBonusBelow == null) {
        break missingId;
      }

      id = R.id.iv_amount_of_bonus_top;
      ImageView ivAmountOfBonusTop = rootView.findViewById(id);
      if (ivAmountOfBonusTop == null) {
        break missingId;
      }

      id = R.id.iv_register_time_below;
      ImageView ivRegisterTimeBelow = rootView.findViewById(id);
      if (ivRegisterTimeBelow == null) {
        break missingId;
      }

      id = R.id.iv_register_time_top;
      ImageView ivRegisterTimeTop = rootView.findViewById(id);
      if (ivRegisterTimeTop == null) {
        break missingId;
      }

      id = R.id.no_network_viewstub;
      ViewStub noNetworkViewstub = rootView.findViewById(id);
      if (noNetworkViewstub == null) {
        break missingId;
      }

      id = R.id.rv_collection;
      RecyclerView rvCollection = rootView.findViewById(id);
      if (rvCollection == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = rootView.findViewById(id);
      if (smartrefresh == null) {
        break missingId;
      }

      // top, tv_amount and tv_time are required by the presence check just like the views with
      // fields, so dropping any of them from the layout makes bind throw.
      id = R.id.top;
      ConstraintLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the fragment layout's root to be a ConstraintLayout.
      return new FragmentInviteDetailBinding((ConstraintLayout) rootView, clAmountOfBonus,
          clRegister, emptyPageViewstub, ivAmountOfBonusBelow, ivAmountOfBonusTop,
          ivRegisterTimeBelow, ivRegisterTimeTop, noNetworkViewstub, rvCollection, smartrefresh, top,
          tvAmount, tvTime);
    }
    // For example, if both smartrefresh and tv_time are missing, the message names smartrefresh,
    // because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
