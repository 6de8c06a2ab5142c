/*
 * Runs a full-screen, undimmed bottom dialog that shows a threshold and a title and enables its
 * action button according to one of four states, reporting confirm and cancel through
 * ExchangeListener. onCreate inflates the binding and wires the clicks; show() fills the threshold
 * and title and then calls updateButtons. setState redraws at once only while the dialog is
 * showing, because the binding exists only after the first show. Leaving by the exit icon or the
 * back key goes through a CommonDialog confirmation, and only its positive button dismisses this
 * dialog.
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

import androidx.core.content.ContextCompat;

import app.ids.ColorRes;
import app.ids.ResourceIdTriple;
import app.ids.StringRes;
import app.base.CommonDialog;
import app.ui.binding.ButtonPanelBinding2;

import java.text.DecimalFormat;

public class ExchangeDialog extends Dialog {

    /**
     * Kept for resource lookups and for building the confirmation dialog.
     */
    public final Context context;
    public String title;
    public long balance;
    public long altBalance;
    /**
     * Whole units; updateButtons compares the balances against threshold * 100, computed in int
     * arithmetic.
     */
    public int threshold;
    public int state;
    public ExchangeListener listener;
    public ButtonPanelBinding2 binding;

    public ExchangeDialog(Context context) {
        super(context, ResourceIdTriple.dialogTheme);
        this.context = context;
    }

    /**
     * Exit does not dismiss directly; it asks for confirmation first.
     */
    private void onExitClick(View view) {
        showExitConfirm();
    }

    /**
     * Neither confirm nor cancel dismisses the dialog here.
     */
    private void onCompleteClick(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
    }

    private void onCancelClick(View view) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    public final void showExitConfirm() {
        CommonDialog dialog = new CommonDialog(context);
        dialog.setTitleText(context.getResources().getString(StringRes.exitConfirmTitle));
        dialog.setNegativeText(context.getResources().getString(StringRes.exitConfirmNegative));
        dialog.setNegativeColor(ContextCompat.getColor(context, ColorRes.exitConfirmNegativeColor));
        dialog.setPositiveText(context.getResources().getString(StringRes.exitConfirmPositive));
        // Positive closes the confirmation and then this dialog; negative closes only the
        // confirmation and leaves this dialog open.
        dialog.setCallback(new CommonDialog.Callback() {
            @Override
            public void onPositive() {
                dialog.dismiss();
                ExchangeDialog.this.dismiss();
            }

            @Override
            public void onNegative() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * actionButton is the cancel control and is the button that updateButtons enables or disables;
     * contentLayout confirms.
     */
    public final void bindClicks() {
        binding.iconView.setOnClickListener(this::onExitClick);
        binding.contentLayout.setOnClickListener(this::onCompleteClick);
        binding.actionButton.setOnClickListener(this::onCancelClick);
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setAltBalance(long altBalance) {
        this.altBalance = altBalance;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setListener(ExchangeListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setState(int state) {
        // Before the first show the binding is null, so the redraw waits for show(), which calls
        // updateButtons itself.
        this.state = state;
        if (isShowing()) {
            updateButtons();
        }
    }

    public final void updateButtons() {
        // States outside 1 to 4 change nothing and keep the previous texts and button state.
        switch (state) {
            case 1:
                binding.footerText.setText(context.getResources().getString(StringRes.firstStateNotice));
                binding.actionButton.setEnabled(true);
                binding.titleText.setText("");
                break;
            case 2:
                binding.footerText.setText(context.getResources().getString(StringRes.secondStateNotice));
                binding.actionButton.setEnabled(true);
                binding.titleText.setText("");
                break;
            case 3:
                // Example: threshold 5 gives 500, so a balance of 499 disables the button and 500
                // enables it; titleText shows 500 and footerText the balance.
                if (balance >= threshold * 100) {
                    binding.actionButton.setEnabled(true);
                } else {
                    binding.actionButton.setEnabled(false);
                }
                binding.titleText.setText(context.getResources().getString(StringRes.balanceThresholdFormat, threshold * 100));
                binding.footerText.setText(context.getResources().getString(StringRes.balanceFormat, balance));
                break;
            case 4:
                // Same test as state 3, but against altBalance and with its own strings.
                if (altBalance >= threshold * 100) {
                    binding.actionButton.setEnabled(true);
                } else {
                    binding.actionButton.setEnabled(false);
                }
                binding.titleText.setText(context.getResources().getString(StringRes.altBalanceThresholdFormat, threshold * 100));
                binding.footerText.setText(context.getResources().getString(StringRes.altBalanceFormat, altBalance));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The back key shows the confirmation instead of closing, so it cannot skip that step.
        showExitConfirm();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ButtonPanelBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        // A dimAmount of 0 keeps the screen behind undimmed.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.f;
        window.setAttributes(params);
        // Outside touches cannot close it either, which leaves the confirmation as the only way
        // out.
        setCanceledOnTouchOutside(false);
        bindClicks();
    }

    @Override
    public void show() {
        // super.show() comes first because on the first show it runs onCreate, which creates the
        // binding used below.
        super.show();
        // The threshold is shown with two decimals and without the * 100 used in updateButtons;
        // e.g. 5 is shown as 5.00.
        DecimalFormat df = new DecimalFormat("0.00");
        String format = df.format(threshold);
        binding.timeText.setText(format);
        binding.descText.setText(title);

        updateButtons();
    }

    public interface ExchangeListener {
        void onConfirm();

        void onCancel();
    }
}
