/*
 * Shows a text-input sheet at the bottom with a hint built from the constructor string and a live
 * character counter, and passes the entered text to a callback on confirm. The sheet resizes with
 * the soft keyboard and focuses the field each time it is shown.
 */
package app.community.comment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.ids.ResourceIdTriple
import app.ids.StringRes
import app.ui.binding.InputFormBinding2
import app.ui.ViewUtils
import app.util.ToastUtils

/**
 * 文本输入弹窗
 */
class InputDialog(context: Context, private val hint: String?) : Dialog(context, ResourceIdTriple.dialogTheme) {

    private val binding by lazy { InputFormBinding2.inflate(layoutInflater) }
    private var callback: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        bindInput()
    }

    override fun show() {
        super.show()
        // Runs after super.show(), which calls onCreate on the first show, so the lazily inflated
        // field is already in the window when focus is requested.
        binding.inputField.requestFocus()
    }

    private fun bindInput() {
        binding.inputField.hint = context.resources.getString(StringRes.inputHintFormat, hint)
        // Each edit rewrites the counter as the length over 200, for example "12/200". It enables
        // the confirm label only while the text is non-empty.
        ViewUtils.addTextWatcher(binding.inputField, onChanged = { editable ->
            binding.captionText.text = editable.toString().length.toString() + "/200"
            binding.helperText.isEnabled = editable.toString().isNotEmpty()
        })
        binding.helperText.setOnClickListener { onConfirmClick(it) }
    }

    private fun onConfirmClick(v: View) {
        val content = binding.inputField.text.toString()
        // Empty text is rejected with a toast and the dialog stays open. If no callback was set,
        // non-empty text just closes the dialog.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showCenterToast(StringRes.emptyContentTip)
            return
        }
        callback?.invoke(content)
        dismiss()
    }

    fun setCallback(cb: (String) -> Unit) { callback = cb }
}
