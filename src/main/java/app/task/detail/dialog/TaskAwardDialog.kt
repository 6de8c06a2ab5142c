/*
 * Shows the reward that a finished task granted and offers three ways out. The award string is
 * wrapped in a TaskAwardBean, and only one reward kind is displayed: balance comes before gold and
 * gold before coupon. Each button dismisses the dialog first, then may go on to the coupon list or
 * the main screen.
 */
package app.task.detail.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.AppGlobal
import app.ui.binding.DialogTaskGetAwardBinding
import app.ui.setOnFastClickListener
import com.galravex.legendbox.R
import com.galravex.legendbox.main.task.bean.TaskAwardBean
import com.galravex.legendbox.main.user.coupon.view.MyCouponActivity

/**
 * 任务完成领取奖励弹窗
 */
internal class TaskAwardDialog(
    context: Context,
    private val awardString: String,
) : Dialog(context, R.style.Dialog) {

    /**
     * Inflated on first access, which happens in onCreate through setContentView.
     */
    private val binding by lazy { DialogTaskGetAwardBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        showAward()
    }

    private fun showAward() = with(binding) {
        val award = TaskAwardBean(awardString)
        // Only the first non-empty field is shown, so with balance "5" and gold "100" only the
        // balance line appears; when all three are empty the text is blank.
        tvAwardDetail.text = when {
            award.balance.isNotEmpty() -> context.getString(R.string.balance_award, award.balance)
            award.gold.isNotEmpty() -> context.getString(R.string.gold_award, award.gold)
            award.coupon.isNotEmpty() -> context.getString(R.string.task_rmb_coupon, award.coupon)
            else -> ""
        }
        // Posted so it runs after the text view is laid out, because before that layout is null
        // and the line count is unknown; award text that wraps drops to 17sp.
        tvAwardDetail.post {
            val layout = tvAwardDetail.layout
            if (layout != null && layout.lineCount > 1) {
                tvAwardDetail.textSize = 17f
            }
        }
        ivClose.setOnFastClickListener { dismiss() }
        tvGoCoupon.setOnFastClickListener {
            dismiss()
            context.startActivity(Intent(context, MyCouponActivity::class.java))
        }
        tvMoreTask.setOnFastClickListener {
            dismiss()
            // Passes show_tab_task=true in the bundle that AppGlobal.openMainTab receives.
            Bundle().apply { putBoolean("show_tab_task", true) }
                .let { AppGlobal.openMainTab(it) }
        }
    }
}
