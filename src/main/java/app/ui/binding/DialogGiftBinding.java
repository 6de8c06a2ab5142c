/*
 * Binds the gift dialog layout, exposing its page indicator, view pager, recharge group and text
 * views as typed fields. inflate creates the layout and delegates to bind, which checks ten ids in
 * sequence and constructs the binding only once all of them are present. Any missing id aborts the
 * whole bind with a NullPointerException naming it, so callers never receive a partly filled
 * binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galravex.legendbox.R;
import com.galravex.legendbox.view.ImageTextView;
import com.galravex.legendbox.view.RectangleIndicator;

public final class DialogGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final ImageView ivArrow;

  /**
   * A ConstraintLayout Group refers to other views by id, and setting its visibility applies to
   * all of the views it references together.
   */
  @NonNull
  public final Group rechargeGroup;

  @NonNull
  public final TextView tvBoxCoin;

  @NonNull
  public final TextView tvDonate;

  @NonNull
  public final TextView tvGiftHint;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters arrive in the order bind finds the views, so a view added to the layout needs a
   * matching parameter here and in the call inside bind.
   */
  public DialogGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull RectangleIndicator indicator, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBoxCoinIcon, @NonNull Group rechargeGroup, @NonNull TextView tvBoxCoin,
      @NonNull TextView tvDonate, @NonNull TextView tvGiftHint, @NonNull TextView tvGiftNum,
      @NonNull ImageTextView tvRecharge, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivArrow = ivArrow;
    this.rechargeGroup = rechargeGroup;
    this.tvBoxCoin = tvBoxCoin;
    this.tvDonate = tvDonate;
    this.tvGiftHint = tvGiftHint;
    this.tvGiftNum = tvGiftNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the root stays detached, and its layout_ attributes are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the dialog's own root, which bind
    // needs for its cast and lookups; attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.dialog_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.indicator;
      RectangleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // This id is part of the presence check, so a layout without iv_box_coin_icon makes bind
      // throw even though no field exposes it.
      id = R.id.iv_box_coin_icon;
      ImageView ivBoxCoinIcon = rootView.findViewById(id);
      if (ivBoxCoinIcon == null) {
        break missingId;
      }

      id = R.id.recharge_group;
      Group rechargeGroup = rootView.findViewById(id);
      if (rechargeGroup == null) {
        break missingId;
      }

      id = R.id.tv_box_coin;
      TextView tvBoxCoin = rootView.findViewById(id);
      if (tvBoxCoin == null) {
        break missingId;
      }

      id = R.id.tv_donate;
      TextView tvDonate = rootView.findViewById(id);
      if (tvDonate == null) {
        break missingId;
      }

      id = R.id.tv_gift_hint;
      TextView tvGiftHint = rootView.findViewById(id);
      if (tvGiftHint == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = rootView.findViewById(id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      ImageTextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All ten lookups succeeded; the cast requires the root to be a ConstraintLayout.
      return new DialogGiftBinding((ConstraintLayout) rootView, indicator, ivArrow, ivBoxCoinIcon,
          rechargeGroup, tvBoxCoin, tvDonate, tvGiftHint, tvGiftNum, tvRecharge, viewPager);
    }
    // id keeps the last value assigned before the break. For example, a layout lacking only
    // viewpager passes the nine earlier checks and produces a message naming viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
