/*
 * A bottom reply dialog with a text field hinted with the user being replied to, a live character
 * counter, and a publish button. Publishing hands the text to the callback and closes the dialog.
 * Focus moves to the field each time the dialog is shown.
 */
package app.community.adapter

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import app.ui.addTextChangeListener
import app.ui.binding.DialogPostReplyBinding
import app.util.ToastUtil
import com.galravex.legendbox.R

/**
 * 回复弹窗
 */

class ReplyDialog(context: Context, private val replyUser: String?) :
    Dialog(context, R.style.Dialog) {

    private val binding by lazy { DialogPostReplyBinding.inflate(layoutInflater) }

    private var callback: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        // Resizes the window when the keyboard opens, so the bottom-anchored input stays visible.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setupViews()
    }

    override fun show() {
        // Focus is requested after super.show, when onCreate has run and the view is attached.
        super.show()
        binding.etContent.requestFocus()
    }

    fun setCallback(callback: (String) -> Unit) {
        this.callback = callback
    }

    private fun setupViews() {
        binding.etContent.hint = context.resources.getString(R.string.reply_user, replyUser)
        binding.etContent.addTextChangeListener({
            // The counter and the button state update on every edit. Publish is enabled only while
            // the text is non-empty.
            binding.tvCommentNum.text = "${it.toString().length}/200"
            binding.tvPublish.isEnabled = it.toString().isNotEmpty()
        })
        binding.tvPublish.setOnClickListener {
            val content = binding.etContent.text.toString()
            // Empty text is also rejected here with a toast, and the dialog stays open.
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showResIdToast(R.string.please_input_content)
                return@setOnClickListener
            }
            // With no callback set, publishing only dismisses the dialog.
            callback?.invoke(content)
            this.dismiss()
        }
    }


}
