package app.common.lib.base;

import android.content.Context;

/**
 * The app's confirm dialog, core.ConfirmDialog, under the package these callers import. The nested
 * types are repeated here so Kotlin callers can name them through this class.
 */
public class ConfirmDialog extends core.ConfirmDialog {

    public ConfirmDialog(Context context) {
        super(context);
    }

    public interface ConfirmDialogListener extends core.ConfirmDialog.ConfirmDialogListener {
    }

    public interface Listener extends core.ConfirmDialog.ConfirmDialogListener {
    }

    public interface OnConfirmListener extends core.ConfirmDialog.ConfirmDialogListener {
    }

    public interface OnDialogClickListener extends core.ConfirmDialog.ConfirmDialogListener {
    }

    public static class ConfirmDialogBuilder extends core.ConfirmDialog.ConfirmDialogBuilder {
        public ConfirmDialogBuilder(Context context) {
            super(new ConfirmDialog(context));
        }
    }

    public static class Builder extends ConfirmDialogBuilder {
        public Builder(Context context) {
            super(context);
        }
    }
}
