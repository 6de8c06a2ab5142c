/*
 * A right-edge dialog that shows a fixed description page in a WebView. It closes when the close
 * image or the outer frame is tapped. Taps on the content layout are absorbed before they reach
 * the frame.
 */
package app.live.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import app.ids.ResourceIdTriple
import app.ui.binding.FrameWebBinding

class SideWebDescriptionDialog(mContext: Context, val height: Int = 0) : Dialog(mContext, ResourceIdTriple.DialogTheme) {
    val binding: FrameWebBinding by lazy { FrameWebBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        window?.let { window ->
            when {
                // A height above zero means full width at that pixel height. Otherwise the window
                // takes its content's width at full height.
                height > 0 -> window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
                else -> window.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            window.setGravity(Gravity.RIGHT)
            window.setDimAmount(0F)
        }
        initWeb()
        bindEvent()
    }

    fun initWeb() {
        binding.imageView.setOnClickListener {
            dismiss()
        }
        // The page loads on each onCreate with the WebView's default settings, since nothing here
        // changes them.
        binding.webView.loadUrl("http://docs.example/listDescription.html")
    }

    fun bindEvent() {
        binding.frameContainer.setOnClickListener {
            dismiss()
        }
        // Swallows clicks on the content so they do not reach the dismissing container
        binding.contentLayout.setOnClickListener {

        }
    }
}
