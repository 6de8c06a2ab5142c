package core.ui;

import android.content.Context;

/**
 * core.ConfirmDialog's builder under the package these callers import.
 */
public class ConfirmDialogBuilder extends core.ConfirmDialog.ConfirmDialogBuilder {

    public ConfirmDialogBuilder(Context context) {
        super(context);
    }
}
