package app.core.main.base;

import android.content.Context;

/**
 * The app's confirm dialog, core.ConfirmDialog, under the package these callers import. Its
 * builder returns itself from each step, so build() gives this class.
 */
public class ConfirmDialog extends core.ConfirmDialog {

    public ConfirmDialog(Context context) {
        super(context);
    }

    public interface ConfirmDialogListener extends core.ConfirmDialog.ConfirmDialogListener {
    }

    public static class ConfirmDialogBuilder extends core.ConfirmDialog.ConfirmDialogBuilder {
        public ConfirmDialogBuilder(Context context) {
            super(new ConfirmDialog(context));
        }

        @Override
        public ConfirmDialogBuilder setTitle(CharSequence title) {
            super.setTitle(title);
            return this;
        }

        @Override
        public ConfirmDialogBuilder setMessage(CharSequence message) {
            super.setMessage(message);
            return this;
        }

        @Override
        public ConfirmDialogBuilder setButtonTexts(CharSequence confirmText, CharSequence cancelText) {
            super.setButtonTexts(confirmText, cancelText);
            return this;
        }

        @Override
        public ConfirmDialogBuilder setButtonsVisible(boolean showCancel, boolean showConfirm) {
            super.setButtonsVisible(showCancel, showConfirm);
            return this;
        }

        @Override
        public ConfirmDialogBuilder setListener(core.ConfirmDialog.ConfirmDialogListener listener) {
            super.setListener(listener);
            return this;
        }

        @Override
        public ConfirmDialog build() {
            return (ConfirmDialog) super.build();
        }
    }
}
