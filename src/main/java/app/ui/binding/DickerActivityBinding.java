/*
 * Holds typed references to the views of the activity_dicker layout so screen code can reach them
 * without repeated lookups. Both inflate overloads produce a root view and pass it to bind. bind
 * looks up each required child by ID in a fixed order and builds the binding only if every one is
 * found; otherwise it throws, naming the first ID it could not find. The constructor stores a
 * subset of the found views as final fields, and getRoot returns the layout's top-level
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.view.ExpandTextView;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the view tree
 * it was bound to. A newly inflated tree needs a new instance from bind.
 */
public final class DickerActivityBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot returns exactly this
   * reference.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPayFinalPayment;

  @NonNull
  public final ConstraintLayout clAttention;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final RelativeLayout llYourBid;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBoxCoinNum;

  @NonNull
  public final Button btnCommitBuy;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint3;

  @NonNull
  public final ExpandTextView tvMaxDicker;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final ExpandTextView tvSellingPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ExpandTextView tvYourBid;

  @NonNull
  public final WebView webview;

  /**
   * Argument order must match the call at the end of bind. Many arguments share a type, so a swap
   * would still compile but wire the wrong view to a field. Several arguments are accepted without
   * being kept as fields.
   */
  public DickerActivityBinding(@NonNull ConstraintLayout root, @NonNull Button btnCancel,
      @NonNull Button btnPayFinalPayment, @NonNull ConstraintLayout clAttention,
      @NonNull ConstraintLayout clBottom, @NonNull EditText etPrice, @NonNull ImageView ivCutOff,
      @NonNull RelativeLayout llYourBid, @NonNull ConstraintLayout clMid,
      @NonNull TitleBar titleBar, @NonNull ConstraintLayout clTop,
      @NonNull TextView tvBoxCoinNum, @NonNull Button btnCommitBuy, @NonNull TextView tvHint,
      @NonNull TextView tvHint2, @NonNull TextView tvHint3, @NonNull TextView tvHint4,
      @NonNull ExpandTextView tvMaxDicker, @NonNull TextView tvMaxDickerHint,
      @NonNull ConstraintLayout tvRoleGame, @NonNull TextView tvRule,
      @NonNull ExpandTextView tvSellingPrice, @NonNull TextView tvSellingPriceHint,
      @NonNull TextView tvTime, @NonNull ExpandTextView tvYourBid, @NonNull WebView webview) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnPayFinalPayment = btnPayFinalPayment;
    this.clAttention = clAttention;
    this.clBottom = clBottom;
    this.etPrice = etPrice;
    this.llYourBid = llYourBid;
    this.titleBar = titleBar;
    this.tvBoxCoinNum = tvBoxCoinNum;
    this.btnCommitBuy = btnCommitBuy;
    this.tvHint = tvHint;
    this.tvHint3 = tvHint3;
    this.tvMaxDicker = tvMaxDicker;
    this.tvRule = tvRule;
    this.tvSellingPrice = tvSellingPrice;
    this.tvTime = tvTime;
    this.tvYourBid = tvYourBid;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Shortcut with no parent: the layout inflates without parent layout params and stays detached.
   */
  @NonNull
  public static DickerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DickerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater returns the parent rather
    // than the inflated view when it attaches. The parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_dicker, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the lookups below, rootView itself must be a ConstraintLayout, or the cast before the
   * constructor throws ClassCastException.
   */
  @NonNull
  public static DickerActivityBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a failed check it still holds the ID that was
    // not found.
    int id;
    // Each null check breaks out of this labeled block and skips the constructor. For example, if
    // R.id.et_price is absent, lookups stop there and et_price is reported even if later IDs are
    // also absent.
    missingId: {
      id = R.id.btn_cannel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_pay_final_payment;
      Button btnPayFinalPayment = rootView.findViewById(id);
      if (btnPayFinalPayment == null) {
        break missingId;
      }

      id = R.id.cl_attention;
      ConstraintLayout clAttention = rootView.findViewById(id);
      if (clAttention == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      // This view must exist for bind to succeed even though the binding exposes no field for it.
      // Removing it from the layout makes bind throw.
      id = R.id.iv_cut_off;
      ImageView ivCutOff = rootView.findViewById(id);
      if (ivCutOff == null) {
        break missingId;
      }

      id = R.id.ll_your_bid;
      RelativeLayout llYourBid = rootView.findViewById(id);
      if (llYourBid == null) {
        break missingId;
      }

      id = R.id.mid;
      ConstraintLayout clMid = rootView.findViewById(id);
      if (clMid == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.tv_box_coin_num;
      TextView tvBoxCoinNum = rootView.findViewById(id);
      if (tvBoxCoinNum == null) {
        break missingId;
      }

      // R.id.tv_commit_buy is read into a Button. If the layout declares an incompatible view type
      // there, the assignment fails with ClassCastException rather than the missing-view message.
      id = R.id.tv_commit_buy;
      Button btnCommitBuy = rootView.findViewById(id);
      if (btnCommitBuy == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      TextView tvHint2 = rootView.findViewById(id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_hint3;
      TextView tvHint3 = rootView.findViewById(id);
      if (tvHint3 == null) {
        break missingId;
      }

      id = R.id.tv_hint4;
      TextView tvHint4 = rootView.findViewById(id);
      if (tvHint4 == null) {
        break missingId;
      }

      id = R.id.tv_max_dicker;
      ExpandTextView tvMaxDicker = rootView.findViewById(id);
      if (tvMaxDicker == null) {
        break missingId;
      }

      id = R.id.tv_max_dicker_hint;
      TextView tvMaxDickerHint = rootView.findViewById(id);
      if (tvMaxDickerHint == null) {
        break missingId;
      }

      id = R.id.tv_role_game;
      ConstraintLayout tvRoleGame = rootView.findViewById(id);
      if (tvRoleGame == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_selling_price;
      ExpandTextView tvSellingPrice = rootView.findViewById(id);
      if (tvSellingPrice == null) {
        break missingId;
      }

      id = R.id.tv_selling_price_hint;
      TextView tvSellingPriceHint = rootView.findViewById(id);
      if (tvSellingPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_your_bid;
      ExpandTextView tvYourBid = rootView.findViewById(id);
      if (tvYourBid == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all 25 lookups above returned non-null views.
      return new DickerActivityBinding((ConstraintLayout) rootView, btnCancel, btnPayFinalPayment,
          clAttention, clBottom, etPrice, ivCutOff, llYourBid, clMid, titleBar, clTop, tvBoxCoinNum,
          btnCommitBuy, tvHint, tvHint2, tvHint3, tvHint4, tvMaxDicker, tvMaxDickerHint,
          tvRoleGame, tvRule, tvSellingPrice, tvSellingPriceHint, tvTime, tvYourBid, webview);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, for example "Missing required view
    // with ID: …:id/et_price".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
