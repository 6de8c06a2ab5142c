package app.common.lib.core.dialog;

/**
 * core.ConfirmDialog's listener under the package these callers import.
 */
public interface ConfirmDialogListener extends core.ConfirmDialog.ConfirmDialogListener {
}
