/*
 * Shows task rules as HTML in a full-width dialog. Outside touches are ignored, so only the
 * confirm button closes it.
 */
package app.credit.adapter

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import app.ui.binding.DialogTaskRuleBinding
import com.galravex.legendbox.R

class TaskRuleDialog(context: Context) : Dialog(context, R.style.Dialog) {
    private var ruleHtml: String? = null
    /**
     * Inflated on first access, which happens in onCreate through binding.
     */
    private val bindingLazy = lazy { DialogTaskRuleBinding.inflate(layoutInflater) }
        get() = field
    private val binding: DialogTaskRuleBinding get() = bindingLazy.value

    /**
     * Must be called before the first show(). onCreate runs once and is the only place the HTML is
     * loaded.
     */
    fun setRuleHtml(text: String) {
        ruleHtml = text
    }

    private fun loadRuleHtml() {
        if (!TextUtils.isEmpty(ruleHtml)) {
            binding.remindContent.loadDataWithBaseURL(null, ruleHtml!!, "text/html", "utf-8", null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(false)
        loadRuleHtml()
        bindCloseButton()
    }

    private fun bindCloseButton() {
        binding.btnConfirm.setOnClickListener { dismiss() }
    }
}
