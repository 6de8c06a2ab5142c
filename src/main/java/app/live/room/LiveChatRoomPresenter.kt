/*
 * Drives the chat and gift panel of a live room. Chat-room messages come in from the EMClient SDK,
 * are filtered by room, sender and pause flags, and are handed to the view through mainHandler,
 * while one shared list collects hint, chat, entry and gift messages. Text is sent through
 * ChatRoomSender, and gifts, treasure boxes and recharges go through LiveRoomChatModel, whose
 * results come back on giftCallback. A RepeatingTimer drives countdownHandler for the treasure-box
 * countdown, and refreshTask polls recharge status after payment. onViewCreated registers the
 * listeners and callback, bindRoom sets the room the filters and requests depend on, and release
 * undoes the registration, leaves the room and stops the timer and the pending poll.
 */
package app.live.room

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import app.client.main.AppGlobal
import app.analytics.EventTracker
import core.base.BasePresenter
import app.chatroom.message.ChatRoomSender
import app.chatroom.message.MessageSendCallback
import app.live.treasure.contract.LiveChatView
import app.live.treasure.contract.LiveGiftPanelView
import app.live.treasure.contract.WalletView
import pay.PayHelper
import app.report.StatsReporter
import app.storage.UserInfoPrefs
import app.util.RepeatingTimer
import app.util.ToastUtil
import com.hyphenate.EMChatRoomChangeListener
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.galravex.legendbox.R
import com.galravex.legendbox.main.live.bean.LiveGiftInfoData
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.galravex.legendbox.main.live.bean.SendGiftData
import com.galravex.legendbox.main.live.bean.TreasureBoxData
import com.galravex.legendbox.main.live.bean.TreasureBoxTaskBean
import com.galravex.legendbox.main.live.model.LiveRoomChatModel
import com.galravex.legendbox.main.wallet.bean.RechargeResponsBean
import com.galravex.legendbox.main.wallet.bean.RechargeStatusCheckBean
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean
import com.galravex.legendbox.network.bean.ResponseBean
import java.util.Locale

/**
 * Acts as the presenter and as the SDK's message and chat-room listener at once, so the same
 * instance is registered with EMClient in onViewCreated and has to be removed in release.
 */
