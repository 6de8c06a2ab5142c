/*
 * Bottom-anchored payment dialog that fills the window and shows the order amount, subtitle and
 * chosen payment mode, and for the two coin modes whether the balance covers the price. The caller
 * sets amount, subtitle, balances, payMode and listener, then calls show. show fills the views
 * itself because binding only exists once onCreate has run during the first show. The pay-way row
 * and the pay button only call back into PayDialogListener; closing or pressing back asks for
 * confirmation through a ConfirmDialog before dismissing.
 */
package app.pay.ui;

import app.ui.binding.PayDialogBinding2;
import app.client.main.dialog.ConfirmDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.galravex.legendbox.R;

import java.text.DecimalFormat;

public class PayDialog extends Dialog {

    public PayDialogBinding2 binding;
    public final Context context;
    /**
     * Price shown with two decimals; the coin modes charge amount times 100.
     */
    public int amount;
    /**
     * 1 and 2 are the two third-party payment labels, 3 is box coin and 4 is coin, the same codes
     * PayMethodDialog sends.
     */
    public int payMode;
    public long coinBalance;
    public long boxCoinBalance;
    public String subtitle;

    public PayDialogListener listener;

    public PayDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        this.context = context;
    }

    /**
     * Back goes to the confirmation prompt instead of closing the dialog.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PayDialogBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The window fills the screen and dimAmount 0 leaves whatever is behind it undarkened.
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = 0f;
        window.setAttributes(layoutParams);

        // Outside taps do nothing, so the close icon and back key both lead through
        // showExitDialog.
        setCanceledOnTouchOutside(false);

        bindListeners();
    }

    public final void bindListeners() {
        binding.closeIcon.setOnClickListener(this::onCloseClicked);
        binding.payWayLayout.setOnClickListener(this::onPayClicked);
        binding.payNow.setOnClickListener(this::onConfirmClicked);
    }

    @Override
    public void show() {
        // super.show runs onCreate on the first call, so binding exists before the views below are
        // filled.
        super.show();
        DecimalFormat format = new DecimalFormat("0.00");

        // The int is formatted with two decimals: 15 becomes 15.00.
        String s = format.format(amount);
        binding.payMoney.setText(s);
        binding.orderInfo.setText(subtitle);

        updatePayUi();
    }

    /**
     * binding may not exist before the first show, so only a showing dialog is refreshed here;
     * show calls updatePayUi anyway.
     */
    public void setPayMode(int payMode) {
        this.payMode = payMode;

        if (isShowing()) {
            updatePayUi();
        }
    }

    /**
     * Any payMode other than 1 to 4 leaves the views as they were.
     */
    public final void updatePayUi() {
        switch (payMode) {
            case 1:
                // 支付宝
                binding.payWay.setText(context.getResources().getString(R.string.pay_way_alipay));
                binding.payNow.setEnabled(true);
                binding.actualPayMoney.setText("");
                break;
            case 2:
                // 微信
                binding.payWay.setText(context.getResources().getString(R.string.pay_way_wechat));
                binding.payNow.setEnabled(true);
                binding.actualPayMoney.setText("");
                break;
            case 3:
                // 盒币
                if (boxCoinBalance >= amount * 100) {
                    binding.payNow.setEnabled(true);
                } else {
                    binding.payNow.setEnabled(false);
                }

                binding.actualPayMoney.setText(context.getResources().getString(R.string.need_pay_box_coin, amount * 100));

                binding.payWay.setText(context.getResources().getString(R.string.pay_way_box_coin, boxCoinBalance));
                break;
            case 4:
                // Same rule, checked against the coin balance.
                if (coinBalance >= amount * 100) {
                    binding.payNow.setEnabled(true);
                } else {
                    binding.payNow.setEnabled(false);
                }

                binding.actualPayMoney.setText(context.getResources().getString(R.string.need_pay_coin, amount * 100));

                binding.payWay.setText(context.getResources().getString(R.string.pay_way_coin2, coinBalance));
                break;
        }
    }

    /**
     * A new ConfirmDialog is built on every call.
     */
    public final void showExitDialog() {
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setMessage(context.getResources().getString(R.string.cancel_pay));
        dialog.setConfirmText(context.getResources().getString(R.string.continue_pay));
        dialog.setConfirmTextColor(ContextCompat.getColor(context, R.color.color_C18F3A));
        dialog.setCancelText(context.getResources().getString(R.string.give_up));
        dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                // Confirm (continue paying) closes only the prompt and keeps the payment dialog
                // open. Cancel (give up) closes both dialogs.
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
                PayDialog.this.dismiss();
            }
        });

        dialog.show();
    }

    private void onCloseClicked(View v) {
        showExitDialog();
    }

    private void onPayClicked(View v) {
        if (listener != null) {
            listener.onPay();
        }
    }

    private void onConfirmClicked(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
    }

    public void setBoxCoinBalance(long boxCoinBalance) {
        this.boxCoinBalance = boxCoinBalance;
    }

    public void setCoinBalance(long coinBalance) {
        this.coinBalance = coinBalance;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setListener(PayDialogListener listener) {
        this.listener = listener;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public interface PayDialogListener {

        void onConfirm();

        void onPay();
    }
}
