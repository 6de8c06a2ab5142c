/*
 * Bottom-anchored dialog for picking a date no later than today, passing year, month and day to a
 * DateSelectListener on confirm. onCreate inflates the binding, sizes and dims the window, caps
 * the picker and binds the two clickable views; cancel only dismisses.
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
import app.ui.binding.DatePickerBinding;

/**
 * 日期选择对话框
 */
public class DatePickerDialog extends Dialog {

    /**
     * Created in onCreate; setMaxDateToday and bindClicks both dereference it, so it must be
     * non-null before they run.
     */
    public DatePickerBinding binding;

    public DatePickerDialog(Context context) {
        super(context, ResourceIdTriple.bottomDialogTheme);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        dismiss();
        if (listener != null) {
            // The values are read after dismiss and passed exactly as the picker returns them,
            // with no offset applied to the month.
            listener.onDateSelected(
                    binding.datePicker.getYear(),
                    binding.datePicker.getMonth(),
                    binding.datePicker.getDay()
            );
        }
    }

    public interface DateSelectListener {
        void onDateSelected(int year, int month, int day);
    }

    public final void bindClicks() {
        // tvTitle acts as the cancel control and tvTime as confirm.
        binding.tvTitle.setOnClickListener(this::onCancelClick);
        binding.tvTime.setOnClickListener(this::onConfirmClick);
    }

    public final void setMaxDateToday() {
        // Caps the selection at the current moment, so future dates cannot be picked; the cap is
        // taken once per onCreate.
        binding.datePicker.setMaxDate(System.currentTimeMillis());
    }

    public DateSelectListener listener;

    public void setListener(DateSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DatePickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams params = window.getAttributes();
        // Dims the content behind the dialog to half strength.
        params.dimAmount = 0.5f;
        window.setAttributes(params);
        setCanceledOnTouchOutside(false);

        // Runs after inflation because it reads binding.datePicker.
        setMaxDateToday();
        bindClicks();
    }
}
