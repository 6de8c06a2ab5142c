/*
 * Binds the fragment_game_recharge_ticket layout: a SmartRefreshLayout with a RecyclerView, a
 * history-record ImageTextView, a text view for the ticket number, and two ViewStubs for an empty
 * page and a no-network page. inflate creates the view, and bind resolves seven ids in order,
 * throwing on the first one missing. The stub fields are captured while the stubs are still in the
 * hierarchy, before anything inflates them.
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
import com.galravex.legendbox.view.ImageTextView;

public final class RechargeTicketFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A ViewStub removes itself from the hierarchy when inflated, so after that this field points at
   * a detached stub; the inflated content has to be reached through the view that inflate()
   * returns.
   */
  @NonNull
  public final ViewStub emptyPageStub;

  @NonNull
  public final ViewStub noNetworkStub;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageTextView historyRecord;

  @NonNull
  public final TextView rechargeTicketNum;

  /**
   * clRechargeNum must exist for bind to succeed, yet it is not stored in any field.
   */
  public RechargeTicketFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clRechargeNum, @NonNull ViewStub emptyPageViewstub,
      @NonNull ViewStub noNetworkViewstub, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageTextView historyRecord,
      @NonNull TextView rechargeTicketNum) {
    this.root = root;
    this.emptyPageStub = emptyPageViewstub;
    this.noNetworkStub = noNetworkViewstub;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.historyRecord = historyRecord;
    this.rechargeTicketNum = rechargeTicketNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RechargeTicketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards keeps a single attach path; attachToParent true
    // with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.fragment_game_recharge_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeTicketFragmentBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cl_recharge_num;
      ConstraintLayout clRechargeNum = rootView.findViewById(id);
      if (clRechargeNum == null) {
        break missingId;
      }

      // bind has to run before either stub is inflated, because an inflated stub is no longer in
      // the tree and this lookup could then fail.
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

      id = R.id.recyclerview;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_history_record;
      ImageTextView historyRecord = rootView.findViewById(id);
      if (historyRecord == null) {
        break missingId;
      }

      id = R.id.tv_recharge_ticket_num;
      TextView rechargeTicketNum = rootView.findViewById(id);
      if (rechargeTicketNum == null) {
        break missingId;
      }

      return new RechargeTicketFragmentBinding((ConstraintLayout) rootView, clRechargeNum,
          emptyPageViewstub, noNetworkViewstub, recyclerView, refreshLayout, historyRecord,
          rechargeTicketNum);
    }
    // Example: with no no_network_viewstub in the layout, id holds R.id.no_network_viewstub and
    // the message names it; recyclerview and the later ids are not checked, and the root is never
    // cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
