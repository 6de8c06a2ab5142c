/*
 * Bottom dialog that confirms a recharge: it shows the chosen amount and its coin count, lets the
 * user pick one of two payment types and passes the choice to a listener. Back press and the close
 * icon both ask for confirmation before closing. Views exist only after onCreate, which the first
 * show runs, so setAmount must come before show for the figures to be right.
 */
package app.wallet.exchange;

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

import app.ids.ColorRes;
import app.ids.ResourceIdTriple;
import app.ids.StringRes;
import app.base.CommonDialog;
import app.ui.binding.CardListBinding;
import app.util.ToastUtils;

import java.text.DecimalFormat;

public class RechargeDialog extends Dialog {

    private final Context context;
    private CardListBinding binding;
    /**
     * Whole currency units; it stays 0 until set, which blocks confirming.
     */
    private int amount;
    /**
     * 1 for the first payment card, 2 for the second; starts as 1.
     */
    private int payType = 1;
    private OnPayListener payListener;

    public RechargeDialog(@NonNull Context context) {
        super(context, ResourceIdTriple.rechargeDialogTheme);
        this.context = context;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setOnPayListener(OnPayListener payListener) {
        this.payListener = payListener;
    }

    @Override
    public void onBackPressed() {
        // Back does not close the dialog directly; it opens the exit confirmation.
        showExitConfirm();
    }

    @Override
    public void show() {
        // super.show runs onCreate on first display, so binding is ready before the lines below
        // use it.
        super.show();
        // Two fixed decimals, e.g. 6 shows "6.00"; the coin label is amount times 100, e.g.
        // "600盒币".
        DecimalFormat format = new DecimalFormat("0.00");
        String amountStr = format.format(amount);
        binding.bottomText.setText(amountStr);
        binding.labelText.setText(amount * 100 + "盒币");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CardListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final Window window = getWindow();
        // Full-screen window anchored at the bottom with no dimming behind it; touches outside do
        // not cancel it.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0;
        window.setAttributes(params);
        setCanceledOnTouchOutside(false);
        bindListeners();
    }

    public final void bindListeners() {
        binding.iconOne.setOnClickListener(v -> onCloseClick(v));
        binding.topCard.setOnClickListener(v -> onFirstPayTypeClick(v));
        binding.bottomCard.setOnClickListener(v -> onSecondPayTypeClick(v));
        binding.infoRow.setOnClickListener(v -> onAgreementToggle(v));
        binding.actionButton.setOnClickListener(v -> onConfirmClick(v));
    }

    private void onCloseClick(View v) {
        showExitConfirm();
    }

    /**
     * Shows the check on the first card and hides the second; the two card handlers keep the icons
     * and payType in step.
     */
    private void onFirstPayTypeClick(View v) {
        binding.iconFour.setVisibility(View.GONE);
        binding.iconThree.setVisibility(View.VISIBLE);
        payType = 1;
    }

    private void onSecondPayTypeClick(View v) {
        binding.iconFour.setVisibility(View.VISIBLE);
        binding.iconThree.setVisibility(View.GONE);
        payType = 2;
    }

    /**
     * Toggles the agreement icon and shows or hides the second payment card with it; hiding the
     * card does not reset payType.
     */
    private void onAgreementToggle(View v) {
        if (binding.iconTwo.isSelected()) {
            binding.iconTwo.setSelected(false);
            binding.bottomCard.setVisibility(View.GONE);
        } else {
            binding.iconTwo.setSelected(true);
            binding.bottomCard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A zero or negative amount shows a toast asking the user to choose an amount and stops; with
     * no listener set the dialog stays open.
     */
    private void onConfirmClick(View v) {
        if (amount <= 0) {
            ToastUtils.showCenterMessage("请选择充值金额");
            return;
        }
        if (payListener != null) {
            payListener.onPay(payType);
            dismiss();
        }
    }

    /**
     * Positive closes both the prompt and this dialog; negative closes only the prompt.
     */
    public final void showExitConfirm() {
        final CommonDialog dialog = new CommonDialog(context);
        dialog.setTitleText(context.getResources().getString(StringRes.rechargeExitTitle));
        dialog.setNegativeText(context.getResources().getString(StringRes.rechargeExitNegative));
        dialog.setNegativeColor(ContextCompat.getColor(context, ColorRes.textHighlight));
        dialog.setPositiveText(context.getResources().getString(StringRes.rechargeExitPositive));
        dialog.setCallback(new CommonDialog.Callback() {
            @Override
            public void onPositive() {
                dialog.dismiss();
                dismiss();
            }

            @Override
            public void onNegative() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public interface OnPayListener {
        /**
         * payType is 1 or 2 as set by the card handlers.
         */
        void onPay(int payType);
    }
}
