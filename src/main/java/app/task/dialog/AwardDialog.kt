/*
 * Dialog that shows one award parsed from awardString by TaskAwardBean. onCreate sets the lazily
 * inflated binding as content and then calls bindContent. bindContent fills the text and wires
 * three buttons, each of which dismisses first. After layout, the award text drops to size 17 if
 * it wraps onto more than one line.
 */
package app.task.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.AppGlobal
import com.galravex.legendbox.main.task.bean.TaskAwardBean
import com.galravex.legendbox.main.user.coupon.view.MyCouponActivity
import app.ids.R
import app.ui.binding.TaskAwardBinding
import app.ui.setFastClickListener

class AwardDialog constructor(context: Context, private val awardString: String) :
    Dialog(context, R.style.UserDialog) {

    val mBinding: TaskAwardBinding by lazy { TaskAwardBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(mBinding.root)
    bindContent()
  }

  /**
   * 如果文本行数大于 1 则将文本大小设置为 17f
   */
  private fun shrinkTextIfWrapped(dialog: AwardDialog) {
    dialog.mBinding.nameText.run {
      // layout stays null until the TextView has been laid out, and then nothing happens; the post
      // in bindContent is what makes it available.
      layout?.let {
        if (it.lineCount > 1) setTextSize(17f)
      }
    }
  }

  fun bindContent() {
    TaskAwardBean(awardString).run {
          // Same priority as the list rows: balance first, then gold, and coupon only when both
          // are empty.
          mBinding.nameText.text = if (balance.isNotEmpty()) context.getString(
              R.string.fttask_info_1,
              balance
          ) else if (gold.isNotEmpty()) context.getString(
              R.string.fttask_info_3,
              gold
          ) else "" + (if (coupon.isNotEmpty()) context.getString(
              R.string.fttask_info_5,
              coupon
          ) else "")
    }
    // Posting defers the check until after the next layout pass, so lineCount reflects the text
    // just set.
    mBinding.nameText.post {
      shrinkTextIfWrapped(this)
    }
    mBinding.ivClose.setFastClickListener {
      dismiss()
    }
    mBinding.tvGoCoupon.setFastClickListener {
      dismiss()
      // The dialog is dismissed before the coupon screen is started from its context.
      context.startActivity(Intent(context, MyCouponActivity::class.java))
    }
    mBinding.tvMoreTask.setFastClickListener {
      dismiss()
      // Opens the main tab with a Bundle carrying "show_tab_task" set to true.
      AppGlobal.openMainTab(Bundle().apply {
        putBoolean("show_tab_task", true)
      })
    }
  }
}
