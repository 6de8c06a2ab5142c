/*
 * Collects a line of text in a full-width, bottom-anchored dialog with no background dimming, and
 * hands it to an OnConfirmListener when submitted. Every edit is written to a draft held in the
 * companion object, which outlives each dialog instance. show() puts that draft back into the
 * field of a new instance. A successful submit clears the draft and dismisses the dialog; empty
 * text shows a toast instead.
 */
package app.live.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import app.ids.ResourceIdTriple
import app.ui.binding.InputRowBinding2

class InputDialog(context: Context) : Dialog(context, ResourceIdTriple.dialogTheme) {
    private var clickListener: OnConfirmListener? = null
    /**
     * Inflated on first access; onCreate reaches it first through setContentView, so the views
     * exist before listeners are bound.
     */
    val binding: InputRowBinding2 by lazy { InputRowBinding2.inflate(getLayoutInflater()) }

    interface OnConfirmListener {
        fun onConfirm(input: String?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding!!.getRoot())
        // The window fills the width at the bottom without dimming, and adjust-resize lets the
        // soft keyboard push the input row up instead of covering it.
        getWindow()!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        getWindow()!!.setGravity(Gravity.BOTTOM)
        val attrs = getWindow()!!.getAttributes()
        attrs.dimAmount = 0f
        getWindow()!!.setAttributes(attrs)
        getWindow()!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        bindListeners()
    }

    fun bindListeners() {
        binding.label.setOnClickListener(View.OnClickListener { view: View? -> onConfirmClick(view) })
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Each edit saves the text as the shared draft, so dismissing without submitting keeps
            // it for the next show; the label is disabled while the field is empty.
            override fun afterTextChanged(editable: Editable) {
                val text = editable.toString()
                saveDraft(text)
                binding.label.setEnabled(!TextUtils.isEmpty(text))
            }
        })
        // This handler runs on label clicks: empty text only toasts, and with no listener set a
        // non-empty click does nothing, leaving the dialog open and the draft kept.
        binding.label.setOnClickListener(View.OnClickListener { view: View? -> onSubmitClick(view) })
    }

    private fun onConfirmClick(view: View?) {
        val listener = clickListener
        if (listener != null) {
            val input = binding!!.input.getText().toString()
            listener.onConfirm(input)
        }
    }

    private fun onSubmitClick(view: View?) {
        val listener = clickListener
        if (TextUtils.isEmpty(binding.input.getText())) {
            Toast.makeText(getContext(), "文字内容不能为空！", Toast.LENGTH_SHORT).show()
        } else if (listener != null) {
            val input = binding!!.input.getText().toString()
            listener.onConfirm(input)
            // Clearing the shared draft here means the next dialog starts empty.
            draftText = ""
            dismiss()
        }
    }

    fun setOnConfirmListener(listener: OnConfirmListener) {
        this.clickListener = listener
    }

    override fun show() {
        // super.show() runs onCreate on first display, so the binding is attached before focus and
        // text are set.
        super.show()
        binding!!.input.requestFocus()
        if (!draftText.isNullOrEmpty()) {
            // setText fires afterTextChanged, which re-saves the same draft and enables the label;
            // setSelection then puts the cursor at the end, e.g. index 5 for "hello".
            binding!!.input.setText(draftText)
            binding.input.setSelection(draftText!!.length)
        }
    }

    companion object {
        // Typed text kept across dialog instances until it is submitted.
        private var draftText: String? = ""

        fun saveDraft(text: String?) {
            draftText = text
        }
    }
}
