/*
 * Shows a bottom sheet with two options and a cancel button, built from the gender-edit layout.
 * onCreate inflates the binding, styles the window and then wires the clicks. Each option click
 * dismisses the sheet and then, if a listener is set, reports which option was chosen; cancel only
 * dismisses.
 */
package app.user.info.dialog;

import app.ui.binding.ModifyGenderDialogBinding;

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

public class AvatarChoiceDialog extends Dialog {
    public ModifyGenderDialogBinding binding;
    public AvatarChoiceListener listener;

    public AvatarChoiceDialog(@NonNull final Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding stays null until this runs, so bindClicks and the click handlers depend on
        // onCreate having happened first.
        binding = ModifyGenderDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final Window dialogWindow = getWindow();
        // Full width, content height and bottom gravity together make the dialog sit as a sheet
        // along the bottom edge.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        final WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Half-dims the content behind the sheet. The edited attributes take effect only once they
        // are written back with setAttributes.
        lp.dimAmount = 0.5f;
        dialogWindow.setAttributes(lp);
        // Outside taps do not close the sheet, leaving its buttons or the back key.
        setCanceledOnTouchOutside(false);
        bindClicks();
    }

    public final void bindClicks() {
        binding.tvMan.setOnClickListener(this::onFirstOptionClick);
        binding.tvWoman.setOnClickListener(this::onSecondOptionClick);
        binding.tvCancel.setOnClickListener(this::onCancelClick);
    }

    private void onFirstOptionClick(final View v) {
        // Dismissal comes first, so the listener runs with the sheet already closing; with no
        // listener, the click only closes it.
        dismiss();
        if (listener != null) {
            listener.onFirstOption();
        }
    }

    private void onSecondOptionClick(final View v) {
        dismiss();
        if (listener != null) {
            listener.onSecondOption();
        }
    }

    private void onCancelClick(final View v) {
        dismiss();
    }

    public void setListener(final AvatarChoiceListener listener) {
        this.listener = listener;
    }

    public interface AvatarChoiceListener {
        /**
         * 第一个选项被点击。
         */
        void onFirstOption();

        /**
         * 第二个选项被点击
         */
        void onSecondOption();
    }
}
