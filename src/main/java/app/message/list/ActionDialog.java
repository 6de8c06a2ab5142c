/*
 * Shows a small confirmation dialog that dims the screen behind it and reports a tap on its
 * confirm text to an optional listener. onCreate inflates the layout and only then wires the
 * click. A tap closes the dialog before the callback runs.
 */
package app.message.list;

import app.ui.binding.MessageDeleteDialogBinding;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.galravex.legendbox.R;

public class ActionDialog extends Dialog {

    public MessageDeleteDialogBinding binding;
    public ActionListener listener;

    public ActionDialog(Context context) {
        super(context, R.style.Dialog);
    }

    public final void setupListeners() {
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding stays null until this point, so setupListeners must not be called before
        // onCreate.
        binding = MessageDeleteDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = window.getAttributes();
        // Dims the content behind the window to half strength. The changed attributes must be
        // written back for this to take effect.
        params.dimAmount = 0.5f;
        window.setAttributes(params);
        setupListeners();
    }

    private void onConfirmClick(View view) {
        dismiss();
        // The listener is optional, so a tap with none set only closes the dialog.
        if (listener != null) {
            listener.onConfirm();
        }
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public interface ActionListener {
        void onConfirm();
    }
}
