/*
 * Bottom sheet for choosing a province and city from the province1 view, with cancel and confirm
 * buttons. onCreate inflates the binding, half-dims the background, blocks outside-tap dismissal
 * and wires the buttons. Confirm dismisses the sheet and forwards the selected province ID and
 * name and the city ID and name to the listener, if one is set.
 */
package app.user.info.dialog;

import app.ui.binding.ModifyAddressDialogBinding;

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

public class ProvincePickerDialog extends Dialog {
    public ModifyAddressDialogBinding binding;
    public ProvinceListener listener;

    public ProvincePickerDialog(@NonNull final Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All later setup and both click handlers read binding, so it must be inflated before
        // them.
        binding = ModifyAddressDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final Window dialogWindow = getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        final WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.dimAmount = 0.5f;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(false);
        setupDialog();
        bindClicks();
    }

    public final void setupDialog() {

    }

    public final void bindClicks() {
        binding.tvCancel.setOnClickListener(this::onCancelClick);
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(final View v) {
        dismiss();
    }

    private void onConfirmClick(final View v) {
        // The four values are read together at click time, so they describe a single selection.
        dismiss();
        if (listener != null) {
            // InfoPresenter.setProvinceCity takes the same four arguments in the same order and
            // treats an ID of -1 as unset.
            listener.onProvinceSelected(binding.province1.getSelectedProvinceId(), binding.province1.getSelectedProvince(), binding.province1.getSelectedCityId(),
                    binding.province1.getSelectedCity());
        }
    }

    public void setListener(final ProvinceListener listener) {
        this.listener = listener;
    }

    public interface ProvinceListener {
        /**
         * 选择了省份
         *
         * @param provinceId 省份 ID
         * @param province   省份名
         * @param cityId     城市 ID
         * @param city       城市名
         */
        void onProvinceSelected(int provinceId, String province, int cityId, String city);
    }
}
