/*
 * Shows a full-width share sheet at the bottom of the screen whose options pass the tap to an
 * optional ShareListener and then close the dialog. WeChat and QQ are offered only when their
 * packages are installed, and a toast is shown otherwise. The copy-link option has no such check.
 * setListener can be called at any time before a tap, and with no listener the options only
 * dismiss.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import app.download.GameLauncher
import app.ui.binding.DialogLiveShareBinding
import app.util.ToastUtil
import com.galravex.legendbox.R

class ShareDialog(context: Context) : Dialog(context, R.style.Dialog) {

    private var binding: DialogLiveShareBinding? = null
    private var listener: ShareListener? = null

    /**
     * The binding is created here, before bindClicks runs. Calling bindClicks before the dialog is
     * created would throw on binding!!. Touching outside does not close the sheet, so only the
     * options close it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogLiveShareBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(false)
        bindClicks()
    }

    fun bindClicks() {
        binding!!.tvCancel.setOnClickListener({ input ->
            dismiss()
        })

        // The dialog is dismissed whether or not the app is installed or a listener is set.
        binding!!.llWechatLayout.setOnClickListener({ input ->
            if (GameLauncher.isAppInstalled("com.tencent.mm")) {
                val localListener: ShareListener? = this.listener
                if (localListener != null)
                    localListener.onWechatShare()
            } else
                ToastUtil.showResIdToast(R.string.not_ininst_wxchat)

            dismiss()
        })

        binding!!.llQqLayout.setOnClickListener({ input ->
            if (GameLauncher.isAppInstalled("com.tencent.mobileqq")) {
                val localListener: ShareListener? = this.listener
                if (localListener != null)
                    localListener.onQqShare()
            } else
                ToastUtil.showResIdToast(R.string.not_ininst_qq)

            dismiss()
        })

        // The poster row calls onCopyLink.
        binding!!.llPosterLayout.setOnClickListener({ input ->
            val localListener: ShareListener? = this.listener
            if (localListener != null)
                localListener.onCopyLink()

            dismiss()
        })
    }

    fun setListener(listener: ShareListener?) {
        this.listener = listener
    }

    /**
     * Each callback runs on a click, just before the dialog dismisses itself.
     */
    interface ShareListener {
        fun onWechatShare()

        fun onQqShare()

        fun onCopyLink()
    }
}
