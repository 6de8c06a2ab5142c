/*
 * A bottom sheet that shows a fixed description page in a WebView. It is opened from
 * LiveAudienceDialog's banner and closes when its image is tapped.
 */
package app.live.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import app.ids.ResourceIdTriple
import app.ui.binding.WebPageBinding9

class WebDescriptionDialog(mContext: Context, val height: Int = 0) : Dialog(mContext, ResourceIdTriple.DialogTheme) {
    val binding: WebPageBinding9 by lazy { WebPageBinding9.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.let { window ->
            when {
                // A positive height fixes the window height in pixels at full width. Zero, the
                // default, wraps the content.
                height > 0 -> window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
                else -> window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            window.setGravity(Gravity.BOTTOM)
            window.setDimAmount(0F)
        }
        initWeb()
        bindEvent()
    }

    fun initWeb() {
        binding.image.setOnClickListener {
            dismiss()
        }
        // This is the same page that SideWebDescriptionDialog loads, shown here in a bottom sheet
        // instead of a side panel.
        binding.webView.loadUrl("http://docs.example/listDescription.html")
    }

    fun bindEvent() {
    }
}
