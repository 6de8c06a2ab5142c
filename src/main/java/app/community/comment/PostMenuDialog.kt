/*
 * Shows a menu sheet at the bottom whose six rows start with whatever visibility the layout gives
 * them and are revealed by the showRow calls. Each showRow call also shows a divider when a row it
 * checks is already visible. mode decides whether the edit and delete rows act: for 0 and 2 they
 * are greyed and only show a tip, and for any other value they dismiss and notify the listener.
 * editable and variant only choose the text of the second and fourth rows.
 */
package app.community.comment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ids.ColorRes
import app.ids.ResourceIdTriple
import app.ids.StringRes
import app.ui.binding.StatsRowBinding2
import app.util.ToastUtils

/**
 * 底部菜单弹窗
 */
class PostMenuDialog(
    context: Context,
    private val mode: Int,
    private val variant: Int = 0,
    private val editable: Boolean = false
) : Dialog(context, ResourceIdTriple.dialogTheme) {

    private var listener: MenuActionListener? = null
    private val binding by lazy { StatsRowBinding2.inflate(layoutInflater) }

    fun setListener(l: MenuActionListener?) { listener = l }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        // Outside taps don't close the sheet, so a row tap or a back press is needed to close it.
        setCanceledOnTouchOutside(false)
        bindClicks()
        // The greying is visual only. The click handlers check mode again and show the tip.
        if (mode == 0 || mode == 2) {
            binding.labelSix.setTextColor(ContextCompat.getColor(context, ColorRes.disabledText))
            binding.labelFive.setTextColor(ContextCompat.getColor(context, ColorRes.disabledText))
        }
        if (editable) binding.labelTwo.text = context.resources.getString(StringRes.labelTwoEditable)
        else binding.labelTwo.text = context.resources.getString(StringRes.labelTwoDefault)
        if (variant == 1) binding.labelFour.text = context.resources.getString(StringRes.labelFourVariant)
        else binding.labelFour.text = context.resources.getString(StringRes.labelFourDefault)
    }

    private fun bindClicks() {
        binding.labelSix.setOnClickListener { onEditClick(it) }
        binding.labelFive.setOnClickListener { onDeleteClick(it) }
        binding.labelThree.setOnClickListener { onCopyClick(it) }
        binding.labelFour.setOnClickListener { onShareClick(it) }
        binding.labelTwo.setOnClickListener { onReportClick(it) }
        binding.labelOne.setOnClickListener { onCancelClick(it) }
    }

    private fun onEditClick(v: View) {
        when {
            mode == 0 -> { ToastUtils.showCenterToast(StringRes.modeZeroTip) }
            mode == 2 -> { ToastUtils.showCenterToast(StringRes.modeTwoTip) }
            else -> { dismiss(); listener?.onEdit() }
        }
    }

    /**
     * Applies the same mode gate as onEditClick, written as early returns, before dismissing and
     * notifying the listener.
     */
    private fun onDeleteClick(v: View) {
        if (mode == 0) { ToastUtils.showCenterToast(StringRes.modeZeroTip); return }
        if (mode == 2) { ToastUtils.showCenterToast(StringRes.modeTwoTip); return }
        dismiss(); listener?.onShare()
    }

    /**
     * Each of these rows dismisses first and then notifies the listener, if one is set. labelOne
     * only dismisses.
     */
    private fun onCopyClick(v: View) { dismiss(); listener?.onCopy() }
    private fun onShareClick(v: View) { dismiss(); listener?.onDelete() }
    private fun onReportClick(v: View) { dismiss(); listener?.onReport() }
    private fun onCancelClick(v: View) { dismiss() }

    /** 显示第二项；其余项已有可见时显示分隔线 */
    fun showRowOne() {
        // Call order matters, because the divider is decided from the visibility at call time.
        // Calling showRowFive and then showRowOne shows rowDividerOne, while the reverse order
        // leaves it hidden.
        binding.labelTwo.visibility = View.VISIBLE
        if (binding.labelSix.visibility == View.VISIBLE || binding.labelFive.visibility == View.VISIBLE
            || binding.labelThree.visibility == View.VISIBLE || binding.labelFour.visibility == View.VISIBLE) {
            binding.rowDividerOne.visibility = View.VISIBLE
        }
    }

    /** 显示第三项；第五、六项已有可见时显示分隔线 */
    fun showRowTwo() {
        binding.labelThree.visibility = View.VISIBLE
        if (binding.labelSix.visibility == View.VISIBLE || binding.labelFive.visibility == View.VISIBLE) {
            binding.rowDividerTwo.visibility = View.VISIBLE
        }
    }

    /** 显示第四项；第三、五、六项已有可见时显示分隔线 */
    fun showRowThree() {
        binding.labelFour.visibility = View.VISIBLE
        if (binding.labelSix.visibility == View.VISIBLE || binding.labelFive.visibility == View.VISIBLE || binding.labelThree.visibility == View.VISIBLE) {
            binding.rowDividerThree.visibility = View.VISIBLE
        }
    }

    /** 显示第五项；第六项已可见时显示分隔线 */
    fun showRowFour() {
        // For example, after showRowFive, this shows rowDividerFour. A row revealed later never
        // adds this divider afterwards.
        binding.labelFive.visibility = View.VISIBLE
        if (binding.labelSix.visibility == View.VISIBLE) {
            binding.rowDividerFour.visibility = View.VISIBLE
        }
    }

    /** 显示第六项 */
    fun showRowFive() {
        binding.labelSix.visibility = View.VISIBLE
    }

    /** 菜单操作回调 */
    interface MenuActionListener {
        fun onEdit()
        fun onDelete()
        fun onCopy()
        fun onShare()
        fun onReport()
    }
}
