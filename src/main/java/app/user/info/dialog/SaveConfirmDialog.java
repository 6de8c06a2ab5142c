/*
 * Preconfigures the shared confirm dialog as a save prompt: save and not-save button labels, a
 * colored positive label and the profile-edit save message. All of them are read from resources,
 * so they follow the locale.
 */
package app.user.info.dialog;

import core.ConfirmDialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.galravex.legendbox.R;

/**
 * 保存确认弹窗
 */
public class SaveConfirmDialog extends ConfirmDialog {

    public SaveConfirmDialog(@NonNull final Context context) {
        super(context);
        setPositiveText(context.getResources().getString(R.string.save));
        setNegativeText(context.getResources().getString(R.string.notsave));
        setPositiveTextColor(ContextCompat.getColor(context, R.color.color_C18F3A));
        setContent(context.getResources().getString(R.string.modify_info_save_content));
    }
}
