/*
 * Two-button confirm dialog where labelText confirms and valueText cancels. Either click dismisses
 * the dialog first and then notifies the optional listener.
 */
package app.wechat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.ids.ResourceIdTriple;
import app.ui.binding.TwoTextBinding2;

public  class ConfirmDialog extends Dialog {
    public OnDialogActionListener listener;

    public TwoTextBinding2 binding;
     public interface OnDialogActionListener {
        void onConfirm();
        void onCancel();
    }
    public ConfirmDialog(Context context) {
        super(context, ResourceIdTriple.dialogTheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = TwoTextBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Not cancelable, so back presses and touches outside do not close it; the two buttons are
        // the way out.
        setCancelable(false);
        bindClicks();
    }

    public final void bindClicks() {
        // binding is assigned in onCreate, so this may only run after it.
        binding.labelText.setOnClickListener(this::onConfirmClick);
        binding.valueText.setOnClickListener(this::onCancelClick);
    }

    private void onConfirmClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    private void onCancelClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    public void setListener(OnDialogActionListener listener) {
        this.listener = listener;
    }
}
