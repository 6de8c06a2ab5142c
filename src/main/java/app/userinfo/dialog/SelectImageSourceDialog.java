/*
 * Bottom-anchored dialog with two image-source options and a cancel row that reports the choice to
 * an ImageSourceListener. onCreate inflates the binding, sizes and half-dims the window, turns off
 * outside-touch cancel and wires the rows. Every row dismisses the dialog, and only the two option
 * rows call the listener, when one is set.
 */
package app.userinfo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.ids.ResourceIdTriple;
import app.ui.binding.LinearTextBinding2;

/**
 * 选择图片来源dialog
 */

public class SelectImageSourceDialog extends Dialog {

    /**
     * Null until onCreate; bindClicks depends on it.
     */
    public LinearTextBinding2 binding;

    public SelectImageSourceDialog(Context context) {
        super(context, ResourceIdTriple.bottomDialogTheme);
    }

    /**
     * The dialog is dismissed even when no listener is registered.
     */
    private void onFirstClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onFirstOption();
        }
    }

    private void onSecondClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onSecondOption();
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    public interface ImageSourceListener {

        void onFirstOption();

        void onSecondOption();
    }

    public ImageSourceListener listener;

    /**
    * 绑定点击事件
    */
    public final void bindClicks() {
        // Mapping: valueText is the first option, timeText the second, and nameText cancels.
        binding.valueText.setOnClickListener(this::onFirstClick);
        binding.timeText.setOnClickListener(this::onSecondClick);
        binding.nameText.setOnClickListener(this::onCancelClick);
    }

    /**
    * 设置侦听器
    *
    * @param listener 侦听器
    */
    public void setListener(ImageSourceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LinearTextBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams params = window.getAttributes();
        // Half-dims the screen behind the sheet.
        params.dimAmount = 0.5f;
        window.setAttributes(params);
        // Outside taps do not close the dialog.
        setCanceledOnTouchOutside(false);

        // Runs last so the binding views exist when the listeners are attached.
        bindClicks();
    }
}
