/*
 * Wraps the inflated task-search screen layout and holds typed references to its search field,
 * clear icon, cancel text, expandable list and two view stubs. Callers either inflate the layout
 * through one of the inflate overloads or hand an already inflated root to bind. Both paths end in
 * bind, which looks up every required child by id and builds the instance. A missing child stops
 * binding with an exception naming that id, so a binding returned by bind has every stored field
 * set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.view.recycleview.expand.ExpandRecyclerView;

/** 
 *  Binding class for the {@code R.layout.activity_task_search} layout file.
 */
public final class ActivityTaskSearchBinding implements ViewBinding {
  
  /** 
   *  The root view.
   */
  @NonNull
  public final ConstraintLayout root;
  
  /** 
   *  The {@code @+id/empty_page_viewstub} from the layout file {@code R.layout.activity_task_search}.
   */
  @NonNull
  public final ViewStub emptyPageViewstub;
  
  /** 
   *  The {@code @+id/et_search} from the layout file {@code R.layout.activity_task_search}.
   */
  @NonNull
  public final EditText etSearch;
  
  /** 
   *  The {@code @+id/iv_clear_search} from the layout file {@code R.layout.activity_task_search}.
   */
  @NonNull
  public final ImageView ivClearSearch;
  
  /** 
   *  The {@code @+id/no_network_viewstub} from the layout file {@code R.layout.activity_task_search}.
   */
  @NonNull
  public final ViewStub noNetworkViewstub;
  
  /** 
   *  The {@code @+id/rv_list} from the layout file {@code R.layout.activity_task_search}.
   */
  @NonNull
  public final ExpandRecyclerView rvList;
  
  /** 
   *  The {@code @+id/tv_cancel} from the layout file {@code R.layout.activity_task_search}.
   */
  @NonNull
  public final TextView tvCancel;
  
  /**
   * Stores the given views as they are and looks nothing up itself, so the arguments must come
   * from one inflated tree; bind ensures this by finding all of them under the same root.
   */
  public ActivityTaskSearchBinding(@NonNull ConstraintLayout root,
      @NonNull ViewStub emptyPageViewstub, @NonNull EditText etSearch,
      @NonNull ImageView ivClearSearch, @NonNull ViewStub noNetworkViewstub,
      @NonNull ExpandRecyclerView rvList, @NonNull ConstraintLayout vTop,
      @NonNull TextView tvCancel) {
    this.root = root;
    this.emptyPageViewstub = emptyPageViewstub;
    this.etSearch = etSearch;
    this.ivClearSearch = ivClearSearch;
    this.noNetworkViewstub = noNetworkViewstub;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTaskSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no layout params from a parent and is never
    // attached, leaving its placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from its
    // layout attributes; attachToRoot is false so that attaching is left to the explicit check
    // below.
    View root = inflater.inflate(R.layout.activity_task_search, parent, false);
    // A true flag with a null parent throws at addView, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and the block is
    // left early, id still holds the one that failed. Lookups run in a fixed order and stop at the
    // first miss: if et_search and rv_list were both absent, only et_search would be reported.
    missingId: {
      id = R.id.empty_page_viewstub;
      ViewStub emptyPageViewstub = rootView.findViewById(id);
      if (emptyPageViewstub == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear_search;
      ImageView ivClearSearch = rootView.findViewById(id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.no_network_viewstub;
      ViewStub noNetworkViewstub = rootView.findViewById(id);
      if (noNetworkViewstub == null) {
        break missingId;
      }

      id = R.id.rv_list;
      ExpandRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The top view is required here as well; bind fails on its absence like any other child.
      id = R.id.top;
      ConstraintLayout vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose root is some other view type
      // fails with a ClassCastException even after all lookups succeed.
      return new ActivityTaskSearchBinding((ConstraintLayout) rootView, emptyPageViewstub, etSearch,
          ivClearSearch, noNetworkViewstub, rvList, vTop, tvCancel);
    }
    // Reached only through a break: the id is turned into its full resource name, and the failure
    // surfaces here as a NullPointerException carrying that name rather than as a null field
    // later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
