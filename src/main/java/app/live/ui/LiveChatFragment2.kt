/*
 * Drives a live-room chat panel: it inflates one LiveRoomBinding, fills its RecyclerView from the
 * presenter's message list, and keeps the list following the newest message unless the user has
 * scrolled away, in which case a tip view shows a running unread count. Presenter callbacks (the
 * LiveMessageView overrides) update the adapter, badges and gift controls, while the public
 * methods the host calls mostly forward straight to the presenter. initViews(view) must run before
 * any callback touches chatMessageAdapter or popWindow, since both are lateinit. Several actions
 * cast the activity to ILiveRoom or ILiveRoomBase, so the host must implement those.
 */
package app.live.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.base.CommonDialog
import app.base.mvp.BaseMvpFragment
import app.ids.ColorRes
import app.ids.DimenRes
import app.ids.StringRes
import app.live.ILiveRoom
import app.live.ILiveRoomBase
import app.live.callback.LiveChatPanelView
import app.live.callback.LiveMessageView
import app.live.presenter.LiveRoomPresenter2
import app.stat.EventReporter
import app.ui.SpacingItemDecoration
import app.ui.binding.LiveRoomBinding
import app.ui.binding.ThreeCheckBoxBinding
import app.ui.setSlowClickListener
import app.util.Logger
import app.util.ToastUtils
import app.share.WxApiHelper
import app.wechat.dialog.ValueHolder
import app.share.pay.WechatPayHelper
import com.hyphenate.chat.EMMessage
import com.galravex.legendbox.main.detail.bean.GameDetailData
import com.galravex.legendbox.main.live.LiveTogetherView
import com.galravex.legendbox.main.live.bean.LiveGiftData
import com.galravex.legendbox.main.live.bean.LiveGiftInfoData
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.galravex.legendbox.main.live.bean.TreasureBoxTaskBean
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean
import com.galravex.legendbox.view.GiftDonateBtn
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.DecimalFormat

/**
 * atBottom and unreadCount together decide whether new messages scroll the list or add to the
 * tip's count.
 */
class LiveChatFragment2 : BaseMvpFragment<LiveChatPanelView>(), LiveMessageView {
    /**
     * Inflated once on first access and reused for the fragment's lifetime, so createView hands
     * back the same root every time.
     */
    private val bindingLazy by lazy { LiveRoomBinding.inflate(layoutInflater) }
    private lateinit var popWindow: PopupWindow
    /**
     * Built on first use with context!!, so it must not be touched before the fragment is
     * attached.
     */
    private val giftDialogLazy by lazy { LiveGiftDialog(context!!) }
    private lateinit var chatMessageAdapter: ChatMessageAdapter
    /**
     * True while the list follows the newest message; cleared when a scroll stops away from the
     * end, and set again by scrollToBottom2.
     */
    private var atBottom = true
    /**
     * Messages counted since the user left the bottom; reset to zero whenever scrollToBottom2
     * runs.
     */
    private var unreadCount = 0
    private var treasureBoxDialog: TreasureBoxDialog? = null
    /**
     * Last treasureBoxSwitch from room info; only the value 1 lets innerLayout come back after a
     * gift combo ends. Null until updateRoomInfo gets data.
     */
    private var treasureBoxSwitch: Int? = null
    private lateinit var popwindowBinding: ThreeCheckBoxBinding
    private val binding get() = bindingLazy


    /**
     * EventBus delivers this on the main thread because shouldRegisterEventBus returns true; a
     * value of 0 reloads the gift list and any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wechatPayStatusCallback(event: ValueHolder) {
        if (event.value == 0) {
            // 成功充值
            presenter.loadGiftList()
        }
    }

    fun stopLive() {
        presenter.stopTimer()
    }

    /**
     * Button callbacks for the dialog built in refreshMessages: positive does nothing, negative
     * shows a centered toast.
     */
    class ExitConfirmListener : CommonDialog.Callback {
        override fun onPositive() = Unit

