/*
 * Turns the activity_order_details screen into typed references under a ConstraintLayout root.
 * inflate creates the tree and bind checks eighteen ids in a fixed order, from the section
 * containers through the back button, icon and title bar to the text fields, and fails on the
 * first one that is absent. The binding exposes the back button, goods icon, status, title, price,
 * order number, time and remarks texts, and the completion-time and remarks containers, so screen
 * code can fill them and show or hide those sections.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

public final class OrderDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCompleteTime;

  @NonNull
  public final ConstraintLayout clRemarks;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SimpleDraweeView ivGoodsIcon;

  @NonNull
  public final TextView tvCompleteTime;

  @NonNull
  public final TextView tvGoodsOrder;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTime;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  public OrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCompleteTime, @NonNull ConstraintLayout clGoodsContent,
      @NonNull ConstraintLayout clGoodsInfo, @NonNull ConstraintLayout clOrderNum,
      @NonNull ConstraintLayout clOrderTime, @NonNull ConstraintLayout clPrice,
      @NonNull ConstraintLayout clRemarks, @NonNull ImageView ivBack,
      @NonNull SimpleDraweeView ivGoodsIcon, @NonNull RelativeLayout llTitle,
      @NonNull TextView tvCompleteTime, @NonNull TextView tvGoodsOrder,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsTime, @NonNull TextView tvRemarks,
      @NonNull TextView tvRemarksLeft, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCompleteTime = clCompleteTime;
    this.clRemarks = clRemarks;
    this.ivBack = ivBack;
    this.ivGoodsIcon = ivGoodsIcon;
    this.tvCompleteTime = tvCompleteTime;
    this.tvGoodsOrder = tvGoodsOrder;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTime = tvGoodsTime;
    this.tvRemarks = tvRemarks;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is referenced by the name activity_order_details, which is unrelated to this
    // class's name; renaming the layout resource means changing this line. Passing false returns
    // the layout's own root, and attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its search, so a break carries the first missing id out of
    // the block. For example, if cl_price and tv_status were both absent, cl_price would be
    // reported because it is checked earlier.
    missingId: {
      // Several ids here use mixed case, such as cl_completeTime, and ids must match the layout
      // exactly, case included.
      id = R.id.cl_completeTime;
      ConstraintLayout clCompleteTime = rootView.findViewById(id);
      if (clCompleteTime == null) {
        break missingId;
      }

      id = R.id.cl_goodsContent;
      ConstraintLayout clGoodsContent = rootView.findViewById(id);
      if (clGoodsContent == null) {
        break missingId;
      }

      id = R.id.cl_goodsInfo;
      ConstraintLayout clGoodsInfo = rootView.findViewById(id);
      if (clGoodsInfo == null) {
        break missingId;
      }

      id = R.id.cl_orderNum;
      ConstraintLayout clOrderNum = rootView.findViewById(id);
      if (clOrderNum == null) {
        break missingId;
      }

      id = R.id.cl_orderTime;
      ConstraintLayout clOrderTime = rootView.findViewById(id);
      if (clOrderTime == null) {
        break missingId;
      }

      id = R.id.cl_price;
      ConstraintLayout clPrice = rootView.findViewById(id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.cl_remarks;
      ConstraintLayout clRemarks = rootView.findViewById(id);
      if (clRemarks == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_goodsIcon;
      SimpleDraweeView ivGoodsIcon = rootView.findViewById(id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      // ll_title is looked up as a RelativeLayout despite its prefix; if the layout declares
      // another type under that id, this assignment throws ClassCastException.
      id = R.id.ll_title;
      RelativeLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_completeTime;
      TextView tvCompleteTime = rootView.findViewById(id);
      if (tvCompleteTime == null) {
        break missingId;
      }

      id = R.id.tv_goodsOrder;
      TextView tvGoodsOrder = rootView.findViewById(id);
      if (tvGoodsOrder == null) {
        break missingId;
      }

      id = R.id.tv_goodsPrice;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // tv_GoodsTime has a capital G, unlike the neighbouring tv_goodsOrder and tv_goodsPrice; the
      // layout's id must be spelled the same way.
      id = R.id.tv_GoodsTime;
      TextView tvGoodsTime = rootView.findViewById(id);
      if (tvGoodsTime == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_remarksLeft;
      TextView tvRemarksLeft = rootView.findViewById(id);
      if (tvRemarksLeft == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The nineteen arguments are positional and repeat types: seven ConstraintLayouts and eight
      // TextViews. Swapping two of the same type compiles but binds the wrong view, so this order
      // must track the constructor's parameter list exactly. The root cast requires the screen's
      // top element to be a ConstraintLayout.
      return new OrderDetailsBinding((ConstraintLayout) rootView, clCompleteTime, clGoodsContent,
          clGoodsInfo, clOrderNum, clOrderTime, clPrice, clRemarks, ivBack, ivGoodsIcon, llTitle,
          tvCompleteTime, tvGoodsOrder, tvGoodsPrice, tvGoodsTime, tvRemarks, tvRemarksLeft,
          tvStatus, tvTitle);
    }
    // getResourceName returns the package:type/entry form, e.g. com.galravex.legendbox:id/cl_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the message carries the resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
