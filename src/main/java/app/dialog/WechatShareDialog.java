/*
 * Shows the same kind of bottom share sheet as QqShareDialog, built from IconGridBinding2.
 * onCreate inflates the binding and sizes the window before bindClicks attaches the three
 * handlers, so bindClicks depends on binding already being set. Each share handler checks an
 * installed package, calls the ShareListener when one is present or shows a centered toast, and
 * then dismisses.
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
import app.ui.binding.IconGridBinding2;
import app.util.ToastUtils;

public class WechatShareDialog extends Dialog {

    /**
     * Optional and read at click time; when it is null, a click only dismisses the sheet.
     */
    public ShareListener listener;
    public IconGridBinding2 binding;

    public WechatShareDialog(Context context) {
        // Uses the same theme resource id from ResourceIdTriple as QqShareDialog.
        super(context, ResourceIdTriple.resIdc);
    }

    public void setListener(ShareListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = IconGridBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        // Outside touches are ignored, so iconImage is the only way to close the sheet without
        // choosing a target.
        setCanceledOnTouchOutside(false);

        bindClicks();
    }

    public final void bindClicks() {
        // rightLayout maps to onWeChatClick and leftLayout maps to onQqClick.
        binding.iconImage.setOnClickListener(this::onCancelClick);
        binding.rightLayout.setOnClickListener(this::onWeChatClick);
        binding.leftLayout.setOnClickListener(this::onQqClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onWeChatClick(View view) {
        // On a miss only the toast is shown and the listener is not called.
        if (AppInstaller.isPackageInstalled("com.tencent.mm")) {
            if (listener != null) {
                listener.onWeChatSelected();
            }
        } else {
            ToastUtils.showCenterToast(StringRes.wechatNotInstalled);
        }

        // Closes the sheet after either branch.
        dismiss();
    }

    private void onQqClick(View view) {
        if (AppInstaller.isPackageInstalled("com.tencent.mm")) {
            if (listener != null) {
                listener.onQqSelected();
            }
        } else {
            ToastUtils.showCenterToast(StringRes.wechatNotInstalled);
        }

        dismiss();
    }

    /**
     * This interface is separate from QqShareDialog.ShareListener even though the methods match,
     * so an implementation of one does not satisfy the other.
     */
    public interface ShareListener {
        void onWeChatSelected();
        void onQqSelected();
    }
}