        override fun onNegative() {
            ToastUtils.showCenterToast(StringRes.dialog_negative_tip)
        }
    }

    override fun shouldRegisterEventBus(): Boolean {
        return true
    }

    /**
     * 获取刷新
     */
    fun updateRoomInfo(data: LiveRoomInfoData?) {
        // A null argument changes nothing and is not passed on to the presenter.
        data?.let {
            binding.giftDonateBtn.setShowTime(it.comboTime)
            treasureBoxSwitch = it.treasureBoxSwitch
            // Any switch value other than 1 hides innerLayout.
            if (it.treasureBoxSwitch == 1) {
                binding.innerLayout.visibility = View.VISIBLE
            } else {
                binding.innerLayout.visibility = View.GONE
            }
        }
        if (data != null) presenter.setLiveRoomInfoData(data)
    }

    private fun initViews() {
        binding.run {
            // Both the context and the presenter's message list are force-unwrapped, so this runs
            // only while attached and after the presenter has a list.
            val context = getContext()!!
            val messages = presenter.getMessages()!!
            // The adapter is built on the list from presenter.getMessages(), the same source
            // getChatMessages reads.
            chatMessageAdapter = ChatMessageAdapter(context, messages)
            recyclerView.adapter = chatMessageAdapter
            recyclerView.layoutManager = LinearLayoutManager(context)

            // Spacing between items comes from chat_item_spacing; start and end padding both use
            // chat_list_edge_spacing.
            val decoration = SpacingItemDecoration(
                RecyclerView.VERTICAL, context.resources.getDimensionPixelSize(DimenRes.chat_item_spacing)
            ).apply {
                setPaddingStart(context.resources.getDimensionPixelSize(DimenRes.chat_list_edge_spacing))
                setPaddingEnd(context.resources.getDimensionPixelSize(DimenRes.chat_list_edge_spacing))
            }

            recyclerView.addItemDecoration(decoration)
            // With no item animator, inserts and full refreshes appear without animation.
            recyclerView.itemAnimator = null

            popwindowBinding = ThreeCheckBoxBinding.inflate(LayoutInflater.from(context))
            popWindow = PopupWindow(popwindowBinding.root, WRAP_CONTENT, WRAP_CONTENT, true)
            popWindow.setBackgroundDrawable(ColorDrawable(resources.getColor(ColorRes.popup_background)))
            popWindow.isOutsideTouchable = true
            // Measures the popup content before it is shown; width and height are WRAP_CONTENT
            // here, which toMeasureSpec turns into UNSPECIFIED specs.
            popWindow.contentView.measure(
                toMeasureSpec(popWindow.width), toMeasureSpec(popWindow.height)
            )

            // Gift list loading starts as soon as the views are built, before the dialog is ever
            // shown.
            giftDialogLazy.loadGiftList()
        }
    }

    private fun scrollToLatest() = run {
        scrollToBottom2()
    }

    /**
     * WRAP_CONTENT gives an UNSPECIFIED spec; any other value gives EXACTLY with that size, so 300
     * becomes EXACTLY 300.
     */
    private fun toMeasureSpec(size: Int) = View.MeasureSpec.makeMeasureSpec(
        View.MeasureSpec.getSize(size), if (size == WRAP_CONTENT) View.MeasureSpec.UNSPECIFIED
        else View.MeasureSpec.EXACTLY
    )

