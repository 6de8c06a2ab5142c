/*
 * Shows a full-width sheet anchored to the bottom with delete, reply and cancel options, and
 * passes the first two to an ActionListener that the caller sets. The content view is inflated
 * lazily and attached in onCreate, so the clicks are wired only once the dialog is first shown.
 */
package app.community.comment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.ids.ResourceIdTriple
import app.ui.binding.DialogPostCommentSelectBinding
import app.ui.ViewUtils

/**
 * 评论操作弹窗（删除、回复）
 */
class CommentActionDialog(context: Context) : Dialog(context, ResourceIdTriple.dialogTheme) {

    private var listener: ActionListener? = null
    private val binding by lazy { DialogPostCommentSelectBinding.inflate(layoutInflater) }

    fun setListener(l: ActionListener) { listener = l }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        bindActions()
    }

    private fun bindActions() {
        // Delete and reply go through ViewUtils.setFastClickListener and call the listener before
        // dismissing. If no listener is set, the dialog just closes.
        ViewUtils.setFastClickListener(binding.tvDelete) {
            listener?.onDelete()
            dismiss()
        }
        ViewUtils.setFastClickListener(binding.tvReply) {
            listener?.onReply()
            dismiss()
        }
        binding.tvCancel.setOnClickListener { onCancelClick(it) }
    }

    private fun onCancelClick(v: View) { dismiss() }

    /** 操作回调 */
    interface ActionListener {
        fun onDelete()
        fun onReply()
    }
}
