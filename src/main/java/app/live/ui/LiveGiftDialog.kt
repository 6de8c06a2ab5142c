/*
 * Shows a bottom sheet with a four-column gift grid, a balance readout, a rules popup for free
 * gifts and a recharge-amount chooser. show() fetches the full gift list when none is held;
 * otherwise it only refreshes owned counts. Results fill giftList in place, and the adapter reads
 * that list. The ready flag covers both orders: data arriving after onCreate is applied from the
 * callback, and data arriving first is applied by onCreate. Choices leave through
 * GiftDialogListener: onDonate for free gifts, and onCountConfirm after the recharge dialog
 * reports a payType.
 */
package app.live.ui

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
import androidx.recyclerview.widget.GridLayoutManager
import app.AppContext
import app.R
import app.download.DownloadHelper
import app.barrage.thread.GiftAdapter
import app.live.ui.RechargeDialog as LiveRechargeDialog
import app.live.request.GiftListRequest
import app.net.base.ApiRequest
import app.ui.GridSpacingDecoration
import app.ui.ViewUtils
import app.ui.binding.GroupListBinding
import app.ui.binding.SingleTextBinding2
import app.util.ToastUtils
import app.wallet.exchange.RechargeDialog
import com.galravex.legendbox.main.live.bean.LiveGiftBean
import com.galravex.legendbox.main.live.bean.LiveGiftConfigData
import com.galravex.legendbox.main.live.bean.LiveGiftData
import com.galravex.legendbox.network.bean.ResponseBean
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.LinkedHashMap

