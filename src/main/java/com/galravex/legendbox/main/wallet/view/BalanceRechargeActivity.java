/*
 * Runs a recharge screen where the user picks or types a target account, picks an amount from a
 * three-column grid and confirms. Confirm hands the account name to the presenter for checking,
 * and onRechargeSuccess then opens a payment dialog. That dialog's confirm submits the recharge,
 * and its pay button opens a method picker that updates both the presenter and the dialog. A
 * decor-view layout listener infers whether the soft keyboard is showing and keeps
 * keyboardVisible, which the account text watcher also reads to choose between the clear icon and
 * the dropdown icon. initView reads the binding created in initData and the popup and adapter
 * created by the base initView.
 */
package com.galravex.legendbox.main.wallet.view;

import app.ui.binding.BalanceRechargeBinding;
import app.ui.account.AccountListAdapter;
import app.wallet.contract.CoinRechargeView;
import app.wallet.contract.GradeRechargeView;
import app.wallet.presenter.BalanceRechargePresenter;
import app.pay.ui.AmountGradeAdapter;
import app.pay.ui.PayDialog;
import app.pay.ui.PayMethodDialog;
import app.util.DensityUtils2;
import app.util.ToastUtil;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;

import com.galravex.legendbox.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * @Description 新余额关充值
 */
public class BalanceRechargeActivity extends BaseRechargeActivity<GradeRechargeView> implements CoinRechargeView {

    /**
     * Created in initData, and every view access in this class goes through it.
     */
    public BalanceRechargeBinding binding;

    public AmountGradeAdapter amountAdapter;
    /**
     * Written only by layoutChangeListener on a keyboard show or hide transition, and read by the
     * account text watcher.
     */
    public boolean keyboardVisible;

    /**
     * Created lazily on the first onRechargeSuccess, then reused for later ones.
     */
    public PayDialog paymentDialog;



    private void onPopupClick(View view) {
        showBankPopup();
    }

    private void onClearClick(View view) {
        binding.etAccountInput.setText("");
    }

    /**
     * An empty account shows a toast and stops here, so no check request is sent; the payment
     * dialog is opened only from onRechargeSuccess, not from this method.
     */
    private void onConfirmClick(View view) {

        String accountName = binding.etAccountInput.getText().toString();
        if (TextUtils.isEmpty(accountName)) {
            ToastUtil.showResIdToast(R.string.recharge_account_select);
            return;
        }

        // 校验账号
        presenter.checkAccount(accountName);
    }


    @Override
    public void initView() {
        // The base initView creates popupWindow and bankAdapter, which bindListeners uses, so it
        // must run first.
        super.initView();
        initViews();
        bindListeners();
    }

