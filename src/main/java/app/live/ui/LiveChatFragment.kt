/*
 * Shows a live room's chat list, a gift-sending panel and a treasure-box badge, and passes user
 * taps to the presenter while the presenter answers through the overridden view callbacks.
 * Messages come from the presenter's list, which the adapter is built over; new ones are announced
 * with notifyNewMessages and then either followed by a scroll or flagged with the nameText prompt.
 * The autoScroll flag links these parts: the scroll listener clears it when the user drags away
 * from the end, and scrollToBottom sets it again. initViews must run initChatList before
 * bindListeners, because the adapter and popup binding that bindListeners uses are only created
 * there.
 */
package app.live.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids.ColorRes
import app.ids.DimenRes
import app.ids.StringRes
import app.analytics.EventTracker
import app.base.CommonDialog
import app.base.mvp.BaseMvpFragment
import app.ui.binding.LiveGiftBinding
import app.ui.binding.ThreeCheckBoxBinding
import app.chat.ChatRoomView
import app.live.callback.LiveChatView
import app.live.callback.LiveGiftMessageView
import app.live.presenter.LiveChatPresenter
import app.report.StatsReporter
import com.galravex.legendbox.view.GiftDonateBtn
import app.ui.SpacingItemDecoration
import app.ui.ViewUtils
import app.util.Logger
import app.util.ToastUtils
import app.share.WxApiHelper
import app.wechat.dialog.ValueHolder
import app.share.pay.WechatPayHelper
import com.hyphenate.chat.EMMessage
import com.galravex.legendbox.main.live.bean.LiveGiftData
import com.galravex.legendbox.main.live.bean.LiveGiftInfoData
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.galravex.legendbox.main.live.bean.TreasureBoxTaskBean
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean
import java.text.DecimalFormat
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveChatFragment : BaseMvpFragment<LiveChatView>(), LiveGiftMessageView {

    private val binding by lazy { LiveGiftBinding.inflate(layoutInflater) }
    /**
     * Created on first access, which is the loadGiftList call in initChatList; the context!!
     * throws if that first access happens while the fragment has no context.
     */
    private val giftDialog by lazy { LiveGiftDialog(context!!) }

    /**
     * These three are assigned in initChatList, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chatAdapter: MessageAdapter
    private lateinit var popWindow: PopupWindow
    private lateinit var popBinding: ThreeCheckBoxBinding

    /**
     * True while the list follows the newest message; message callbacks read it to choose between
     * scrolling and showing the nameText prompt.
     */
    private var autoScroll = true

    /**
     * Keeps the most recently opened treasure dialog so setGiftCount can refresh one of its items;
     * it stays null until the first panel opens.
     */
    private var treasureDialog: TreasureBoxDialog? = null

    override fun createPresenter(): LiveChatView {
        return LiveChatPresenter()
    }

    /**
     * Returning true has the base class register this fragment with EventBus, which is what
     * delivers wechatPayStatusCallback.
     */
    override fun shouldRegisterEventBus(): Boolean {
        return true
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun initViews(rootView: View?) {
        initChatList()
        bindListeners()
    }

    /**
     * Delivered on the main thread; only a value of 0 reloads the gift list, and any other value
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun wechatPayStatusCallback(valueHolder: ValueHolder) {
        if (valueHolder.value == 0) {
            presenter.loadGiftList()
        }
    }

    /**
     * A null response does nothing; the payment fields are handed to the WeChat pay helper only
     * when the app is installed, and otherwise a toast is shown.
     */
    override fun showWxRecharge(data: WechatRechargeResponsBean?) {
        val resultBean = data ?: return
        if (WxApiHelper.isWxInstalled(context)) {
            WechatPayHelper.pay(
                context,
                resultBean.appId,
                resultBean.partnerId,
                resultBean.prepayId,
                resultBean.noncestr,
                resultBean.timestamp,
                resultBean.sign
            )
        } else {
            ToastUtils.showCenterToast(StringRes.wechat_not_installed)
        }
    }

    /**
     * The hosting activity must implement ChatRoomView, or this cast throws ClassCastException;
     * the same holds for the other activity casts below.
     */
    override fun addGiftRoomMore(anmiUrl: String?) {
        (activity as ChatRoomView).showRoomToast(anmiUrl)
    }

    fun releasePresenter() {
        presenter.stopTimer()
    }

    /**
     * With null data neither the views nor the presenter change; a treasureBoxSwitch of 1 shows
     * the panel, and any other value hides it.
     */
    fun onRoomInfoUpdated(data: LiveRoomInfoData?) {
        if (null != data) {
            binding.donateButton.setShowTime(data.comboTime)
            if (data.treasureBoxSwitch == 1) {
                binding.panelLayout.visibility = View.VISIBLE
            } else {
                binding.panelLayout.visibility = View.GONE
            }
        }
        if (data != null) presenter.setLiveRoomInfoData(data)
    }

    fun bindListeners() {
        binding.countText.setOnClickListener { view: View? ->
            val context = context
            if (null != context) {
                // Mute is checked before emptiness, so a muted user sees the mute tip even for
                // blank input; "  hi " is sent as "hi", while "   " is rejected as empty.
                val dialog = InputDialog(context)
                dialog.setOnConfirmListener(object : InputDialog.OnConfirmListener {
                    override fun onConfirm(input: String?) {
                        val content = input.orEmpty()
                        if (presenter.isMute) {
                            ToastUtils.showCenterMessage(resources.getString(StringRes.muted_tip))
                            return
                        }
                        if (content.isEmpty() || content.trim().isEmpty()) {
                            ToastUtils.showCenterMessage(resources.getString(StringRes.empty_content_tip))
                            return
                        }
                        presenter.initChat(content.trim())
                    }
                })
                dialog.show()
            }
        }

        // Logs an analytics event and a live report with the anchor, room and user ids, then opens
        // the gift dialog.
        binding.closeIcon.setOnClickListener { view: View? ->
            EventTracker.logEvent("996Android_Number-of-gift-button-clicks")
            StatsReporter.reportLive(
                "6107",
                presenter.getAnchorId(),
                presenter.getLiveRoomId(),
                presenter.getUserId()
            )
            giftDialog.show()
        }
        // A donate forwards the gift id and its donate count to the presenter; a count confirm
        // forwards the count, unit price and order info for sending.
        giftDialog.setListener(object : LiveGiftDialog.GiftDialogListener {
            override fun onDonate(giftBean: LiveGiftData) {
                presenter.updateGiftCount(giftBean.id, giftBean.donateNum)
            }

            override fun onCountConfirm(count: Int, unitPrice: Int, orderInfo: String) {
                presenter.sendMessage(count, unitPrice, orderInfo)
            }
        })

        binding.bannerImage.setOnClickListener { showChatPopup() }

        // The three popup check boxes map to gift panel visibility, follow and full screen, in
        // that order.
        popBinding.checkBox3.setOnCheckedChangeListener { _, isChecked ->
            presenter.setGiftPanelVisible(
                isChecked
            )
        }
        popBinding.checkBox2.setOnCheckedChangeListener { _, isChecked ->
            presenter.setFollow(isChecked)
        }
        popBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            presenter.setFullScreen(isChecked)
        }

        chatAdapter.setListener(object : MessageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                (activity as ChatRoomView).showUserDialog(position, false, 0)
            }
        })
        // When scrolling stops, nothing changes if every item is fully visible. If the last fully
        // visible item is one of the final two and the last movement was downward, following
        // resumes; otherwise autoScroll is cleared. With 20 items, a downward drag ending at item
        // 18 gives 18 >= 18 and resumes following, while stopping at item 10 pauses it.
        binding.giftList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var scrolledDown = false
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastItemPosition =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    val firstItemPosition =
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                    val hasScroll =
                        !(lastItemPosition >= layoutManager.itemCount - 1 && 0 == firstItemPosition)
                    Logger.log("scroll", "firstItemPosition:$firstItemPosition")
                    // Resume auto-scroll when scrolled back down near the end, otherwise pause it
                    if (hasScroll) {
                        if (lastItemPosition >= layoutManager.itemCount - 2 && scrolledDown) {
                            scrollToBottom()
                        } else {
                            autoScroll = false
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only the latest onScrolled delta counts, so a final upward nudge marks the
                // gesture as not scrolled down.
                scrolledDown = dy > 0
            }
        })
        // nameText is the new-messages prompt: tapping it hides the prompt and jumps to the newest
        // message.
        binding.nameText.setOnClickListener { view: View? ->
            binding.nameText.visibility = View.GONE
            scrollToBottom()
        }
        ViewUtils.setClickAction(binding.panelLayout) { presenter.startTimer() }
        // Each tap restarts the button's elapsed time and sends the same gift again through the
        // dialog.
        binding.donateButton.setOnClickListener { view: View? ->
            binding.donateButton.resetElapsed()
            giftDialog.donate()
        }
        // Re-enables closeIcon when the countdown ends, after setAudienceCount disabled it.
        binding.donateButton.setCallback(object : GiftDonateBtn.OnFinishListener {
            override fun onFinish() { binding.closeIcon.isEnabled = true }
        })
    }

    override fun addMessage(message: EMMessage?) {
        (activity as ChatRoomView).addRoomMessage(message)
    }

    /**
     * A null task is ignored; a positive redDotNum is written to the badge and shown, while zero
     * or less hides the badge without changing its text.
     */
    override fun setTreasureBoxTask(task: TreasureBoxTaskBean?, isOpenPanel: Boolean) {
        val taskBean = task ?: return
        if (taskBean.redDotNum > 0) {
            binding.priceText.visibility = View.VISIBLE
            binding.priceText.text = taskBean.redDotNum.toString()
        } else {
            binding.priceText.visibility = View.GONE
        }

        if (isOpenPanel) {
            // Each opening builds a new dialog and replaces the stored reference; choosing a task
            // in it lowers the badge by one through setUncheck(-1).
            val dialog = TreasureBoxDialog(
                context!!,
                presenter.getLiveRoomId(),
                taskBean,
                (activity as ChatRoomView).roomUnreadCount
            )
            treasureDialog = dialog
            dialog.setOnTaskSelectedListener(object : TreasureBoxDialog.OnTaskSelectedListener {
                override fun onTaskSelected(position: Int) {
                    setUncheck(-1)
                }
            })
            dialog.show()
        }
    }

    /**
     * Simulates a tap on countText, which opens the chat input dialog.
     */
    fun clickGiftButton() {
        binding.countText.performClick()
    }

    fun initChatList() {
        // The adapter is built over the list returned by presenter.getMessages(), and the !!
        // throws if that list is null.
        chatAdapter = MessageAdapter(context!!, presenter.getMessages()!!)
        binding.giftList.adapter = chatAdapter
        binding.giftList.layoutManager = LinearLayoutManager(context)
        val itemDecoration = SpacingItemDecoration(
            LinearLayoutManager.VERTICAL,
            context!!.resources.getDimensionPixelSize(DimenRes.chat_item_spacing)
        )
        itemDecoration
            .setTopSpacing(context!!.resources.getDimensionPixelSize(DimenRes.chat_edge_spacing))
        itemDecoration
            .setBottomSpacing(context!!.resources.getDimensionPixelSize(DimenRes.chat_edge_spacing))
        binding.giftList.addItemDecoration(itemDecoration)
        // With no item animator, inserts and full refreshes appear without the default change
        // animations.
        binding.giftList.itemAnimator = null

        // The popup is built here rather than in bindListeners, so that bindListeners can attach
        // its check box listeners.
        popBinding = ThreeCheckBoxBinding.inflate(LayoutInflater.from(context))
        val popView: View = popBinding.root
        // The popup is focusable; together with the background and isOutsideTouchable, a tap
        // outside it dismisses it.
        popWindow = PopupWindow(
            popView,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            true
        )
        popWindow.setBackgroundDrawable(ColorDrawable(resources.getColor(ColorRes.popup_background)))
        popWindow.isOutsideTouchable = true
        // The content is measured once here so showChatPopup can read measuredWidth and
        // measuredHeight before the first show; both sizes are WRAP_CONTENT, so both specs are
        // UNSPECIFIED.
        popWindow.contentView.measure(
            measureSpec(popWindow.width),
            measureSpec(popWindow.height)
        )
        giftDialog.loadGiftList()
    }

    // WRAP_CONTENT is measured unbounded, any other size exactly
    fun measureSpec(length: Int): Int {
        val measureSpec: Int
        measureSpec = if (length == ConstraintLayout.LayoutParams.WRAP_CONTENT) {
            View.MeasureSpec.UNSPECIFIED
        } else {
            View.MeasureSpec.EXACTLY
        }
        // For an explicit size such as 300 px, this yields an EXACTLY spec of 300; for
        // WRAP_CONTENT the size part is ignored by UNSPECIFIED.
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(length), measureSpec)
    }

    /**
     * Opens only when not already showing.
     */
    fun showChatPopup() {
        if (!popWindow.isShowing) {
            // Center the popup horizontally above the anchor
            val offsetX =
                -(popWindow.contentView.measuredWidth - binding.bannerImage.width) / 2
            // showAsDropDown places the popup below the anchor, so subtracting both heights lifts
            // it above the banner, and the edge spacing then lowers it slightly. With a popup 200
            // high, a banner 60 high and spacing 8, the offset is -252; with widths of 400 and
            // 100, offsetX is -150.
            val offsetY =
                -(popWindow.contentView.measuredHeight + binding.bannerImage.height) + context!!.resources.getDimensionPixelSize(
                    DimenRes.chat_edge_spacing
                )
            popWindow.showAsDropDown(binding.bannerImage, offsetX, offsetY, Gravity.START)
        }
    }

    /**
     * A full refresh followed by a scroll that ignores autoScroll, since scrollToBottom turns
     * following back on.
     */
    override fun scrollToLast() {
        chatAdapter.notifyDataSetChanged()
        scrollToBottom()
    }

    /**
     * Announces count new items; if the list is following, it scrolls, and otherwise it shows the
     * prompt instead.
     */
    override fun setRedPacketCount(count: Int) {
        chatAdapter.notifyNewMessages(count)
        if (autoScroll) {
            scrollToBottom()
        } else {
            binding.nameText.visibility = View.VISIBLE
        }
    }

    /**
     * autoScroll is set even when no scroll is needed. When every item is already fully visible,
     * the prompt is left as it was.
     */
    fun scrollToBottom() {
        autoScroll = true
        val layoutManager = binding.giftList.layoutManager as LinearLayoutManager
        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val hasScroll =
            !(lastVisibleItemPosition >= layoutManager.itemCount - 1 && 0 == firstVisibleItemPosition)
        if (hasScroll) {
            // Posted so the scroll runs after the list has laid out the newly notified items; an
            // empty adapter only hides the prompt.
            binding.giftList.post {
                if (chatAdapter.itemCount > 0) {
                    binding.giftList.scrollToPosition(chatAdapter.itemCount - 1)
                }
                binding.nameText.visibility = View.GONE
            }
        }
    }

    /**
     * Adds one message and uses the same follow-or-prompt rule as setRedPacketCount.
     */
    override fun addMessageGift(message: EMMessage?) {
        chatAdapter.notifyNewMessages(1)
        if (autoScroll) {
            scrollToBottom()
        } else {
            binding.nameText.visibility = View.VISIBLE
        }
    }

    /**
     * Updates the dialog balance, reloads free gifts and closes the dialog, then shows the donate
     * button and disables closeIcon until the button's countdown finishes.
     */
    override fun setAudienceCount(isRenewal: Int) {
        giftDialog.showBalance(isRenewal)
        giftDialog.loadFreeGifts()
        giftDialog.dismiss()
        binding.donateButton.visibility = View.VISIBLE
        binding.closeIcon.isEnabled = false
    }

    override fun setGiftInfoData(giftBean: LiveGiftInfoData?) {
        // Queues the gift for giftView to display.
        binding.giftView.enqueueGift(giftBean)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the gift view timer and the donate countdown when the fragment is destroyed.
        binding.giftView.stopTimer()
        binding.donateButton.stopCountdown()
    }

    /**
     * A positive answer does nothing; a negative answer shows a tip toast.
     */
    private class ConfirmDialogListener : CommonDialog.Callback {
        override fun onPositive() {
        }

        override fun onNegative() {
            ToastUtils.showCenterToast(StringRes.confirm_dialog_negative_tip)
        }
    }

    /**
     * The confirmation dialog is shown only while the fragment has a context.
     */
    override fun refreshMessages() {
        val context = context
        if (null != context) {
            val dialog = CommonDialog(context)
            dialog.setTitleText(context.resources.getString(StringRes.confirm_dialog_title))
            dialog.setNegativeText(context.resources.getString(StringRes.confirm_dialog_negative))
            dialog.setNegativeColor(ContextCompat.getColor(context, ColorRes.confirm_dialog_negative_color))
            dialog.setPositiveText(context.resources.getString(StringRes.confirm_dialog_positive))
            dialog.setCallback(ConfirmDialogListener())
            dialog.show()
        }
    }

    override fun clearData() {
        // Delegates entirely to the gift dialog.
        giftDialog.addBalanceByCount()
    }

    fun setLiveMute(isMuted: Boolean) {
        // Passes the mute state straight to the presenter.
        presenter.setInputVisible(isMuted)
    }

    override fun setGiftCount(index: Int) {
        // Refreshes the matching item only while the last opened treasure dialog is on screen.
        if (null != treasureDialog && treasureDialog!!.isShowing) {
            treasureDialog!!.refreshItem(index)
        }
        // An empty badge means no task has set a count yet, so the timer text is left alone;
        // non-numeric text would make toInt throw.
        val countText = binding.priceText.text.toString()
        if (countText.isEmpty()) {
            return
        }
        // Without a pending badge count, show the selected box's remaining time
        if (countText.toInt() <= 0) {
            val chatBean = presenter.getTreasureBoxTask()
            if (chatBean != null) {
                val treasureBoxDataList = chatBean.treasureBoxDataList
                if (treasureBoxDataList != null) {
                    binding.timeText.visibility = View.VISIBLE
                    // The index must be valid for the task's box list. A remainT of 125 gives 2
                    // minutes and 5 seconds, shown as "02:05".
                    val boxBean = treasureBoxDataList[index]
                    val decimalFormat = DecimalFormat("00")
                    val minutes = boxBean.remainT / 60
                    val seconds = boxBean.remainT % 60
                    binding.timeText.text = decimalFormat.format(minutes) + ":" + decimalFormat.format(
                        seconds
                    )
                }
            }
        } else {
            binding.timeText.visibility = View.GONE
        }
    }

    override fun setUncheck(index: Int) {
        val countText = binding.priceText.text.toString()
        // Empty badge text means no count has been set, so there is nothing to adjust.
        if (countText.isEmpty()) {
            return
        }
        // index is a delta added to the current count; the task listener passes -1. Example: "3"
        // with -1 becomes "2", while "1" with -1 hides the badge and writes "0".
        if (countText.toInt() + index <= 0) {
            binding.priceText.visibility = View.GONE
            binding.priceText.text = "0"
        } else {
            binding.priceText.visibility = View.VISIBLE
            binding.priceText.text = (countText.toInt() + index).toString()
        }
    }

    /**
     * Returns the presenter's message list and throws if that list is null.
     */
    fun getChatMessages(): List<EMMessage> {
        return presenter.getMessages()!!
    }

    fun appendChatMessages(msgs: List<EMMessage>) {
        // Passes a new mutable copy, so later changes to msgs do not affect what the presenter
        // received.
        presenter.addMessages(msgs.toMutableList())
    }
}