    /**
     * Must run after initViews(), because it uses chatMessageAdapter, which initViews creates.
     */
    private fun initListeners() {
        binding.run {
            thirdText.setOnClickListener(this@LiveChatFragment2::showChatInput)
            firstImage.setOnClickListener(this@LiveChatFragment2::onGiftButtonClick)
            // A donation updates the presenter's gift count by id; a confirmed count passes
            // amount, count and orderInfo to presenter.sendMessage.
            giftDialogLazy.setListener(object : LiveGiftDialog.GiftDialogListener {
                override fun onDonate(giftData: LiveGiftData) {
                    presenter.updateGiftCount(giftData.id, giftData.donateNum)
                }

                override fun onCountConfirm(amount: Int, count: Int, orderInfo: String) {
                    presenter.sendMessage(amount, count, orderInfo)
                }
            })
            thirdImage.setOnClickListener(this@LiveChatFragment2::onActivityEntryClick)
            // Tapping a user passes the adapter position to the activity's updateItem with false.
            chatMessageAdapter.setOnUserClickListener(object : ChatMessageAdapter.OnUserClickListener {
                override fun onUserClick(position: Int) {
                    (activity as ILiveRoomBase).updateItem(position, false)
                }
            })
            // Decides each time scrolling stops whether the list should follow new messages again.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val lastVisibleItemPosition =
                            layoutManager.findLastCompletelyVisibleItemPosition()
                        val firstItemPosition =
                            layoutManager.findFirstCompletelyVisibleItemPosition()
                        // isTop is true only when the first and last items are both fully visible,
                        // so the whole list fits on screen; then nothing changes. Example: 5 items
                        // with positions 0 and 4 fully visible.
                        val isTop = lastVisibleItemPosition >= layoutManager.itemCount - 1
                                && firstItemPosition == 0
                        Logger.debug("scroll", "firstItemPosition:" + firstItemPosition)
                        if (!isTop) {
                            // 用户向下滑，并且到达底部
                            if (lastVisibleItemPosition >= layoutManager.itemCount - 2
                                && scrollingDown
                            ) {
                                scrollToLatest()
                            } else {
                                setAtBottom(false)
                            }
                        }
                    }
                }

