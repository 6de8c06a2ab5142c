/*
 * Bottom-anchored dialog offering delete, reply and cancel for a comment. Delete and reply each
 * notify the registered OnCommentOptionListener and then dismiss, while cancel only dismisses. The
 * binding is inflated lazily, so it exists by the time onCreate sets it as content.
 */
package app.community.adapter

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import app.ui.binding.DialogPostCommentSelectBinding
import app.ui.setOnFastClickListener
import com.galravex.legendbox.R

/**
 * 回复评论后的删除和回复选择
 */
class CommentSelectDialog(
    context: Context
) : Dialog(context, R.style.Dialog) {

    private var listener: OnCommentOptionListener? = null

    private val binding: DialogPostCommentSelectBinding by lazy {
        DialogPostCommentSelectBinding.inflate(layoutInflater)
    }

    fun setListener(callback: OnCommentOptionListener) {
        listener = callback
    }

    private fun bindActions() {
        binding.tvDelete.setOnFastClickListener {
            // A null listener is tolerated: the dialog still dismisses without notifying anyone.
            listener?.onDelete()
            dismiss()
        }
        binding.tvReply.setOnFastClickListener {
            listener?.onReply()
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Full width and content height, pinned to the bottom by the gravity call below.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.BOTTOM)
        bindActions()
    }

    interface OnCommentOptionListener {
        fun onDelete()
        fun onReply()
    }
}
