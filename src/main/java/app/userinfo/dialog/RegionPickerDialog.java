/*
 * Bottom-anchored dialog for choosing a province and city that reports both ids and names to a
 * RegionSelectListener on confirm. onCreate inflates the binding, sizes and half-dims the window
 * and blocks outside-touch cancel. It then runs initViews and bindClicks in that order; cancel
 * only dismisses.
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
import app.ui.binding.ModifyAddressDialogBinding;

/**
 * 省份选择对话框
 */

public class RegionPickerDialog extends Dialog {

    /**
     * Null until onCreate; its province1 view supplies all four values on confirm.
     */
    public ModifyAddressDialogBinding binding;

    public RegionPickerDialog(Context context) {
        super(context, ResourceIdTriple.bottomDialogTheme);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        dismiss();
        if (listener != null) {
            // All four values are read from province1's current selection right after the dialog
            // is dismissed, and only when a listener is set.
            listener.onRegionSelected(
                    binding.province1.getSelectedProvinceId(),
                    binding.province1.getSelectedProvince(),
                    binding.province1.getSelectedCityId(),
                    binding.province1.getSelectedCity()
            );
        }
    }

    public interface RegionSelectListener {
        void onRegionSelected(int provinceId, String province, int cityId, String city);
    }

    public RegionSelectListener listener;

    /**
     * Empty hook, called from onCreate after inflation and before click binding.
     */
    public final void initViews() {
    }

    public final void bindClicks() {
        // tvConfirm reports the selection; tvCancel only closes the dialog.
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
        binding.tvCancel.setOnClickListener(this::onCancelClick);
    }

    public void setListener(RegionSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ModifyAddressDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.5f;
        window.setAttributes(params);
        // Tapping outside leaves the dialog open.
        setCanceledOnTouchOutside(false);

        // Both calls come after setContentView so the binding views exist.
        initViews();
        bindClicks();
    }
}
