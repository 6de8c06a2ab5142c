/*
 * Bottom sheet holding a date picker with cancel and confirm buttons. onCreate inflates the
 * binding, half-dims the background, caps the picker at the current moment and wires the buttons.
 * Confirm dismisses the sheet and passes the picker's year, month and day to the listener, if one
 * is set.
 */
package app.user.info.dialog;

import app.ui.binding.BirthdayDialogBinding;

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

public class DatePickerDialog extends Dialog {

    public BirthdayDialogBinding binding;
    public DateListener listener;

    public DatePickerDialog(@NonNull final Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BirthdayDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final Window dialogWindow = getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        final WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.dimAmount = 0.5f;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(false);
        // The cap must be applied after inflation and is taken only once here. The latest pickable
        // date is therefore the moment onCreate ran, not the moment the user confirms.
        setupMaxDate();
        bindClicks();
    }

    public final void setupMaxDate() {
        // Passes the current time in epoch milliseconds as the maximum, which keeps future dates
        // out of the picker.
        binding.datePicker.setMaxDate(System.currentTimeMillis());
    }

    public final void bindClicks() {
        binding.cancel.setOnClickListener(this::onCancelClick);
        binding.confirm.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(final View view) {
        dismiss();
        if (listener != null) {
            // Values are read from the picker at click time and passed on exactly as it reports
            // them, with no conversion here.
            listener.onDateSelected(binding.datePicker.getYear(), binding.datePicker.getMonth(), binding.datePicker.getDay());
        }
    }

    private void onCancelClick(final View view) {
        dismiss();
    }

    public void setListener(final DateListener listener) {
        this.listener = listener;
    }

    public interface DateListener {
        /**
         * 生日选择
         *
         * @param year  年
         * @param month 月
         * @param day   日
         */
        void onDateSelected(int year, int month, int day);
    }
}
