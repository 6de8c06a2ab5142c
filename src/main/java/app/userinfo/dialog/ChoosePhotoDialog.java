/*
 * Bottom-sheet dialog with two options and a cancel row that reports the chosen option to a
 * ChoosePhotoListener. onCreate inflates the binding, stretches the window full-width at the
 * screen bottom, turns off outside-touch cancel and then wires the three rows. Each row dismisses
 * the dialog first; the two option rows then call the listener if one is set.
 */
package app.userinfo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.ids.ResourceIdTriple;
import app.ui.binding.ThreeTextRowBinding2;

/**
 * 选择图片
 */

public class ChoosePhotoDialog extends Dialog {

    /**
     * Null until onCreate inflates it, so bindClicks and any outside access must wait until the
     * dialog has been created.
     */
    public ThreeTextRowBinding2 binding;

    public ChoosePhotoDialog(Context context) {
        super(context, ResourceIdTriple.bottomDialogTheme);
    }

    /**
     * 第一项点击
     *
     * @param view v
     */
    private void onFirstClick(View view) {
        // The dialog closes whether or not a listener is set; the callback is skipped when none
        // was registered.
        dismiss();
        if (listener !=  null) {
            listener.onFirstOption();
        }
    }

    /**
     * 第二项点击
     *
     * @param view v
     */
    private void onSecondClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onSecondOption();
        }
    }

    /**
     * 取消点击
     *
     * @param view v
     */
    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Public, so it can be set directly or through setListener; while it is null, option clicks
     * only close the dialog.
     */
    public ChoosePhotoListener listener;

    /**
     * 内部接口，选项回调
     */
    public interface ChoosePhotoListener {
        void onFirstOption();

        void onSecondOption();
    }

    /**
     * 绑定OnClickListener
     */
    public final void bindClicks() {
        // Row mapping: textView32 is the first option, textView33 the second, and textView31
        // cancels.
        binding.textView32.setOnClickListener(this::onFirstClick);
        binding.textView33.setOnClickListener(this::onSecondClick);
        binding.textView31.setOnClickListener(this::onCancelClick);
    }

    /**
     * 设置ChoosePhotoListener
     *
     * @param listener 回调
     */
    public void setListener(ChoosePhotoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ThreeTextRowBinding2.inflate(getLayoutInflater());
        // 设置content view
        setContentView(binding.getRoot());

        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        // Tapping outside leaves the dialog open, so the user has to pick a row or press back.
        setCanceledOnTouchOutside(false);

        // Must come after setContentView because bindClicks dereferences the freshly inflated
        // binding.
        bindClicks();
    }
}
