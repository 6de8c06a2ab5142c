/*
 * Binds an already inflated view tree to typed fields. Unlike the other bindings, this class has
 * no inflate method, so callers must inflate the layout themselves and pass its root to bind. bind
 * resolves eleven child ids in a fixed order and casts the root to ConstraintLayout partway
 * through. It then builds an instance exposing the root, an ExpandButton, a nested
 * ConstraintLayout, an ExpandTextView, a SimpleDraweeView and six TextViews. The first missing id
 * is reported by resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.view.ExpandButton;
import com.galravex.legendbox.view.ExpandTextView;

public final class TransactionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExpandButton btnRoleSwitch;

  @NonNull
  public final ConstraintLayout clRoleSwitch;

  @NonNull
  public final TextView itemSellTvInfo;

  @NonNull
  public final TextView itemSellUserName;

  @NonNull
  public final SimpleDraweeView ivTranscationImg;

  @NonNull
  public final TextView tvTranscationLevel;

  @NonNull
  public final TextView tvTranscationName;

  @NonNull
  public final TextView tvTranscationNumber;

  @NonNull
  public final ExpandTextView tvTranscationPrice;

  @NonNull
  public final TextView tvTranscationTag;

  /**
   * The constructor receives the root twice, as rootView and as cl, because bind passes the same
   * cast view for both; only rootView is stored.
   */
  public TransactionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandButton btnRoleSwitch, @NonNull ConstraintLayout clRoleSwitch,
      @NonNull ConstraintLayout cl, @NonNull TextView itemSellTvInfo,
      @NonNull TextView itemSellUserName, @NonNull SimpleDraweeView ivTranscationImg,
      @NonNull TextView tvGetMoneyTime, @NonNull TextView tvTranscationLevel,
      @NonNull TextView tvTranscationName, @NonNull TextView tvTranscationNumber,
      @NonNull ExpandTextView tvTranscationPrice, @NonNull TextView tvTranscationTag) {
    this.rootView = rootView;
    this.btnRoleSwitch = btnRoleSwitch;
    this.clRoleSwitch = clRoleSwitch;
    this.itemSellTvInfo = itemSellTvInfo;
    this.itemSellUserName = itemSellUserName;
    this.ivTranscationImg = ivTranscationImg;
    this.tvTranscationLevel = tvTranscationLevel;
    this.tvTranscationName = tvTranscationName;
    this.tvTranscationNumber = tvTranscationNumber;
    this.tvTranscationPrice = tvTranscationPrice;
    this.tvTranscationTag = tvTranscationTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_role_switch;
      ExpandButton btnRoleSwitch = rootView.findViewById(id);
      if (btnRoleSwitch == null) {
        break missingId;
      }

      id = R.id.cl_role_switch;
      ConstraintLayout clRoleSwitch = rootView.findViewById(id);
      if (clRoleSwitch == null) {
        break missingId;
      }

      // The root is cast here, after only two lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException before the remaining ids are checked. A missing
      // btn_role_switch or cl_role_switch is still reported first.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.item_sell_tv_info;
      TextView itemSellTvInfo = rootView.findViewById(id);
      if (itemSellTvInfo == null) {
        break missingId;
      }

      id = R.id.item_sell_user_name;
      TextView itemSellUserName = rootView.findViewById(id);
      if (itemSellUserName == null) {
        break missingId;
      }

      id = R.id.iv_transcation_img;
      SimpleDraweeView ivTranscationImg = rootView.findViewById(id);
      if (ivTranscationImg == null) {
        break missingId;
      }

      // tv_get_money_time is required here, so a layout without it makes bind throw even though
      // the instance exposes no field for it.
      id = R.id.tv_get_money_time;
      TextView tvGetMoneyTime = rootView.findViewById(id);
      if (tvGetMoneyTime == null) {
        break missingId;
      }

      id = R.id.tv_transcation_level;
      TextView tvTranscationLevel = rootView.findViewById(id);
      if (tvTranscationLevel == null) {
        break missingId;
      }

      id = R.id.tv_transcation_name;
      TextView tvTranscationName = rootView.findViewById(id);
      if (tvTranscationName == null) {
        break missingId;
      }

      id = R.id.tv_transcation_number;
      TextView tvTranscationNumber = rootView.findViewById(id);
      if (tvTranscationNumber == null) {
        break missingId;
      }

      id = R.id.tv_transcation_price;
      // ExpandTextView here, and ExpandButton above, are assigned from the generic result of
      // findViewById. Another view class under these ids throws ClassCastException.
      ExpandTextView tvTranscationPrice = rootView.findViewById(id);
      if (tvTranscationPrice == null) {
        break missingId;
      }

      id = R.id.tv_transcation_tag;
      TextView tvTranscationTag = rootView.findViewById(id);
      if (tvTranscationTag == null) {
        break missingId;
      }

      return new TransactionItemBinding(cl, btnRoleSwitch, clRoleSwitch,
          cl, itemSellTvInfo, itemSellUserName, ivTranscationImg, tvGetMoneyTime,
          tvTranscationLevel, tvTranscationName, tvTranscationNumber, tvTranscationPrice,
          tvTranscationTag);
    }
    // Only a break reaches here. For example, a tree lacking tv_transcation_tag passes every
    // earlier check, and the message names that id as package:id/tv_transcation_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
