/*
 * Shows a full-screen, bottom-gravity, undimmed payment sheet with a coin amount and that amount
 * divided by 100 to two decimals, and lets the user pick payment type 1 or 2. The caller sets the
 * amount and listener and then shows the dialog. onCreate reads coinAmount once, resets the choice
 * to 1 and wires the clicks. Confirm only reports the chosen type to the listener. The close icon
 * and back both open a confirmation prompt, which may dismiss the sheet.
 */
package app.bargain.ui;

import app.core.ConfirmDialog;
import app.ui.binding.DickerPayDialogBinding;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.galravex.legendbox.R;

import java.text.DecimalFormat;

public class CoinDialog extends Dialog {

    /**
     * Used for resource lookups and as the host of the prompt built in showCancelDialog.
     */
    public final Context context;
    public DickerPayDialogBinding binding;
    public OnSelectListener listener;

    /**
     * Read only in onCreate, so it must be set before the first show.
     */
    public int coinAmount;
    /**
     * Holds 1 or 2. The two option layouts set it, and onCreate resets it to 1.
     */
    public int selectedType;

    public CoinDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        this.context = context;
    }

    private void onCloseClicked(View view) {
        showCancelDialog();
    }

    /**
     * Dereferences binding, so it can only run after onCreate has inflated the layout; before that
     * binding is null.
     */
    public final void bindClicks() {
        binding.ivClose.setOnClickListener(this::onCloseClicked);
        binding.btnNowPay.setOnClickListener(this::onConfirmClicked);
        binding.clWechatLayout.setOnClickListener(this::onSecondTypeClicked);
        binding.clAlipayLayout.setOnClickListener(this::onFirstTypeClicked);
        binding.llOtherPayWay.setOnClickListener(this::onToggleDetailClicked);
    }

    /**
     * The sheet stays open after reporting. With no listener the tap does nothing.
     */
    private void onConfirmClicked(View view) {
        if (listener != null) {
            listener.onTypeSelected(selectedType);
        }
    }

    /**
     * Sets the tick icons to match the new type, so the visible tick always follows the last
     * option tapped.
     */
    private void onSecondTypeClicked(View view) {
        selectedType =2;
        binding.ivTickWechat.setVisibility(View.VISIBLE);
        binding.ivTickAlipay.setVisibility(View.GONE);
    }

    private void onFirstTypeClicked(View view) {
        selectedType =1;
        binding.ivTickWechat.setVisibility(View.GONE);
        binding.ivTickAlipay.setVisibility(View.VISIBLE);
    }

    /**
     * Uses the dropdown icon's selected state as the expanded flag to show or hide the type-2
     * option. selectedType is left as it was, even when that option is hidden.
     */
    private void onToggleDetailClicked(View view) {
        if (binding.ivDropdown.isSelected()) {
            binding.ivDropdown.setSelected(false);
            binding.clWechatLayout.setVisibility(View.GONE);
        } else {
            binding.ivDropdown.setSelected(true);
            binding.clWechatLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Back does not close the sheet directly; it opens the same prompt as the close icon.
     */
    @Override
    public void onBackPressed() {
        showCancelDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DickerPayDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // 设置黑暗度
        params.dimAmount = 0f;
        window.setAttributes(params);
        // 设置窗口底部显示
        window.setGravity(Gravity.BOTTOM);
        // Outside taps cannot cancel, so the sheet's own close paths are the close icon and back,
        // both routed through the prompt.
        setCanceledOnTouchOutside(false);
        //默认支付宝支付
        selectedType = 1;
        // The raw coin count fills the string resource's placeholder.
        binding.tvActualPayMoney.setText(context.getResources().getString(R.string.box_coin_num,String.valueOf(coinAmount)));
        DecimalFormat df = new DecimalFormat("0.00");
        // Divides by 100 in double arithmetic and keeps two decimals: 1234 gives 12.34, 5 gives
        // 0.05 and 0 gives 0.00.
        String yuanStr = df.format(coinAmount * 1D / 100D );
        binding.tvAlipayHint.setText(yuanStr);
        bindClicks();

    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Only takes effect before the first show, because the texts are computed once in onCreate.
     */
    public void setCoinAmount(int coinAmount) {
        this.coinAmount = coinAmount;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Builds a fresh prompt on every call. Its confirm button keeps paying and its cancel button
     * gives up.
     */
    public final void showCancelDialog() {
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setTitle(context.getResources().getString(R.string.cancel_pay));
        dialog.setConfirmText(context.getResources().getString(R.string.continue_pay));
        dialog.setConfirmColor(ContextCompat.getColor(context,R.color.color_C18F3A));
        dialog.setCancelText(context.getResources().getString(R.string.give_up));
        dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {

            @Override
            public void onConfirm() {
                // Confirm (continue paying) closes only the prompt; the payment dialog stays open.
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                // Cancel (give up) closes the prompt and then this dialog.
                dialog.dismiss();
                dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Receives 1 or 2: the last option tapped, or 1 if none was tapped.
     */
    public interface OnSelectListener {
        void onTypeSelected(int type);
    }
}
