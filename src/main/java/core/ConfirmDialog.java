package core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.binding.BaseDialogBinding;
import com.galravex.legendbox.R;

/**
 * Confirm dialog: a title, a message, an optional second message and two buttons, cancel and
 * confirm. Every text and colour may be set before or after show(). Either button dismisses the
 * dialog and then tells the listener which one was pressed.
 */
public class ConfirmDialog extends Dialog {

    public BaseDialogBinding binding;

    private CharSequence title;
    private CharSequence message;
    private CharSequence subMessage;
    private CharSequence confirmText;
    private CharSequence cancelText;
    private Integer confirmTextColor;
    private Integer cancelTextColor;
    private boolean showConfirm = true;
    private boolean showCancel = true;
    private ConfirmDialogListener listener;

    public ConfirmDialog(Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BaseDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.btnConfirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.dispatchConfirm();
            }
        });
        binding.btnCancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.dispatchCancel();
            }
        });
        bindTexts();
    }

    /**
     * Null or empty texts and unset colours keep what the layout has. A view without a title or second message
     * is hidden.
     */
    private void bindTexts() {
        if (binding == null) {
            return;
        }
        binding.tvTitle.setVisibility(title == null ? View.GONE : View.VISIBLE);
        binding.tvTitle.setText(title);
        setIfSet(binding.tvRemindContent, message);
        binding.tvHintContent.setVisibility(subMessage == null ? View.GONE : View.VISIBLE);
        binding.tvHintContent.setText(subMessage);
        setIfSet(binding.btnConfirm, confirmText);
        setIfSet(binding.btnCancel, cancelText);
        if (confirmTextColor != null) {
            binding.btnConfirm.setTextColor(confirmTextColor);
        }
        if (cancelTextColor != null) {
            binding.btnCancel.setTextColor(cancelTextColor);
        }
        binding.btnConfirm.setVisibility(showConfirm ? View.VISIBLE : View.GONE);
        binding.btnCancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
    }

    private static void setIfSet(TextView view, CharSequence text) {
        if (text != null && text.length() > 0) {
            view.setText(text);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        bindTexts();
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getContext().getText(titleId));
    }

    public void setTitleText(CharSequence title) {
        setTitle(title);
    }

    public void setMessage(CharSequence message) {
        this.message = message;
        bindTexts();
    }

    public void setContent(CharSequence content) {
        setMessage(content);
    }

    public void setContentText(CharSequence content) {
        setMessage(content);
    }

    public void setSubMessage(CharSequence subMessage) {
        this.subMessage = subMessage;
        bindTexts();
    }

    public void setSubtitle(CharSequence subtitle) {
        setSubMessage(subtitle);
    }

    public void setConfirmText(CharSequence text) {
        confirmText = text;
        bindTexts();
    }

    public void setPositiveText(CharSequence text) {
        setConfirmText(text);
    }

    public void setPositiveButton(CharSequence text) {
        setConfirmText(text);
    }

    public void setCancelText(CharSequence text) {
        cancelText = text;
        bindTexts();
    }

    public void setNegativeText(CharSequence text) {
        setCancelText(text);
    }

    public void setNegativeButton(CharSequence text) {
        setCancelText(text);
    }

    public void setConfirmTextColor(int color) {
        confirmTextColor = color;
        bindTexts();
    }

    public void setPositiveTextColor(int color) {
        setConfirmTextColor(color);
    }

    public void setPositiveColor(int color) {
        setConfirmTextColor(color);
    }

    public void setConfirmColor(int color) {
        setConfirmTextColor(color);
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
        bindTexts();
    }

    public void setShowConfirm(boolean show) {
        showConfirm = show;
        bindTexts();
    }

    public void setShowCancel(boolean show) {
        showCancel = show;
        bindTexts();
    }

    /* The left button is the cancel button and the right one the confirm button */
    public void setLeftButtonText(CharSequence text) {
        setCancelText(text);
    }

    public void setRightButtonText(CharSequence text) {
        setConfirmText(text);
    }

    public void setRightButtonColor(int color) {
        setConfirmTextColor(color);
    }

    public void hideLeftButton() {
        setShowCancel(false);
    }

    public void setCancelOnBack(boolean cancel) {
        setCancelable(cancel);
    }

    public void setCancelOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
    }

    public void setListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    public ConfirmDialogListener getListener() {
        return listener;
    }

    public void setConfirmListener(ConfirmDialogListener listener) {
        setListener(listener);
    }

    public void setOnConfirmListener(ConfirmDialogListener listener) {
        setListener(listener);
    }

    /**
     * Callers name the two buttons in different ways; each implements only the pair it uses. The
     * confirm button runs every confirm-side method, the cancel button every cancel-side one.
     */
    public interface ConfirmDialogListener {
        default void onConfirm() {
        }

        default void onCancel() {
        }

        default void onPositiveClick() {
        }

        default void onNegativeClick() {
        }

        default void onRightButtonClick() {
        }

        default void onLeftButtonClick() {
        }

        default void onContinuePay() {
        }

        default void onGiveUp() {
        }

        default void onSave() {
        }

        default void onDiscard() {
        }

        default void dispatchConfirm() {
            onConfirm();
            onPositiveClick();
            onRightButtonClick();
            onContinuePay();
            onSave();
        }

        default void dispatchCancel() {
            onCancel();
            onNegativeClick();
            onLeftButtonClick();
            onGiveUp();
            onDiscard();
        }
    }

    public interface Listener extends ConfirmDialogListener {
    }

    public interface OnConfirmListener extends ConfirmDialogListener {
    }

    public interface OnDialogClickListener extends ConfirmDialogListener {
    }

    /**
     * Builds a ConfirmDialog in one chain. Button pairs are given cancel first unless the method
     * name says otherwise.
     */
    public static class ConfirmDialogBuilder {
        protected final ConfirmDialog dialog;

        public ConfirmDialogBuilder(Context context) {
            this(new ConfirmDialog(context));
        }

        protected ConfirmDialogBuilder(ConfirmDialog dialog) {
            this.dialog = dialog;
        }

        public ConfirmDialogBuilder setTitle(CharSequence title) {
            dialog.setTitle(title);
            return this;
        }

        public ConfirmDialogBuilder setMessage(CharSequence message) {
            dialog.setMessage(message);
            return this;
        }

        public ConfirmDialogBuilder setContext(CharSequence message) {
            return setMessage(message);
        }

        public ConfirmDialogBuilder setListener(ConfirmDialogListener listener) {
            dialog.setListener(listener);
            return this;
        }

        public ConfirmDialogBuilder listener(ConfirmDialogListener listener) {
            return setListener(listener);
        }

        /**
         * Which buttons show: cancel, then confirm.
         */
        public ConfirmDialogBuilder setButtonsVisible(boolean showCancel, boolean showConfirm) {
            dialog.setShowCancel(showCancel);
            dialog.setShowConfirm(showConfirm);
            return this;
        }

        public ConfirmDialogBuilder showButtons(boolean showCancel, boolean showConfirm) {
            return setButtonsVisible(showCancel, showConfirm);
        }

        /** Confirm first, then cancel: the task dialogs' one button (setOptions(false, true)) is cancel. */
        public ConfirmDialogBuilder setOptions(boolean showConfirm, boolean showCancel) {
            return setButtonsVisible(showCancel, showConfirm);
        }

        public ConfirmDialogBuilder setCancelable(boolean showCancel, boolean showConfirm) {
            return setButtonsVisible(showCancel, showConfirm);
        }

        public ConfirmDialogBuilder setCancelableOutside(boolean cancel) {
            dialog.setCanceledOnTouchOutside(cancel);
            return this;
        }

        public ConfirmDialogBuilder setButtons(CharSequence cancelText, CharSequence confirmText) {
            dialog.setCancelText(cancelText);
            dialog.setConfirmText(confirmText);
            return this;
        }

        public ConfirmDialogBuilder setButtonText(CharSequence cancelText, CharSequence confirmText) {
            return setButtons(cancelText, confirmText);
        }

        public ConfirmDialogBuilder setButtonTexts(CharSequence confirmText, CharSequence cancelText) {
            return setButtons(cancelText, confirmText);
        }

        public ConfirmDialogBuilder setPositiveButton(CharSequence confirmText, CharSequence cancelText) {
            return setButtons(cancelText, confirmText);
        }

        public ConfirmDialogBuilder setColors(int confirmColor, int cancelColor) {
            dialog.setConfirmTextColor(confirmColor);
            dialog.setCancelTextColor(cancelColor);
            return this;
        }

        public ConfirmDialogBuilder setButtonColor(int cancelColor, int confirmColor) {
            return setColors(confirmColor, cancelColor);
        }

        public ConfirmDialog build() {
            return dialog;
        }

        public ConfirmDialog create() {
            return dialog;
        }

        public ConfirmDialog show() {
            dialog.show();
            return dialog;
        }
    }

    public static class Builder extends ConfirmDialogBuilder {
        public Builder(Context context) {
            super(context);
        }
    }
}
