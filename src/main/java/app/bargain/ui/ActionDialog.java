/*
 * Shows a full-width sheet at the bottom of the screen with three buttons. The gallery button
 * reports onConfirm, the recommended-photo button reports onCancel, and the cancel button only
 * closes the dialog. Every click dismisses the dialog before any callback runs. Buttons are wired
 * in onCreate, which a Dialog runs when it is first shown, so binding stays null until then.
 */
package app.bargain.ui;

import app.ui.binding.PictureSelectDialogBinding;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.galravex.legendbox.R;

public class ActionDialog extends Dialog {

    public PictureSelectDialogBinding binding;
    
    /**
     * Optional. It is read at click time, so it may be set before or after the dialog is shown;
     * while null, clicks only dismiss.
     */
    public ActionCallback callback;

    public interface ActionCallback {
        void onConfirm();
        void onCancel();
    }

    public ActionDialog(Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PictureSelectDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 进行布局调整
        Window dialogWindow = getWindow();
        // Full width and content height, pinned to the bottom. Touches outside the sheet do not
        // cancel it.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(false);

        bindClickListeners();
    }

    /**
     * Needs binding from onCreate. Calling it earlier throws NullPointerException.
     */
    public final void bindClickListeners() {
        binding.selectFromGallery.setOnClickListener(this::onConfirmClicked);
        binding.selectRecommendPhoto.setOnClickListener(this::onCancelClicked);
        binding.cancel.setOnClickListener(this::onDismissClicked);
    }

    /**
     * The dialog is dismissed first, so the callback can open another screen without this sheet
     * staying on top.
     */
    private void onConfirmClicked(View view) {
        dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }

    private void onCancelClicked(View view) {
        dismiss();
        if (callback != null) {
            callback.onCancel();
        }
    }

    private void onDismissClicked(View view) {
        dismiss();
    }

    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }

}
