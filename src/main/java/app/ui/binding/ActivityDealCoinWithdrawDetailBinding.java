/*
 * Typed view holder for the coin withdrawal detail layout. inflate builds the layout and hands its
 * root to bind, which looks up every required child by id and passes them to the constructor.
 * Views are resolved once, so callers read fields instead of calling findViewById. If the layout
 * lacks any required id, or its root is not a ConstraintLayout, bind fails instead of returning a
 * partial object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;

public final class ActivityDealCoinWithdrawDetailBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Field names follow the ids looked up in bind, for example btn_again_withdraw becomes
   * btnAgainWithdraw.
   */
  @NonNull
  public final Button btnAgainWithdraw;

  @NonNull
  public final LinearLayout finishTime;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final LinearLayout serviceCharge;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvRealityHint;

  @NonNull
  public final TextView tvRealityNum;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvTransactionIds;

  @NonNull
  public final TextView tvWithdrawAccount;

  @NonNull
  public final TextView tvWithdrawNum;

  @NonNull
  public final TextView tvWithdrawType;

  /**
   * Parameter order must match the argument order in bind, since many parameters share a type and
   * a swap would still compile.
   */
  public ActivityDealCoinWithdrawDetailBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnAgainWithdraw, @NonNull LinearLayout createTime,
      @NonNull LinearLayout finishTime, @NonNull SimpleDraweeView ivCover,
      @NonNull LinearLayout llRemarks, @NonNull LinearLayout orderStatus,
      @NonNull LinearLayout realityNum, @NonNull LinearLayout serviceCharge,
      @NonNull TitleBar title, @NonNull LinearLayout transactionIds, @NonNull TextView tvContent,
      @NonNull TextView tvCreateTime, @NonNull TextView tvFinishTime, @NonNull TextView tvHint,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvRealityHint, @NonNull TextView tvRealityNum, @NonNull TextView tvRemarks,
      @NonNull TextView tvServiceCharge, @NonNull TextView tvTransactionIds,
      @NonNull TextView tvWithdrawAccount, @NonNull TextView tvWithdrawNum,
      @NonNull TextView tvWithdrawType, @NonNull LinearLayout withdrawAccount,
      @NonNull LinearLayout withdrawNum, @NonNull LinearLayout withdrawType) {
    this.root = root;
    this.btnAgainWithdraw = btnAgainWithdraw;
    this.finishTime = finishTime;
    this.ivCover = ivCover;
    this.llRemarks = llRemarks;
    this.serviceCharge = serviceCharge;
    this.tvCreateTime = tvCreateTime;
    this.tvFinishTime = tvFinishTime;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOrderStatus = tvOrderStatus;
    this.tvRealityHint = tvRealityHint;
    this.tvRealityNum = tvRealityNum;
    this.tvRemarks = tvRemarks;
    this.tvServiceCharge = tvServiceCharge;
    this.tvTransactionIds = tvTransactionIds;
    this.tvWithdrawAccount = tvWithdrawAccount;
    this.tvWithdrawNum = tvWithdrawNum;
    this.tvWithdrawType = tvWithdrawType;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from the inflated root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Uses no parent, so the root element's layout attributes have no container to generate
   * LayoutParams from and nothing is attached.
   */
  @NonNull
  public static ActivityDealCoinWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealCoinWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root get LayoutParams from that
    // parent. It also makes inflate return the new root itself rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_deal_coin_withdraw_detail, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be this layout's ConstraintLayout root. Each lookup searches rootView and
   * its descendants by id in a fixed order, and the first absent view stops the search.
   */
  @NonNull
  public static ActivityDealCoinWithdrawDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each failed check breaks out of this labeled block. That skips the return and falls through
    // to the throw below, with id still set to the view that was not found.
    missingId: {
      id = R.id.btn_again_withdraw;
      // findViewById is generic, so a view with this id but another class fails here with
      // ClassCastException, not with the missing-view error.
      Button btnAgainWithdraw = rootView.findViewById(id);
      if (btnAgainWithdraw == null) {
        break missingId;
      }

      id = R.id.create_time;
      LinearLayout createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.finish_time;
      LinearLayout finishTime = rootView.findViewById(id);
      if (finishTime == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      SimpleDraweeView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_remarks;
      LinearLayout llRemarks = rootView.findViewById(id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.order_status;
      LinearLayout orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.reality_num;
      LinearLayout realityNum = rootView.findViewById(id);
      if (realityNum == null) {
        break missingId;
      }

      id = R.id.service_charge;
      LinearLayout serviceCharge = rootView.findViewById(id);
      if (serviceCharge == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transaction_ids;
      LinearLayout transactionIds = rootView.findViewById(id);
      if (transactionIds == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      TextView tvFinishTime = rootView.findViewById(id);
      if (tvFinishTime == null) {
        break missingId;
      }

      // For example, if the layout had no tv_hint, the lookups before it succeed and this break
      // leaves id equal to R.id.tv_hint, so the error names that entry.
      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_reality_hint;
      TextView tvRealityHint = rootView.findViewById(id);
      if (tvRealityHint == null) {
        break missingId;
      }

      id = R.id.tv_reality_num;
      TextView tvRealityNum = rootView.findViewById(id);
      if (tvRealityNum == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = rootView.findViewById(id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_transaction_ids;
      TextView tvTransactionIds = rootView.findViewById(id);
      if (tvTransactionIds == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_account;
      TextView tvWithdrawAccount = rootView.findViewById(id);
      if (tvWithdrawAccount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_num;
      TextView tvWithdrawNum = rootView.findViewById(id);
      if (tvWithdrawNum == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_type;
      TextView tvWithdrawType = rootView.findViewById(id);
      if (tvWithdrawType == null) {
        break missingId;
      }

      id = R.id.withdraw_account;
      LinearLayout withdrawAccount = rootView.findViewById(id);
      if (withdrawAccount == null) {
        break missingId;
      }

      id = R.id.withdraw_num;
      LinearLayout withdrawNum = rootView.findViewById(id);
      if (withdrawNum == null) {
        break missingId;
      }

      id = R.id.withdraw_type;
      LinearLayout withdrawType = rootView.findViewById(id);
      if (withdrawType == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityDealCoinWithdrawDetailBinding((ConstraintLayout) rootView,
          btnAgainWithdraw, createTime, finishTime, ivCover, llRemarks, orderStatus, realityNum,
          serviceCharge, title, transactionIds, tvContent, tvCreateTime, tvFinishTime, tvHint,
          tvMoney, tvName, tvOrderStatus, tvRealityHint, tvRealityNum, tvRemarks, tvServiceCharge,
          tvTransactionIds, tvWithdrawAccount, tvWithdrawNum, tvWithdrawType, withdrawAccount,
          withdrawNum, withdrawType);
    }
    // getResourceName gives the package:type/entry form, for example <package>:id/tv_hint, which
    // is clearer in a crash log than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException with the resource name in the message. A
    // layout and binding that are out of step therefore fail on the first bind rather than later
    // at field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
