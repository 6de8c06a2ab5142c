package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lihang.ShadowLayout;

import com.galravex.legendbox.R;

/**
 * Holds the views of R.layout.activity_transaction_buy_order_detail. The bought-order detail screen.
 */
public final class ActivityTransactionBuyOrderDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView label22;

  @NonNull
  public final LinearLayout sideLayout;

  @NonNull
  public final TextView label23;

  @NonNull
  public final TextView label26;

  @NonNull
  public final ShadowLayout shadowPanel;

  @NonNull
  public final ShadowLayout shadowCard;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final TextView label19;

  @NonNull
  public final TextView label12;

  @NonNull
  public final TextView label25;

  @NonNull
  public final TextView label16;

  @NonNull
  public final TextView label10;

  @NonNull
  public final TextView label13;

  @NonNull
  public final TextView label15;

  @NonNull
  public final TextView label17;

  @NonNull
  public final TextView label11;

  @NonNull
  public final TextView label18;

  @NonNull
  public final TextView label14;

  @NonNull
  public final TextView label01;

  @NonNull
  public final TextView label21;

  @NonNull
  public final TextView label07;

  @NonNull
  public final TextView label08;

  @NonNull
  public final TextView label24;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView tvBuyRoleAccount;

  @NonNull
  public final TextView tvBuyRolePassword;

  @NonNull
  public final TextView tvBuyGameServer;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvNowPay;

  @NonNull
  public final TextView tvDeleteOrder;

  @NonNull
  public final TextView tvAgainBuy;

  public ActivityTransactionBuyOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout,
      @NonNull ImageView ivBack,
      @NonNull TextView label22,
      @NonNull LinearLayout sideLayout,
      @NonNull TextView label23,
      @NonNull TextView label26,
      @NonNull ShadowLayout shadowPanel,
      @NonNull ShadowLayout shadowCard,
      @NonNull LinearLayout bodyLayout,
      @NonNull SimpleDraweeView avatarImage,
      @NonNull TextView label19,
      @NonNull TextView label12,
      @NonNull TextView label25,
      @NonNull TextView label16,
      @NonNull TextView label10,
      @NonNull TextView label13,
      @NonNull TextView label15,
      @NonNull TextView label17,
      @NonNull TextView label11,
      @NonNull TextView label18,
      @NonNull TextView label14,
      @NonNull TextView label01,
      @NonNull TextView label21,
      @NonNull TextView label07,
      @NonNull TextView label08,
      @NonNull TextView label24,
      @NonNull LinearLayout listLayout,
      @NonNull TextView tvBuyRoleAccount,
      @NonNull TextView tvBuyRolePassword,
      @NonNull TextView tvBuyGameServer,
      @NonNull LinearLayout footerLayout,
      @NonNull TextView tvCancelOrder,
      @NonNull TextView tvNowPay,
      @NonNull TextView tvDeleteOrder,
      @NonNull TextView tvAgainBuy) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
    this.label22 = label22;
    this.sideLayout = sideLayout;
    this.label23 = label23;
    this.label26 = label26;
    this.shadowPanel = shadowPanel;
    this.shadowCard = shadowCard;
    this.bodyLayout = bodyLayout;
    this.avatarImage = avatarImage;
    this.label19 = label19;
    this.label12 = label12;
    this.label25 = label25;
    this.label16 = label16;
    this.label10 = label10;
    this.label13 = label13;
    this.label15 = label15;
    this.label17 = label17;
    this.label11 = label11;
    this.label18 = label18;
    this.label14 = label14;
    this.label01 = label01;
    this.label21 = label21;
    this.label07 = label07;
    this.label08 = label08;
    this.label24 = label24;
    this.listLayout = listLayout;
    this.tvBuyRoleAccount = tvBuyRoleAccount;
    this.tvBuyRolePassword = tvBuyRolePassword;
    this.tvBuyGameServer = tvBuyGameServer;
    this.footerLayout = footerLayout;
    this.tvCancelOrder = tvCancelOrder;
    this.tvNowPay = tvNowPay;
    this.tvDeleteOrder = tvDeleteOrder;
    this.tvAgainBuy = tvAgainBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionBuyOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionBuyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transaction_buy_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionBuyOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.header_layout;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.label22;
      TextView label22 = rootView.findViewById(id);
      if (label22 == null) {
        break missingId;
      }

      id = R.id.side_layout;
      LinearLayout sideLayout = rootView.findViewById(id);
      if (sideLayout == null) {
        break missingId;
      }

      id = R.id.label23;
      TextView label23 = rootView.findViewById(id);
      if (label23 == null) {
        break missingId;
      }

      id = R.id.label26;
      TextView label26 = rootView.findViewById(id);
      if (label26 == null) {
        break missingId;
      }

      id = R.id.shadow_panel;
      ShadowLayout shadowPanel = rootView.findViewById(id);
      if (shadowPanel == null) {
        break missingId;
      }

      id = R.id.shadow_card;
      ShadowLayout shadowCard = rootView.findViewById(id);
      if (shadowCard == null) {
        break missingId;
      }

      id = R.id.body_layout;
      LinearLayout bodyLayout = rootView.findViewById(id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      SimpleDraweeView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.label19;
      TextView label19 = rootView.findViewById(id);
      if (label19 == null) {
        break missingId;
      }

      id = R.id.label12;
      TextView label12 = rootView.findViewById(id);
      if (label12 == null) {
        break missingId;
      }

      id = R.id.label25;
      TextView label25 = rootView.findViewById(id);
      if (label25 == null) {
        break missingId;
      }

      id = R.id.label16;
      TextView label16 = rootView.findViewById(id);
      if (label16 == null) {
        break missingId;
      }

      id = R.id.label10;
      TextView label10 = rootView.findViewById(id);
      if (label10 == null) {
        break missingId;
      }

      id = R.id.label13;
      TextView label13 = rootView.findViewById(id);
      if (label13 == null) {
        break missingId;
      }

      id = R.id.label15;
      TextView label15 = rootView.findViewById(id);
      if (label15 == null) {
        break missingId;
      }

      id = R.id.label17;
      TextView label17 = rootView.findViewById(id);
      if (label17 == null) {
        break missingId;
      }

      id = R.id.label11;
      TextView label11 = rootView.findViewById(id);
      if (label11 == null) {
        break missingId;
      }

      id = R.id.label18;
      TextView label18 = rootView.findViewById(id);
      if (label18 == null) {
        break missingId;
      }

      id = R.id.label14;
      TextView label14 = rootView.findViewById(id);
      if (label14 == null) {
        break missingId;
      }

      id = R.id.label01;
      TextView label01 = rootView.findViewById(id);
      if (label01 == null) {
        break missingId;
      }

      id = R.id.label21;
      TextView label21 = rootView.findViewById(id);
      if (label21 == null) {
        break missingId;
      }

      id = R.id.label07;
      TextView label07 = rootView.findViewById(id);
      if (label07 == null) {
        break missingId;
      }

      id = R.id.label08;
      TextView label08 = rootView.findViewById(id);
      if (label08 == null) {
        break missingId;
      }

      id = R.id.label24;
      TextView label24 = rootView.findViewById(id);
      if (label24 == null) {
        break missingId;
      }

      id = R.id.list_layout;
      LinearLayout listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.tv_buy_role_account;
      TextView tvBuyRoleAccount = rootView.findViewById(id);
      if (tvBuyRoleAccount == null) {
        break missingId;
      }

      id = R.id.tv_buy_role_password;
      TextView tvBuyRolePassword = rootView.findViewById(id);
      if (tvBuyRolePassword == null) {
        break missingId;
      }

      id = R.id.tv_buy_game_server;
      TextView tvBuyGameServer = rootView.findViewById(id);
      if (tvBuyGameServer == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_now_pay;
      TextView tvNowPay = rootView.findViewById(id);
      if (tvNowPay == null) {
        break missingId;
      }

      id = R.id.tv_delete_order;
      TextView tvDeleteOrder = rootView.findViewById(id);
      if (tvDeleteOrder == null) {
        break missingId;
      }

      id = R.id.tv_again_buy;
      TextView tvAgainBuy = rootView.findViewById(id);
      if (tvAgainBuy == null) {
        break missingId;
      }

      return new ActivityTransactionBuyOrderDetailBinding((LinearLayout) rootView, headerLayout, ivBack, label22, sideLayout, label23, label26, shadowPanel, shadowCard, bodyLayout, avatarImage, label19, label12, label25, label16, label10, label13, label15, label17, label11, label18, label14, label01, label21, label07, label08, label24, listLayout, tvBuyRoleAccount, tvBuyRolePassword, tvBuyGameServer, footerLayout, tvCancelOrder, tvNowPay, tvDeleteOrder, tvAgainBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
