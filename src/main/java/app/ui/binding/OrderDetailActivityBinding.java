/*
 * Turns the order_detail_activity layout into typed view fields. Both inflate overloads end in
 * bind, which runs seventeen findViewById lookups, from iv_cover through tv_pay_way_hint. It
 * either calls the constructor or throws a NullPointerException carrying the resource name of the
 * first id that returned null. The root is never looked up: it is the passed view itself, cast to
 * ConstraintLayout, so bind requires a ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;

/**
 * Binding for order_detail_activity. It exposes the cover, the order value fields, the
 * order-info text, tv_content and the account, create-time and face-value hints. The title bar and
 * the other hint labels are also required by bind, though no field exposes them.
 */
public final class OrderDetailActivityBinding implements ViewBinding {
  /**
   * 父容器
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * 封面
   */
  @NonNull
  public final SimpleDraweeView coverImage;

  /**
   * 账户
   */
  @NonNull
  public final TextView accountText;

  /**
   * 创建时间
   */
  @NonNull
  public final TextView createTimeText;

  /**
   * 面值
   */
  @NonNull
  public final TextView faceValueText;

  /**
   * 金额
   */
  @NonNull
  public final TextView moneyText;

  /**
   * 名称
   */
  @NonNull
  public final TextView nameText;

  /**
   * 订单id
   */
  @NonNull
  public final TextView orderIdText;

  /**
   * 订单信息
   */
  @NonNull
  public final TextView orderInfoText;

  /**
   * 支付方式
   */
  @NonNull
  public final TextView payWayText;

  /**
   * Bound from tv_account_hint; of the six hint views bind requires, only this one and the
   * create-time and face-value hints are kept.
   */
  @NonNull
  public final TextView accountHintText;

  /**
   * Bound from tv_content, looked up between the account hint and the create time.
   */
  @NonNull
  public final TextView contentText;

  /**
   * Bound from tv_create_time_hint.
   */
  @NonNull
  public final TextView createTimeHintText;

  /**
   * Bound from tv_face_value_hint.
   */
  @NonNull
  public final TextView faceValueHintText;

  /**
   * Arguments follow bind's lookup order. Only the fourteen annotated views are stored.
   */
  public OrderDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView coverImage, @NonNull TitleBar title,
      @NonNull TextView accountText, @NonNull TextView accountHintText,
      @NonNull TextView contentText, @NonNull TextView createTimeText,
      @NonNull TextView createTimeHintText, @NonNull TextView faceValueText,
      @NonNull TextView faceValueHintText, @NonNull TextView moneyText, @NonNull TextView nameText,
      @NonNull TextView orderIdText, @NonNull TextView orderIdHintText,
      @NonNull TextView orderInfoText, @NonNull TextView orderInfoHintText,
      @NonNull TextView payWayText, @NonNull TextView payWayHintText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.accountText = accountText;
    this.createTimeText = createTimeText;
    this.faceValueText = faceValueText;
    this.moneyText = moneyText;
    this.nameText = nameText;
    this.orderIdText = orderIdText;
    this.orderInfoText = orderInfoText;
    this.payWayText = payWayText;
    this.accountHintText = accountHintText;
    this.contentText = contentText;
    this.createTimeHintText = createTimeHintText;
    this.faceValueHintText = faceValueHintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself comes back; a non-null parent only lends
    // layout params. Attaching is a separate addView, which throws a NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.order_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailActivityBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    missingId: {
      // Adding a required view means one more step in this chain plus a constructor parameter at
      // the matching position, and a field only if callers should reach it.
      id = R.id.iv_cover;
      SimpleDraweeView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.title;
      // The declared type TitleBar checks the found view's class, so a view with id title of
      // another class throws ClassCastException here.
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView accountText = rootView.findViewById(id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.tv_account_hint;
      TextView accountHintText = rootView.findViewById(id);
      if (accountHintText == null) {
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

      id = R.id.tv_create_time_hint;
      TextView createTimeHintText = rootView.findViewById(id);
      if (createTimeHintText == null) {
        break missingId;
      }

      id = R.id.tv_face_value;
      TextView faceValueText = rootView.findViewById(id);
      if (faceValueText == null) {
        break missingId;
      }

      id = R.id.tv_face_value_hint;
      TextView faceValueHintText = rootView.findViewById(id);
      if (faceValueHintText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      // Lookups are independent of each other; order only decides which id is reported when
      // several are absent. With both tv_money and tv_name gone, for example, the error names
      // tv_money.
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView orderIdText = rootView.findViewById(id);
      if (orderIdText == null) {
        break missingId;
      }

      id = R.id.tv_order_id_hint;
      TextView orderIdHintText = rootView.findViewById(id);
      if (orderIdHintText == null) {
        break missingId;
      }

      id = R.id.tv_order_info;
      TextView orderInfoText = rootView.findViewById(id);
      if (orderInfoText == null) {
        break missingId;
      }

      id = R.id.tv_order_info_hint;
      TextView orderInfoHintText = rootView.findViewById(id);
      if (orderInfoHintText == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView payWayText = rootView.findViewById(id);
      if (payWayText == null) {
        break missingId;
      }

      id = R.id.tv_pay_way_hint;
      TextView payWayHintText = rootView.findViewById(id);
      if (payWayHintText == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view. Most parameters are TextViews, so
      // swapping two of them still compiles but fills the wrong field; keep this list in the
      // constructor's order.
      return new OrderDetailActivityBinding((ConstraintLayout) rootView, coverImage, title,
          accountText, accountHintText, contentText, createTimeText, createTimeHintText,
          faceValueText, faceValueHintText, moneyText, nameText, orderIdText, orderIdHintText,
          orderInfoText, orderInfoHintText, payWayText, payWayHintText);
    }
    // Only a break leads here. getResourceName yields a package:id/name string and throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
