/*
 * Holds typed references to views of the balance_recharge_activity layout, among them an EditText,
 * a RecyclerView, a NestedScrollView and a ShadowLayout. inflate creates the tree and hands it to
 * bind. bind runs 16 id lookups in order and throws a NullPointerException naming the first id
 * that finds nothing. A successful bind gives a binding whose ten view fields and root are all
 * non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;

public final class BalanceRechargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNowPay;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etAccountInput;

  @NonNull
  public final ImageView ivAccountIcon;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ShadowLayout payLayout;

  @NonNull
  public final RecyclerView rlMoneyGradeList;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvDefaultAccount;

  @NonNull
  public final TextView tvPayMoney;

  /**
   * ll receives the root itself, so the same object arrives both as rootView and as ll. Only
   * fields listed below are kept.
   */
  public BalanceRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNowPay,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout ll,
      @NonNull EditText etAccountInput, @NonNull ImageView ivAccountIcon,
      @NonNull ImageView ivClear, @NonNull View line1, @NonNull View line2,
      @NonNull ShadowLayout payLayout, @NonNull RecyclerView rlMoneyGradeList,
      @NonNull NestedScrollView scrollview, @NonNull TitleBar title,
      @NonNull TextView tvAccountHint, @NonNull TextView tvDefaultAccount,
      @NonNull TextView tvPayHint, @NonNull TextView tvPayMoney,
      @NonNull TextView tvRechargeHint) {
    this.rootView = rootView;
    this.btnNowPay = btnNowPay;
    this.clContent = clContent;
    this.etAccountInput = etAccountInput;
    this.ivAccountIcon = ivAccountIcon;
    this.ivClear = ivClear;
    this.payLayout = payLayout;
    this.rlMoneyGradeList = rlMoneyGradeList;
    this.scrollview = scrollview;
    this.tvDefaultAccount = tvDefaultAccount;
    this.tvPayMoney = tvPayMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching. With a null parent, the root gets no
    // layout params from any container.
    View root = inflater.inflate(R.layout.balance_recharge_activity, parent, false);
    // Attaching happens only on request, and it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup is relative to rootView, so a view is found only if it lies inside that tree.
   */
  @NonNull
  public static BalanceRechargeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // A failed lookup leaves this block with id still holding the failing id. For example, if
    // iv_clear is absent, the four lookups before it succeed and the error names iv_clear.
    missingId: {
      id = R.id.btn_now_pay;
      Button btnNowPay = rootView.findViewById(id);
      if (btnNowPay == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      // Not looked up by id: ll is the root cast directly, so it can never be missing. A root that
      // is not a ConstraintLayout fails here with a ClassCastException before any later lookup
      // runs. This step does not change id.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      id = R.id.et_account_input;
      EditText etAccountInput = rootView.findViewById(id);
      if (etAccountInput == null) {
        break missingId;
      }

      id = R.id.iv_account_icon;
      ImageView ivAccountIcon = rootView.findViewById(id);
      if (ivAccountIcon == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.line1;
      // Typed as plain View, so a view of any class with this id passes the check.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      ShadowLayout payLayout = rootView.findViewById(id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.rl_money_grade_list;
      RecyclerView rlMoneyGradeList = rootView.findViewById(id);
      if (rlMoneyGradeList == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.title;
      // The TitleBar must be present for bind to succeed, even though the binding keeps no field
      // for it.
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_account_hint;
      TextView tvAccountHint = rootView.findViewById(id);
      if (tvAccountHint == null) {
        break missingId;
      }

      id = R.id.tv_default_account;
      TextView tvDefaultAccount = rootView.findViewById(id);
      if (tvDefaultAccount == null) {
        break missingId;
      }

      id = R.id.tv_pay_hint;
      TextView tvPayHint = rootView.findViewById(id);
      if (tvPayHint == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_recharge_hint;
      TextView tvRechargeHint = rootView.findViewById(id);
      if (tvRechargeHint == null) {
        break missingId;
      }

      // The same root reference is passed twice, once as rootView and once as ll.
      return new BalanceRechargeBinding((ConstraintLayout) rootView, btnNowPay, clContent, ll,
          etAccountInput, ivAccountIcon, ivClear, line1, line2, payLayout, rlMoneyGradeList,
          scrollview, title, tvAccountHint, tvDefaultAccount, tvPayHint, tvPayMoney,
          tvRechargeHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name of the last id assigned, which is the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
