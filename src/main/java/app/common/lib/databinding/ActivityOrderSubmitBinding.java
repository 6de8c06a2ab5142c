package app.common.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.AppointBuyIncludeBinding;
import com.galravex.legendbox.R;

/**
 * Holds the views of R.layout.activity_order_submit_b;
 * bind looks up every view by id and each one is required.
 */
public final class ActivityOrderSubmitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final IncludeOrderTitleBinding include2;

  @NonNull
  public final AppointBuyIncludeBinding includeDetail;

  @NonNull
  public final ConstraintLayout clGetService;

  @NonNull
  public final TextView tvGetService;

  @NonNull
  public final ConstraintLayout clGetRole;

  @NonNull
  public final TextView tvGetRoleName;

  @NonNull
  public final TextView tvGetAccount;

  @NonNull
  public final TextView getRoleNameText;

  @NonNull
  public final ConstraintLayout alipayLayout;

  @NonNull
  public final ImageView ivTickAlipay;

  @NonNull
  public final ConstraintLayout clWechatLayout;

  @NonNull
  public final ImageView ivTickWechat;

  @NonNull
  public final ConstraintLayout balanceLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final ImageView ivTickBalance;

  @NonNull
  public final ConstraintLayout clCoinLayout;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final ImageView ivTickCoin;

  @NonNull
  public final ImageView ivIsCoinPay;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final Button btnPay;

  public ActivityOrderSubmitBinding(@NonNull ConstraintLayout root,
      @NonNull IncludeOrderTitleBinding include2, @NonNull AppointBuyIncludeBinding includeDetail,
      @NonNull ConstraintLayout clGetService, @NonNull TextView tvGetService,
      @NonNull ConstraintLayout clGetRole, @NonNull TextView tvGetRoleName,
      @NonNull TextView tvGetAccount, @NonNull TextView getRoleNameText,
      @NonNull ConstraintLayout alipayLayout, @NonNull ImageView ivTickAlipay,
      @NonNull ConstraintLayout clWechatLayout, @NonNull ImageView ivTickWechat,
      @NonNull ConstraintLayout balanceLayout, @NonNull TextView tvBalance,
      @NonNull ImageView ivTickBalance, @NonNull ConstraintLayout clCoinLayout,
      @NonNull TextView tvCoin, @NonNull ImageView ivTickCoin, @NonNull ImageView ivIsCoinPay,
      @NonNull TextView tvPayMoney, @NonNull Button btnPay) {
    this.root = root;
    this.include2 = include2;
    this.includeDetail = includeDetail;
    this.clGetService = clGetService;
    this.tvGetService = tvGetService;
    this.clGetRole = clGetRole;
    this.tvGetRoleName = tvGetRoleName;
    this.tvGetAccount = tvGetAccount;
    this.getRoleNameText = getRoleNameText;
    this.alipayLayout = alipayLayout;
    this.ivTickAlipay = ivTickAlipay;
    this.clWechatLayout = clWechatLayout;
    this.ivTickWechat = ivTickWechat;
    this.balanceLayout = balanceLayout;
    this.tvBalance = tvBalance;
    this.ivTickBalance = ivTickBalance;
    this.clCoinLayout = clCoinLayout;
    this.tvCoin = tvCoin;
    this.ivTickCoin = ivTickCoin;
    this.ivIsCoinPay = ivIsCoinPay;
    this.tvPayMoney = tvPayMoney;
    this.btnPay = btnPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOrderSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_submit_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSubmitBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.include2;
      View include2View = rootView.findViewById(id);
      if (include2View == null) {
        break missingId;
      }
      IncludeOrderTitleBinding include2 = IncludeOrderTitleBinding.bind(include2View);

      id = R.id.include_detail;
      View includeDetailView = rootView.findViewById(id);
      if (includeDetailView == null) {
        break missingId;
      }
      AppointBuyIncludeBinding includeDetail = AppointBuyIncludeBinding.bind(includeDetailView);

      id = R.id.cl_get_service;
      ConstraintLayout clGetService = rootView.findViewById(id);
      if (clGetService == null) {
        break missingId;
      }

      id = R.id.tv_get_service;
      TextView tvGetService = rootView.findViewById(id);
      if (tvGetService == null) {
        break missingId;
      }

      id = R.id.cl_get_role;
      ConstraintLayout clGetRole = rootView.findViewById(id);
      if (clGetRole == null) {
        break missingId;
      }

      id = R.id.tv_get_role_name;
      TextView tvGetRoleName = rootView.findViewById(id);
      if (tvGetRoleName == null) {
        break missingId;
      }

      id = R.id.tv_get_account;
      TextView tvGetAccount = rootView.findViewById(id);
      if (tvGetAccount == null) {
        break missingId;
      }

      id = R.id.get_role_name_text;
      TextView getRoleNameText = rootView.findViewById(id);
      if (getRoleNameText == null) {
        break missingId;
      }

      id = R.id.alipay_layout;
      ConstraintLayout alipayLayout = rootView.findViewById(id);
      if (alipayLayout == null) {
        break missingId;
      }

      id = R.id.iv_tick_alipay;
      ImageView ivTickAlipay = rootView.findViewById(id);
      if (ivTickAlipay == null) {
        break missingId;
      }

      id = R.id.cl_wechat_layout;
      ConstraintLayout clWechatLayout = rootView.findViewById(id);
      if (clWechatLayout == null) {
        break missingId;
      }

      id = R.id.iv_tick_wechat;
      ImageView ivTickWechat = rootView.findViewById(id);
      if (ivTickWechat == null) {
        break missingId;
      }

      id = R.id.balance_layout;
      ConstraintLayout balanceLayout = rootView.findViewById(id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.iv_tick_balance;
      ImageView ivTickBalance = rootView.findViewById(id);
      if (ivTickBalance == null) {
        break missingId;
      }

      id = R.id.cl_coin_layout;
      ConstraintLayout clCoinLayout = rootView.findViewById(id);
      if (clCoinLayout == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.iv_tick_coin;
      ImageView ivTickCoin = rootView.findViewById(id);
      if (ivTickCoin == null) {
        break missingId;
      }

      id = R.id.iv_is_coin_pay;
      ImageView ivIsCoinPay = rootView.findViewById(id);
      if (ivIsCoinPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      return new ActivityOrderSubmitBinding((ConstraintLayout) rootView, include2, includeDetail,
          clGetService, tvGetService, clGetRole, tvGetRoleName, tvGetAccount, getRoleNameText,
          alipayLayout, ivTickAlipay, clWechatLayout, ivTickWechat, balanceLayout, tvBalance,
          ivTickBalance, clCoinLayout, tvCoin, ivTickCoin, ivIsCoinPay, tvPayMoney, btnPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
