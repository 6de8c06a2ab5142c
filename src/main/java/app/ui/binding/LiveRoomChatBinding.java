/*
 * Binds a live-room chat layout to typed fields for its donate button, gift view, message list and
 * several text views. inflate creates the tree from its layout and passes it to bind. bind checks
 * every required id in a fixed order before it casts the root and calls the constructor. Some
 * required views, such as the guideline, are checked but not stored. A missing id ends in a
 * NullPointerException that names it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.live.gift.ShowGiveGiftView;
import com.galravex.legendbox.view.GiftDonateBtn;

public final class LiveRoomChatBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot; every other field points to a view inside it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GiftDonateBtn btnDonate;

  @NonNull
  public final ConstraintLayout clTreasureBox;

  @NonNull
  public final ShowGiveGiftView giftView;

  @NonNull
  public final ImageView ivGiftSend;

  @NonNull
  public final ImageView ivMore;

  /**
   * The message list is only located here; any adapter must be attached by the code that uses this
   * binding.
   */
  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final TextView tvBottomMsg;

  /**
   * Located by id like the other text views; what it displays is set by the caller.
   */
  @NonNull
  public final TextView tvRedDotNum;

  @NonNull
  public final TextView tvSendMessage;

  @NonNull
  public final TextView tvTiming;

  public LiveRoomChatBinding(@NonNull ConstraintLayout rootView, @NonNull GiftDonateBtn btnDonate,
      @NonNull ConstraintLayout clTreasureBox, @NonNull ShowGiveGiftView giftView,
      @NonNull Guideline guideline, @NonNull ImageView ivGiftSend, @NonNull ImageView ivMore,
      @NonNull ImageView ivTreausreBox, @NonNull View line, @NonNull RecyclerView rvMessage,
      @NonNull TextView tvBottomMsg, @NonNull TextView tvRedDotNum,
      @NonNull TextView tvSendMessage, @NonNull TextView tvTiming) {
    this.rootView = rootView;
    this.btnDonate = btnDonate;
    this.clTreasureBox = clTreasureBox;
    this.giftView = giftView;
    this.ivGiftSend = ivGiftSend;
    this.ivMore = ivMore;
    this.rvMessage = rvMessage;
    this.tvBottomMsg = tvBottomMsg;
    this.tvRedDotNum = tvRedDotNum;
    this.tvSendMessage = tvSendMessage;
    this.tvTiming = tvTiming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflated root gets no parent-derived
    // layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the returned view as the
    // layout root in both cases. A true attachToParent needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_live_room_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first id in this order that cannot be found is the one reported. If btn_donate and
    // tv_timing are both absent, the message names btn_donate.
    missingId: {
      id = R.id.btn_donate;
      GiftDonateBtn btnDonate = rootView.findViewById(id);
      if (btnDonate == null) {
        break missingId;
      }

      id = R.id.cl_treasure_box;
      ConstraintLayout clTreasureBox = rootView.findViewById(id);
      if (clTreasureBox == null) {
        break missingId;
      }

      id = R.id.gift_view;
      ShowGiveGiftView giftView = rootView.findViewById(id);
      if (giftView == null) {
        break missingId;
      }

      // The guideline, iv_treausre_box and line are required: bind fails without them, but the
      // constructor does not keep them in fields.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_gift_send;
      ImageView ivGiftSend = rootView.findViewById(id);
      if (ivGiftSend == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_treausre_box;
      ImageView ivTreausreBox = rootView.findViewById(id);
      if (ivTreausreBox == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RecyclerView rvMessage = rootView.findViewById(id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.tv_bottom_msg;
      TextView tvBottomMsg = rootView.findViewById(id);
      if (tvBottomMsg == null) {
        break missingId;
      }

      id = R.id.tv_red_dot_num;
      TextView tvRedDotNum = rootView.findViewById(id);
      if (tvRedDotNum == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      TextView tvSendMessage = rootView.findViewById(id);
      if (tvSendMessage == null) {
        break missingId;
      }

      id = R.id.tv_timing;
      TextView tvTiming = rootView.findViewById(id);
      if (tvTiming == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing id is reported before any
      // ClassCastException from a root that is not a ConstraintLayout.
      return new LiveRoomChatBinding((ConstraintLayout) rootView, btnDonate, clTreasureBox,
          giftView, guideline, ivGiftSend, ivMore, ivTreausreBox, line, rvMessage, tvBottomMsg,
          tvRedDotNum, tvSendMessage, tvTiming);
    }
    // The resource name is resolved only on failure, so a successful bind never calls into the
    // resources for names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
