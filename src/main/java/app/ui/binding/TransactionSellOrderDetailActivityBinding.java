/*
 * Binds the sell-order-detail layout to typed view references, so callers need not call
 * findViewById themselves. inflate inflates the layout resource without attaching it, adds it to a
 * parent only when asked, and passes the root to bind. bind requires thirty-five views, checked in
 * a fixed order, and throws NullPointerException naming the first id it cannot find. Once all are
 * found, it casts the root to FrameLayout and calls the constructor. The constructor stores the
 * root and twenty-two of the views as public final fields; the other thirteen are only checked for
 * presence.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lihang.ShadowLayout;
import com.galravex.legendbox.R;

public final class TransactionSellOrderDetailActivityBinding implements ViewBinding {
  /**
   * Here the root is a FrameLayout rather than a ConstraintLayout; bind's cast and getRoot's
   * return type both depend on this.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * findViewById returns a generic type, so the cast happens on assignment in bind. If the view
   * with id iv_photo is of another class, binding fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final LinearLayout llDrawHint;

  @NonNull
  public final TextView tvActualPay;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCreateOrderTime;

  @NonNull
  public final TextView tvDeleteOrder;

  @NonNull
  public final TextView tvGameAreaService;

  @NonNull
  public final TextView tvGetCoinTime;

  @NonNull
  public final TextView tvGoodsInfo;

  @NonNull
  public final TextView tvGoodsNo;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsPrice;

  /**
   * Bound to its own id, tv_goods_price1, separately from tvGoodsPrice. Each is looked up on its
   * own, and the absence of either one fails bind.
   */
  @NonNull
  public final TextView tvGoodsPrice1;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvRoleType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransactionCoin;

  @NonNull
  public final TextView tvWaitGetCoin;

  @NonNull
  public final TextView tvWaitGetCoinHint;

  /**
   * The parameters follow bind's lookup order, with the root first. Twenty-two views become
   * fields. The two ConstraintLayouts, the ShadowLayout, titleBg and ten of the eleven hint
   * TextViews are taken only because bind demands their presence. Code that needs them must find
   * them through getRoot().
   */
  public TransactionSellOrderDetailActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clGoodsInfo, @NonNull ConstraintLayout clPayInfo,
      @NonNull ShadowLayout deleteLayout, @NonNull ImageView ivBack,
      @NonNull SimpleDraweeView ivPhoto, @NonNull LinearLayout llDrawHint, @NonNull View titleBg,
      @NonNull TextView tvActualPay, @NonNull TextView tvActualPayHint, @NonNull TextView tvCopy,
      @NonNull TextView tvCreateOrderTime, @NonNull TextView tvCreateOrderTimeHint,
      @NonNull TextView tvDeleteOrder, @NonNull TextView tvGameAreaService,
      @NonNull TextView tvGameAreaServiceHint, @NonNull TextView tvGetCoinTime,
      @NonNull TextView tvGoodsInfo, @NonNull TextView tvGoodsNo, @NonNull TextView tvGoodsNoHint,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsNumHint, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsPrice1, @NonNull TextView tvGoodsPriceHint,
      @NonNull TextView tvGoodsType, @NonNull TextView tvGoodsTypeHint, @NonNull TextView tvName,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderNoHint, @NonNull TextView tvRoleType,
      @NonNull TextView tvTitle, @NonNull TextView tvTransactionCoin,
      @NonNull TextView tvTransactionCoinHint, @NonNull TextView tvWaitGetCoin,
      @NonNull TextView tvWaitGetCoinHint) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.llDrawHint = llDrawHint;
    this.tvActualPay = tvActualPay;
    this.tvCopy = tvCopy;
    this.tvCreateOrderTime = tvCreateOrderTime;
    this.tvDeleteOrder = tvDeleteOrder;
    this.tvGameAreaService = tvGameAreaService;
    this.tvGetCoinTime = tvGetCoinTime;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvGoodsNo = tvGoodsNo;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPrice1 = tvGoodsPrice1;
    this.tvGoodsType = tvGoodsType;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvRoleType = tvRoleType;
    this.tvTitle = tvTitle;
    this.tvTransactionCoin = tvTransactionCoin;
    this.tvWaitGetCoin = tvWaitGetCoin;
    this.tvWaitGetCoinHint = tvWaitGetCoinHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionSellOrderDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The null parent and false mean the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionSellOrderDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the FrameLayout root rather than the
    // parent. The parent, when non-null, only supplies layout params. When attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.transaction_sell_order_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionSellOrderDetailActivityBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when a break leaves the block it holds the id of the view
    // just found missing. That id, not the last one in the list, is what the exception reports.
    int id;
    missingId: {
      // The lookups run in alphabetical order of id name. For example, with both tv_name and
      // cl_pay_info absent, cl_pay_info is checked first and is the id reported.
      id = R.id.cl_goods_info;
      ConstraintLayout clGoodsInfo = rootView.findViewById(id);
      if (clGoodsInfo == null) {
        break missingId;
      }

      id = R.id.cl_pay_info;
      ConstraintLayout clPayInfo = rootView.findViewById(id);
      if (clPayInfo == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      ShadowLayout deleteLayout = rootView.findViewById(id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      SimpleDraweeView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_draw_hint;
      LinearLayout llDrawHint = rootView.findViewById(id);
      if (llDrawHint == null) {
        break missingId;
      }

      // titleBg is a plain View, yet it is still required: a layout without title_bg fails the
      // whole bind, although no field keeps it.
      id = R.id.title_bg;
      View titleBg = rootView.findViewById(id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.tv_actual_pay;
      TextView tvActualPay = rootView.findViewById(id);
      if (tvActualPay == null) {
        break missingId;
      }

      id = R.id.tv_actual_pay_hint;
      TextView tvActualPayHint = rootView.findViewById(id);
      if (tvActualPayHint == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_create_order_time;
      TextView tvCreateOrderTime = rootView.findViewById(id);
      if (tvCreateOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_create_order_time_hint;
      TextView tvCreateOrderTimeHint = rootView.findViewById(id);
      if (tvCreateOrderTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_delete_order;
      TextView tvDeleteOrder = rootView.findViewById(id);
      if (tvDeleteOrder == null) {
        break missingId;
      }

      id = R.id.tv_game_area_service;
      TextView tvGameAreaService = rootView.findViewById(id);
      if (tvGameAreaService == null) {
        break missingId;
      }

      id = R.id.tv_game_area_service_hint;
      TextView tvGameAreaServiceHint = rootView.findViewById(id);
      if (tvGameAreaServiceHint == null) {
        break missingId;
      }

      id = R.id.tv_get_coin_time;
      TextView tvGetCoinTime = rootView.findViewById(id);
      if (tvGetCoinTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_info;
      TextView tvGoodsInfo = rootView.findViewById(id);
      if (tvGoodsInfo == null) {
        break missingId;
      }

      id = R.id.tv_goods_no;
      TextView tvGoodsNo = rootView.findViewById(id);
      if (tvGoodsNo == null) {
        break missingId;
      }

      id = R.id.tv_goods_no_hint;
      TextView tvGoodsNoHint = rootView.findViewById(id);
      if (tvGoodsNoHint == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = rootView.findViewById(id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_num_hint;
      TextView tvGoodsNumHint = rootView.findViewById(id);
      if (tvGoodsNumHint == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price1;
      TextView tvGoodsPrice1 = rootView.findViewById(id);
      if (tvGoodsPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_hint;
      TextView tvGoodsPriceHint = rootView.findViewById(id);
      if (tvGoodsPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = rootView.findViewById(id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_goods_type_hint;
      TextView tvGoodsTypeHint = rootView.findViewById(id);
      if (tvGoodsTypeHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_no_hint;
      TextView tvOrderNoHint = rootView.findViewById(id);
      if (tvOrderNoHint == null) {
        break missingId;
      }

      id = R.id.tv_role_type;
      TextView tvRoleType = rootView.findViewById(id);
      if (tvRoleType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transaction_coin;
      TextView tvTransactionCoin = rootView.findViewById(id);
      if (tvTransactionCoin == null) {
        break missingId;
      }

      id = R.id.tv_transaction_coin_hint;
      TextView tvTransactionCoinHint = rootView.findViewById(id);
      if (tvTransactionCoinHint == null) {
        break missingId;
      }

      id = R.id.tv_wait_get_coin;
      TextView tvWaitGetCoin = rootView.findViewById(id);
      if (tvWaitGetCoin == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means all thirty-five views
      // were found.
      id = R.id.tv_wait_get_coin_hint;
      TextView tvWaitGetCoinHint = rootView.findViewById(id);
      if (tvWaitGetCoinHint == null) {
        break missingId;
      }

      // The arguments must keep the constructor's parameter order. Most are TextViews, so swapping
      // two of them still compiles but stores the wrong view in a field. The cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      return new TransactionSellOrderDetailActivityBinding((FrameLayout) rootView, clGoodsInfo,
          clPayInfo, deleteLayout, ivBack, ivPhoto, llDrawHint, titleBg, tvActualPay, tvActualPayHint,
          tvCopy, tvCreateOrderTime, tvCreateOrderTimeHint, tvDeleteOrder, tvGameAreaService,
          tvGameAreaServiceHint, tvGetCoinTime, tvGoodsInfo, tvGoodsNo, tvGoodsNoHint, tvGoodsNum,
          tvGoodsNumHint, tvGoodsPrice, tvGoodsPrice1, tvGoodsPriceHint, tvGoodsType, tvGoodsTypeHint,
          tvName, tvOrderNo, tvOrderNoHint, tvRoleType, tvTitle, tvTransactionCoin,
          tvTransactionCoinHint, tvWaitGetCoin, tvWaitGetCoinHint);
    }
    // Only a break reaches this line; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