                // Direction of the latest onScrolled delta, read when the scroll settles; a dy of
                // zero counts as not scrolling down.
                private var scrollingDown = false
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollingDown = dy > 0
                }
            })
            firstText.setOnClickListener { onNewMessageTipClick(it) }
            // The tap starts the presenter timer through setSlowClickListener rather than a plain
            // click listener.
            innerLayout.setSlowClickListener { presenter.startTimer() }
            secondImage.setOnClickListener(this@LiveChatFragment2::onRoomEntryClick)
            giftDonateBtn.setOnClickListener(this@LiveChatFragment2::onGiftDonateClick)
            // When the combo button finishes, the gift button is enabled again and innerLayout
            // returns only if the switch is 1, undoing what setAudienceCount did.
            giftDonateBtn.setCallback(object : GiftDonateBtn.OnFinishListener {
                override fun onFinish() {
                    //送礼结束
                    binding.firstImage.isEnabled = true
                    treasureBoxSwitch?.let {
                        if (it == 1) {
                            binding.innerLayout.visibility = View.VISIBLE
                        }
                    }
                    binding.liveTogetherView.slideOutToBottom(binding.innerLayout)
                }
            })
            // Expanding hides innerLayout and collapsing slides it back in; close and play call
            // the activity's showFailed and showEmpty.
            liveTogetherView.setListener(object : LiveTogetherView.LiveTogetherListener {
                override fun onExpanded() {
                    liveTogetherView.hidePanel(binding.innerLayout)
                }

                override fun onCollapsed() {
                    liveTogetherView.slideIn(binding.innerLayout)
                }

                override fun onClose() {
                    (activity as ILiveRoom).showFailed()
                }

                override fun onPlay() {
                    (activity as ILiveRoom).showEmpty()
                }
            })
        }
    }

    /**
     * 送礼
     */
    private fun onGiftDonateClick(view: View) {
        // Resets the button's elapsed state before donating again through the dialog.
        binding.giftDonateBtn.resetElapsed()
        giftDialogLazy.donate()
    }

    /**
     * Marks the list as following and clears the unread count before checking the position, so
     * both reset even when no scroll is needed.
     */
    private fun scrollToBottom2() {
        setAtBottom(true)
        unreadCount = 0
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        val firstItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        // Same fit-on-screen test as the scroll listener: if every item is already fully visible,
        // no scroll is posted and the tip stays as it is.
        val isTop = lastVisibleItemPosition >= layoutManager.itemCount - 1
                && firstItemPosition == 0
        if (!isTop) {
            // Posted so the scroll runs after the pending layout pass that follows the adapter
            // notifications made just before.
            binding.recyclerView.post { scrollToLastAndHideTip() }
        }
    }

    /**
     * 滚动到底部并隐藏tip
     */
    private fun scrollToLastAndHideTip() {
        // Guards the empty list, where itemCount - 1 would be -1.
        if (chatMessageAdapter.itemCount > 0) {
            binding.recyclerView.scrollToPosition(chatMessageAdapter.itemCount - 1)
        }
        binding.firstText.visibility = View.GONE
    }

    /**
     * 点击最新消息
     */
    private fun onNewMessageTipClick(view: View) {
        // Hides the tip right away, since scrollToBottom2 hides it only when it posts a scroll.
        binding.firstText.visibility = View.GONE
        scrollToBottom2()
    }

    private fun setAtBottom(isAtBottom: Boolean) {
        atBottom = isAtBottom
    }

    private fun onActivityEntryClick(view: View) {
        (activity as ILiveRoom).showLoading()
    }

    private fun onRoomEntryClick(view: View) {
        (activity as ILiveRoom).dismissDialog()
    }

    private fun onGiftButtonClick(view: View) {
        // Logs an analytics event and reports the anchor, room and user ids from the presenter,
        // then opens the gift dialog.
        EventTracker.logEvent("996Android_Number-of-gift-button-clicks")
        EventReporter.reportDeed(
            "6107",
            presenter.getAnchorId(),
            presenter.getLiveRoomId(),
            presenter.getUserId()
        )
        giftDialogLazy.show()
    }

    /**
     * The mute flag is checked first; blank input, including whitespace-only text, shows the
     * empty-message tip instead of sending.
     */
    private fun showChatInput(view: View) {
        context?.let { context ->
            val dialog = InputDialog(context)
            dialog.setOnConfirmListener(object : InputDialog.OnConfirmListener {
                override fun onConfirm(input: String?) {
                    val content = input.orEmpty()
                    if (presenter.isMute) {
                        ToastUtils.showCenterMessage(resources.getString(StringRes.muted_tip))
                        return
                    }
                    if (content.isNotEmpty()) {
                        // Only trimmed text reaches initChat: "  hi " is sent as "hi", while "   "
                        // falls through to the empty tip.
                        val trimmed = content.trim()
                        if (trimmed.isNotEmpty()) {
                            presenter.initChat(trimmed)
                            return
                        }
                    }
                    ToastUtils.showCenterMessage(resources.getString(StringRes.empty_message_tip))
                }
            })
            dialog.show()
        }
    }

    /**
     * This and the other host-facing setters below each forward their argument to one presenter
     * call; the behaviour lives in the presenter.
     */
    fun setLiveAudio(enabled: Boolean) {
        presenter.setFullScreen(enabled)
    }

    fun setLiveStreaming(enabled: Boolean) {
        presenter.setFollow(enabled)
    }

    /**
     * 直播恢复
     */
    fun resumeLive() {
        presenter.requestRecharge()
    }

    fun onLiveEnded() {
        presenter.loadTreasureBoxTask()
    }

    fun sendMessages(msgs: List<EMMessage>) {
        presenter.addMessages(msgs.toMutableList())
    }

    /**
     * 刷新信息
     */
    fun refreshRoomData() {
        presenter.loadBalance()
    }

    fun setLiveState(isUnavailable: Boolean) {
        presenter.setGiftPanelVisible(isUnavailable)
    }

    fun setLiveEnabled(isEnabled: Boolean) {
        presenter.setInputVisible(isEnabled)
    }

    fun getChatMessages(): List<EMMessage> {
        // Force-unwraps the presenter's list, so a null list throws here.
        return presenter.getMessages()!!
    }

    fun clickGiftButton() {
        // Simulates a tap on thirdText, which opens showChatInput through the listener set in
        // initListeners.
        binding.thirdText.performClick()
    }

    fun showGameInfo(gameInfo: GameDetailData, isRemove: Boolean) {
        // The view is made visible before it receives the game info and the isRemove flag.
        binding.liveTogetherView.visibility = View.VISIBLE
        binding.liveTogetherView.setGameInfo(gameInfo)
        binding.liveTogetherView.setStartGame(isRemove)
    }

    override fun createPresenter() = LiveRoomPresenter2()

    override fun createView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Order matters: initListeners uses the adapter that initViews creates.
     */
    override fun initViews(view: View) {
        initViews()
        initListeners()
    }

    /**
     * Added messages go to the host activity rather than to the adapter.
     */
    override fun addMessage(message: EMMessage?) {
        (activity as ILiveRoomBase).addMessage(message)
    }

    override fun addMessageGift(message: EMMessage?) {
        // Always notifies one inserted item, then either scrolls to it or reveals the tip; unlike
        // setRedPacketCount, it neither raises unreadCount nor changes the tip text.
        chatMessageAdapter.notifyInserted(1)
        if (atBottom) {
            scrollToBottom2()
        } else {
            binding.firstText.visibility = View.VISIBLE
        }
    }

    /**
     * A full data refresh followed by the usual scroll to the bottom.
     */
    override fun scrollToLast() {
        chatMessageAdapter.notifyDataSetChanged()
        scrollToBottom2()
    }

    override fun showWxRecharge(resultBean: WechatRechargeResponsBean?) {
        // A null result stops here; otherwise payment starts only if WeChat is installed, and a
        // toast shows when it is not.
        val data = resultBean ?: return
        if (WxApiHelper.isWxInstalled(context)) {
            WechatPayHelper.pay(
                context,
                data.appId,
                data.partnerId,
                data.prepayId,
                data.noncestr,
                data.timestamp,
                data.sign
            )
        } else {
            ToastUtils.showCenterToast(StringRes.wechat_not_installed)
        }
    }

    override fun setTreasureBoxTask(task: TreasureBoxTaskBean?, isShow: Boolean) {
        // A null task stops here. A positive redDotNum is shown in secondText; zero or less hides
        // the badge but keeps its old text.
        val data = task ?: return
        if (data.redDotNum > 0) {
            binding.secondText.visibility = View.VISIBLE
            binding.secondText.text = data.redDotNum.toString()
        } else {
            binding.secondText.visibility = View.GONE
        }

        // Each call with isShow creates a new dialog and replaces the stored one, so setGiftCount
        // refreshes only the latest.
        if (isShow) {
            treasureBoxDialog = TreasureBoxDialog(
                context!!,
                presenter.getLiveRoomId(),
                data,
                (activity as ILiveRoomBase).getUnreadCount()
            ).apply {
                setOnTaskSelectedListener(object : TreasureBoxDialog.OnTaskSelectedListener {
                    override fun onTaskSelected(position: Int) {
                        setUncheck(-1)
                    }
                })
            }
            treasureBoxDialog?.show()
        }
    }

    /**
     * Refreshes the given row if the treasure box dialog is showing, then uses the badge text to
     * decide whether the countdown shows.
     */
    override fun setGiftCount(position: Int) {
        treasureBoxDialog?.let {
            if (it.isShowing) {
                it.refreshItem(position)
            }
        }
        // Empty badge text skips both branches; toInt relies on the text being numeric, as
        // setTreasureBoxTask and setUncheck write it.
        binding.secondText.text.toString().let {
            if (it.isNotEmpty()) {
                // A positive badge hides the countdown; otherwise the task at position supplies
                // remainT, in seconds.
                if (it.toInt() > 0) {
                    binding.fourthText.visibility = View.GONE
                } else {
                    presenter.getTreasureBoxTask()?.treasureBoxDataList?.let {
                        binding.fourthText.visibility = View.VISIBLE
                        val bean = it[position]

                        // Formats remainT as two-digit minutes and seconds: 125 gives 02:05, and
                        // 3725 gives 62:05 because minutes are not capped.
                        val decimalFormat = DecimalFormat("00")
                        val minutes = bean.remainT / 60L
                        val seconds = bean.remainT % 60L
                        binding.fourthText.text = "${decimalFormat.format(minutes)}:${decimalFormat.format(seconds)}"
                    }
                }
            }
        }
    }

    /**
     * Notifies count inserted items; when not following, count is added to unreadCount and the tip
     * shows the total, so 3 then 2 shows 5 until scrollToBottom2 resets it.
     */
    override fun setRedPacketCount(count: Int) {
        chatMessageAdapter.notifyInserted(count)
        if (atBottom) {
            scrollToBottom2()
        } else {
            unreadCount += count
            binding.firstText.visibility = View.VISIBLE
            binding.firstText.text = resources.getString(StringRes.new_message_count, unreadCount)
        }
    }

    /**
     * A negative count lowers the badge: text 3 with count -1 shows 2, and text 1 with -1 hides
     * it. Empty text is left alone.
     */
    override fun setUncheck(count: Int) {
        binding.secondText.text.toString().let {
            if (it.isNotEmpty()) {
                // Adds count to the number shown on the badge. At zero or below, the badge is
                // hidden and its text becomes "0".
                if (it.toInt() + count > 0) {
                    binding.secondText.visibility = View.VISIBLE
                    binding.secondText.text = (it.toInt() + count).toString()
                } else {
                    binding.secondText.visibility = View.GONE
                    binding.secondText.text = "0"
                }
            }
        }
    }

    override fun setGiftInfoData(giftBean: LiveGiftInfoData?) {
        // Queues the gift info on showGiveGiftView, whose timer onDestroy stops.
        binding.showGiveGiftView.enqueueGift(giftBean)
    }

    /**
     * Passes the string on to the host activity's showToast.
     */
    override fun addGiftRoomMore(anmiUrl: String?) {
        (activity as ILiveRoomBase).showToast(anmiUrl)
    }

    /**
     * The value goes to the gift dialog as its balance; the dialog then loads free gifts and
     * closes, the combo button appears and the gift button stays disabled until the combo's
     * onFinish enables it.
     */
    override fun setAudienceCount(balance: Int) {
        giftDialogLazy.showBalance(balance)
        giftDialogLazy.loadFreeGifts()
        giftDialogLazy.dismiss()
        binding.liveTogetherView.showPanel(binding.innerLayout)
        treasureBoxSwitch?.let {
            if (it == 1) {
                // With the switch at 1, innerLayout is hidden while the combo runs and restored by
                // onFinish.
                binding.innerLayout.visibility = View.GONE
            }
        }
        binding.giftDonateBtn.visibility = View.VISIBLE
        binding.firstImage.isEnabled = false
    }

    override fun clearData() {
        // Only forwards to the gift dialog's addBalanceByCount.
        giftDialogLazy.addBalanceByCount()
    }

    /**
     * Builds a confirmation dialog from string and color resources with ExitConfirmListener on its
     * buttons; nothing happens without a context.
     */
    override fun refreshMessages() {
        context?.run {
            val dialog = CommonDialog(this).apply {
                setTitleText(resources.getString(StringRes.dialog_title))
                setNegativeText(resources.getString(StringRes.dialog_negative))
                setNegativeColor(ContextCompat.getColor(this@run, ColorRes.dialog_negative_text))
                setPositiveText(resources.getString(StringRes.dialog_positive))
                setCallback(ExitConfirmListener())
            }
            dialog.show()
        }
    }

    override fun onMessageReceived(message: EMMessage?) {
        // A null message is dropped; others are queued on playTogetherView.
        binding.playTogetherView.enqueueMessage(message ?: return)
    }

    /**
     * Stops the timers of the gift animation view and the combo button once the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.showGiveGiftView.stopTimer()
        binding.giftDonateBtn.stopCountdown()
    }
}
