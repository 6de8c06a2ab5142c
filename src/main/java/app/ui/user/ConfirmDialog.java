/*
 * Shows a full-width dialog pinned to the bottom of the window with three tappable texts in
 * ThreeTextRowBinding: subtitleText cancels, caption confirms and titleText only closes. Every tap
 * dismisses the dialog first, then cancel and confirm call the ConfirmDialogListener if one was
 * set.
 */
package app.ui.user;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.ids.ResourceIdTriple;
import app.ui.binding.ThreeTextRowBinding;

public class ConfirmDialog extends Dialog {

    /**
     * Created in onCreate, so it is null until the dialog is first shown; bindClickListeners reads
     * it and must not run before then.
     */
    public ThreeTextRowBinding binding;
    public ConfirmDialogListener listener;

    public ConfirmDialog(Context context) {
        super(context, ResourceIdTriple.resIdc);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ThreeTextRowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        // Outside taps no longer close the dialog, but cancelable is left at its default, so the
        // back key can still dismiss it without any listener call.
        setCanceledOnTouchOutside(false);

        bindClickListeners();
    }

    public void setListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void onConfirmClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    public final void bindClickListeners() {
        binding.subtitleText.setOnClickListener(this::onCancelClick);
        binding.caption.setOnClickListener(this::onConfirmClick);
        binding.titleText.setOnClickListener(this::onCloseClick);
    }

    public interface ConfirmDialogListener {
        void onCancel();

        void onConfirm();
    }
}
