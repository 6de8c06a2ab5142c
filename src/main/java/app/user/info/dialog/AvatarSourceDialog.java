/*
 * Bottom sheet offering two avatar sources, the gallery and recommended photos, plus cancel.
 * onCreate inflates the binding, makes the window full width and bottom-aligned without changing
 * its dim, then wires the clicks. An option click dismisses the sheet and then tells the listener,
 * if one is set, which source was picked.
 */
package app.user.info.dialog;

import app.ui.binding.ModifyPhotoDialogBinding;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galravex.legendbox.R;

/**
 * 头像来源选择对话框。
 */
public class AvatarSourceDialog extends Dialog {
    public ModifyPhotoDialogBinding binding;
    public AvatarSourceListener listener;

    public AvatarSourceDialog(@NonNull final Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindClicks reads binding, so it must run after this inflation.
        binding = ModifyPhotoDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        // Taps outside the sheet do not dismiss it.
        setCanceledOnTouchOutside(false);
        bindClicks();
    }


    public final void bindClicks() {
        binding.selectFromGallery.setOnClickListener(this::onFirstOptionClick);
        binding.selectRecommendPhoto.setOnClickListener(this::onSecondOptionClick);
        binding.cancel.setOnClickListener(this::onCancelClick);
    }

    private void onFirstOptionClick(final View view) {
        // Closes the sheet before notifying; with no listener set, the tap just closes it.
        dismiss();
        if (listener != null) {
            listener.onFirstOption();
        }
    }

    private void onSecondOptionClick(final View view) {
        dismiss();
        if (listener != null) {
            listener.onSecondOption();
        }
    }

    private void onCancelClick(final View v) {
        dismiss();
    }

    /**
     * The listener is read at click time, so it may be set before or after the dialog is shown.
     */
    public void setListener(final AvatarSourceListener listener) {
        this.listener = listener;
    }

    public interface AvatarSourceListener {
        /**
         * 从图库选择。
         */
        void onFirstOption();

        /**
         * 选择推荐的照片。
         */
        void onSecondOption();
    }
}
