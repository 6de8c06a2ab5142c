/*
 * Presents a full-screen, bottom-aligned recharge sheet where the user picks one of two pay
 * options and confirms an amount set beforehand with setAmount. Confirming with a positive amount
 * hands the chosen pay type to the listener and closes the sheet. The close button and the back
 * key instead ask through a confirm dialog whether to give up. The binding exists only after
 * onCreate, which the first show() triggers, so show() fills the amount texts after calling
 * super.show().
 */
package app.pay.ui;

import app.ui.binding.DialogLivePayBinding;
import app.util.ToastUtil;

import app.dialog.ConfirmDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.galravex.legendbox.R;

import java.text.DecimalFormat;

public class RechargeDialog extends Dialog {

    public final Context context;
    /**
     * Must be set before show(), which formats it once; a later change does not update the texts
     * already shown.
     */
    public int amount;
    public RechargeListener listener;
    public int payType = 1; // 1 or 2, by the pay option picked
    public DialogLivePayBinding binding;

    public RechargeDialog(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogLivePayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // A dim amount of zero leaves the content behind the dialog undimmed, even though the
        // window fills the screen.
        layoutParams.dimAmount = 0f;
        window.setAttributes(layoutParams);
        // Taps outside cannot dismiss the dialog, so the only ways out are the close button or the
        // back key, both of which ask for confirmation.
        setCanceledOnTouchOutside(false);
        bindClickListeners();
    }

    public final void bindClickListeners() {
        binding.ivClose.setOnClickListener(this::onCancelClick);
        binding.clAlipayLayout.setOnClickListener(this::onSelectPayTypeOne);
        binding.clWechatLayout.setOnClickListener(this::onSelectPayTypeTwo);
        binding.llOtherPayWay.setOnClickListener(this::onToggleAgreement);
        binding.btnNowPay.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void onBackPressed() {
        showExitConfirm();
    }

    private void onSelectPayTypeOne(View v) {
        binding.ivTickWechat.setVisibility(View.GONE);
        binding.ivTickAlipay.setVisibility(View.VISIBLE);
        payType = 1;
    }

    private void onSelectPayTypeTwo(View v) {
        binding.ivTickWechat.setVisibility(View.VISIBLE);
        binding.ivTickAlipay.setVisibility(View.GONE);
        payType = 2;
    }

    /**
     * Each tap flips the dropdown's selected state and shows or hides the second pay option with
     * it; payType and the ticks stay as they are.
     */
    private void onToggleAgreement(View v) {
        if (binding.ivDropdown.isSelected()) {
            binding.ivDropdown.setSelected(false);
            binding.clWechatLayout.setVisibility(View.GONE);
        } else {
            binding.ivDropdown.setSelected(true);
            binding.clWechatLayout.setVisibility(View.VISIBLE);
        }
    }

    private void onConfirmClick(View v) {
        if (amount <= 0) {
            // A zero or negative amount only shows a prompt toast, and the dialog stays open
            // without calling the listener.
            ToastUtil.showToast("请选择充值金额");
        } else if (listener != null) {
            listener.onPayTypeSelected(payType);
            dismiss();
        }
    }

    private void onCancelClick(View v) {
        showExitConfirm();
    }

    @Override
    public void show() {
        super.show();
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String formatted = decimalFormat.format(amount);
        binding.tvBoxCoin.setText(formatted);
        // For an amount of 6, the texts read "6.00" and "600" followed by the unit string.
        binding.tvAlipayHint.setText(amount * 100 + "盒币");
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setListener(RechargeListener listener) {
        this.listener = listener;
    }

    public interface RechargeListener {
        void onPayTypeSelected(int type);
    }

    /**
     * onConfirm (continue paying) closes only the confirm dialog and leaves this one open.
     * onCancel (give up) closes both dialogs.
     */
    public final void showExitConfirm() {
        ConfirmDialog confirmDialog = new ConfirmDialog(context);
        confirmDialog.setMessage(context.getResources().getString(R.string.cancel_pay));
        confirmDialog.setConfirmText(context.getResources().getString(R.string.continue_pay));
        confirmDialog.setConfirmTextColor(ContextCompat.getColor(context, R.color.color_C18F3A));
        confirmDialog.setCancelText(context.getResources().getString(R.string.give_up));
        confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                confirmDialog.dismiss();
            }

            @Override
            public void onCancel() {
                confirmDialog.dismiss();
                RechargeDialog.this.dismiss();
            }
        });
        confirmDialog.show();
    }
}