class LiveGiftDialog(val mContext: Context) :
    Dialog(mContext, R.style.GiftDialogTheme) {

    /**
     * Last known balance. loadGiftList and showBalance set it, and addBalanceByCount adds onto it.
     */
    private var balance = 0
    /**
     * Gift that donate() acts on. It is set to the first gift on load and to whichever gift
     * onPreview reports.
     */
    private var selectedGift: LiveGiftData? = null
    private var listener: GiftDialogListener? = null
    private val dialogBinding: GroupListBinding by lazy {
        GroupListBinding.inflate(layoutInflater)
    }
    /**
     * Set at the end of onCreate. refreshGiftInfo touches giftRuleBinding, which is lateinit and
     * only assigned in onCreate, so calling it earlier would throw.
     */
    private var ready = false
    /**
     * Shared by reference with GiftAdapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    private val giftList = ArrayList<LiveGiftData>()
    private val countConfigs = ArrayList<LiveGiftConfigData>()
    /**
     * Created on first use. Both onCreate and showBalance reach it.
     */
    private val countAdapter by lazy {
        LiveRechargeDialog(mContext)
    }
    private lateinit var giftRuleBinding: SingleTextBinding2
    private lateinit var popWindow: PopupWindow
    private var giftAdapter: GiftAdapter? = null
    /**
     * Copied onto the gift in donate(). Nothing here reassigns it, so it stays 1.
     */
    private var donateNum = 1
    /**
     * Holds the last amount picked in the amount chooser, not a list position. addBalanceByCount
     * multiplies it by 100.
     */
    private var countPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(dialogBinding.root)
        // Full width, content height, pinned to the bottom, with no dimming of the screen behind.
        window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            attributes.dimAmount = 0F
        }
        giftRuleBinding = SingleTextBinding2.inflate(LayoutInflater.from(context))
        popWindow = PopupWindow(
            giftRuleBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popWindow.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.popupBackground
                )
            )
        )
        // Paired with the background drawable above so a touch outside the popup closes it.
        popWindow.isOutsideTouchable = true
        giftAdapter = GiftAdapter(mContext, giftList)
        giftAdapter?.setListener(object : GiftAdapter.GiftClickListener {

            // Passes the tapped gift straight to donate(), whichever item is checked.
            override fun onPreview(position: Int, giftBean: LiveGiftData) {
                selectedGift = giftBean
                donate()
            }

            override fun onSend(position: Int, giftBean: LiveGiftData) {
                // Tapping the already-checked item does nothing, which avoids a needless scroll
                // and full rebind.
                if (giftList[position].isChecked) {
                    // 点击上次选中
                    return
                }
                dialogBinding.divider1.smoothScrollToPosition(position)
                // A free gift (isFree == 1) reveals the rules entry and fills its text with
                // freeMin, giftName and freeTop; any other gift hides it.
                if (giftBean.isFree != 1) {
                    dialogBinding.dateText.visibility = View.GONE
                } else {
                    dialogBinding.dateText.visibility = View.VISIBLE
                    giftRuleBinding.text.text = context.resources.getString(R.string.freeGiftRule,
                        giftBean.freeMin.toString(),
                        giftBean.giftName,
                        giftBean.freeTop.toString())
                }
                // Leaves only the tapped index checked. For example, tapping 3 clears index 0 and
                // marks index 3.
                for (i in giftList.indices) {
                    giftList[i].isChecked = i == position
                }
                dialogBinding.subtitleText.text = giftBean.explain
                // Refreshes the whole list because two rows change and the old index isn't
                // tracked.
                giftAdapter?.notifyDataSetChanged()
            }
        })
        dialogBinding.divider1.adapter = giftAdapter
        dialogBinding.divider1.addItemDecoration(
            GridSpacingDecoration(
                mContext,
                mContext.resources.getDimensionPixelSize(R.dimen.margin),
                mContext.resources.getDimensionPixelSize(R.dimen.margin),
                mContext.resources.getDimensionPixelSize(R.dimen.rowSpacing),
                4
            )
        )
        // The span count of 4 matches the column count given to the spacing decoration.
        dialogBinding.divider1.layoutManager = GridLayoutManager(mContext, 4)
        // No item animator, so the frequent notify calls rebind rows without change animations.
        dialogBinding.divider1.itemAnimator = null
        // The selected state is what lets a marquee-configured TextView scroll.
        dialogBinding.subtitleText.isSelected = true
        // Marks the views ready before applying any gift data that loadGiftList has already
        // stored.
        ready = true
        if (giftList.size > 0) {
            refreshGiftInfo()
        }
        countAdapter.setClickListener(object : LiveRechargeDialog.OnAmountSelectedListener {

            override fun onAmountSelected(amount: Int) {
                // Stores the amount for addBalanceByCount; an amount of 6 adds 600 on the next
                // call.
                countPosition = amount
                val dialog = RechargeDialog(context)
                dialog.setAmount(amount)
                // On payment the listener receives payType first, then the amount, then the label
                // with its spaces removed.
                dialog.setOnPayListener { payType ->
                    listener?.onCountConfirm(payType,
                        amount,
                        formatCountLabel(amount).replace(" ", ""))
                }
                dialog.show()
            }

        })
        ViewUtils.setGroupClickListener(dialogBinding.divider) { v ->
            onRechargeClick(v)
        }
        ViewUtils.setGroupClickListener(dialogBinding.dateText) { v ->
            onRulesClick(v)
        }
    }

    private fun onRulesClick(v: View) {
        showPopWindow()
    }

    /**
     * The recharge entry only shows a not-available toast.
     */
    private fun onRechargeClick(v: View) {
        ToastUtils.showCenterToast(R.string.notAvailable);
    }

    /**
     * Does nothing if the popup is already open. Otherwise it measures the rule content so it has
     * a size, then drops the popup below dateText, offset down by one margin.
     */
    fun showPopWindow() {
        if (!popWindow.isShowing) {
            val contentView = popWindow.getContentView()
            val w = toMeasureSpec(popWindow.width)
            val h = toMeasureSpec(popWindow.height)
            contentView.measure(w, h)
            val dif = context.resources.getDimensionPixelSize(R.dimen.margin)
            popWindow.showAsDropDown(dialogBinding.dateText, 0, dif, Gravity.START)
        }
    }

    /**
     * Fetches the balance, gifts and count configs. A null or empty gift list keeps the current
     * gifts. Otherwise the list is replaced, and both animation files of every gift are passed to
     * DownloadHelper.
     */
    fun loadGiftList() {
        val request: ApiRequest<ResponseBean<LiveGiftBean>> = GiftListRequest()
        request.setCallback(object : ApiRequest.RequestCallback2<ResponseBean<LiveGiftBean>>() {

            override fun onSuccess(data: ResponseBean<LiveGiftBean>) {
                balance = data.data.balance
                val gifts = data.data.list
                if (!gifts.isNullOrEmpty()) {
                    giftList.clear()
                    giftList.addAll(gifts)
                    // Each load resets the selection to index 0, so the checked flag and
                    // selectedGift agree.
                    giftList[0].isChecked = true
                    selectedGift = giftList[0]
                    giftAdapter?.notifyDataSetChanged()
                    for (bean in gifts) {
                        DownloadHelper.downloadIfNetworkReady(bean.animationFile)
                        DownloadHelper.downloadIfNetworkReady(bean.fullScreenAnimUrl)
                    }
                }
                val configTemp = data.data.countConfigList
                if (configTemp != null) {
                    val size = configTemp.size
                    // Inserting each item at index 0 reverses the order. Only the server's first
                    // entry can be pre-selected, and only when its count is 1: counts [1, 10, 99]
                    // become [99, 10, 1] with the 1 selected.
                    for (i in 0 until size) {
                        if (i == 0 && configTemp[i].count == 1) {
                            configTemp[i].selected = true
                        }
                        countConfigs.add(0, configTemp[i])
                    }
                }
                // Before onCreate the views aren't built, so onCreate applies the data when it
                // runs.
                if (ready) {
                    refreshGiftInfo()
                }
            }

            override fun onError(data: ResponseBean<*>) {
                ToastUtils.showCenterMessage(data.msg)
            }
        })
        request.requestWithDefaults()
    }

    /**
     * Only free gifts (isFree == 1) are donated, with donateNum copied onto the bean first. A paid
     * gift or a missing selection shows a toast instead.
     */
    fun donate() {
        val giftBean = selectedGift
        if (giftBean != null) {
            if (giftBean.isFree == 1) {
                giftBean.donateNum = donateNum
                listener?.onDonate(giftBean)
            } else {
                ToastUtils.showCenterToast(R.string.notAvailable)
            }
        } else {
            ToastUtils.showCenterToast(R.string.selectGiftFirst)
        }
    }

    /**
     * Values of 10000 and up show in units of 万 with at most two decimals: 15000 shows 1.5万 and
     * 123456 shows 12.35万. Smaller values show as plain integers. The amount chooser gets the raw
     * value either way.
     */
    fun showBalance(balance: Int) {
        this.balance = balance
        if (balance >= 10000) {
            val format = DecimalFormat("0.##").format(balance * 1.0 / 10000)
            dialogBinding.titleText.text = format + "万"
        } else {
            dialogBinding.titleText.text = balance.toString()
        }
        countAdapter.setAmountText(balance)
    }

    fun addBalanceByCount() {
        // Adds 100 per unit of the last chosen amount: a balance of 500 with amount 6 becomes
        // 1100.
        showBalance(balance + countPosition * 100);
    }

    fun setListener(listener: GiftDialogListener) {
        this.listener = listener
    }

    /**
     * Describes the first gift, not selectedGift. For a non-free first gift, dateText keeps its
     * current visibility. It always ends by redrawing the balance.
     */
    private fun refreshGiftInfo() {
        if (giftList.size > 0) {
            dialogBinding.subtitleText.text = giftList[0].explain
            if (giftList[0].isFree == 1) {
                dialogBinding.dateText.visibility = View.VISIBLE
                giftRuleBinding.text.text = context.resources.getString(R.string.freeGiftRule,
                    giftList[0].freeMin.toString(),
                    giftList[0].giftName,
                    giftList[0].freeTop.toString())
            }
        }
        showBalance(balance)
    }

    fun formatCountLabel(amount: Int): String {
        // Builds the label, a space, the amount and 元. onCountConfirm receives it with the spaces
        // stripped.
        return AppContext.get().resources.getString(R.string.balanceLabel) + " " + amount + "元"
    }

    override fun show() {
        super.show()
        giftAdapter?.notifyDataSetChanged()
        // The first show loads everything; later shows only refresh the owned counts of gifts
        // already held.
        if (giftList.size <= 0) {
            loadGiftList()
        } else {
            loadFreeGifts()
        }
    }

    private lateinit var adapter: GiftAdapter

    /**
     * 重新加载是否免费。
     */
    fun loadFreeGifts() {
        val request: ApiRequest<ResponseBean<LiveGiftBean>> = GiftListRequest()
        val params = LinkedHashMap<String, Any?>()
        // Uses the same request type, but sends it through get() with is_free=1.
        params["is_free"] = 1
        request.setCallback(object : ApiRequest.RequestCallback2<ResponseBean<LiveGiftBean>>() {

            // Failures are ignored, which leaves owned counts as they were.
            override fun onError(data: ResponseBean<*>) {
            }

            override fun onSuccess(data: ResponseBean<LiveGiftBean>) {
                val gifts = data.data.list
                if (gifts != null) {
                    for (bean in gifts) {
                        // Matches by id, copies only ownNum and rebinds just that row. Server
                        // gifts that are not in giftList are skipped.
                        for (i in giftList.indices) {
                            if (bean.id == giftList[i].id) {
                                giftList[i].ownNum = bean.ownNum
                                giftAdapter?.notifyItemChanged(i)
                                break
                            }
                        }
                    }
                }
            }
        })
        request.get(params)
    }

    /**
     * WRAP_CONTENT becomes UNSPECIFIED so the content picks its own size; any other value is
     * measured as EXACTLY.
     */
    fun toMeasureSpec(size: Int): Int {
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(size),
            if (size == ViewGroup.LayoutParams.WRAP_CONTENT) View.MeasureSpec.UNSPECIFIED else View.MeasureSpec.EXACTLY)
    }

    /**
     * onDonate is called from donate(), and onCountConfirm from the recharge dialog's pay
     * listener. Whatever the parameter names say, onCountConfirm's arguments arrive as payType,
     * amount and label.
     */
    interface GiftDialogListener {

        fun onDonate(giftBean: LiveGiftData)

        fun onCountConfirm(count: Int, position: Int, text: String)
    }
}
