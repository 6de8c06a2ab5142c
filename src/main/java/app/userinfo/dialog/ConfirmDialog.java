/*
 * Preset CommonDialog for confirmation that fills the title, positive and negative texts from
 * string resources and colors the negative button.
 */
package app.userinfo.dialog;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.ids.ColorRes;
import app.ids.StringRes;
import app.base.CommonDialog;

/**
 * ConfirmDialog
 */
public class ConfirmDialog extends CommonDialog {

    public ConfirmDialog(Context context) {
        super(context);

        setNegativeText(context.getResources().getString(StringRes.confirmNegativeText));
        setPositiveText(context.getResources().getString(StringRes.confirmPositiveText));

        // ContextCompat resolves the color resource for the current theme and API level before the
        // base dialog receives it.
        int color = ContextCompat.getColor(context, ColorRes.confirmNegativeColor);
        setNegativeColor(color);

        setTitleText(context.getResources().getString(StringRes.confirmTitle));
    }
}
