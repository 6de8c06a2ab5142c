/*
 * Shows a bottom input dialog for typing a message, with a draft kept in a companion field so the
 * text survives dismissal and is restored on the next show of any instance. Each edit writes the
 * draft and enables sending only for non-empty text. A successful send passes the text to the
 * listener, clears the draft and closes the dialog.
 */
package app.live.list

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import app.databinding.DialogSendMessageBinding
import com.galravex.legendbox.R

/**
 * <p>发送消息
 */
class SendMessageDialog(context: Context) : Dialog(context, R.style.Dialog) {
    private val mBinding by lazy {
        DialogSendMessageBinding.inflate(layoutInflater)
    }
    private var mListener: OnMessageSendListener? = null

    companion object{
        /**
         * The draft is shared by all instances of the dialog, not kept per dialog.
         */
        private var sDraft: String? = ""
        fun setDraft(draft: String?) {
            sDraft = draft
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)

        val window = window!!
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
        val attributes = window.attributes
        attributes.dimAmount = 0f
        window.attributes = attributes
        // Resize mode shrinks the window when the keyboard appears, so the bottom input stays
        // visible.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        bindListeners()
    }

    override fun show() {
        super.show()
        mBinding.etInput.requestFocus()
        // Runs after super.show, which creates the views on the first show. setText also fires
        // afterTextChanged, which rewrites the same draft and enables the send button, and
        // setSelection puts the cursor at the end.
        if (!sDraft.isNullOrEmpty()) {
            mBinding.etInput.setText(sDraft)
            mBinding.etInput.setSelection(sDraft!!.length)
        }
    }

    private fun bindListeners() {
        mBinding.btnSend.setOnClickListener { v: View? ->
            if (mListener != null) {
                mListener!!.onSend(mBinding.etInput.text.toString())
            }
        }
        mBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val s = s.toString()
                setDraft(s)
                if (TextUtils.isEmpty(s)) {
                    mBinding.btnSend.isEnabled = false
                } else {
                    mBinding.btnSend.isEnabled = true
                }
            }
        })
        // Calling setOnClickListener again replaces the listener set above, so only this handler
        // runs on click.
        mBinding.btnSend.setOnClickListener { v ->
            if (TextUtils.isEmpty(mBinding.etInput.getText())) {
                Toast.makeText(context, "文字内容不能为空！", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // With no listener set, the text is neither sent nor cleared and the dialog stays
            // open.
            if (mListener != null) {
                mListener!!.onSend(mBinding.etInput.getText().toString())
                setDraft("")
                dismiss()
            }
        }
    }

    /**
     * 绑定点击监听
     *
     * @param clickListener 点击监听
     */
    fun setListener(clickListener: OnMessageSendListener) {
        mListener = clickListener
    }

    /**
     * <p>消息发送监听器
     */
    interface OnMessageSendListener {
        /**
         * 点击回调
         *
         * @param msg 消息内容
         */
        fun onSend(msg: String?)
    }
}
