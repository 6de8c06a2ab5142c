/*
 * Shows a full-screen dialog with a cover image and a close button. The caller sets the image URL
 * and, optionally, a click listener, then shows the dialog. onCreate inflates the lazy binding,
 * stretches the window to match the parent, and wires both views through bindCover.
 */
package app.home.ui2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import app.ids.ResourceIdTriple
import app.ui.ViewUtils
import app.ui.binding.HomePopupBinding

class CoverDialog(context: Context) : Dialog(context, ResourceIdTriple.dialogStyle) {
    val mBinding by lazy {
        HomePopupBinding.inflate(layoutInflater)
    }

    /**
     * This is read only when bindCover runs from onCreate, so setImageUrl must be called before
     * the dialog is first shown for the image to load.
     */
    private var imageUrl: String? = null
    private var listener: CoverClickListener? = null

    fun setImageUrl(imgUrl: String) {
        this.imageUrl = imgUrl
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        bindCover()
    }

    fun bindCover() {
        // With no URL, the cover stays empty and takes no clicks, but the close button is wired
        // either way. A cover tap dismisses before notifying the listener.
        imageUrl?.let { imgUrl ->
            mBinding.ivCover.setImageURI(imgUrl)
            ViewUtils.setFastClickListener(mBinding.ivCover) {
                dismiss()
                listener?.onClick()
            }
        }

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    fun setListener(listener: CoverClickListener) {
        this.listener = listener
    }

    interface CoverClickListener {
        fun onClick()
    }

}
