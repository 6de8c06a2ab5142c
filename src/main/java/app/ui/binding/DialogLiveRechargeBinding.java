/*
 * Binds the dialog_live_recharge layout. The inflate overloads build the tree, and bind looks up
 * the recharge button, the list and two text views by id, throwing on the first one missing. The
 * result exposes the ConstraintLayout root together with the button, the RecyclerView and the coin
 * count text as final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class DialogLiveRechargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNowRecharge;

  @NonNull
  public final RecyclerView rlMoneyGradeList;

  @NonNull
  public final TextView tvBocCoinNum;

  public DialogLiveRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNowRecharge, @NonNull RecyclerView rlMoneyGradeList,
      @NonNull TextView tvBocCoinNum, @NonNull TextView tvRechargeHint) {
    this.rootView = rootView;
    this.btnNowRecharge = btnNowRecharge;
    this.rlMoneyGradeList = rlMoneyGradeList;
    this.tvBocCoinNum = tvBocCoinNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // else adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root to parent only when asked, so a null parent is
    // acceptable only while attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_live_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button, list, coin text, hint text. Because id is overwritten
    // before each one, at a break it holds the first missing view.
    missingId: {
      id = R.id.btn_now_recharge;
      Button btnNowRecharge = rootView.findViewById(id);
      if (btnNowRecharge == null) {
        break missingId;
      }

      id = R.id.rl_money_grade_list;
      RecyclerView rlMoneyGradeList = rootView.findViewById(id);
      if (rlMoneyGradeList == null) {
        break missingId;
      }

      id = R.id.tv_boc_coin_num;
      TextView tvBocCoinNum = rootView.findViewById(id);
      if (tvBocCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_recharge_hint;
      TextView tvRechargeHint = rootView.findViewById(id);
      if (tvRechargeHint == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after all four lookups succeed.
      return new DialogLiveRechargeBinding((ConstraintLayout) rootView, btnNowRecharge,
          rlMoneyGradeList, tvBocCoinNum, tvRechargeHint);
    }
    // For example, if the list is absent, id was last set to rl_money_grade_list. The exception
    // names that resource, and the coin and hint lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
