/*
 * Bottom-anchored dialog that shows a live room's treasure boxes in pages of eight, along with the
 * balance and links to the rules, balance details and recharge. If the task has boxes, a
 * TreasureBoxPagerAdapter is built and its click callback sends a list-wide box index to claimBox.
 * Otherwise a stub-inflated empty view replaces the pager and indicator. After a successful claim,
 * the result is written into the shared taskBean, that one box is redrawn and an optional
 * OnBoxSelectedListener is told.
 */
package app.live.list

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.live.request2.ReceiveBoxRequest
import app.live.request2.TreasureBoxReward
import app.network.base.BaseRequest
import app.ui.binding.DialogTreasureBoxBinding
import app.ui.setOnFastClickListener
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.live.bean.TreasureBoxTaskBean
import com.galravex.legendbox.network.bean.ResponseBean

class TreasureBoxDialog(
    private val context: Context,
    private val liveId: Int,
    private val taskBean: TreasureBoxTaskBean,
    private val panelHeight: Int
) : Dialog(context, R.style.BottomDialog) {

    private val binding by lazy { DialogTreasureBoxBinding.inflate(layoutInflater) }
    private var listener: OnBoxSelectedListener? = null
    private var pagerAdapter: TreasureBoxPagerAdapter? = null
    private var emptyView: View? = null

    interface OnBoxSelectedListener {
        fun onBoxSelected(index: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A positive panelHeight fixes the dialog height. Zero or a negative value falls back to
        // wrapping the content. dimAmount 0 leaves the screen behind the dialog undimmed.
        window?.let {
            if (panelHeight > 0) {
                it.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    panelHeight
                )
            } else {
                it.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }
            it.setGravity(Gravity.BOTTOM)
            it.attributes.dimAmount = 0f
        }
        if (taskBean.treasureBoxDataList != null && taskBean.treasureBoxDataList!!.isNotEmpty()) {
            pagerAdapter = TreasureBoxPagerAdapter(taskBean).also {
                binding.viewpager.adapter = it
            }
            // Rounds up to whole pages of eight. For example, 17 boxes gives 17 / 8 + 1 = 3 pages,
            // and 16 boxes gives exactly 2.
            val pageCount =
                if (taskBean.treasureBoxDataList!!.size % 8 > 0) {
                    taskBean.treasureBoxDataList!!.size / 8 + 1
                } else {
                    taskBean.treasureBoxDataList!!.size / 8
                }
            // A limit equal to the page count keeps every page instantiated once it is created.
            // This keeps the grid adapters held by the pager adapter attached to shown pages.
            binding.viewpager.offscreenPageLimit = pageCount
            binding.indicator.setCount(pageCount)
        } else {
            showEmptyState()
        }
        binding.tvGoldBean.text = "${taskBean.balance}"
        pagerAdapter?.setListener(object : TreasureBoxPagerAdapter.OnBoxClickListener {
            override fun onItemSelected(index: Int) {
                claimBox(index)
            }
        })
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // Inside these listener objects, dismiss() resolves to this TreasureBoxDialog. Closing the
        // rule dialog or confirming the balance dialog therefore also closes the treasure box
        // dialog.
        binding.tvRule.setOnFastClickListener {
            HtmlDialog(context, taskBean.taskRule!!, panelHeight).apply {
                show()
            }.setListener(object : HtmlDialog.ActionListener {
                override fun onClose() { dismiss() }
            })
        }
        binding.tvDetail.setOnFastClickListener {
            BalanceDialog(context, panelHeight).apply {
                show()
            }.setOnConfirmListener(object : BalanceDialog.OnConfirmListener {
                override fun onConfirm() { dismiss() }
            })
        }
        binding.btnUseGoldBean.setOnFastClickListener {
            val rechargeDialog = RechargeGameDialog(context, panelHeight).apply {
                show()
            }
            rechargeDialog.setListener(object : RechargeGameDialog.OnCloseListener {
                override fun onClose() {
                    rechargeDialog.dismiss()
                    dismiss()
                }
            })
        }
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                binding.indicator.setSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * index is the position in treasureBoxDataList, already converted from page and slot by the
     * pager adapter. Nothing is sent when liveId is not positive.
     */
    fun claimBox(index: Int) {
        if (liveId <= 0) return
        val params = mutableMapOf<String, Any>()
        params["live_no"] = liveId
        params["index"] = index
        val request = ReceiveBoxRequest()
        request.setCallback(object : BaseRequest.Callback2<ResponseBean<TreasureBoxReward>>() {
            override fun onSuccess(data: ResponseBean<TreasureBoxReward>) {
                // The shared bean is updated before the refresh so the redrawn cell reads the new
                // status and coin. For example, index 13 redraws slot 5 on page 1.
                taskBean.treasureBoxDataList!![index].status = 2
                taskBean.balance = data.data.balance
                taskBean.treasureBoxDataList!![index].coin = data.data.addAmount
                pagerAdapter!!.refreshItem(index)
                binding.tvGoldBean.text = "${data.data.balance}"
                listener?.onBoxSelected(index)
            }

            // On failure the server message is shown and the bean and balance stay unchanged.
            override fun onError(data: ResponseBean<*>) {
                ToastUtil.showToast(data.msg)
            }
        })
        request.post(params)
    }

    /**
     * 空界面
     */
    private fun showEmptyState() {
        // A ViewStub can be inflated only once. The inflated view is therefore kept, and later
        // calls only make it visible again.
        if (emptyView == null) {
            emptyView = binding.emptyPageViewstub.inflate()
            val textView: TextView = emptyView!!.findViewById(R.id.tv_hint)!!
            textView.text = context.resources.getString(R.string.not_treasure_box_get)
        } else {
            emptyView?.visibility = View.VISIBLE
        }
        binding.viewpager.visibility = View.GONE
        binding.indicator.visibility = View.GONE
    }

    /**
     * Takes a box index across all pages, not a page number, and redraws that one box from the
     * current bean.
     */
    fun selectPage(index: Int) {
        pagerAdapter?.refreshItem(index)
    }

    fun setBoxSelectedListener(listener: OnBoxSelectedListener) {
        this.listener = listener
    }
}