class LiveChatRoomPresenter : BasePresenter<LiveGiftPanelView>(), LiveChatView, EMMessageListener,
    EMChatRoomChangeListener {
    /**
     * Set by bindRoom. While it is null, the getters return 0, joinLiveRoom, sendRoomHint and
     * sendStatistic do nothing, and custom messages pass the room check only when they carry no
     * live_no.
     */
    private var roomInfo: LiveRoomInfoData? = null

    /**
     * The one list the view reads through getMessages. It grows from sendRoomHint, appendMessages,
     * successful sends and received messages, and bindRoom clears it.
     */
    private val messages = mutableListOf<EMMessage>()

    private val chatModel = LiveRoomChatModel()
    /**
     * Set when either recharge order is created and read by checkRechargeStatus, which does
     * nothing while it is null or empty.
     */
    private var rechargeOrderId: String? = null
    /**
     * Number of pending answers tolerated: the 4th pending result in a row stops polling, so at
     * most 3 delayed rechecks are posted.
     */
    private val maxRetry = 4
    private var retryCount = 0

    /** 是否暂停礼物跑道 */
    private var giftPaused = false

    /** 是否暂停入场消息 */
    private var enterPaused = false

    /** 是否暂停聊天 */
    private var chatPaused = false

    /**
     * Written by setMuted and by a mute_switch event aimed at this user, and read by the view
     * through isMuted.
     */
    private var muted = false
    /**
     * Messages with msgTime at or after this value count as new. It stays 0 until sendRoomHint
     * runs, so before that every message counts as new.
     */
    private var joinTime = 0L

    /**
     * Replaced on each treasure-box load. countdownHandler changes the statuses and remaining
     * times of its boxes in place.
     */
    private var treasureTask: TreasureBoxTaskBean? = null

    /**
     * Created on the first load that finds a waiting box, and reconfigured and restarted on later
     * loads.
     */
    private var countDownTimer: RepeatingTimer? = null
    private val mainHandler = Handler()

    /**
     * Each message takes one off remainT of the box whose status is -1. When it reaches 0, the box
     * becomes 1 and the next box becomes -1; after the last box, the timer stops. For example,
     * with statuses [1, -1, 0] and remainT 1 on the second box, one tick sets [1, 1, -1] and calls
     * updateRedDot(1).
     */
    @SuppressLint("HandlerLeak")
    private val countdownHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val treasureTaskBean = treasureTask
            if (treasureTaskBean != null && treasureTaskBean.treasureBoxDataList != null) {
                val treasureTaskBeanList: List<TreasureBoxData> =
                    treasureTaskBean.treasureBoxDataList!!
                var i = 0
                val size: Int = treasureTaskBeanList.size
                while (i < size) {
                    if (treasureTaskBeanList[i].status == -1) {
                        treasureTaskBeanList[i].remainT -= 1
                        view?.onTreasureCountdown(i)
                        if (treasureTaskBeanList[i].remainT <= 0) {
                            treasureTaskBeanList[i].status = 1
                            // The loop breaks after handing the countdown on, so the newly started
                            // box first loses time on the next tick, not on this one.
                            if (i < treasureTaskBeanList.size - 1) {
                                treasureTaskBeanList[i + 1].status = -1
                                view?.updateRedDot(1)
                                break
                            } else {
                                countDownTimer?.stop()
                            }
                        }
                    }
                    i++
                }
            }
        }
    }

    /**
     * The same mutable list is returned, not a copy, so the view sees later additions and
     * bindRoom's clear.
     */
    override fun getMessages(): MutableList<EMMessage> {
        return messages
    }

    override fun getAnchorUid(): Int {
        return roomInfo?.uid ?: 0
    }

    override fun getTreasureBox(): TreasureBoxTaskBean? {
        return treasureTask;
    }

    /**
     * Loads the treasure-box task again for the bound room, passing true. Its result arrives on
     * giftCallback.onTreasureBoxTaskLoaded.
     */
    override fun joinLiveRoom() {
        val live = roomInfo ?: return
        chatModel.loadTreasureBoxTask(live.liveId, true)
    }

    /**
     * Builds a local custom message with the room bulletin (an empty string if there is none) and
     * shows it first. The clock is reset only after that, so messages from before this moment stop
     * counting as new gifts.
     */
    override fun sendRoomHint() {
        val live = roomInfo ?: return
        val msg = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        val body = EMCustomMessageBody("room_hint")
        val params = mutableMapOf<String, String>()
        params["room_hint"] = live.liveBulletin ?: ""
        body.setParams(params)
        msg.addBody(body)
        msg.to = live.chatRoomId
        msg.chatType = EMMessage.ChatType.ChatRoom
        messages.add(msg)
        view?.onNewMessage(msg)
        //此后收到的消息视为新消息
        joinTime = System.currentTimeMillis()
    }

    override fun isMuted(): Boolean {
        return muted
    }

    /**
     * Undoes what onViewCreated and bindRoom set up. Removing refreshTask stops a recharge recheck
     * that is still queued from calling the model after the view is gone.
     */
    override fun release() {
        EMClient.getInstance().chatManager().removeMessageListener(this)
        ChatRoomSender.getInstance().leave()
        EMClient.getInstance().chatroomManager().removeChatRoomListener(this)
        countDownTimer?.stop()
        mainHandler.removeCallbacks(refreshTask)
    }

    /**
     * These SDK callbacks only log. Command, delivery, read, recall and change events do not touch
     * the list or the view.
     */
    override fun onCmdMessageReceived(messages: MutableList<EMMessage>) {
        Log.e("LIVE", "onCmdMessageReceived")
    }

    override fun onMessageChanged(message: EMMessage, change: Any?) {
        Log.e("LIVE", "onMessageChanged")
    }

    override fun onMessageDelivered(messages: MutableList<EMMessage>) {
        Log.e("LIVE", "onMessageDelivered")
    }

    override fun onMessageRead(messages: MutableList<EMMessage>) {
        Log.e("LIVE", "onMessageRead")
    }

    override fun onMessageRecalled(messages: MutableList<EMMessage>) {
        Log.e("LIVE", "onMessageRecalled")
    }

    /**
     * Runs on the SDK's thread, so every list change and view call is posted to mainHandler. The
     * count is posted last, after all additions in the same batch. For example, two chat texts and
     * one enter_room lead to three additions and then onNewMessageCount(3).
     */
    override fun onMessageReceived(messages: MutableList<EMMessage>) {
        Log.e("LIVE", "onMessageReceived")
        var messageCount = 0
        for (msg in messages) {
            // A message sent by the current user after joining is skipped. Those messages are
            // added locally when they are sent, so they would otherwise appear twice.
            if (msg.msgTime >= joinTime &&
                EMClient.getInstance().currentUser == msg.from.lowercase(Locale.getDefault())
            ) {
                //跳过加入后自己发出的消息
                continue
            }

            if (msg.body is EMCustomMessageBody) {
                val body = msg.body as EMCustomMessageBody
                val params = body.params
                // A custom message for another live id is dropped before its event is read, so
                // mute switches for other rooms never change muted.
                val liveId = params["live_no"]?.toInt()
                val roomLiveId = roomInfo?.liveId
                if (liveId != roomLiveId) {
                    continue
                }
                val event = (msg.body as EMCustomMessageBody).event() ?: continue
                when (event) {
                    "mute_switch" -> {
                        // A missing uid becomes 0 and a missing switch counts as off, so the event
                        // unmutes unless switch is exactly 1.
                        val uid = params["uid"]?.toInt() ?: 0
                        if (uid == UserInfoPrefs.getUid()) {
                            muted = params["switch"]?.toInt() == 1
                        }
                    }
                    "enter_room" -> {
                        // Entry messages are dropped, not queued, while entries or chat are
                        // paused, and they are not added to the count.
                        if (!enterPaused && !chatPaused) {
                            mainHandler.post { this.messages.add(msg) }
                            ++messageCount
                        }
                    }
                    "give_gift" -> {
                        if (!giftPaused && !chatPaused) {
                            mainHandler.post { this.messages.add(msg) }
                            ++messageCount
                            // The gift is always built from the message fields. A missing gift_id
                            // becomes -1 and missing counts become 0.
                            val giftInfo = LiveGiftInfoData()
                            giftInfo.uid = params["uid"]?.toInt() ?: 0
                            giftInfo.nickname = params["nickname"]
                            giftInfo.photo = params["head_img"]
                            giftInfo.giftId = params["gift_id"]?.toInt() ?: -1
                            giftInfo.giftName = params["gift_name"]
                            giftInfo.giftIcon = params["gift_icon"]
                            giftInfo.animationFile = params["animation_file"]
                            //礼物数量
                            giftInfo.giftCount = params["count"]?.toInt() ?: 0
                            //连击数量
                            giftInfo.giftComboCount = params["combo_num"]?.toInt() ?: 0
                            // Older gifts, from before joinTime, go into the list but are not
                            // shown on the gift track or as an animation again.
                            if (msg.msgTime >= joinTime) {
                                mainHandler.post(object : Runnable {
                                    override fun run() {
                                        view.showGiftInfo(giftInfo)
                                    }
                                })

                                val s = params["full_screen"]
                                // The full-screen animation needs full_screen equal to 1 and a
                                // non-empty full_effect_url. Otherwise only the gift track entry
                                // is shown.
                                if (s?.toInt() == 1 && !params["full_effect_url"].isNullOrEmpty()) {
                                    mainHandler.post { view.showGiftAnimation(params["full_effect_url"]!!) }
                                }
                            }
                        }
                    }
                }
            } else if (msg.body is EMTextMessageBody && !chatPaused) {
                mainHandler.post { this.messages.add(msg) }
                ++messageCount
                mainHandler.post(object : Runnable {
                    override fun run() {
                        view.onMessageReceived(msg)
                    }
                })
            }
        }
        if (messageCount > 0) {
            mainHandler.post(object : Runnable {
                override fun run() {
                    view.onNewMessageCount(messageCount)
                }
            })
        }
    }

    override fun getGameId(): Int {
        return roomInfo?.gameId ?: 0
    }

    /**
     * Registers this presenter with the chat and chat-room managers and sends model results to
     * giftCallback. This has to run before any room traffic or request result can reach the
     * presenter.
     */
    override fun onViewCreated() {
        EMClient.getInstance().chatManager().addMessageListener(this)
        EMClient.getInstance().chatroomManager().addChatRoomChangeListener(this)
        chatModel.bindCallback(giftCallback)
    }

    /**
     * Polled after payment and again by refreshTask. The model answers on giftCallback with
     * success, pending or failure.
     */
    override fun checkRechargeStatus() {
        if (!TextUtils.isEmpty(rechargeOrderId)) {
            val checkData = RechargeStatusCheckBean()
            checkData.rechargeOrder = rechargeOrderId
            chatModel.checkRechargeStatus(checkData)
        }
    }

    override fun getLiveId(): Int {
        return roomInfo?.liveId ?: 0
    }

    override fun setEnterPaused(paused: Boolean) {
        enterPaused = paused
    }

    override fun setGiftPaused(paused: Boolean) {
        giftPaused = paused
    }

    override fun setMuted(paused: Boolean) {
        muted = paused
    }

    /**
     * Despite its name, this places a gift order with the model for the bound anchor and live id.
     * The result comes back as onSendGiftSuccess or onSendGiftFailed.
     */
    override fun sendStatistic(id: Int, giftNumber: Int) {
        roomInfo?.let {
            chatModel.sendGift(it.uid, id, giftNumber, it.liveId)
        }
    }

    /**
     * A single shared runnable, so each failed send posts the same toast task.
     */
    object SendFailedTask : Runnable {
        override fun run() {
            ToastUtil.showToast("消息发送失败")
        }
    }

    /**
     * On success the sent message is added locally and shown at once. Its echo from the room is
     * skipped by the own-sender check in onMessageReceived.
     */
    override fun sendBarrage(content: String) {
        ChatRoomSender.getInstance().sendText(content, object : MessageSendCallback() {
            override fun onMessageSent(message: EMMessage) {
                EventTracker.logEvent("996Android_Barrage-of-article-number")
                StatsReporter.reportLive(
                    "6106",
                    roomInfo?.uid ?: 0,
                    roomInfo?.liveId ?: 0,
                    roomInfo?.gameId ?: 0,
                )
                mainHandler.post(object : Runnable {
                    override fun run() {
                        messages.add(message)
                        view.onNewMessage(message)
                        view.onMessageReceived(message)
                    }
                })
            }

            override fun onMessageError(content: String?, code: Int, error: String?) {
                mainHandler.post(SendFailedTask)
            }
        })
    }

    /**
     * Joins the chat room and loads its treasure boxes only for a non-null room, but the list is
     * cleared in both cases.
     */
    override fun bindRoom(info: LiveRoomInfoData?) {
        this.roomInfo = info
        if (info != null) {
            ChatRoomSender.getInstance().join(info.chatRoomId)
            chatModel.loadTreasureBoxTask(info.liveId)
        }
        messages.clear()
    }

    /**
     * Appends without posting to mainHandler, so the caller's thread is the one that updates the
     * list and the view.
     */
    override fun appendMessages(msgs: List<EMMessage>) {
        messages.addAll(msgs)
        view?.onMessagesChanged()
    }

    override fun setChatPaused(paused: Boolean) {
        chatPaused = paused
    }

    /**
     * Chat-room change events are received but not acted on. This listener only matters for its
     * registration in onViewCreated and its removal in release.
     */
    override fun onAdminAdded(chatRoomId: String?, admin: String?) {

    }

    override fun onAdminRemoved(chatRoomId: String?, admin: String?) {

    }

    override fun onAllMemberMuteStateChanged(chatRoomId: String?, isMuted: Boolean) {

    }

    override fun onAnnouncementChanged(chatRoomId: String?, announcement: String?) {

    }

    override fun onChatRoomDestroyed(roomId: String?, roomName: String?) {

    }

    override fun onMemberExited(roomId: String?, roomName: String?, participant: String?) {

    }

    override fun onMemberJoined(roomId: String?, participant: String?) {

    }

    override fun onMuteListAdded(chatRoomId: String?, mutes: MutableList<String>?, expireTime: Long) {

    }

    override fun onMuteListRemoved(chatRoomId: String?, mutes: MutableList<String>?) {

    }

    override fun onOwnerChanged(chatRoomId: String?, newOwner: String?, oldOwner: String?) {

    }

    override fun onRemovedFromChatRoom(reason: Int, roomId: String?, roomName: String?, participant: String?) {

    }

    override fun onWhiteListAdded(chatRoomId: String?, whitelist: MutableList<String>?) {

    }

    override fun onWhiteListRemoved(chatRoomId: String?, whitelist: MutableList<String>?) {

    }

    /**
     * Receives every LiveRoomChatModel result for treasure boxes, gifts and recharges, and turns
     * it into state changes, view calls or toasts.
     */
    private val giftCallback: WalletView = object : WalletView {
        override fun onTreasureBoxTaskLoaded(data: ResponseBean<TreasureBoxTaskBean>, params: Map<String, Any>) {
            val bean = data.data
            if (bean != null) {
                treasureTask = data.data
                val list = bean.treasureBoxDataList
                // Only the first box with status 0 is set to -1 and starts the timer. Boxes
                // already finished (1) or already counting are left as they are.
                if (!list.isNullOrEmpty()) {
                    var i = 0
                    val size: Int = list.size
                    while (i < size) {
                        if (list[i].status == 0) {
                            list[i].status = -1
                            if (countDownTimer == null) {
                                countDownTimer = RepeatingTimer(1000, 1000, countdownHandler)
                            } else {
                                countDownTimer!!.configure(1000, 1000, countdownHandler)
                            }
                            countDownTimer!!.start()
                            break
                        }
                        i++
                    }
                }

                view?.updateTreasureBox(data.data, params["isShowDialog"] as Boolean)
            }
        }

        override fun onWechatOrderCreated(data: ResponseBean<WechatRechargeResponsBean>) {
            // Stores the order id so checkRechargeStatus can poll it after WeChat payment.
            rechargeOrderId = data.data.orderId
            view.startWechatPay(data.data)
        }

        override fun onRechargeOrderCreated(data: ResponseBean<RechargeResponsBean>) {
            rechargeOrderId = data.data.orderId
            // Opens the payment page. Its PayHelper callback later starts the status check.
            showPayPage(data.data.url)
        }

        override fun onRechargeOrderFailed(data: ResponseBean<*>) {
            ToastUtil.showToast(data.msg)
        }

        override fun onSendGiftFailed(data: ResponseBean<*>) {
            // Error code 30001 opens the balance dialog. Any other code shows the server message.
            if (data.code != 30001) {
                ToastUtil.showToast(data.getMsg())
            } else {
                view.showBalanceNotEnoughDialog()
            }
        }

        override fun onRechargePending() {
            // Each pending answer schedules one more check 1000 ms later. For example, pending
            // results 1, 2 and 3 each post refreshTask, and the 4th resets the count and shows the
            // failure toast.
            retryCount++
            if (retryCount >= maxRetry) {
                retryCount = 0
                ToastUtil.showToast(
                    AppGlobal.getApplicationContext().getResources()
                        .getString(R.string.pay_defeat)
                )
            } else {
                mainHandler.postDelayed(refreshTask, 1000)
            }
        }

        override fun onTreasureBoxTaskFailed(data: ResponseBean<*>, params: Map<String, Any>) {
            // The failure toast is shown only when the request was made with isShowDialog set.
            if (params["isShowDialog"] as Boolean) {
                ToastUtil.showToast(data.msg)
            }
        }

        override fun onRequestFailed(data: ResponseBean<*>) {
            ToastUtil.showToast(data.msg)
        }

        override fun onRechargeSuccess() {
            // Resetting the count here keeps a later payment from starting close to the retry
            // limit.
            retryCount = 0
            ToastUtil.showToast("充值成功")
            view.refreshGifts()
            EventTracker.logEvent("996Android_Number-of-successful-recharge")
        }

        // The gift message is built locally, with the sender set to the current user. It is added
        // to the list and the gift track straight away, and its received copy is skipped in
        // onMessageReceived.
        override fun onSendGiftSuccess(giftData: SendGiftData) {
            roomInfo?.let { room ->
                val msg = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
                val body = EMCustomMessageBody("give_gift")
                val customBody = mutableMapOf<String, String>()
                customBody["uid"] = giftData.uid.toString()
                customBody["nickname"] = giftData.nickname.orEmpty()
                customBody["head_img"] = giftData.photo.orEmpty()
                customBody["t_uid"] = giftData.toUid.toString()
                customBody["t_name"] = giftData.toName.orEmpty()
                customBody["t_head_img"] = giftData.toPhoto.orEmpty()
                customBody["gift_id"] = giftData.giftId.toString()
                customBody["gift_name"] = giftData.giftName.orEmpty()
                customBody["gift_icon"] = giftData.giftIcon.orEmpty()
                customBody["count"] = giftData.giftCount.toString()
                customBody["combo_num"] = giftData.giftComboCount.toString()
                customBody["animation_file"] = giftData.animFile.orEmpty()

                body.params = customBody
                msg.addBody(body)

                // Marking the sender as the current user lets the received copy of this gift be
                // dropped by onMessageReceived.
                msg.from = EMClient.getInstance().currentUser
                msg.to = room.chatRoomId
                msg.chatType = EMMessage.ChatType.ChatRoom

                messages.add(msg)
                view.onNewMessage(msg)
                // The balance returned by the gift order is passed straight to the view, so the
                // wallet updates without another request.
                view.onBalanceChanged(giftData.balance)
                //加入礼物展示跑道
                val info = LiveGiftInfoData()
                info.uid = giftData.uid
                // The gift track shows the stored nickname and photo of this user, while the chat
                // message carries the ones returned in giftData.
                info.nickname = UserInfoPrefs.getNickname()
                info.photo = UserInfoPrefs.getPhotoUrl()
                info.giftId = giftData.giftId
                info.giftCount = giftData.giftCount
                info.giftComboCount = giftData.giftComboCount
                info.giftIcon = giftData.giftIcon
                info.giftName = giftData.giftName
                info.animationFile = giftData.animFile
                view.showGiftInfo(info)

                val full = giftData.isFullScreen
                // The full-screen animation needs isFullScreen equal to 1 and a non-empty URL.
                if (full == 1) {
                    val url = giftData.fullScreenAnimUrl
                    if (!url.isNullOrEmpty()) {
                        view.showGiftAnimation(url)
                    }
                }

                EventTracker.logEvent("996Android_Number-of-gifts-given")
                StatsReporter.reportLive(
                    "6108",
                    roomInfo?.uid ?: 0,
                    roomInfo?.liveId ?: 0,
                    roomInfo?.gameId ?: 0,
                )
            }
        }
    }

    /**
     * A finished payment only starts a status check. Success or a retry is decided by the model's
     * answer on giftCallback.
     */
    private val payCallback: PayHelper.PayCallback = object : PayHelper.PayCallback {
        override fun onPayFinished() {
            checkRechargeStatus()
        }

        override fun onPayFailed() {
            ToastUtil.showToast(
                AppGlobal.getApplicationContext().getResources()
                    .getString(R.string.pay_defeat)
            )
        }
    }

    /**
     * Posted with a delay by onRechargePending and removed in release.
     */
    private val refreshTask: Runnable = object : Runnable {
        override fun run() {
            checkRechargeStatus()
        }
    }

    /**
     * The amount is multiplied by 100 before it is sent, so 6 becomes 600. payType 2 requests a
     * WeChat order and 1 a page order; any other value sends nothing.
     */
    override fun createOrder(payType: Int, amount: Int, orderInfo: String) {
        val params: MutableMap<String, Any> = HashMap()
        params["uid"] = UserInfoPrefs.getUid()
        params["pay_amount"] = amount * 100
        params["props_name"] = orderInfo
        if (payType == 2) {
            chatModel.requestWechatRecharge(params)
        } else if (payType == 1) {
            chatModel.requestRecharge(params)
        }
    }

    /**
     * A new PayHelper is made for each order and opened on the current activity, with payCallback
     * attached.
     */
    private fun showPayPage(url: String) {
        val payHelper = PayHelper()
        payHelper.setPayCallback(payCallback)
        payHelper.pay(AppGlobal.getCurrentActivity(), url)
    }

}
