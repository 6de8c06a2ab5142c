/*
 * Bottom sheet listing payment methods. The caller sets the current method, which coin options to
 * show and the two balances, then shows it. onCreate applies that state when the dialog is first
 * shown, so setters called afterwards change nothing on screen. Tapping a method marks it, passes
 * its code to the listener and dismisses. The codes are 1 and 2 for the two third-party methods, 3
 * for box coin and 4 for coin, the same values PayDialog reads as payMode.
 */
package app.pay.ui;

import app.ui.binding.PayMethodDialogBinding;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.galravex.legendbox.R;

public class PayMethodDialog extends Dialog {

    public PayMethodDialogBinding binding;

    public int payMethod;
    public boolean showPrimaryOption = false;
    public boolean showSecondaryOption = false;
    public OnPayMethodSelectListener listener;
    public long coinBalance;
    public long boxCoin;

    public PayMethodDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PayMethodDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        // Full width with a fixed height from the dp_468 dimension, pinned to the bottom.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                getContext().getResources().getDimensionPixelSize(R.dimen.dp_468));
        window.setGravity(Gravity.BOTTOM);

        setCanceledOnTouchOutside(false);

        // For method 2 this also expands the WeChat option so its check is visible.
        showSelectedOption();

        // The coin options are only turned visible here; when a flag is false they keep the
        // layout's own visibility.
        if (showPrimaryOption) {
            binding.boxCoinOption.setVisibility(View.VISIBLE);
        }
        if (showSecondaryOption) {
            binding.coinOption.setVisibility(View.VISIBLE);
        }

        // The balances are formatted into the option labels once, at creation.
        binding.boxCoinText.setText(getContext().getResources().getString(R.string.pay_way_box_coin, boxCoin));
        binding.coinText.setText(getContext().getResources().getString(R.string.pay_way_coin2, coinBalance));

        bindClicks();
    }

    public final void bindClicks() {
        binding.closeIcon.setOnClickListener(this::onCloseClicked);
        binding.wechatOption.setOnClickListener(this::onWechatClicked);
        binding.alipayOption.setOnClickListener(this::onAlipayClicked);
        binding.boxCoinOption.setOnClickListener(this::onBoxCoinClicked);
        binding.coinOption.setOnClickListener(this::onCoinClicked);
        binding.expandButton.setOnClickListener(this::onExpandClicked);
    }

    /**
     * Shows only the check for payMethod and hides nothing; the other checks keep their layout
     * visibility. An unknown code shows no check.
     */
    public final void showSelectedOption() {
        switch (payMethod) {
            case 1:
                binding.alipayCheck.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.expandIcon.setSelected(true);
                binding.wechatOption.setVisibility(View.VISIBLE);
                binding.wechatCheck.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.boxCoinCheck.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.coinCheck.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    /**
     * Each method handler shows only its own check, sends its code and then dismisses.
     */
    private void onWechatClicked(View v) {
        binding.wechatCheck.setVisibility(View.VISIBLE);
        binding.alipayCheck.setVisibility(View.GONE);
        binding.boxCoinCheck.setVisibility(View.GONE);
        binding.coinCheck.setVisibility(View.GONE);

        if (listener != null) {
            listener.onMethodSelected(2);
        }

        dismiss();
    }

    private void onAlipayClicked(View v) {
        binding.wechatCheck.setVisibility(View.GONE);
        binding.alipayCheck.setVisibility(View.VISIBLE);
        binding.boxCoinCheck.setVisibility(View.GONE);
        binding.coinCheck.setVisibility(View.GONE);

        if (listener != null) {
            listener.onMethodSelected(1);
        }

        dismiss();
    }

    private void onBoxCoinClicked(View v) {
        binding.wechatCheck.setVisibility(View.GONE);
        binding.alipayCheck.setVisibility(View.GONE);
        binding.boxCoinCheck.setVisibility(View.VISIBLE);
        binding.coinCheck.setVisibility(View.GONE);

        if (listener != null) {
            listener.onMethodSelected(3);
        }

        dismiss();
    }

    private void onCoinClicked(View v) {
        binding.wechatCheck.setVisibility(View.GONE);
        binding.alipayCheck.setVisibility(View.GONE);
        binding.boxCoinCheck.setVisibility(View.GONE);
        binding.coinCheck.setVisibility(View.VISIBLE);

        if (listener != null) {
            listener.onMethodSelected(4);
        }

        dismiss();
    }

    /**
     * The expand icon's selected state records whether the WeChat option is open, and each tap
     * flips both.
     */
    private void onExpandClicked(View v) {
        if (binding.expandIcon.isSelected()) {
            binding.expandIcon.setSelected(false);
            binding.wechatOption.setVisibility(View.GONE);
        } else {
            binding.expandIcon.setSelected(true);
            binding.wechatOption.setVisibility(View.VISIBLE);
        }
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public void setListener(OnPayMethodSelectListener listener) {
        this.listener = listener;
    }

    /**
     * These flags can only be turned on, and they take effect only if set before the first show.
     */
    public void setPrimaryOptionEnabled() {
        this.showPrimaryOption = true;
    }

    public void setSecondaryOptionEnabled() {
        this.showSecondaryOption = true;
    }

    public void setCoinBalance(long coinBalance) {
        this.coinBalance = coinBalance;
    }

    public void setBoxCoin(long boxCoin) {
        this.boxCoin = boxCoin;
    }

    public interface OnPayMethodSelectListener {

        /**
         * payMethod is one of the codes 1 to 4 sent by the click handlers.
         */
        void onMethodSelected(int payMethod);
    }
}
