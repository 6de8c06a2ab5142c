/*
 * Turns the activity_order_submit layout into typed fields: the pay button, four option containers
 * with matching tick icons, the role and service containers, several text views, and nested
 * bindings for two included layouts. bind runs twenty-four lookups in a fixed order and stops at
 * the first null, throwing a NullPointerException with that id's resource name. For include2 and
 * include_detail, the found view is handed to TitleBarBinding.bind and
 * AppointBuyIncludeBinding.bind, whose results become include2Binding and detailBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class OrderSubmitActivityBinding implements ViewBinding {
  /**
   * 根视图
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * 立即支付
   */
  @NonNull
  public final TextView payButton;

  /**
   * Container bound from cl_alipay_layout; it and the other three cl_*_layout containers are all
   * looked up before the includes.
   */
  @NonNull
  public final ConstraintLayout alipayLayout;

  @NonNull
  public final ConstraintLayout balanceLayout;

  @NonNull
  public final ConstraintLayout coinLayout;

  /**
   * 角色布局
   */
  @NonNull
  public final ConstraintLayout getRoleLayout;

  @NonNull
  public final ConstraintLayout getServiceLayout;

  /**
   * 微信支付
   */
  @NonNull
  public final ConstraintLayout wechatLayout;

  /**
   * 标题栏
   */
  @NonNull
  public final TitleBarBinding include2Binding;

  /**
   * 商品详情
   */
  @NonNull
  public final AppointBuyIncludeBinding detailBinding;

  /**
   * Bound from iv_is_coin_pay, looked up right after the two includes.
   */
  @NonNull
  public final ImageView coinPayIcon;

  /**
   * The four tick images come from iv_tick_alipay, iv_tick_balance, iv_tick_coin and
   * iv_tick_wechat, looked up in that order.
   */
  @NonNull
  public final ImageView alipayTick;

  @NonNull
  public final ImageView balanceTick;

  @NonNull
  public final ImageView coinTick;

  @NonNull
  public final ImageView wechatTick;

  /**
   * Bound from tv_balance; tv_ali_pay, checked just before it, has no field of its own.
   */
  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView coinText;

  /**
   * getAccountText, getRoleNameText and getServiceText come from tv_get_account, tv_get_role_name
   * and tv_get_service, looked up one after another.
   */
  @NonNull
  public final TextView getAccountText;

  @NonNull
  public final TextView getRoleNameText;

  @NonNull
  public final TextView getServiceText;

  /**
   * Bound from tv_more_pay, the second-to-last lookup.
   */
  @NonNull
  public final TextView morePayText;

  /**
   * 支付金额
   */
  @NonNull
  public final TextView payMoneyText;

  /**
   * bind passes twenty-five arguments in this order. lineView, textView3 and aliPayText are
   * required by bind but not stored, and the two include arguments are bindings rather than views.
   */
  public OrderSubmitActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView payButton, @NonNull ConstraintLayout alipayLayout,
      @NonNull ConstraintLayout balanceLayout, @NonNull ConstraintLayout coinLayout,
      @NonNull ConstraintLayout getRoleLayout, @NonNull ConstraintLayout getServiceLayout,
      @NonNull ConstraintLayout wechatLayout, @NonNull TitleBarBinding include2Binding,
      @NonNull AppointBuyIncludeBinding detailBinding, @NonNull ImageView coinPayIcon,
      @NonNull ImageView alipayTick, @NonNull ImageView balanceTick, @NonNull ImageView coinTick,
      @NonNull ImageView wechatTick, @NonNull View lineView, @NonNull TextView textView3,
      @NonNull TextView aliPayText, @NonNull TextView balanceText, @NonNull TextView coinText,
      @NonNull TextView getAccountText, @NonNull TextView getRoleNameText,
      @NonNull TextView getServiceText, @NonNull TextView morePayText,
      @NonNull TextView payMoneyText) {
    this.rootView = rootView;
    this.payButton = payButton;
    this.alipayLayout = alipayLayout;
    this.balanceLayout = balanceLayout;
    this.coinLayout = coinLayout;
    this.getRoleLayout = getRoleLayout;
    this.getServiceLayout = getServiceLayout;
    this.wechatLayout = wechatLayout;
    this.include2Binding = include2Binding;
    this.detailBinding = detailBinding;
    this.coinPayIcon = coinPayIcon;
    this.alipayTick = alipayTick;
    this.balanceTick = balanceTick;
    this.coinTick = coinTick;
    this.wechatTick = wechatTick;
    this.balanceText = balanceText;
    this.coinText = coinText;
    this.getAccountText = getAccountText;
    this.getRoleNameText = getRoleNameText;
    this.getServiceText = getServiceText;
    this.morePayText = morePayText;
    this.payMoneyText = payMoneyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSubmitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so there are no container layout params and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSubmitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself is returned; attachToParent true with a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSubmitActivityBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    missingId: {
      // btn_pay is read as a TextView, so the view with this id must be a TextView or a subclass
      // such as Button, or the assignment throws ClassCastException.
      id = R.id.btn_pay;
      TextView payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.cl_alipay_layout;
      ConstraintLayout alipayLayout = rootView.findViewById(id);
      if (alipayLayout == null) {
        break missingId;
      }

      id = R.id.cl_balance_layout;
      ConstraintLayout balanceLayout = rootView.findViewById(id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.cl_coin_layout;
      ConstraintLayout coinLayout = rootView.findViewById(id);
      if (coinLayout == null) {
        break missingId;
      }

      id = R.id.cl_get_role;
      ConstraintLayout getRoleLayout = rootView.findViewById(id);
      if (getRoleLayout == null) {
        break missingId;
      }

      id = R.id.cl_get_service;
      ConstraintLayout getServiceLayout = rootView.findViewById(id);
      if (getServiceLayout == null) {
        break missingId;
      }

      id = R.id.cl_wechat_layout;
      ConstraintLayout wechatLayout = rootView.findViewById(id);
      if (wechatLayout == null) {
        break missingId;
      }

      id = R.id.include2;
      // Only the presence of this view is checked here; what it must contain is left to
      // TitleBarBinding.bind, called next with the found view.
      View include2View = rootView.findViewById(id);
      if (include2View == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so its bind has already run even
      // if a view further down turns out to be missing.
      TitleBarBinding include2Binding = TitleBarBinding.bind(include2View);

      id = R.id.include_detail;
      View include_detailView = rootView.findViewById(id);
      if (include_detailView == null) {
        break missingId;
      }
      // Same pattern as include2: the found view becomes the root handed to
      // AppointBuyIncludeBinding.bind.
      AppointBuyIncludeBinding detailBinding = AppointBuyIncludeBinding.bind(include_detailView);

      id = R.id.iv_is_coin_pay;
      ImageView coinPayIcon = rootView.findViewById(id);
      if (coinPayIcon == null) {
        break missingId;
      }

      id = R.id.iv_tick_alipay;
      ImageView alipayTick = rootView.findViewById(id);
      if (alipayTick == null) {
        break missingId;
      }

      id = R.id.iv_tick_balance;
      ImageView balanceTick = rootView.findViewById(id);
      if (balanceTick == null) {
        break missingId;
      }

      id = R.id.iv_tick_coin;
      ImageView coinTick = rootView.findViewById(id);
      if (coinTick == null) {
        break missingId;
      }

      id = R.id.iv_tick_wechat;
      ImageView wechatTick = rootView.findViewById(id);
      if (wechatTick == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as a plain View, so any view class with id line satisfies it.
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_ali_pay;
      TextView aliPayText = rootView.findViewById(id);
      if (aliPayText == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView balanceText = rootView.findViewById(id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView coinText = rootView.findViewById(id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.tv_get_account;
      TextView getAccountText = rootView.findViewById(id);
      if (getAccountText == null) {
        break missingId;
      }

      id = R.id.tv_get_role_name;
      TextView getRoleNameText = rootView.findViewById(id);
      if (getRoleNameText == null) {
        break missingId;
      }

      id = R.id.tv_get_service;
      TextView getServiceText = rootView.findViewById(id);
      if (getServiceText == null) {
        break missingId;
      }

      id = R.id.tv_more_pay;
      TextView morePayText = rootView.findViewById(id);
      if (morePayText == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView payMoneyText = rootView.findViewById(id);
      if (payMoneyText == null) {
        break missingId;
      }

      // Twenty-five arguments, many sharing a type. Swapping two TextViews or two
      // ConstraintLayouts still compiles but fills the wrong field, so positions must match the
      // constructor exactly.
      return new OrderSubmitActivityBinding((ConstraintLayout) rootView, payButton, alipayLayout,
          balanceLayout, coinLayout, getRoleLayout, getServiceLayout, wechatLayout, include2Binding,
          detailBinding, coinPayIcon, alipayTick, balanceTick, coinTick, wechatTick, lineView,
          textView3, aliPayText, balanceText, coinText, getAccountText, getRoleNameText,
          getServiceText, morePayText, payMoneyText);
    }
    // Only a break leads here. For example, a layout without tv_pay_money passes twenty-three
    // checks and then reports a name ending in id/tv_pay_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
