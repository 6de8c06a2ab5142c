/*
 * Gives typed access to the views of the coin order detail screen: ten LinearLayout containers, a
 * cover image, fifteen text views and a title bar under a ConstraintLayout root. The inflate
 * overloads create the tree and defer to bind. bind checks twenty-six ids in one fixed pass,
 * throws on the first one missing, and passes the found views to the constructor. The constructor
 * copies every view into a public final field except the title bar, which bind requires but
 * nothing keeps. Containers and texts are separate fields, so a LinearLayout reference and a
 * TextView reference with similar names point at different views.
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
 * A view binding class for the view {@code R.layout.activity_box_coin_order_detail}.
 * <p>Views are referenced by name.
 */
public final class BoxCoinOrderDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found through create_time, a different id from createTimeText's tv_create_time. One is a
   * LinearLayout and the other a TextView, so they are not interchangeable.
   */
  @NonNull
  public final LinearLayout createTimeLayout;

  @NonNull
  public final LinearLayout currencyNumLayout;

  @NonNull
  public final LinearLayout gameDistrictLayout;

  @NonNull
  public final LinearLayout gameNameLayout;

  /**
   * The local in bind is typed SimpleDraweeView, and findViewById's result is cast to that type on
   * assignment. An iv_cover of another view type therefore fails with ClassCastException rather
   * than the missing-view message.
   */
  @NonNull
  public final SimpleDraweeView coverImage;

  @NonNull
  public final LinearLayout orderStatusLayout;

  @NonNull
  public final LinearLayout payNumLayout;

  @NonNull
  public final LinearLayout payTypeLayout;

  @NonNull
  public final LinearLayout rechargeAccountLayout;

  @NonNull
  public final LinearLayout successTimeLayout;

  @NonNull
  public final LinearLayout transactionIdsLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView currencyNumText;

  /**
   * Comes from tv_finish_time, while the container next to it in this list is looked up by
   * success_time. Only the ids tie fields to views, not the field names.
   */
  @NonNull
  public final TextView finishTimeText;

  @NonNull
  public final TextView gameNameText;

  @NonNull
  public final TextView gameServerText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final TextView payNumText;

  @NonNull
  public final TextView payTypeText;

  @NonNull
  public final TextView transactionText;

  /**
   * Comes from tv_transaction_ids. transactionText is a separate view found through
   * tv_transaction.
   */
  @NonNull
  public final TextView transactionIdsText;

  @NonNull
  public final TextView withdrawAccountText;

  /**
   * Takes twenty-seven views, the root first and then the others in bind's lookup order. title is
   * accepted but not stored, so the title bar is not reachable through this binding's fields.
   */
  public BoxCoinOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout createTimeLayout, @NonNull LinearLayout currencyNumLayout,
      @NonNull LinearLayout gameDistrictLayout, @NonNull LinearLayout gameNameLayout,
      @NonNull SimpleDraweeView coverImage, @NonNull LinearLayout orderStatusLayout,
      @NonNull LinearLayout payNumLayout, @NonNull LinearLayout payTypeLayout,
      @NonNull LinearLayout rechargeAccountLayout, @NonNull LinearLayout successTimeLayout,
      @NonNull TitleBar title, @NonNull LinearLayout transactionIdsLayout,
      @NonNull TextView contentText, @NonNull TextView createTimeText,
      @NonNull TextView currencyNumText, @NonNull TextView finishTimeText,
      @NonNull TextView gameNameText, @NonNull TextView gameServerText,
      @NonNull TextView moneyText, @NonNull TextView nameText, @NonNull TextView orderStatusText,
      @NonNull TextView payNumText, @NonNull TextView payTypeText,
      @NonNull TextView transactionText, @NonNull TextView transactionIdsText,
      @NonNull TextView withdrawAccountText) {
    this.rootView = rootView;
    this.createTimeLayout = createTimeLayout;
    this.currencyNumLayout = currencyNumLayout;
    this.gameDistrictLayout = gameDistrictLayout;
    this.gameNameLayout = gameNameLayout;
    this.coverImage = coverImage;
    this.orderStatusLayout = orderStatusLayout;
    this.payNumLayout = payNumLayout;
    this.payTypeLayout = payTypeLayout;
    this.rechargeAccountLayout = rechargeAccountLayout;
    this.successTimeLayout = successTimeLayout;
    this.transactionIdsLayout = transactionIdsLayout;
    this.contentText = contentText;
    this.createTimeText = createTimeText;
    this.currencyNumText = currencyNumText;
    this.finishTimeText = finishTimeText;
    this.gameNameText = gameNameText;
    this.gameServerText = gameServerText;
    this.moneyText = moneyText;
    this.nameText = nameText;
    this.orderStatusText = orderStatusText;
    this.payNumText = payNumText;
    this.payTypeText = payTypeText;
    this.transactionText = transactionText;
    this.transactionIdsText = transactionIdsText;
    this.withdrawAccountText = withdrawAccountText;
  }

  /**
   * Returns the same object bind cast to ConstraintLayout. The narrower return type spares callers
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxCoinOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxCoinOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned root is the inflated layout rather than
    // parent. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_box_coin_order_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxCoinOrderDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so when a check breaks out, id names the view that
    // was not found.
    missingId: {
      id = R.id.create_time;
      LinearLayout createTimeLayout = rootView.findViewById(id);
      if (createTimeLayout == null) {
        break missingId;
      }

      id = R.id.currency_num;
      LinearLayout currencyNumLayout = rootView.findViewById(id);
      if (currencyNumLayout == null) {
        break missingId;
      }

      id = R.id.game_district;
      LinearLayout gameDistrictLayout = rootView.findViewById(id);
      if (gameDistrictLayout == null) {
        break missingId;
      }

      id = R.id.game_name;
      LinearLayout gameNameLayout = rootView.findViewById(id);
      if (gameNameLayout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      SimpleDraweeView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.order_status;
      LinearLayout orderStatusLayout = rootView.findViewById(id);
      if (orderStatusLayout == null) {
        break missingId;
      }

      id = R.id.pay_num;
      LinearLayout payNumLayout = rootView.findViewById(id);
      if (payNumLayout == null) {
        break missingId;
      }

      id = R.id.pay_type;
      LinearLayout payTypeLayout = rootView.findViewById(id);
      if (payTypeLayout == null) {
        break missingId;
      }

      id = R.id.recharge_account;
      LinearLayout rechargeAccountLayout = rootView.findViewById(id);
      if (rechargeAccountLayout == null) {
        break missingId;
      }

      id = R.id.success_time;
      LinearLayout successTimeLayout = rootView.findViewById(id);
      if (successTimeLayout == null) {
        break missingId;
      }

      // The title bar must be present for bind to succeed, even though the constructor does not
      // store it.
      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transaction_ids;
      LinearLayout transactionIdsLayout = rootView.findViewById(id);
      if (transactionIdsLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView createTimeText = rootView.findViewById(id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.tv_currency_num;
      TextView currencyNumText = rootView.findViewById(id);
      if (currencyNumText == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      TextView finishTimeText = rootView.findViewById(id);
      if (finishTimeText == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView gameNameText = rootView.findViewById(id);
      if (gameNameText == null) {
        break missingId;
      }

      id = R.id.tv_game_server;
      TextView gameServerText = rootView.findViewById(id);
      if (gameServerText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView orderStatusText = rootView.findViewById(id);
      if (orderStatusText == null) {
        break missingId;
      }

      id = R.id.tv_pay_num;
      TextView payNumText = rootView.findViewById(id);
      if (payNumText == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView payTypeText = rootView.findViewById(id);
      if (payTypeText == null) {
        break missingId;
      }

      id = R.id.tv_transaction;
      TextView transactionText = rootView.findViewById(id);
      if (transactionText == null) {
        break missingId;
      }

      id = R.id.tv_transaction_ids;
      TextView transactionIdsText = rootView.findViewById(id);
      if (transactionIdsText == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_account;
      TextView withdrawAccountText = rootView.findViewById(id);
      if (withdrawAccountText == null) {
        break missingId;
      }

      // Many arguments share a type: ten LinearLayouts and fifteen TextViews. Swapping two of them
      // here would still compile, so this argument order must match the constructor's parameter
      // order exactly.
      return new BoxCoinOrderDetailBinding((ConstraintLayout) rootView, createTimeLayout,
          currencyNumLayout, gameDistrictLayout, gameNameLayout, coverImage, orderStatusLayout,
          payNumLayout, payTypeLayout, rechargeAccountLayout, successTimeLayout, title,
          transactionIdsLayout, contentText, createTimeText, currencyNumText, finishTimeText,
          gameNameText, gameServerText, moneyText, nameText, orderStatusText, payNumText,
          payTypeText, transactionText, transactionIdsText, withdrawAccountText);
    }
    // Only a break reaches this line. For example, if tv_money is absent, the eighteen lookups
    // before it have succeeded and id holds R.id.tv_money. The message then ends with a name like
    // package:id/tv_money, and the seven ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
