/*
 * Shows a full-screen input dialog whose two actions pass the trimmed text to an OnInputListener.
 * hintText publishes and leaves the dialog open, while content saves and then dismisses it.
 * hintText is enabled only while the field holds text, and show moves focus to the field. The
 * binding is lazy, so setHint and setContent inflate it early if they are called before show.
 */
package app.message.like

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.ids.ResourceIdTriple
import app.ui.ViewUtils
import app.ui.binding.SearchBarBinding

class InputDialog(context: Context) :
    Dialog(context, ResourceIdTriple.resIdc) {
    private val binding by lazy {
        SearchBarBinding.inflate(layoutInflater)
    }

    interface OnInputListener {
        fun onSave(content: String)

        fun onPublish(content: String)
    }

    private var listener: OnInputListener? = null

    private fun setupViews() {
        // 文本变化监听
        ViewUtils.addTextWatcher(
            binding.searchInput,
            { s: Editable? ->
                binding.hintText.setEnabled(
                    s.toString().length > 0
                )
            }
        )

        // 发布按钮点击
        ViewUtils.setSlowClickListener(
            binding.hintText,
            {
                listener!!.onPublish(binding.searchInput.getText().trim().toString())
            }
        )
        // 保存按钮点击
        binding.content.setOnClickListener(View.OnClickListener { v: View? ->
            onPublishClick(
                v
            )
        })
    }

    private fun onPublishClick(v: View?) {
        listener!!.onSave(binding.searchInput.getText().trim().toString())
        dismiss()
    }

    fun setHint(hint: String) {
        binding.searchInput.setHint(hint)
    }

    fun setOnInputListener(listener: OnInputListener) {
        this.listener = listener
    }

    fun setContent(str: String) {
        // Enabled directly because the text watcher is attached only in onCreate, so it may not
        // yet exist to react to setText.
        binding.hintText.setEnabled(true)
        binding.searchInput.setText(str)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())

        getWindow()?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        getWindow()?.setGravity(Gravity.BOTTOM)
        // ADJUST_RESIZE shrinks the window above the keyboard so the bottom input stays visible.
        getWindow()?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        setupViews()
    }

    override fun show() {
        super.show()
        // Runs after super.show, when onCreate has already set the content view, so the field is
        // attached and can take focus.
        binding.searchInput.requestFocus()
    }
}
