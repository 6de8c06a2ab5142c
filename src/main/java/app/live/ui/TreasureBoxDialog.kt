/*
 * Shows a bottom-anchored dialog with paged treasure boxes from a TreasureBoxTaskBean, plus the
 * current balance, and claims a box through a network request. onCreate sizes the window and
 * builds the pager, or shows an empty state when there are no boxes. It then wires a box click to
 * claimReward and adds the title, count and action buttons. A successful claim writes the new
 * status, coin and balance back into the same bean the adapter reads. It then redraws that item
 * and tells the listener. Set the listener with setOnTaskSelectedListener before a claim succeeds,
 * or the success is not reported.
 */
package app.live.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.ids.ResourceIdTriple
import app.ids.StringRes
import app.ids.ViewIds
import app.live.request.TreasureBoxGetBean
import app.live.request.ReceiveBoxRequest
import app.net.base.ApiRequest
import app.ui.setFastClickListener
import app.ui.binding.BannerIndicatorBinding
import app.util.ToastUtils
import com.galravex.legendbox.main.live.bean.TreasureBoxTaskBean
import com.galravex.legendbox.network.bean.ResponseBean

class TreasureBoxDialog(
    private val mContext: Context, private val liveNo: Int,
    private val mTreasureBoxBean: TreasureBoxTaskBean, private val height: Int,
) : Dialog(mContext, ResourceIdTriple.dialogStyle) {

    /**
     * Stays null when the box list is empty, so the box-click wiring in onCreate and refreshItem
     * both do nothing.
     */
    private var adapter: TreasureBoxPagerAdapter? = null
    private val mBinding: BannerIndicatorBinding by lazy { BannerIndicatorBinding.inflate(layoutInflater) }
    /**
     * A ViewStub can be inflated only once, so showEmptyState inflates on the first call and
     * afterwards only makes the kept view visible again.
     */
    private var emptyView: View? = null
    private var listener: OnTaskSelectedListener? = null

    fun setOnTaskSelectedListener(listener: OnTaskSelectedListener) {
        this.listener = listener
    }

    fun interface OnTaskSelectedListener {
        fun onTaskSelected(index: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        window?.let { win ->
            if (height > 0) {
                win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
            } else {
                win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            win.setGravity(Gravity.BOTTOM)
            // Zero dim leaves the content behind the dialog fully visible.
            win.attributes.dimAmount = 0f
        }

        val banks = mTreasureBoxBean.treasureBoxDataList
        if (banks.isNullOrEmpty()) {
            showEmptyState()
        } else {
            adapter = TreasureBoxPagerAdapter(mTreasureBoxBean)
            mBinding.bannerPager.adapter = adapter

            // 8 boxes per page
            val total = banks.size
            // Rounds up to whole pages of eight: 17 boxes give 17 / 8 = 2, plus 1 for the
            // remainder, so 3 pages. 16 boxes give exactly 2 pages.
            val count = if (total % 8 > 0) total / 8 + 1 else total / 8
            // Using the page count as the offscreen limit keeps every page attached, so
            // refreshBoxItem can reach any item.
            mBinding.bannerPager.offscreenPageLimit = count
            mBinding.rectangleIndicator.setCount(count)
        }

        mBinding.subtitleText.text = mTreasureBoxBean.balance.toString()

        adapter?.let {
            it.setListener(object : TreasureBoxPagerAdapter.OnBoxClickListener {
                override fun onBoxClick(index: Int) {
                    claimReward(index)
                }
            })
        }

        mBinding.iconImage.setOnClickListener(::onCloseClick)

        mBinding.titleText.setFastClickListener {
            // Throws if the bean has no taskRule. Agreeing closes this dialog, but the rule dialog
            // is left to close itself.
            val taskRuleDialog = TaskRuleDialog(mContext, mTreasureBoxBean.taskRule!!, height)
            taskRuleDialog.show()
            taskRuleDialog.setOnAgreeListener(object : TaskRuleDialog.OnAgreeListener {
                override fun onAgree() {
                    dismiss()
                }
            })
        }

        mBinding.countText.setFastClickListener {
            val balanceDialog = BalanceDialog(mContext, height)
            balanceDialog.show()
            balanceDialog.setOnConfirmListener(object : BalanceDialog.OnConfirmListener {
                override fun onConfirm() {
                    dismiss()
                }
            })
        }

        // Confirming a recharge closes both the recharge dialog and this one.
        mBinding.actionButton.setFastClickListener {
            val rechargeGameDialog = RechargeGameDialog(mContext, height)
            rechargeGameDialog.show()
            rechargeGameDialog.setOnConfirmListener(object : RechargeGameDialog.OnConfirmListener {
                override fun onConfirm() {
                    rechargeGameDialog.dismiss()
                    this@TreasureBoxDialog.dismiss()
                }
            })
        }

        // 初始化指示器监听
        mBinding.bannerPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                mBinding.rectangleIndicator.setSelected(position)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    fun claimReward(index: Int) {
        // With a liveNo of zero or less, no request is sent and the click has no effect.
        if (liveNo > 0) {
            val params = mutableMapOf<String, Any>()
            params["live_no"] = liveNo
            params["index"] = index
            ReceiveBoxRequest().apply {
                setCallback(object : ApiRequest.RequestCallback2<ResponseBean<TreasureBoxGetBean>>() {

                    override fun onError(r: ResponseBean<*>) {
                        ToastUtils.showCenterMessage(r.msg)
                    }

                    override fun onSuccess(r: ResponseBean<TreasureBoxGetBean>) {
                        // The item is marked with status 2 and given the server's addAmount as its
                        // coin. Because the adapter was built from this same bean, refreshBoxItem
                        // redraws from these new values.
                        mTreasureBoxBean.treasureBoxDataList!![index].status = 2
                        mTreasureBoxBean.balance = r.data.balance
                        mTreasureBoxBean.treasureBoxDataList!![index].coin = r.data.addAmount
                        adapter!!.refreshBoxItem(index)
                        mBinding.subtitleText.text = r.data.balance.toString()
                        listener?.onTaskSelected(index)
                    }
                })
            }.postJsonMap(params)
        }
    }

    fun showEmptyState() {
        if (emptyView == null) {
            emptyView = mBinding.emptyStub.inflate().also {
                val text = it.findViewById<TextView>(ViewIds.emptyText)
                text.text = mContext.resources.getString(StringRes.emptyHint)
            }
        } else {
            emptyView!!.visibility = View.VISIBLE
        }

        mBinding.bannerPager.visibility = View.GONE
        mBinding.rectangleIndicator.visibility = View.GONE
    }

    /**
     * Lets callers redraw one box after they change the shared bean. It does nothing when the
     * empty state is shown.
     */
    fun refreshItem(position: Int) {
        adapter?.refreshBoxItem(position)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
