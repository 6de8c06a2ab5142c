/*
 * Shows a bottom-anchored gift picker for a live room: it fetches gifts and count options with
 * GiftListRequest, pages the gifts through GiftPagerAdapter and reports the chosen gift and count
 * to a GiftSelectListener. The first show() runs onCreate, which wires the views and sets ready.
 * Network data is drawn at once only after ready is true, and onCreate draws any data that arrived
 * before it. A popup of configList entries sets giftCount, which is copied into the gift's
 * donateNum when the donate button passes its checks. The balance shows in both the coin label and
 * a lazily built RechargeDialog3, whose amount choice opens a RechargeDialog.
 */
package app.main.live.list

import app.AppGlobal
import app.media.MediaCache
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.live.list.GiftNumAdapter
import app.live.list.GiftPagerAdapter
import app.live.list.RechargeDialog3
import app.live.request2.GiftListRequest
import app.network.base.BaseRequest
import app.pay.ui.RechargeDialog
import app.ui.EdgeOffsetDecoration
import app.ui.binding.DialogGiftBinding
import app.ui.binding.PopwindowGiftNumBinding
import app.ui.setAllOnClickListener
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.live.bean.LiveGiftBean
import com.galravex.legendbox.main.live.bean.LiveGiftConfigData
import com.galravex.legendbox.main.live.bean.LiveGiftData
import com.galravex.legendbox.network.bean.ResponseBean
import java.text.DecimalFormat

class GiftDialog(mContext: Context) : Dialog(mContext, R.style.Dialog) {

    private val mContext: Context = mContext
    /**
     * Inflated on first access through the binding getter, so views exist only once onCreate or a
     * later caller touches them.
     */
    private val bindingLazy = lazy { DialogGiftBinding.inflate(layoutInflater) }

    /**
     * Shared by the pager adapter and both network callbacks; the adapter keeps this same list, so
     * it is cleared and refilled in place rather than replaced.
     */
    private val giftList = mutableListOf<LiveGiftData>()
    private val configList = mutableListOf<LiveGiftConfigData>()
    lateinit var adapter: GiftPagerAdapter
    /**
     * Created on first use with the constructing context, not the dialog's themed context.
     */
    private val presenterLazy = lazy { RechargeDialog3(hostContext()) }
    var balance = 0
    private var listener: GiftSelectListener? = null