    @Override
    public void initData() {
        binding = BalanceRechargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public GradeRechargeView createPresenter() {
        return new BalanceRechargePresenter(this);
    }

    @Override
    public void showCoinPrice(String coinPriceTitle, int coinRate) {
        amountAdapter.setUnit(coinPriceTitle);
        amountAdapter.setMultiplier(coinRate);
        amountAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRechargeSuccess() {
        if(paymentDialog == null) {
            paymentDialog = new PayDialog(this);
        }
        // If the dialog is already open, nothing is reset, so a repeated success call does not
        // overwrite the amount or attach a new listener mid-payment.
        if(!paymentDialog.isShowing()) {
            paymentDialog.setAmount(presenter.getAmount());
            paymentDialog.setSubtitle(presenter.getTitle());
            paymentDialog.setPayMode(presenter.getRechargeType());
            paymentDialog.setListener(new PayDialog.PayDialogListener() {
                @Override
                public void onConfirm() {
                    // The dialog closes before submitting, so it is gone whatever the submit leads
                    // to.
                    paymentDialog.dismiss();
                    presenter.submitRecharge();
                }

                @Override
                public void onPay() {
                    PayMethodDialog dialog = new PayMethodDialog(BalanceRechargeActivity.this);
                    dialog.setPayMethod(presenter.getRechargeType());
                    dialog.setListener(new PayMethodDialog.OnPayMethodSelectListener() {
                        @Override
                        public void onMethodSelected(int rechargeType) {
                            // Both the presenter and the dialog are updated, so the mode shown
                            // matches what the next submitRecharge uses.
                            presenter.setRechargeType(rechargeType);
                            paymentDialog.setPayMode(rechargeType);
                        }
                    });
                    dialog.show();
                }
            });
            paymentDialog.show();
        }
    }

    public final void dismissPopup() {
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public final void initViews() {

        // 禁用光标闪烁
        binding.etAccountInput.setCursorVisible(false);
        binding.tvDefaultAccount.setText(getResources().getString(R.string.recharge_default_account, presenter.getChannelId()));
        binding.etAccountInput.setText(presenter.getChannelName());
        // layoutChangeListener compares the focused EditText's tag with this constant to know
        // which input the keyboard belongs to.
        binding.etAccountInput.setTag(RECHARGE_ACCOUNT_INPUT);
        getWindow().getDecorView().addOnLayoutChangeListener(layoutChangeListener);

        amountAdapter = new AmountGradeAdapter(this, presenter.getGradeList2());
        binding.rlMoneyGradeList.setAdapter(amountAdapter);
        // Three grade cells per row.
        binding.rlMoneyGradeList.setLayoutManager(new GridLayoutManager(this, 3));
        // Starts disabled; the tvPayMoney watcher enables it only once the shown amount parses to
        // a value above zero.
        binding.btnNowPay.setEnabled(false);
    }

    public final void bindListeners() {
        binding.ivAccountIcon.setOnClickListener(v->onPopupClick(v));
        binding.ivClear.setOnClickListener(v->onClearClick(v));


        binding.etAccountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String accountName = s.toString();

                // Non-empty text is bold at the dp_24 size, and empty text reverts to normal
                // weight at dp_20 with the dropdown icon showing.
                if(!TextUtils.isEmpty(accountName)) {
                    binding.etAccountInput.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.etAccountInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_24));
                    if (keyboardVisible) {
                        binding.ivClear.setVisibility(View.VISIBLE);
                        binding.ivAccountIcon.setVisibility(View.GONE);
                    } else {
                        binding.ivClear.setVisibility(View.GONE);
                        binding.ivAccountIcon.setVisibility(View.VISIBLE);
                    }
                    // 默认
                    if(accountName.equals(presenter.getChannelName())) {
                        binding.tvDefaultAccount.setText(getResources().getString(R.string.recharge_default_account, presenter.getChannelId()));
                    } else {
                        String gameName = presenter.findGoodsName(accountName);
                        if(!TextUtils.isEmpty(gameName)) {
                            binding.tvDefaultAccount.setText(getResources().getString(R.string.recharge_other_account2, gameName));
                        } else {
                            binding.tvDefaultAccount.setText(getResources().getString(R.string.recharge_other_account));
                        }
                    }
                } else {
                    binding.etAccountInput.setTypeface(Typeface.DEFAULT);
                    binding.etAccountInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_20));
                    binding.ivClear.setVisibility(View.GONE);
                    binding.ivAccountIcon.setVisibility(View.VISIBLE);
                    binding.tvDefaultAccount.setText("");
                }
                // Runs on every edit, including clearing, so an earlier account check no longer
                // applies to the new text.
                presenter.clearAccountCheck();
            }
        });

        bankAdapter.setOnAccountSelectedListener(new AccountListAdapter.OnAccountSelectedListener() {
            @Override
            public void onAccountSelected(int position, String accountName) {
                // Setting the text fires the account watcher above, which updates the label and
                // icons before the popup closes.
                binding.etAccountInput.setText(accountName);
                dismissPopup();
            }
        });

        amountAdapter.setListener(new AmountGradeAdapter.OnAmountSelectListener() {
            @Override
            public void onSelected(int payMoney, String subTitle) {
                // Locale.US keeps a dot as the decimal separator so Float.valueOf in the
                // tvPayMoney watcher can parse it; for example, payMoney 50 is shown as "50.00".
                DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                String dStr = df.format(payMoney);
                binding.tvPayMoney.setText(dStr);
                presenter.setAmount(payMoney);
            }
        });


        binding.tvPayMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String money = s.toString();

                // Empty text leaves the button as it was; "0.00" parses to 0 and disables it.
                if(!TextUtils.isEmpty(money)) {
                    float value = Float.valueOf(money);
                    binding.btnNowPay.setEnabled(value > 0f);
                }
            }
        });


        binding.btnNowPay.setOnClickListener(v->onConfirmClick(v));
    }

    /**
     * The two tag values that layoutChangeListener reads from the focused EditText.
     */
    private final static int RECHARGE_ACCOUNT_INPUT = 1;

    private final static int RECHARGE_MONEY_INPUT = 2;

    /**
     * Fires on each decor-view layout and compares its bottom with the visible display frame to
     * tell whether the keyboard is open.
     */
    public final View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int screenBottom = r.bottom;
            // A zero bottom, old or new, is skipped, so the comparison runs only once the view has
            // real bounds.
            if (0 == bottom || 0 == oldBottom) {
                return;
            }
            // If the layout bottom exceeds the visible frame by more than the navigation bar height, the keyboard is shown.
            if (bottom - screenBottom <= DensityUtils2.getNavigationBarHeight(BalanceRechargeActivity.this)) {
                // Acts only on a change of state, so repeated layouts with the keyboard still
                // hidden do nothing.
                if (keyboardVisible) {
                    keyboardVisible = false;

                    // 软键盘收起
                    binding.payLayout.setVisibility(View.VISIBLE);

                    View view = getCurrentFocus();
                    // The pay bar is already restored before this, so a non-EditText focus only
                    // skips the per-field changes.
                    if(!(view instanceof EditText)) {
                        return;
                    }
                    int type = (int) view.getTag();
                    if (type == RECHARGE_ACCOUNT_INPUT) {
                        binding.etAccountInput.setCursorVisible(false);
                        binding.ivAccountIcon.setVisibility(View.VISIBLE);
                        binding.ivClear.setVisibility(View.GONE);
                    }


                    if(type == RECHARGE_MONEY_INPUT) {
                        amountAdapter.hideInput();
                    }
                }
            } else {
                if(!keyboardVisible) {
                    keyboardVisible = true;

                    // 触发软键盘显示
                    binding.payLayout.setVisibility(View.GONE);
                    View view = getCurrentFocus();
                    if(!(view instanceof EditText)) {
                        return;
                    }
                    int type = (int) view.getTag();
                    if (type == RECHARGE_ACCOUNT_INPUT) {
                        binding.etAccountInput.setCursorVisible(true);
                        if(!TextUtils.isEmpty(binding.etAccountInput.getText().toString())) {
                            binding.ivAccountIcon.setVisibility(View.GONE);
                            binding.ivClear.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivAccountIcon.setVisibility(View.VISIBLE);
                            binding.ivClear.setVisibility(View.GONE);
                        }
                    }
                    if(type == RECHARGE_MONEY_INPUT) {
                        amountAdapter.showInput();

                        // Scrolling to the content height moves the ScrollView to its bottom,
                        // which keeps the amount input in view above the keyboard.
                        int bottomHeight = binding.clContent.getHeight();
                        binding.scrollview.scrollTo(0, bottomHeight);
                    }
                }
            }
        }
    };

    public final void showBankPopup() {
        // Does nothing while the popup is already open. Otherwise it marks the current text as the
        // selected entry and drops the list just below the account field.
        if (null != popupWindow && !popupWindow.isShowing()) {
            bankAdapter.setSelectedId(binding.etAccountInput.getText().toString());
            bankAdapter.notifyDataSetChanged();
            popupWindow.showAsDropDown(binding.etAccountInput, 0, 0);
        }
    }
}
