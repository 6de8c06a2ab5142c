/*
 * Shows a live room's chat list, gift panel, donate combo button and treasure-box badge, acting as
 * the view for the LiveChatRoomPresenter built in createPresenter. Taps set up in bindListeners go
 * to the presenter, and the presenter answers through the overridden view methods to update the
 * list, gift queue, balance and treasure countdown. Room info and mute state that arrive before
 * the presenter exists are stored and replayed in initView, after the adapter and popup are built.
 * The autoScroll flag is shared by the scroll listener, scrollToBottom and the new-message
 * callbacks, and decides between following the newest message and showing tvBottomMsg.
 */
package app.live.list

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.chatroom.message.ChatCallback
import app.live.room.LiveChatRoomPresenter
import app.main.live.list.GiftDialog
import app.live.treasure.contract.LiveChatView
import app.live.treasure.contract.LiveGiftPanelView
import app.report.StatsReporter
import app.share.WechatUtils
import app.share.pay.WechatPayEvent
import app.share.pay.WechatPayHelper
import app.ui.EdgeOffsetDecoration
import app.ui.binding.LiveRoomChatBinding
import app.ui.binding.PopwindowLiveChatRoomBinding
import app.ui.setOnQuickClickListener
import app.util.LogUtils
import app.util.ToastUtil
import com.hyphenate.chat.EMMessage
import com.galravex.legendbox.R
import com.galravex.legendbox.main.live.bean.LiveGiftData
import com.galravex.legendbox.main.live.bean.LiveGiftInfoData
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.galravex.legendbox.main.live.bean.TreasureBoxTaskBean
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean
import com.galravex.legendbox.view.GiftDonateBtn
import core.ConfirmDialog
import core.base.MvpFragment
import java.text.DecimalFormat
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveChatFragment : MvpFragment<LiveChatView>(), LiveGiftPanelView {
    /**
     * Inflated once with the fragment's own inflater; createView returns this root, so every later
     * access reaches the same views.
     */
    val binding by lazy {
        LiveRoomChatBinding.inflate(layoutInflater)
    }
    /**
     * Built on first access, which needs a non-null context; initViews touches it first to preload
     * the gift list.
     */
    val giftDialog by lazy { GiftDialog(context!!) }
    /**
     * Assigned in initViews; bindListeners sets a listener on it, so it must run after initViews,
     * as initView does.
     */
    lateinit var chatAdapter: ChatMsgAdapter
    /**
     * True means new messages scroll the list to the end; false means the user scrolled away, so
     * new messages show tvBottomMsg instead.
     */
    var autoScroll = true
    /**
     * Read from the presenter on each access; the adapter receives this list once, and later
     * changes reach it through notifyMessageAdded or notifyDataSetChanged.
     */
    val chatMessages: List<EMMessage>
        get() = presenter.getMessages()
    private lateinit var popWindow: PopupWindow
    private lateinit var popWindowBinding: PopwindowLiveChatRoomBinding
    /**
     * Stays null until updateTreasureBox is asked to show the dialog; onTreasureCountdown
     * refreshes it only while it is showing.
     */
    private var treasureBoxDialog: TreasureBoxDialog? = null

    fun detach() {
        presenter.sendRoomHint()
    }

    /**
     * Does nothing without a context; the confirm callback shows the activity_is_not_public toast
     * and the cancel callback is empty.
     */
    override fun showBalanceNotEnoughDialog() {
        context?.let { ctx ->
            val confirmDialog = ConfirmDialog(ctx)
            confirmDialog.setContent(ctx.resources.getString(R.string.balance_not_enough))
            confirmDialog.setConfirmText(ctx.resources.getString(R.string.goto_recharge))
            confirmDialog.setConfirmTextColor(ContextCompat.getColor(ctx, R.color.color_C18F3A))
            confirmDialog.setCancelText(ctx.resources.getString(R.string.cancel))
            confirmDialog.setListener(object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    ToastUtil.showResIdToast(R.string.activity_is_not_public)
                }

                override fun onCancel() {
                }
            })
            confirmDialog.show()
        }
    }

    private fun initViews() {
        // The adapter wraps the presenter's message list, so the presenter must already exist when
        // this runs.
        chatAdapter = ChatMsgAdapter(context!!, chatMessages)
        binding.rvMessage.adapter = chatAdapter
        binding.rvMessage.layoutManager = LinearLayoutManager(context)
        // dp_6 is passed as the spacing between items and dp_8 as the first and last offsets.
        val offsetDec = EdgeOffsetDecoration(RecyclerView.VERTICAL, context!!.resources.getDimensionPixelSize(R.dimen.dp_6))
        offsetDec.setFirstOffset(context!!.resources.getDimensionPixelSize(R.dimen.dp_8))
        offsetDec.setLastOffset(context!!.resources.getDimensionPixelSize(R.dimen.dp_8))
        binding.rvMessage.addItemDecoration(offsetDec)
        // With no item animator, appended messages appear at once instead of animating in.
        binding.rvMessage.itemAnimator = null
        popWindowBinding = PopwindowLiveChatRoomBinding.inflate(LayoutInflater.from(context))
        // Passing true makes the popup focusable; with the transparent background and outside
        // touch enabled, a tap outside closes it.
        popWindow = PopupWindow(popWindowBinding.root, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        popWindow.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.transparent)))
        popWindow.isOutsideTouchable = true
        // Measured once here because showMorePopup needs measuredWidth and measuredHeight before
        // the popup has ever been laid out.
        popWindow.contentView.measure(popWindow.width.toMeasureSpec(), popWindow.height.toMeasureSpec())
        giftDialog.loadGiftList() // 预加载礼物列表
    }





    /**
     * Re-enables following and scrolls only when the list is not already fully on screen. With 5
     * items all visible, last is 4 ≥ 4 and first is 0, so nothing happens. With an empty list,
     * both positions are -1, so the scroll is posted, and the itemCount guard stops
     * scrollToPosition(-1). Posting lets freshly notified items be laid out before scrolling.
     * tvBottomMsg is hidden only inside the posted block.
     */
    private fun scrollToBottom() {
        autoScroll = true
        val manager = binding.rvMessage.layoutManager as LinearLayoutManager
        val lastVisiblePosition = manager.findLastCompletelyVisibleItemPosition()
        val firstVisiblePosition = manager.findFirstCompletelyVisibleItemPosition()
        val currentItemTotal = manager.itemCount
        if (!(lastVisiblePosition >= currentItemTotal - 1 && firstVisiblePosition == 0)) {
            binding.rvMessage.post {
                if (chatAdapter.itemCount > 0) {
                    binding.rvMessage.scrollToPosition(chatAdapter.itemCount - 1)
                }
                binding.tvBottomMsg.visibility = View.GONE
            }
        }
    }

    /**
     * Runs the same listener as tapping tvSendMessage, which opens SendMessageDialog.
     */
    fun clickSendButton() {
        binding.tvSendMessage.performClick()
    }

    /**
     * Centres the popup over ivMore and lifts it above the anchor instead of below it. A 200 px
     * wide popup over a 40 px icon gives offsetX -80. A 120 px popup over a 40 px icon, with dp_8
     * at 8 px, gives offsetY -152, so the popup overlaps the icon by 8 px.
     */
    private fun showMorePopup() {
        if (!popWindow.isShowing) {
            val offsetX = -(popWindow.contentView.measuredWidth - binding.ivMore.width) / 2
            val offsetY = -(popWindow.contentView.measuredHeight + binding.ivMore.height) + context!!.resources.getDimensionPixelSize(R.dimen.dp_8)
            popWindow.showAsDropDown(binding.ivMore, offsetX, offsetY, Gravity.START)
        }
    }

    /**
     * The host activity has to implement ChatCallback, or this cast throws ClassCastException.
     */
    override fun showGiftAnimation(anmiUrl: String) {
        (activity as ChatCallback).onNoticeReceived(anmiUrl)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        return binding.root
    }

    /** The room's info and mute state when they came before this page was created. */
    private var roomBeforeCreate: LiveRoomInfoData? = null
    private var mutedBeforeCreate: Boolean? = null

    /**
     * initViews must come before bindListeners because bindListeners uses chatAdapter and
     * popWindowBinding. Pending values are replayed once and then cleared, so later calls go
     * straight to the presenter.
     */
    override fun initView(view: View) {
        initViews()
        bindListeners()
        mutedBeforeCreate?.let { setMuted(it) }
        roomBeforeCreate?.let { updateRoomInfo(it) }
        mutedBeforeCreate = null
        roomBeforeCreate = null
    }

    private fun bindListeners() {
        binding.tvSendMessage.setOnClickListener {
            context?.let { ctx ->
                val sendMessageDialog = SendMessageDialog(ctx)
                sendMessageDialog.setListener(object : SendMessageDialog.OnMessageSendListener {
                    override fun onSend(message: String?) {
                        // The mute check comes first; otherwise the text is trimmed, so "   "
                        // shows msg_empty and " hi " is sent as "hi".
                        if (presenter.isMuted()) {
                            ToastUtil.showToast(resources.getString(R.string.is_muted))
                        } else {
                            if (!message.isNullOrEmpty() && message.trim().isNotEmpty()) {
                                presenter.sendBarrage(message.trim())
                            } else {
                                ToastUtil.showToast(resources.getString(R.string.msg_empty))
                            }
                        }
                    }
                })
                sendMessageDialog.show()
            }
        }
        binding.ivGiftSend.setOnClickListener {
            // Both tracking calls run before the dialog opens; the report carries the anchor uid,
            // live id and game id from the presenter.
            EventTracker.logEvent("996Android_Number-of-gift-button-clicks")
            StatsReporter.reportLive("6107", (presenter).getAnchorUid(), (presenter).getLiveId(), (presenter).getGameId())
            giftDialog.show()
        }
        // Sending a gift only reports statistics; picking a count creates an order through the
        // presenter, with the channel code passed through unchanged.
        giftDialog.setListener(object : GiftDialog.GiftSelectListener {
            override fun onGiftSend(giftData: LiveGiftData) {
                presenter.sendStatistic(giftData.id, giftData.donateNum)
            }

            override fun onGiftCountPicked(giftAttributeId: Int, number: Int, channelCode: String) {
                presenter.createOrder(giftAttributeId, number, channelCode)
            }
        })
        binding.ivMore.setOnClickListener {
            showMorePopup()
        }
        // Each checkbox's checked state goes straight to the matching pause flag on the presenter.
        popWindowBinding.cbGiftMsg.setOnCheckedChangeListener { _, isChecked ->
            presenter.setGiftPaused(isChecked)
        }
        popWindowBinding.cbEnterMsg.setOnCheckedChangeListener { _, isChecked ->
            presenter.setEnterPaused(isChecked)
        }
        popWindowBinding.cbAllMsg.setOnCheckedChangeListener { _, isChecked ->
            presenter.setChatPaused(isChecked)
        }
        // Item taps are forwarded to the host activity with the position and false.
        chatAdapter.setListener(object : ChatMsgAdapter.OnMsgClickListener {
            override fun onItemClick(position: Int) {
                (activity as ChatCallback).onStatusChanged(position, false)
            }
        })
        // When scrolling stops and the list is longer than the screen, the list goes back to
        // following only if the last move was downward and it ended within the last two items.
        // Otherwise following stops. With 30 items and last visible 28 after scrolling down, 28 ≥
        // 28, so scrollToBottom runs. If every item fits on screen, autoScroll is left unchanged.
        binding.rvMessage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var scrolledDown = false
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val mLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisiblePosition = mLayoutManager.findLastCompletelyVisibleItemPosition()
                    val firstVisiblePosition = mLayoutManager.findFirstCompletelyVisibleItemPosition()
                    val currentItemTotal = mLayoutManager.itemCount
                    val moreSet = !(lastVisiblePosition >= currentItemTotal - 1 && firstVisiblePosition == 0)
                    LogUtils.debug("scroll", "firstItemPosition:$firstVisiblePosition")
                    if (moreSet) {
                        if (lastVisiblePosition >= currentItemTotal - 2 && scrolledDown) {
                            scrollToBottom()
                        } else {
                            autoScroll = false
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Keeps only the direction of the latest scroll step; a positive dy means the
                // content moved toward the end.
                scrolledDown = dy > 0
            }
        })
        binding.tvBottomMsg.setOnClickListener {
            binding.tvBottomMsg.visibility = View.GONE
            scrollToBottom()
        }
        binding.clTreasureBox.setOnQuickClickListener {
            presenter.joinLiveRoom()
        }
        // Each tap restarts the button through resetElapsed and repeats the gift dialog's confirm
        // action.
        binding.btnDonate.setOnClickListener {
            binding.btnDonate.resetElapsed()
            giftDialog.clickConfirm()
        }
        // Re-enables the gift button that onBalanceChanged disabled, once the donate button
        // reports it has finished.
        binding.btnDonate.setCallback(object : GiftDonateBtn.OnFinishListener {
            override fun onFinish() {
                binding.ivGiftSend.isEnabled = true
            }
        })
    }

    override fun showGiftInfo(giftBean: LiveGiftInfoData) {
        binding.giftView.enqueueGift(giftBean)
    }

    /**
     * Adds one item; it follows the new message when autoScroll is on, otherwise it shows the
     * unread hint.
     */
    override fun onNewMessage(message: EMMessage) {
        chatAdapter.notifyMessageAdded(1)
        if (autoScroll) {
            scrollToBottom()
        } else {
            binding.tvBottomMsg.visibility = View.VISIBLE
        }
    }

    /**
     * Same as onNewMessage, for a batch of length new items.
     */
    override fun onNewMessageCount(length: Int) {
        chatAdapter.notifyMessageAdded(length)
        if (autoScroll) {
            scrollToBottom()
        } else {
            binding.tvBottomMsg.visibility = View.VISIBLE
        }
    }
    /**
     * Stops the gift view timer and the donate countdown so neither keeps running after the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.giftView.stopTimer()
        binding.btnDonate.stopCountdown()
    }

    /**
     * An open dialog is refreshed on the given page. The badge timer is shown only when the
     * red-dot count is zero or less, and the index must fall inside treasureBoxDataList. If the
     * red-dot text is empty, the badge is left unchanged.
     */
    override fun onTreasureCountdown(index: Int) {
        if (treasureBoxDialog?.isShowing == true) {
            //如果弹窗展示的刷新
            treasureBoxDialog?.selectPage(index)//刷新弹窗内容时间
        }
        // 非弹窗
        val redDotStr = binding.tvRedDotNum.text.toString()
        if (redDotStr.isNotEmpty()) {
            if (redDotStr.toInt() <= 0) {
                val treasure = presenter.getTreasureBox()
                if (treasure != null && treasure.treasureBoxDataList != null) {
                    binding.tvTiming.visibility = View.VISIBLE
                    val treasureBoxData = treasure.treasureBoxDataList!![index]
                    // "00" pads each part to two digits, so a remainT of 125 gives 2 and 5, shown
                    // as "02:05".
                    val decimalFormat = DecimalFormat("00")
                    val minutes = treasureBoxData.remainT / 60//分钟
                    val seconds = treasureBoxData.remainT % 60
                    binding.tvTiming.text = decimalFormat.format(minutes) + ":" + decimalFormat.format(seconds)
                }
            } else {
                binding.tvTiming.visibility = View.GONE
            }
        }
    }

    override fun refreshGifts() {
        giftDialog.showTotalBalance()
    }

    override fun isEventBusEnabled() = true

    fun sendMessages(messages: List<EMMessage>) {
        presenter.appendMessages(messages)
    }
    /**
     * Before the presenter exists, the value is held for initView; only the latest value is kept.
     */
    fun setMuted(isMute: Boolean) {
        if (presenter == null) {
            mutedBeforeCreate = isMute
            return
        }
        presenter.setMuted(isMute)
    }
    /**
     * Stored until initView if the presenter is missing. A null roomInfo skips the button and
     * treasure-box updates but is still passed to bindRoom.
     */
    fun updateRoomInfo(roomInfo: LiveRoomInfoData?) {
        if (presenter == null) {
            roomBeforeCreate = roomInfo
            return
        }
        roomInfo.apply {
            if (roomInfo != null) {
                binding.btnDonate.setShowTime(roomInfo.comboTime)
                //宝箱是否展示，0不展示，1展示
                if (roomInfo.treasureBoxSwitch == 1) {
                    binding.clTreasureBox.visibility = View.VISIBLE
                } else {
                    binding.clTreasureBox.visibility = View.GONE
                }
            }
            presenter.bindRoom(roomInfo)
        }
    }
    /**
     * An empty badge text is left untouched; callers pass a signed change, such as -1 when a box
     * is opened.
     */
    override fun updateRedDot(changeNum: Int) {
        //非弹窗
        val redDotString = binding.tvRedDotNum.text.toString()
        if (redDotString.isNotEmpty()) {
            // The sum is checked before writing. Hiding also writes "0", so the next change
            // starts from zero. For example, "3" with -1 becomes "2".
            if (redDotString.toInt() + changeNum <= 0) {
                binding.tvRedDotNum.visibility = View.GONE
                binding.tvRedDotNum.text = "0"
            } else {
                binding.tvRedDotNum.visibility = View.VISIBLE
                binding.tvRedDotNum.text = (redDotString.toInt() + changeNum).toString()
            }
        }
    }

    override fun onMessageReceived(message: EMMessage) {
        (activity as ChatCallback).onMessageReceived(message);
    }

    /**
     * After a balance change, the dialog's counts are reloaded and it closes. The combo donate
     * button appears, and the gift button stays disabled until the donate button's finish callback
     * fires.
     */
    override fun onBalanceChanged(balance: Int) {
        giftDialog.showBalance(balance)
        giftDialog.loadOwnGiftNums()
        giftDialog.dismiss()
        binding.btnDonate.visibility = View.VISIBLE
        binding.ivGiftSend.isEnabled = false
    }

    /**
     * A full refresh with no item ranges, followed by the usual conditional scroll to the end.
     */
    override fun onMessagesChanged() {
        chatAdapter.notifyDataSetChanged()
        scrollToBottom()
    }

    override fun createPresenter(): LiveChatView {
        return LiveChatRoomPresenter()
    }

    /**
     * The badge text is replaced with the server count and hidden at zero or below. A new dialog
     * replaces any earlier reference each time one is requested, and opening a box lowers the
     * badge by one.
     */
    override fun updateTreasureBox(data: TreasureBoxTaskBean, isShowDialog: Boolean) {
        if (data.redDotNum > 0) {
            binding.tvRedDotNum.visibility = View.VISIBLE
            binding.tvRedDotNum.text = data.redDotNum.toString()
        } else {
            binding.tvRedDotNum.visibility = View.GONE
        }
        if (isShowDialog) { //主动点击展示弹窗
            treasureBoxDialog = TreasureBoxDialog(context!!, presenter.getLiveId(), data, (activity as ChatCallback).getUnreadCount())
            treasureBoxDialog!!.setBoxSelectedListener(object : TreasureBoxDialog.OnBoxSelectedListener {
                override fun onBoxSelected(index: Int) {
                    /**更新红点*/
                    updateRedDot(-1)
                }
            })
            treasureBoxDialog!!.show()
        }
    }

    /**
     * Delivered on the main thread; only status 0 leads to a recharge status check, and other
     * statuses are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wechatPayStatusCallback(event: WechatPayEvent) {
        if (event.status == 0) {
            presenter.checkRechargeStatus()
        }

    }

    /**
     * The WeChat install check comes first; the order fields from the response are passed to the
     * pay helper unchanged.
     */
    override fun startWechatPay(data: WechatRechargeResponsBean) {
        if (WechatUtils.isWechatInstalled(context)) {
            WechatPayHelper.pay(context, data.appId, data.partnerId, data.prepayId, data.noncestr, data.timestamp, data.sign);
        } else {
            ToastUtil.showResIdToast(R.string.not_ininst_wxchat);
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * WRAP_CONTENT becomes a spec with mode 0, and any other value gets the fixed mode constant,
     * with the size taken by getSize. Both popup dimensions are WRAP_CONTENT here, so the content
     * is measured with mode 0.
     */
    private fun Int.toMeasureSpec(): Int {
        val mode = when (this) {
            ViewGroup.LayoutParams.WRAP_CONTENT -> 0
            else -> 1073741824
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(this), mode)
    }
}
