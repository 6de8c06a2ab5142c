/*
 * Same share flow as ShareDialog, built on a TabBarBinding layout whose rows are the targets.
 * thirdRow maps to onWeChatShare and secondRow to onQqShare, each behind an install check.
 * firstRow maps to onMoreShare with no check. The window is bottom-anchored and full width, with
 * no dim behind it, and there is no title tap handler.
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
import app.ui.binding.TabBarBinding
import app.util.ToastUtils

class ShareMenuDialog(context: Context) : Dialog(context, ResourceIdTriple.dialogStyle) {

    private lateinit var binding: TabBarBinding
    private var listener: ShareMenuListener? = null

    fun setListener(listener: ShareMenuListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is set only here, so bindListeners must not run before onCreate.
        binding = TabBarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val window = window
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A dim amount of 0.0 leaves the content behind the sheet at full brightness.
        window.setDimAmount(0.0f)
        window.setGravity(Gravity.BOTTOM)

        bindListeners()
    }

    fun bindListeners() {
        binding.thirdRow.setOnClickListener {
            if (AppInstaller.isPackageInstalled("com.tencent.mm")) {
                listener?.onWeChatShare()
            } else {
                ToastUtils.showCenterToast(StringRes.weChatNotInstalled)
            }
            // The sheet closes whether or not the package was found.
            dismiss()
        }

        binding.secondRow.setOnClickListener {
            if (AppInstaller.isPackageInstalled("com.tencent.mobileqq")) {
                listener?.onQqShare()
            } else {
                ToastUtils.showCenterToast(StringRes.qqNotInstalled)
            }
            dismiss()
        }

        // This row skips the install check and only forwards to onMoreShare.
        binding.firstRow.setOnClickListener {
            listener?.onMoreShare()
            dismiss()
        }
    }

    interface ShareMenuListener {
        fun onWeChatShare()
        fun onQqShare()
        fun onMoreShare()
    }
}
