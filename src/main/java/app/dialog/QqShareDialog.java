/*
 * Shows a full-width dialog pinned to the bottom of the screen, with a cancel control and two
 * share targets. onCreate inflates DualPanelBinding and sizes the window, then calls bindClicks,
 * so bindClicks depends on binding already being set. Each target handler checks whether the
 * matching package is installed, calls the ShareListener if one is set or otherwise shows a
 * centered toast, and then dismisses the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.ids.ResourceIdTriple;
import app.ids.StringRes;
import app.install.AppInstaller;
import app.ui.binding.DualPanelBinding;
import app.util.ToastUtils;

public class QqShareDialog extends Dialog {

    /**
     * May be null, in which case clicks still dismiss without notifying anyone; it is read at
     * click time, so it can be set after the dialog is shown.
     */
    public ShareListener listener;
    public DualPanelBinding binding;

    public QqShareDialog(Context context) {
        super(context, ResourceIdTriple.resIdc);
    }

    public void setListener(ShareListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DualPanelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        // Full width and content height, so the layout decides how tall the sheet is.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        // Touches outside do not close the dialog, so tvTitle is the cancel action.
        setCanceledOnTouchOutside(false);

        bindClicks();
    }

    public final void bindClicks() {
        // The views map by position rather than by name: tvTitle cancels, llSwitchOn chooses
        // WeChat and llSwitchOff chooses QQ.
        binding.tvTitle.setOnClickListener(this::onCancelClick);
        binding.llSwitchOn.setOnClickListener(this::onWeChatClick);
        binding.llSwitchOff.setOnClickListener(this::onQqClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onWeChatClick(View view) {
        // Checks the package through AppInstaller; on a miss only the toast is shown and the
        // listener is not called.
        if (AppInstaller.isPackageInstalled("com.tencent.mm")) {
            if (listener != null) {
                listener.onWeChatSelected();
            }
        } else {
            ToastUtils.showCenterToast(StringRes.wechatNotInstalled);
        }

        // Runs after either branch, so the dialog closes whether or not the app was installed or a
        // listener ran.
        dismiss();
    }

    private void onQqClick(View view) {
        if (AppInstaller.isPackageInstalled("com.tencent.mobileqq")) {
            if (listener != null) {
                listener.onQqSelected();
            }
        } else {
            ToastUtils.showCenterToast(StringRes.qqNotInstalled);
        }

        dismiss();
    }

    public interface ShareListener {
        void onWeChatSelected();
        void onQqSelected();
    }
}
