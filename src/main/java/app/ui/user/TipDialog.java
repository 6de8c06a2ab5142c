/*
 * Shows a full-width bottom dialog that displays a tip amount and lets the user pick one of two
 * options, then reports the pick to an OnAmountSelectListener on confirm. setAmount and
 * setListener need to run before the dialog is first shown, because onCreate reads amount to fill
 * the title and value and then wires the clicks through bindListeners. Closing through the close
 * image or the back key opens a confirmation dialog, and only that dialog's positive button closes
 * this one.
 */
package app.ui.user;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import app.base.CommonDialog;
import app.ids.ColorRes;
import app.ids.ResourceIdTriple;
import app.ids.StringRes;
import app.ui.binding.ShadowCardBinding2;

import java.text.DecimalFormat;

public class TipDialog extends Dialog {

    public final Context context;

    /**
     * Held in hundredths of the displayed value. It is read only in onCreate, so setting it
     * afterwards does not change the shown text.
     */
    public int amount;

    public OnAmountSelectListener listener;

    /**
     * Either 1 or 2: reset to 1 in onCreate, changed by the two option layouts, and sent to the
     * listener on confirm.
     */
    public int selectedOption;

    /**
     * Null until onCreate runs; every click handler depends on it.
     */
    public ShadowCardBinding2 binding;

    public TipDialog(Context context) {
        super(context, ResourceIdTriple.tip_dialog_theme);
        this.context = context;
    }

    private void onCancelClick(View view) {
        showExitConfirm();
    }

    /**
     * Passes selectedOption, not amount, to onSelect, and leaves the dialog open.
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onSelect(selectedOption);
        }
    }

    /**
     * Shows imageFour and hides imageThree; onFirstOptionClick does the reverse, so one marker is
     * visible after either pick.
     */
    private void onSecondOptionClick(View view) {
        selectedOption = 2;
        binding.imageFour.setVisibility(View.VISIBLE);
        binding.imageThree.setVisibility(View.GONE);
    }

    private void onFirstOptionClick(View view) {
        selectedOption = 1;
        binding.imageFour.setVisibility(View.GONE);
        binding.imageThree.setVisibility(View.VISIBLE);
    }

    /**
     * imageTwo's selected state tracks whether layoutRight is shown. Hiding layoutRight does not
     * reset selectedOption.
     */
    private void onToggleClick(View view) {
        if (binding.imageTwo.isSelected()) {
            binding.imageTwo.setSelected(false);
            binding.layoutRight.setVisibility(View.GONE);
        } else {
            binding.imageTwo.setSelected(true);
            binding.layoutRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Positive dismisses both the confirmation and this dialog; negative dismisses only the
     * confirmation, so the tip dialog stays open.
     */
    public final void showExitConfirm() {
        CommonDialog dialog = new CommonDialog(context);
        dialog.setTitleText(context.getResources().getString(StringRes.exit_tip_title));
        dialog.setNegativeText(context.getResources().getString(StringRes.exit_tip_negative));
        dialog.setNegativeColor(ContextCompat.getColor(context, ColorRes.exit_tip_negative_color));
        dialog.setPositiveText(context.getResources().getString(StringRes.exit_tip_positive));
        dialog.setCallback(new CommonDialog.Callback() {
            @Override
            public void onPositive() {
                dialog.dismiss();
                TipDialog.this.dismiss();
            }

            @Override
            public void onNegative() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Needs binding, so it is called at the end of onCreate.
     */
    public final void bindListeners() {
        binding.imageOne.setOnClickListener(this::onCancelClick);
        binding.button.setOnClickListener(this::onConfirmClick);
        binding.layoutRight.setOnClickListener(this::onSecondOptionClick);
        binding.layoutLeft.setOnClickListener(this::onFirstOptionClick);
        binding.layoutBottom.setOnClickListener(this::onToggleClick);
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setListener(OnAmountSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBackPressed() {
        showExitConfirm();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShadowCardBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        // The window fills the screen with content anchored at the bottom. dimAmount 0 turns off
        // background dimming, and outside taps do not cancel the dialog.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = 0;
        window.setAttributes(attributes);
        setCanceledOnTouchOutside(false);
        // Reset on each onCreate so the dialog always starts with option 1.
        selectedOption = 1;
        binding.textTitle.setText(context.getResources().getString(StringRes.tip_amount_format, String.valueOf(amount)));
        // The amount is shown divided by 100 with two decimals
        String format = new DecimalFormat("0.00").format(amount * 1.0 / 100);
        // For example, 1234 shows 12.34 and 5 shows 0.05.
        binding.textValue.setText(format);
        bindListeners();
    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnAmountSelectListener {
        void onSelect(int amount);
    }
}
