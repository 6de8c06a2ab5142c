package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.view.ExpandTextView;

/**
 * Holds the views of R.layout.activity_dicker_b;
 * bind looks up every view by id and each one is required.
 */
public final class ActivityDickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ExpandTextView tvSellingPrice;

  @NonNull
  public final ExpandTextView tvMaxDicker;

  @NonNull
  public final TextView tvMaxDickerHint;

  @NonNull
  public final TextView tvBoxCoinNum;

  @NonNull
  public final ConstraintLayout clAttention;

  @NonNull
  public final WebView webview;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final LinearLayout llYourBid;

  @NonNull
  public final ExpandTextView tvYourBid;

  @NonNull
  public final TextView tvHint3;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final TextView tvCommitBuy;

  @NonNull
  public final Button btnCannel;

  @NonNull
  public final Button btnPayFinalPayment;

  public ActivityDickerBinding(@NonNull ConstraintLayout root, @NonNull TitleBar titleBar,
      @NonNull ExpandTextView tvSellingPrice, @NonNull ExpandTextView tvMaxDicker,
      @NonNull TextView tvMaxDickerHint, @NonNull TextView tvBoxCoinNum,
      @NonNull ConstraintLayout clAttention, @NonNull WebView webview, @NonNull TextView tvHint,
      @NonNull EditText etPrice, @NonNull LinearLayout llYourBid, @NonNull ExpandTextView tvYourBid,
      @NonNull TextView tvHint3, @NonNull TextView tvTime, @NonNull ConstraintLayout clBottom,
      @NonNull TextView tvCommitBuy, @NonNull Button btnCannel, @NonNull Button btnPayFinalPayment) {
    this.root = root;
    this.titleBar = titleBar;
    this.tvSellingPrice = tvSellingPrice;
    this.tvMaxDicker = tvMaxDicker;
    this.tvMaxDickerHint = tvMaxDickerHint;
    this.tvBoxCoinNum = tvBoxCoinNum;
    this.clAttention = clAttention;
    this.webview = webview;
    this.tvHint = tvHint;
    this.etPrice = etPrice;
    this.llYourBid = llYourBid;
    this.tvYourBid = tvYourBid;
    this.tvHint3 = tvHint3;
    this.tvTime = tvTime;
    this.clBottom = clBottom;
    this.tvCommitBuy = tvCommitBuy;
    this.btnCannel = btnCannel;
    this.btnPayFinalPayment = btnPayFinalPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dicker_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDickerBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_selling_price;
      ExpandTextView tvSellingPrice = rootView.findViewById(id);
      if (tvSellingPrice == null) {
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

      id = R.id.tv_box_coin_num;
      TextView tvBoxCoinNum = rootView.findViewById(id);
      if (tvBoxCoinNum == null) {
        break missingId;
      }

      id = R.id.cl_attention;
      ConstraintLayout clAttention = rootView.findViewById(id);
      if (clAttention == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.ll_your_bid;
      LinearLayout llYourBid = rootView.findViewById(id);
      if (llYourBid == null) {
        break missingId;
      }

      id = R.id.tv_your_bid;
      ExpandTextView tvYourBid = rootView.findViewById(id);
      if (tvYourBid == null) {
        break missingId;
      }

      id = R.id.tv_hint3;
      TextView tvHint3 = rootView.findViewById(id);
      if (tvHint3 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.tv_commit_buy;
      TextView tvCommitBuy = rootView.findViewById(id);
      if (tvCommitBuy == null) {
        break missingId;
      }

      id = R.id.btn_cannel;
      Button btnCannel = rootView.findViewById(id);
      if (btnCannel == null) {
        break missingId;
      }

      id = R.id.btn_pay_final_payment;
      Button btnPayFinalPayment = rootView.findViewById(id);
      if (btnPayFinalPayment == null) {
        break missingId;
      }

      return new ActivityDickerBinding((ConstraintLayout) rootView, titleBar, tvSellingPrice,
          tvMaxDicker, tvMaxDickerHint, tvBoxCoinNum, clAttention, webview, tvHint, etPrice,
          llYourBid, tvYourBid, tvHint3, tvTime, clBottom, tvCommitBuy, btnCannel,
          btnPayFinalPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
