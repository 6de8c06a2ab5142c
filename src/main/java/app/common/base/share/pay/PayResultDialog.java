package app.common.base.share.pay;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.ids.ResourceIdTriple;
import app.ui.binding.PayConfirmDialogBinding;

/**
 * Asks, after a web payment, whether the payment is finished: "pay finished" reports onConfirm and
 * "repay" reports onCancel. Only the two buttons close it.
 */
public class PayResultDialog extends Dialog {
    public Callback callback;

    public PayConfirmDialogBinding binding;

    public interface Callback {
        void onConfirm();
        void onCancel();
    }

    public PayResultDialog(Context context) {
        super(context, ResourceIdTriple.dialogTheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = PayConfirmDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setCancelable(false);
        binding.payFinish.setOnClickListener(this::onConfirmClick);
        binding.repay.setOnClickListener(this::onCancelClick);
    }

    private void onConfirmClick(View view) {
        dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }

    private void onCancelClick(View view) {
        dismiss();
        if (callback != null) {
            callback.onCancel();
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
