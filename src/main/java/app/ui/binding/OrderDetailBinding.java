/*
 * Binds the activity_deal_coin_order_detail layout to typed fields for an order detail screen.
 * inflate builds the tree and passes its root to bind. bind runs thirty-six findViewById lookups
 * in a fixed order, casting each result to the class its field or parameter expects. Only when
 * every lookup succeeds does it call the constructor, which stores the references in final fields.
 * The first missing ID aborts the whole bind. Adding, removing or retyping a view therefore means
 * editing the field, the constructor and bind together.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;

/**
 * The binding only holds references. It sets no text, visibility or listeners on any of these
 * views.
 */
public final class OrderDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed LinearLayout because bind casts the view under create_time to LinearLayout. Changing
   * that view's class in the layout requires changing this field, the constructor parameter and
   * the cast together.
   */
  @NonNull
  public final LinearLayout createTime;

  @NonNull
  public final LinearLayout finishTime;

  @NonNull
  public final LinearLayout gameDistrict;

  @NonNull
  public final LinearLayout gameName;

  /**
   * Fresco SimpleDraweeView. The cast in bind throws ClassCastException if iv_cover is any other
   * view class.
   */
  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final LinearLayout orderStatus;

  @NonNull
  public final LinearLayout payType;

  @NonNull
  public final LinearLayout serviceCharge;

  @NonNull
  public final LinearLayout shopNumber;

  @NonNull
  public final LinearLayout shopType;

  /**
   * transaction_id and transaction_ids are distinct IDs, each looked up separately. A missing one
   * is reported under its own name, so the two must not be confused when editing the layout.
   */
  @NonNull
  public final LinearLayout transactionId;

  @NonNull
  public final LinearLayout transactionIds;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameServer;

  /**
   * Bound from tv_money. An absent tv_money aborts bind only after every lookup ordered before it
   * has succeeded.
   */
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvShopNumber;

  @NonNull
  public final TextView tvShopType;

  @NonNull
  public final TextView tvTransactionId;

  @NonNull
  public final TextView tvTransactionIds;

  @NonNull
  public final TextView tvWithdrawAccount;

  @NonNull
  public final TextView tvWithdrawNum;

  @NonNull
  public final TextView tvWithdrawType;

  @NonNull
  public final LinearLayout withdrawAccount;

  @NonNull
  public final LinearLayout withdrawNum;

  @NonNull
  public final LinearLayout withdrawType;

  /**
   * Arguments arrive from bind in this exact order. A new view must be inserted at the same
   * position in this parameter list and in bind's constructor call, or arguments of the same type
   * silently land in the wrong fields.
   */
  public OrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout createTime, @NonNull LinearLayout finishTime,
      @NonNull LinearLayout gameDistrict, @NonNull LinearLayout gameName,
      @NonNull SimpleDraweeView ivCover, @NonNull LinearLayout llRemarks,
      @NonNull LinearLayout orderStatus, @NonNull LinearLayout payType,
      @NonNull LinearLayout serviceCharge, @NonNull LinearLayout shopNumber,
      @NonNull LinearLayout shopType, @NonNull TitleBar title,
      @NonNull LinearLayout transactionId, @NonNull LinearLayout transactionIds,
      @NonNull TextView tvContent, @NonNull TextView tvCreateTime,
      @NonNull TextView tvFinishTime, @NonNull TextView tvGameName,
      @NonNull TextView tvGameServer, @NonNull TextView tvHint, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvOrderStatus, @NonNull TextView tvPayType,
      @NonNull TextView tvRemarks, @NonNull TextView tvServiceCharge,
      @NonNull TextView tvShopNumber, @NonNull TextView tvShopType,
      @NonNull TextView tvTransactionId, @NonNull TextView tvTransactionIds,
      @NonNull TextView tvWithdrawAccount, @NonNull TextView tvWithdrawNum,
      @NonNull TextView tvWithdrawType, @NonNull LinearLayout withdrawAccount,
      @NonNull LinearLayout withdrawNum, @NonNull LinearLayout withdrawType) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.finishTime = finishTime;
    this.gameDistrict = gameDistrict;
    this.gameName = gameName;
    this.ivCover = ivCover;
    this.llRemarks = llRemarks;
    this.orderStatus = orderStatus;
    this.payType = payType;
    this.serviceCharge = serviceCharge;
    this.shopNumber = shopNumber;
    this.shopType = shopType;
    this.transactionId = transactionId;
    this.transactionIds = transactionIds;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvFinishTime = tvFinishTime;
    this.tvGameName = tvGameName;
    this.tvGameServer = tvGameServer;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayType = tvPayType;
    this.tvRemarks = tvRemarks;
    this.tvServiceCharge = tvServiceCharge;
    this.tvShopNumber = tvShopNumber;
    this.tvShopType = tvShopType;
    this.tvTransactionId = tvTransactionId;
    this.tvTransactionIds = tvTransactionIds;
    this.tvWithdrawAccount = tvWithdrawAccount;
    this.tvWithdrawNum = tvWithdrawNum;
    this.tvWithdrawType = tvWithdrawType;
    this.withdrawAccount = withdrawAccount;
    this.withdrawNum = withdrawNum;
    this.withdrawType = withdrawType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, already cast to ConstraintLayout. On the inflate path
    // it is attached to a parent only when attachToParent was true.
    return rootView;
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root's layout_ attributes produce no LayoutParams until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so inflate returns this layout's root rather than the parent. This is
    // the view bind expects.
    View root = inflater.inflate(R.layout.activity_deal_coin_order_detail, parent, false);
    // A true flag with a null parent throws a NullPointerException on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies exactly which lookup
    // failed.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If both create_time and
      // withdraw_type are absent, only create_time is reported. Restoring it then surfaces
      // withdraw_type on the next bind.
      id = R.id.create_time;
      LinearLayout createTime = (LinearLayout) rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.finish_time;
      LinearLayout finishTime = (LinearLayout) rootView.findViewById(id);
      if (finishTime == null) {
        break missingId;
      }

      id = R.id.game_district;
      LinearLayout gameDistrict = (LinearLayout) rootView.findViewById(id);
      if (gameDistrict == null) {
        break missingId;
      }

      id = R.id.game_name;
      LinearLayout gameName = (LinearLayout) rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      // This cast, like every cast here, can throw ClassCastException independently of the null
      // checks, which only catch absent IDs.
      id = R.id.iv_cover;
      SimpleDraweeView ivCover = (SimpleDraweeView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_remarks;
      LinearLayout llRemarks = (LinearLayout) rootView.findViewById(id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.order_status;
      LinearLayout orderStatus = (LinearLayout) rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.pay_type;
      LinearLayout payType = (LinearLayout) rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.service_charge;
      LinearLayout serviceCharge = (LinearLayout) rootView.findViewById(id);
      if (serviceCharge == null) {
        break missingId;
      }

      id = R.id.shop_number;
      LinearLayout shopNumber = (LinearLayout) rootView.findViewById(id);
      if (shopNumber == null) {
        break missingId;
      }

      id = R.id.shop_type;
      LinearLayout shopType = (LinearLayout) rootView.findViewById(id);
      if (shopType == null) {
        break missingId;
      }

      // In this layout the title ID must resolve to a TitleBar. The same ID name resolves to other
      // view classes in other layouts, so the cast is per layout.
      id = R.id.title;
      TitleBar title = (TitleBar) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transaction_id;
      LinearLayout transactionId = (LinearLayout) rootView.findViewById(id);
      if (transactionId == null) {
        break missingId;
      }

      id = R.id.transaction_ids;
      LinearLayout transactionIds = (LinearLayout) rootView.findViewById(id);
      if (transactionIds == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = (TextView) rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      TextView tvFinishTime = (TextView) rootView.findViewById(id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = (TextView) rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_server;
      TextView tvGameServer = (TextView) rootView.findViewById(id);
      if (tvGameServer == null) {
        break missingId;
      }

      // tv_hint is required just like the exposed views. Removing it from the layout makes bind
      // throw with tv_hint's name.
      id = R.id.tv_hint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = (TextView) rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = (TextView) rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = (TextView) rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = (TextView) rootView.findViewById(id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_shop_number;
      TextView tvShopNumber = (TextView) rootView.findViewById(id);
      if (tvShopNumber == null) {
        break missingId;
      }

      id = R.id.tv_shop_type;
      TextView tvShopType = (TextView) rootView.findViewById(id);
      if (tvShopType == null) {
        break missingId;
      }

      id = R.id.tv_transaction_id;
      TextView tvTransactionId = (TextView) rootView.findViewById(id);
      if (tvTransactionId == null) {
        break missingId;
      }

      id = R.id.tv_transaction_ids;
      TextView tvTransactionIds = (TextView) rootView.findViewById(id);
      if (tvTransactionIds == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_account;
      TextView tvWithdrawAccount = (TextView) rootView.findViewById(id);
      if (tvWithdrawAccount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_num;
      TextView tvWithdrawNum = (TextView) rootView.findViewById(id);
      if (tvWithdrawNum == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_type;
      TextView tvWithdrawType = (TextView) rootView.findViewById(id);
      if (tvWithdrawType == null) {
        break missingId;
      }

      id = R.id.withdraw_account;
      LinearLayout withdrawAccount = (LinearLayout) rootView.findViewById(id);
      if (withdrawAccount == null) {
        break missingId;
      }

      id = R.id.withdraw_num;
      LinearLayout withdrawNum = (LinearLayout) rootView.findViewById(id);
      if (withdrawNum == null) {
        break missingId;
      }

      id = R.id.withdraw_type;
      LinearLayout withdrawType = (LinearLayout) rootView.findViewById(id);
      if (withdrawType == null) {
        break missingId;
      }

      // The root cast happens only after all thirty-six lookups pass. A non-ConstraintLayout root
      // still fails here with ClassCastException.
      return new OrderDetailBinding((ConstraintLayout) rootView, createTime, finishTime,
          gameDistrict, gameName, ivCover, llRemarks, orderStatus, payType, serviceCharge,
          shopNumber, shopType, title, transactionId, transactionIds, tvContent, tvCreateTime,
          tvFinishTime, tvGameName, tvGameServer, tvHint, tvMoney, tvName, tvOrderStatus, tvPayType,
          tvRemarks, tvServiceCharge, tvShopNumber, tvShopType, tvTransactionId, tvTransactionIds,
          tvWithdrawAccount, tvWithdrawNum, tvWithdrawType, withdrawAccount, withdrawNum,
          withdrawType);
    }
    // The failure is a NullPointerException whose message carries the full resource name, for
    // example "Missing required view with ID: com.galravex.legendbox:id/tv_money" when tv_money is
    // absent. Callers that want to handle a broken layout must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