    /**
     * Count sent with the next donation; reset to 1 whenever a gift is picked and changed only by
     * the count popup.
     */
    var giftCount = 1
    lateinit var configAdapter: GiftNumAdapter
    lateinit var popupBinding: PopwindowGiftNumBinding
    lateinit var popWindow: PopupWindow
    /**
     * False until onCreate has built the adapters and popup, so loadGiftList skips drawing when
     * its response arrives before the dialog is created.
     */
    var ready = false
    /**
     * Last amount picked in RechargeDialog3; showTotalBalance adds it times 100 to the balance.
     */
    var multiplier = 0
    /**
     * Preset to the first gift when the list loads, so donating works without a tap on the pager.
     */
    var selectedGift: LiveGiftData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.BOTTOM)
            // A dim amount of 0 leaves the content behind the bottom sheet undimmed.
            it.attributes.dimAmount = 0f
        }

        adapter = GiftPagerAdapter(giftList)
        binding.viewPager.adapter = adapter

        popupBinding = PopwindowGiftNumBinding.inflate(LayoutInflater.from(context))
        // The focusable flag lets the popup take touches, so a tap outside closes it.
        popWindow = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popWindow.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        popWindow.isOutsideTouchable = true

        configAdapter = GiftNumAdapter(configList)
        popupBinding.recyclerView.adapter = configAdapter
        popupBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        popupBinding.recyclerView.addItemDecoration(EdgeOffsetDecoration(RecyclerView.VERTICAL, mContext.resources.getDimensionPixelSize(R.dimen.dp_1), ContextCompat.getColor(mContext, R.color.color_06E2E2E2)))

        // The count picker starts disabled and stays so until a gift that allows choosing a count
        // is selected.
        binding.ivArrow.visibility = View.GONE
        binding.tvGiftNum.isEnabled = false
        binding.tvGiftNum.text = "1"
        binding.tvGiftHint.isSelected = true

        ready = true
        // Draws gift data that came back before onCreate ran, when loadGiftList skipped drawing
        // because ready was false.
        if (giftList.size > 0) refreshGiftPages()

        adapter.setListener(object : GiftPagerAdapter.OnGiftSelectListener {
            override fun onGiftSelected(giftBean: LiveGiftData?) {
                giftBean!!
                selectedGift = giftBean
                giftBean.donateNum = 1
                giftCount = 1
                // Only gifts with canSelectCount equal to 1 unlock the count picker; any other
                // value locks the count at 1.
                if (giftBean.canSelectCount == 1) {
                    binding.ivArrow.visibility = View.VISIBLE
                    binding.tvGiftNum.isEnabled = true
                } else {
                    binding.ivArrow.visibility = View.GONE
                    binding.tvGiftNum.isEnabled = false
                }
                binding.tvGiftHint.text = giftBean.explain
                binding.tvGiftNum.text = "1"
                for (index in configList.indices) {
                    // Marks entry 0 as selected only when its count is 1, matching the reset
                    // giftCount; every other entry is cleared.
                    configList[index].selected = (index == 0 && configList[index].count == 1)
                }
                configAdapter.notifyDataSetChanged()
            }
        })

        binding.tvDonate.setOnClickListener {
            val giftBean = selectedGift
            if (giftBean == null) {
                ToastUtil.showResIdToast(R.string.select_gift)
            } else if (giftBean.isFree != 1) {
                ToastUtil.showResIdToast(R.string.activity_is_not_public)
            } else {
                // The chosen count is written into the gift object itself before it reaches the
                // listener.
                giftBean.donateNum = giftCount
                listener?.onGiftSend(giftBean)
            }
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                binding.indicator.setSelected(position)
            }
        })

        presenter.setClickListener(object : RechargeDialog3.ValueSelectListener {
            override fun onSelect(rechargeValue: Int) {
                multiplier = rechargeValue
                val rechargeDialog = RechargeDialog(context)
                rechargeDialog.setAmount(rechargeValue)
                rechargeDialog.setListener(object : RechargeDialog.RechargeListener {
                    override fun onPayTypeSelected(payType: Int) {
                        // Spaces are stripped from the whole label, including any inside the
                        // resource string; for 30 the label is the recharge text followed by "30元"
                        // with no gaps.
                        listener?.onGiftCountPicked(payType, rechargeValue, buildRechargeLabel(rechargeValue).replace(" ", ""))
                    }
                })
                rechargeDialog.show()
            }
        })
        binding.rechargeGroup.setAllOnClickListener(View.OnClickListener {
            ToastUtil.showResIdToast(R.string.activity_is_not_public)
        })
        binding.tvGiftNum.setOnClickListener {
            // With no count options loaded, tapping the count does nothing.
            if (configList.size > 0) {
                showGiftNumPopup()
                binding.ivArrow.setImageResource(R.drawable.icon_arrow_white_down)
            }
        }
        configAdapter.setListener(object : GiftNumAdapter.OnGiftNumClickListener {
            override fun onItemClick(position: Int) {
                dismissPopup()
                // The popup closes first; its dismiss listener and this line both set the arrow
                // icon to up.
                giftCount = configList[position].count
                binding.tvGiftNum.text = configList[position].count.toString()
                binding.ivArrow.setImageResource(R.drawable.icon_arrow_white_up)
            }
        })
        popWindow.setOnDismissListener { binding.ivArrow.setImageResource(R.drawable.icon_arrow_white_up) }
    }

    override fun show() {
        super.show()
        // Calling super.show() first makes sure onCreate has run, so adapter is initialised before
        // it is used here.
        adapter.refreshPages()
        // The first show with no gifts fetches the full list; later shows only refresh the owned
        // counts of gifts already loaded.
        if (giftList.size <= 0) {
            loadGiftList()
        } else {
            loadOwnGiftNums()
        }
    }

    fun hostContext(): Context {
        return mContext
    }

    // WRAP_CONTENT is measured unconstrained, any other size exactly
    private fun measureSpec(size: Int): Int {
        val mode = if (size == ViewGroup.LayoutParams.WRAP_CONTENT) {
            View.MeasureSpec.UNSPECIFIED
        } else {
            View.MeasureSpec.EXACTLY
        }
        // getSize keeps only the size bits, so a WRAP_CONTENT value becomes an UNSPECIFIED spec
        // rather than a negative size.
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(size), mode)
    }

    private fun dismissPopup() {
        if (popWindow.isShowing) {
            popWindow.dismiss()
        }
    }

    fun showTotalBalance() {
        // Because showBalance stores its argument, the sum becomes the new balance; with balance
        // 500 and multiplier 30 it shows and stores 3500.
        showBalance(balance + multiplier * 100)
    }

    fun loadGiftList() {
        val baseRequest = GiftListRequest()
        baseRequest.setCallback(object : BaseRequest.Callback2<ResponseBean<LiveGiftBean>>() {
            override fun onSuccess(response: ResponseBean<LiveGiftBean>) {
                // The balance is stored even when the list is empty, then shown by
                // refreshGiftPages once ready.
                balance = response.getData().balance
                if (!response.getData().list.isNullOrEmpty()) {
                    giftList.clear()
                    giftList.addAll(response.getData().list!!)
                    // The first gift is checked and selected so the pager and the donate button
                    // agree before any tap.
                    giftList[0].isChecked = true
                    selectedGift = giftList[0]
                    for (item in response.getData().list!!) {
                        // Both animation sources of every gift are handed to MediaCache as soon as
                        // the list arrives.
                        MediaCache.cache(item.animationFile)
                        MediaCache.cache(item.fullScreenAnimUrl)
                    }
                }
                val countConfigList = response.getData().countConfigList
                if (countConfigList != null) {
                    for (index in countConfigList.indices) {
                        // Only a leading entry with count 1 is preselected, matching the default
                        // giftCount of 1.
                        if (index == 0 && countConfigList[index].count == 1) {
                            countConfigList[index].selected = true
                        }
                        // Appending keeps the entries in the response order.
                        configList.add(countConfigList[index])
                    }
                }
                if (ready) refreshGiftPages()
            }

            override fun onError(errorBody: ResponseBean<Any>) {
                ToastUtil.showToast(errorBody.getMsg())
            }
        })
        baseRequest.request()
    }

    private fun refreshGiftPages() {
        if (giftList.size > 0) {
            // Computes pages of eight gifts, rounding up: 17 gifts give 17 / 8 + 1 = 3 pages, 16
            // give exactly 2.
            var pageSize = if (giftList.size % 8 > 0) (giftList.size / 8 + 1) else (giftList.size / 8)
            adapter.notifyDataSetChanged()
            // Keeping every page off screen alive means the pager holds all pages at once.
            binding.viewPager.offscreenPageLimit = pageSize
            binding.indicator.setCount(pageSize)
            binding.tvGiftHint.text = giftList[0].explain
        }
        // Runs even with no gifts so the balance and count list still update.
        showBalance(balance)
        configAdapter.notifyDataSetChanged()
    }

    private fun showGiftNumPopup() {
        if (!popWindow.isShowing) {
            // The popup is measured before showing because its size is needed to place it.
            popWindow.contentView.measure(measureSpec(popWindow.width), measureSpec(popWindow.height))
            // Centres the popup over the count view: a 200 px popup over a 100 px view gets x =
            // -50.
            val x = -(popWindow.contentView.measuredWidth - binding.tvGiftNum.width) / 2
            // showAsDropDown places the popup below its anchor, so shifting up by popup height
            // plus anchor height plus 5dp puts it above the anchor with a 5dp gap.
            val y = -((popWindow.contentView.measuredHeight + binding.tvGiftNum.height) + context.resources.getDimensionPixelSize(R.dimen.dp_5))
            popWindow.showAsDropDown(binding.tvGiftNum, x, y, Gravity.START)
        }
    }

    fun loadOwnGiftNums() {
        val baseRequest = GiftListRequest()
        val params = mutableMapOf<String, Any>()
        // The same request is posted with is_free set to 1, and only the ownNum of gifts whose id
        // matches is copied.
        params["is_free"] = 1
        baseRequest.setCallback(object : BaseRequest.Callback2<ResponseBean<LiveGiftBean>>() {
            override fun onSuccess(response: ResponseBean<LiveGiftBean>) {
                response.getData().list?.let { ownGiftList ->
                    for (ownIndex in ownGiftList.indices) {
                        for (infoIndex in giftList.indices) {
                            if (ownGiftList[ownIndex].id == giftList[infoIndex].id) {
                                giftList[infoIndex].ownNum = ownGiftList[ownIndex].ownNum
                                // Each matched gift redraws only its own position; unmatched gifts
                                // keep their old ownNum.
                                adapter.refreshPage(infoIndex)
                            }
                        }
                    }
                }
            }

            // Failures here are ignored, leaving the owned counts as they were.
            override fun onError(errorBody: ResponseBean<Any>) {
            }
        })
        baseRequest.post(params)
    }

    fun clickConfirm() {
        // Runs the same null and isFree checks as a user tap on the donate button.
        binding.tvDonate.performClick()
    }

    fun showBalance(balance: Int) {
        // Stores the shown value, so later calls to showTotalBalance build on it.
        this.balance = balance
        if (balance >= 10000) {
            // Values of 10000 and up are divided by 10000 and formatted to at most two decimals:
            // 12345 becomes "1.23" with the unit suffix, 20000 becomes "2".
            binding.tvBoxCoin.text = "盒币 " + DecimalFormat("0.##").format(balance * 1.0 / 10000) + "万"
        } else {
            binding.tvBoxCoin.text = "盒币 $balance"
        }
        presenter.showBalance(balance)
    }

    fun buildRechargeLabel(amount: Int): String {
        // Uses the application context, so the label does not depend on this dialog's context.
        return AppGlobal.getApplicationContext().resources.getString(R.string.account_recharge) + " " + amount + "元"
    }

    private val binding: DialogGiftBinding get() = bindingLazy.value

    private val presenter: RechargeDialog3 get() = presenterLazy.value

    fun setListener(listener: GiftSelectListener) {
        this.listener = listener
    }

    /**
     * Receives the dialog's two outcomes: a gift to send and a recharge payment choice.
     */
    interface GiftSelectListener {

        /**
         * Called only for a selected gift with isFree equal to 1, whose donateNum already holds
         * the chosen count.
         */
        fun onGiftSend(gift: LiveGiftData)

        /**
         * Called with the pay type from RechargeDialog, the amount chosen in RechargeDialog3 and
         * its space-free recharge label.
         */
        fun onGiftCountPicked(payType: Int, giftCount: Int, source: String)

    }

}
