/*
 * Connects the award-detail fragment layout to code: a refresh container, the award RecyclerView
 * and two view stubs for the empty and offline states, all under a ConstraintLayout root. The
 * inflate overloads produce the view tree and pass it to bind. bind resolves each child by id in a
 * fixed order and fails on the first one missing. findViewById searches descendants at any depth,
 * so nesting the list inside the refresh layout would not affect the lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.R;

/** 
 *  Binding class for the {@code R.layout.fragment_award_detail} layout file.
 */
public final class FragmentAwardDetailBinding implements ViewBinding {
  
  /** 
   *  The root view.
   */
  @NonNull
  public final ConstraintLayout root;
  
  /** 
   *  The {@code @+id/award_list} from the layout file {@code R.layout.fragment_award_detail}.
   */
  @NonNull
  public final RecyclerView awardList;
  
  /** 
   *  The {@code @+id/empty_page_viewstub} from the layout file {@code R.layout.fragment_award_detail}.
   */
  @NonNull
  public final ViewStub emptyPageViewstub;
  
  /** 
   *  The {@code @+id/no_network_viewstub} from the layout file {@code R.layout.fragment_award_detail}.
   */
  @NonNull
  public final ViewStub noNetworkViewstub;
  
  /** 
   *  The {@code @+id/refresh_layout} from the layout file {@code R.layout.fragment_award_detail}.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  
  /**
   * Assigns the four children and the root exactly as passed; a caller other than bind must supply
   * views from the same inflated tree.
   */
  public FragmentAwardDetailBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView awardList, @NonNull ViewStub emptyPageViewstub,
      @NonNull ViewStub noNetworkViewstub, @NonNull SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.awardList = awardList;
    this.emptyPageViewstub = emptyPageViewstub;
    this.noNetworkViewstub = noNetworkViewstub;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAwardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form that delegates with attachment off, so the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAwardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching but with the parent, so the root receives the parent's layout
    // params; it is attached only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_award_detail, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAwardDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as an early exit: any null lookup jumps past the return to the
    // error code, with id left on the failing entry.
    missingId: {
      id = R.id.award_list;
      RecyclerView awardList = rootView.findViewById(id);
      if (awardList == null) {
        break missingId;
      }

      id = R.id.empty_page_viewstub;
      ViewStub emptyPageViewstub = rootView.findViewById(id);
      if (emptyPageViewstub == null) {
        break missingId;
      }

      id = R.id.no_network_viewstub;
      ViewStub noNetworkViewstub = rootView.findViewById(id);
      if (noNetworkViewstub == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // here.
      return new FragmentAwardDetailBinding((ConstraintLayout) rootView, awardList,
          emptyPageViewstub, noNetworkViewstub, refreshLayout);
    }
    // If refresh_layout is missing, for example, id equals R.id.refresh_layout here and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
