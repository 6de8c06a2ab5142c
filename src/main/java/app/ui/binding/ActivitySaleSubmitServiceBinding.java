/*
 * Binds the activity_sale_submit_service layout (a search field, a back icon and a service list)
 * to typed fields. inflate builds the view tree and hands its root to bind. bind finds the three
 * ids in turn and constructs the holder only when all three are present, otherwise it throws with
 * the missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class ActivitySaleSubmitServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.edit_search, so the id and the field name differ.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvServiceList;

  public ActivitySaleSubmitServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvServiceList) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rvServiceList = rvServiceList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleSubmitServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleSubmitServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here and done with addView below, so a null parent is allowed only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_sale_submit_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleSubmitServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A root containing none of the ids fails at edit_search, the first lookup.
    missingId: {
      id = R.id.edit_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_service_list;
      RecyclerView rvServiceList = (RecyclerView) rootView.findViewById(id);
      if (rvServiceList == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; the cast throws ClassCastException for any
      // other root class.
      return new ActivitySaleSubmitServiceBinding((ConstraintLayout) rootView, etSearch, ivBack,
          rvServiceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
