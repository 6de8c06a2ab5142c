/*
 * Shows a full-width share sheet pinned to the bottom of the screen with three share targets.
 * onCreate inflates the layout, sizes the window and then wires the taps. Two targets first check
 * that a fixed package is installed before calling the listener, and show a toast if it is not.
 * Every tap dismisses the dialog.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import app.ids.ResourceIdTriple
import app.ids.StringRes
import app.install.AppInstaller
import app.ui.binding.LinearPanelBinding
import app.util.ToastUtils

class ShareDialog(context: Context) : Dialog(context, ResourceIdTriple.dialogStyle) {

    private lateinit var binding: LinearPanelBinding
    /**
     * Read when a tap happens, so setListener works before or after show; while it is null, taps
     * only show toasts or dismiss.
     */
    private var listener: ShareDialogListener? = null

    fun setListener(listener: ShareDialogListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is only assigned here, so calling the public bindListeners before onCreate
        // throws UninitializedPropertyAccessException.
        binding = LinearPanelBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val window = window
        // setLayout must follow setContentView so the window is full width and as tall as its
        // content.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)

        // Touches outside do nothing, so only the title or a target closes the sheet, apart from
        // the back key.
        setCanceledOnTouchOutside(false)

        bindListeners()
    }

    fun bindListeners() {
        binding.titleText.setOnClickListener { dismiss() }

        binding.rightPanel.setOnClickListener {
            if (AppInstaller.isPackageInstalled("com.tencent.mm")) {
                listener?.onWeChatShare()
            } else {
                ToastUtils.showCenterToast(StringRes.weChatNotInstalled)
            }
            // dismiss runs in both branches, so a missing app still closes the sheet after its
            // toast.
            dismiss()
        }

        binding.centerPanel.setOnClickListener {
            if (AppInstaller.isPackageInstalled("com.tencent.mobileqq")) {
                listener?.onQqShare()
            } else {
                ToastUtils.showCenterToast(StringRes.qqNotInstalled)
            }
            dismiss()
        }

        // This target has no install check and always goes straight to onMoreShare.
        binding.leftPanel.setOnClickListener {
            listener?.onMoreShare()
            dismiss()
        }
    }

    interface ShareDialogListener {
        fun onWeChatShare()
        fun onQqShare()
        fun onMoreShare()
    }
}
