/*
 * Presents a live room's chat, gifts, recharge flow and treasure-box countdown to a
 * LiveGiftMessageView, on top of the chat SDK's room and message listeners. Network results come
 * back through rechargeCallback from LiveRoomChatCompetitionModel, while incoming room messages
 * arrive in onMessageReceived; both feed the shared messageList and the view. SDK callbacks reach
 * messageList and the view only through uiHandler posts. The expected order is onViewReady to
 * register listeners and the model callback, then setLiveRoomInfoData to join the room, and
 * onDestroy to unregister, leave and stop timers.
 */
package app.live.presenter

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.util.Log
import com.hyphenate.EMChatRoomChangeListener
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.galravex.legendbox.main.live.bean.LiveGiftInfoData
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.galravex.legendbox.main.live.bean.SendGiftData
import com.galravex.legendbox.main.live.bean.TreasureBoxTaskBean
import com.galravex.legendbox.main.live.model.LiveRoomChatCompetitionModel
import com.galravex.legendbox.main.wallet.bean.RechargeStatusCheckBean
import com.galravex.legendbox.main.wallet.bean.RechargeResponsBean
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean
import com.galravex.legendbox.network.bean.ResponseBean
import app.mobile.client.AppContext
import app.ids.StringRes
import app.prefs.LoginUserPrefs
import app.stat.EventReporter
import app.analytics.EventTracker
import app.util.IntervalTimer
import app.util.ToastUtils
import app.base.mvp.BasePresenter
import app.live.callback.GiftRechargeCallback
import app.live.callback.LiveChatView
import app.live.callback.LiveGiftMessageView
import app.chat.ChatSender
import app.chat.SendCallback
import app.pay.alipay.AlipayHelper

class LiveChatPresenter : BasePresenter<LiveGiftMessageView>(), LiveChatView, EMMessageListener,
    EMChatRoomChangeListener {

    /**
     * Set by setFollow; while true, incoming enter_room events are not added to messageList or
     * counted.
     */
    private var enterRoomHidden = false
    /**
     * Set by setFullScreen; while true, enter_room, give_gift and text messages from the room are
     * all ignored by onMessageReceived.
     */
    private var historyLoading: Boolean = false
    /**
     * Written both by setInputVisible and by a mute_switch event aimed at the logged-in uid, so
     * whichever comes last wins.
     */
    private var muted: Boolean = false
    private var giftHidden: Boolean = false
    /**
     * Order id from the latest recharge response; loadGiftList polls its status only while it is
     * non-null and non-empty.
     */
    private var rechargeOrderId: String? = null

    /**
     * Local chat history handed out by getMessages; it is cleared whenever setLiveRoomInfoData
     * switches rooms.
     */
    private val messageList = ArrayList<EMMessage>()
    private val competitionModel = LiveRoomChatCompetitionModel()
    private var liveRoomInfo: LiveRoomInfoData? = null
    /**
     * Counts status polls scheduled by onRechargeStart; reset on reaching maxRetries or on
     * onRechargeCancel.
     */
    private var rechargeRetryCount = 0
    /**
     * Set by stopTimer; messages older than this are treated as history, so own-message skipping
     * and live gift effects apply only to newer ones.
     */
    private var joinTime: Long = 0L
    private val maxRetries = 4

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that created
     * the presenter; SDK callbacks use it to touch messageList and the view.
     */
    private val uiHandler = Handler()
    private var treasureBoxTask: TreasureBoxTaskBean? = null
    private var countDownTimer: IntervalTimer? = null

    /**
     * Receives the interval timer's ticks and advances the treasure-box chain one step per tick.
     */
    private val countdownHandler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            treasureBoxTask?.treasureBoxDataList?.run {
                val listSize: Int = size
                // Only the first box with status -1 (running) is ticked; the break after it keeps
                // later boxes untouched. Example: remainT 3 takes three ticks, then that box
                // becomes 1 and the next box becomes -1.
                for (i in 0 until listSize) {
                    if (get(i).status == -1) {
                        get(i).remainT = get(i).remainT - 1
                        view?.setGiftCount(i)
                        if (get(i).remainT <= 0) {
                            get(i).status = 1
                            // After the last box finishes there is no successor to start, so the
                            // timer is stopped instead.
                            if (i < listSize - 1) {
                                get(i + 1).status = -1
                                view?.setUncheck(1)
                            } else {
                                countDownTimer?.stop()
                            }
                        }
                        break
                    }
                }
            }
        }
    }

    /**
     * Receives every result from competitionModel; it is registered in onViewReady, so results
     * arriving before that are not routed here.
     */
    private val rechargeCallback = object : GiftRechargeCallback {
        override fun handleGiftResponse(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
        }

        override fun handleWechatRecharge(data: ResponseBean<WechatRechargeResponsBean>) {
            // Keeps the order id so that a later loadGiftList can check whether this payment
            // completed.
            rechargeOrderId = data.data.orderId
            view.showWxRecharge(data.data)
        }

        override fun handleRecharge(data: ResponseBean<RechargeResponsBean>) {
            rechargeOrderId = data.data.orderId
            // The recharge response carries a payment URL that is opened through openPayment,
            // whose success also triggers loadGiftList.
            openPayment(data.data.url)
        }

        override fun onRechargeStart() {
            // Pre-increment means the third call still schedules a poll and the fourth resets the
            // count and shows the failure text. Example: counts 1, 2 and 3 each post
            // countdownRunnable one second later, and count 4 stops.
            if (++rechargeRetryCount >= maxRetries) {
                rechargeRetryCount = 0
                ToastUtils.showCenterMessage(
                    AppContext.context.resources.getString(
                        StringRes.recharge_failed
                    )
                )
            } else {
                uiHandler.postDelayed(countdownRunnable, 1000)
            }
        }

        override fun handleGiftError(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
        }

        override fun handleSendGift(sendGiftData: SendGiftData?) {
            // A null result ends here, and nothing is sent unless room info has been set.
            val giftData = sendGiftData ?: return
            liveRoomInfo?.also {
                // Builds a local give_gift custom message whose param keys match the ones
                // onMessageReceived reads back from other senders, and shows it without waiting
                // for the room to echo it.
                val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
                val cmdMessageBody = EMCustomMessageBody("give_gift")
                val params = LinkedHashMap<String, String>()
                params["uid"] = giftData.uid.toString()
                params["nickname"] = giftData.nickname ?: ""
                params["head_img"] = giftData.photo ?: ""
                params["t_uid"] = giftData.toUid.toString()
                params["t_name"] = giftData.toName ?: ""
                params["t_head_img"] = giftData.toPhoto ?: ""
                params["gift_id"] = giftData.giftId.toString()
                params["gift_name"] = giftData.giftName ?: ""
                params["gift_icon"] = giftData.giftIcon ?: ""
                params["count"] = giftData.giftCount.toString()
                params["combo_num"] = giftData.giftComboCount.toString()
                params["animation_file"] = giftData.animFile ?: ""
                cmdMessageBody.setParams(params)
                message.addBody(cmdMessageBody)
                message.from = EMClient.getInstance().currentUser
                message.to = it.chatRoomId
                message.chatType = EMMessage.ChatType.ChatRoom
                messageList.add(message)
                view.addMessageGift(message)
                // The balance from the gift response is passed to setAudienceCount.
                view.setAudienceCount(giftData.balance)
                // Sender name and photo come from the stored login preferences rather than from
                // the response.
                val info = LiveGiftInfoData().apply {
                    uid = giftData.uid
                    nickname = LoginUserPrefs.getNickname()
                    photo = LoginUserPrefs.getPhotoUrl()
                    giftId = giftData.giftId
                    giftCount = giftData.giftCount
                    giftComboCount = giftData.giftComboCount
                    giftIcon = giftData.giftIcon
                    giftName = giftData.giftName
                    animationFile = giftData.animFile
                }
                view.setGiftInfoData(info)
                // A full-screen effect is queued only when the flag is exactly 1 and a non-empty
                // URL is present.
                if (giftData.isFullScreen == 1) {
                    if (!giftData.fullScreenAnimUrl.isNullOrEmpty()) {
                        view.addGiftRoomMore(giftData.fullScreenAnimUrl!!)
                    }
                }

                EventTracker.logEvent("996Android_Number-of-gifts-given")

                // The report uses anchor uid, live id and game id, each defaulting to 0 when room
                // info is missing.
                EventReporter.reportDeed(
                    "6108",
                    liveRoomInfo?.uid ?: 0,
                    liveRoomInfo?.liveId ?: 0,
                    liveRoomInfo?.gameId ?: 0
                )
            }

        }

        override fun handleSendGiftParams(
            data: ResponseBean<*>,
            saveParams: MutableMap<String, Any>
        ) {
            // The caller must put a Boolean under isShowDialog; the toast is shown only when it is
            // true.
            val dialog = saveParams["isShowDialog"] as Boolean
            if (dialog) {
                ToastUtils.showCenterMessage(data.msg)
            }
        }

        override fun onRechargeCancel() {
            // Clears the retry counter so a later recharge starts polling from zero again.
            rechargeRetryCount = 0
            ToastUtils.showCenterMessage("充值成功")
            view.clearData()
            EventTracker.logEvent("996Android_Number-of-successful-recharge")
        }


        override fun handleBalanceResponse(data: ResponseBean<*>) {
            // Code 30001 makes the view refresh its messages; any other code only shows the server
            // message.
            if (data.code == 30001) {
                view.refreshMessages()
            } else {
                ToastUtils.showCenterMessage(data.msg)
            }
        }

        override fun handleTreasureTask(
            data: ResponseBean<TreasureBoxTaskBean>,
            saveParams: MutableMap<String, Any>
        ) {
            val task = data.data ?: return
            // Stored before the scan so that countdownHandler works on the same list instance that
            // is marked here.
            treasureBoxTask = task
            // 寻找未开始的宝箱任务 开始计时
            task.treasureBoxDataList?.run {
                val listSize: Int = size
                for (i in 0 until listSize) {
                    if (get(i).status == 0) {
                        get(i).status = -1
                        // A single IntervalTimer is reused across requests: created on first use,
                        // then reconfigured with the same one-second period and handler.
                        if (countDownTimer == null) {
                            countDownTimer = IntervalTimer(1000, 1000, countdownHandler)
                        } else {
                            countDownTimer?.setConfig(1000, 1000, countdownHandler)
                        }
                        countDownTimer?.start()
                        break
                    }
                }
            }

            // The view is passed the task even when no box was waiting to start.
            view?.setTreasureBoxTask(task, saveParams["isShowDialog"] as Boolean)
        }
    }

    /**
     * Despite its name, the flag passed here is stored directly as the mute state read by isMute.
     */
    override fun setInputVisible(visible: Boolean) {
        muted = visible
    }

    override val isMute: Boolean get() {
        return muted
    }

    override fun stopTimer() {
        // Does nothing until room info is set; otherwise shows the room bulletin as a local
        // room_hint message, using an empty string when there is none.
        liveRoomInfo?.let {
            val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
            val cmdMessageBody = EMCustomMessageBody("room_hint")
            val params = LinkedHashMap<String, String>()
            params["room_hint"] = it.liveBulletin ?: ""
            cmdMessageBody.setParams(params)
            message.addBody(cmdMessageBody)

            message.to = it.chatRoomId
            message.chatType = EMMessage.ChatType.ChatRoom

            messageList.add(message)
            view?.addMessageGift(message)

            // Marks the join moment used by onMessageReceived to tell history from live messages.
            joinTime = System.currentTimeMillis()
        }
    }

    override fun initChat(anchorImAccount: String?) {
        // A null account means nothing is sent.
        val content = anchorImAccount ?: return
        ChatSender.instance.sendTextMessage(content, object : SendCallback() {
            // Send results arrive on the SDK's thread, so the toast is posted to uiHandler.
            override fun onSendError(id: String, code: Int, reason: String) {
                uiHandler.post {
                    ToastUtils.showCenterMessage("消息发送失败")
                }
            }

            override fun onSendSuccess(message: EMMessage) {
                EventTracker.logEvent("996Android_Barrage-of-article-number")
                EventReporter.reportDeed(
                    "6106",
                    liveRoomInfo?.uid ?: 0,
                    liveRoomInfo?.liveId ?: 0,
                    liveRoomInfo?.gameId ?: 0
                )
                // The sent message is added to the list and to both view lists only after a
                // successful send, on the uiHandler thread.
                uiHandler.post {
                    messageList.add(message)
                    view.addMessageGift(message)
                    view.addMessage(message)
                }
            }
        })
    }

    /**
     * Forwards the range to the model together with the current anchor uid and live id; ignored
     * without room info.
     */
    override fun updateGiftCount(start: Int, end: Int) {
        liveRoomInfo?.also {
            competitionModel.sendGift(it.uid, start, end, it.liveId)
        }
    }

    override fun addMessages(messages: MutableList<EMMessage>?) {
        val msgs = messages ?: return
        // Appends without deduplication, so passing the same messages twice stores them twice.
        messageList.addAll(msgs)
        view?.scrollToLast()
    }

    override fun getAnchorId(): Int {
        // Returns 0 when no room info has been set; getLiveRoomId and getUserId follow the same
        // default.
        return liveRoomInfo?.uid ?: 0
    }

    override fun getLiveRoomId(): Int {
        return liveRoomInfo?.liveId ?: 0
    }

    override fun startTimer() {
        liveRoomInfo?.also {
            // Requests treasure-box data again with the extra true flag; the result comes back
            // through handleTreasureTask.
            competitionModel.requestTreasureBox(it.liveId, true)
        }
    }

    override fun setFollow(hidden: Boolean) {
        enterRoomHidden = hidden
    }

    override fun setFullScreen(loading: Boolean) {
        historyLoading = loading
    }

    override fun getMessages(): MutableList<EMMessage> {
        return messageList
    }

    override fun setGiftPanelVisible(hidden: Boolean) {
        giftHidden = hidden
    }

    override fun getUserId(): Int {
        // Returns the room's gameId, not the logged-in user's id.
        return liveRoomInfo?.gameId ?: 0
    }

    override fun loadGiftList() {
        // Called by the delayed poll and by payment success; with no stored order, or an empty
        // one, no status request is made.
        rechargeOrderId?.run {
            if (isNotEmpty()) {
                val statusCheckBean = RechargeStatusCheckBean()
                statusCheckBean.rechargeOrder = this
                competitionModel.checkRechargeStatus(statusCheckBean)
            }
        }
    }

    override fun setLiveRoomInfoData(info: LiveRoomInfoData) {
        liveRoomInfo = info
        // Joins the new chat room and requests its treasure-box tasks, then drops the previous
        // room's history.
        info?.also {
            ChatSender.instance.joinRoom(info.chatRoomId)
            competitionModel.requestTreasureBox(info.liveId)
        }
        messageList.clear()
    }

    override fun onDestroy() {
        // Unregisters both SDK listeners added in onViewReady, leaves the room and cancels the
        // timer and any pending recharge poll.
        EMClient.getInstance().chatManager().removeMessageListener(this)
        ChatSender.instance.leaveRoom()
        EMClient.getInstance().chatroomManager().removeChatRoomListener(this)
        countDownTimer?.stop()
        uiHandler.removeCallbacks(countdownRunnable)
    }

    override fun getTreasureBoxTask(): TreasureBoxTaskBean? {
        return treasureBoxTask
    }

    /**
     * Posted by onRechargeStart so each status poll waits one second.
     */
    private val countdownRunnable = Runnable {
        loadGiftList()
    }

    /**
     * 调用第三方支付
     */
    private fun openPayment(url: String) {
        // A new helper is created per payment; its result goes to payCallback.
        val alipayHelper = AlipayHelper()
        alipayHelper.setListener(payCallback)
        alipayHelper.pay(AppContext.currentActivity, url)
    }

    private val payCallback = object : AlipayHelper.PayListener {
        override fun onPaySuccess() {
            loadGiftList()
        }

        override fun onPayFailure() {
            ToastUtils.showCenterMessage(AppContext.context.resources.getString(StringRes.recharge_failed))
        }
    }

    override fun sendMessage(type: Int, amount: Int, orderInfo: String?) {
        val params = HashMap<String, Any>()
        params["uid"] = LoginUserPrefs.getUid()
        // The amount is multiplied by 100 before sending. Example: amount 6 becomes pay_amount
        // 600.
        params["pay_amount"] = amount * 100
        params["props_name"] = orderInfo ?: ""
        // Type 1 goes to recharge and type 2 to wechatRecharge; any other type sends nothing.
        when (type) {
            1 -> {
                competitionModel.recharge(params)
            }

            2 -> {
                competitionModel.wechatRecharge(params)
            }
        }
    }

    override fun onViewReady() {
        // Registers this presenter for SDK messages and room changes, and hooks the model
        // callback; onDestroy undoes both listener registrations.
        EMClient.getInstance().chatManager().addMessageListener(this)
        EMClient.getInstance().chatroomManager()
            .addChatRoomChangeListener(this)
        competitionModel.setCallback(rechargeCallback)
    }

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

    override fun onMessageReceived(messages: MutableList<EMMessage>) {
        Log.e("LIVE", "onMessageReceived")
        // Counts the messages accepted from this batch; it is sent to setRedPacketCount once,
        // after the loop.
        var unreadCount = 0
        for (message in messages) {
            // Own messages sent after joinTime are already added locally by addChatText, so the
            // loop skips them and goes on with the rest of the batch.
            if (message.msgTime >= joinTime && EMClient.getInstance().currentUser == message.from.lowercase())
                continue
            if (message.body is EMCustomMessageBody) {
                val body = message.body as EMCustomMessageBody
                val params = body.params
                // Custom events are handled only when their live_no matches the current room's
                // liveId; other rooms' events are dropped silently.
                if (params["live_no"]?.toInt() == liveRoomInfo?.liveId) {
                    when (body.event()) {
                        "mute_switch" -> {
                            // Only a mute_switch naming the logged-in uid changes the mute state,
                            // and it does not add to the unread count.
                            if ((params["uid"]?.toInt() ?: 0) == LoginUserPrefs.getUid()) {
                                muted =
                                    params["switch"]?.toInt() == 1
                            }
                        }

                        "enter_room" -> {
                            if (!enterRoomHidden && !historyLoading) {
                                // Each add is posted to uiHandler because this callback runs on
                                // the SDK's thread, so messageList is changed on one thread only.
                                uiHandler.post { messageList.add(message) }
                                unreadCount++
                            }
                        }

                        "give_gift" -> {
                            if (!giftHidden && !historyLoading) {
                                uiHandler.post { messageList.add(message) }
                                unreadCount++

                                val giftejb = LiveGiftInfoData().apply {
                                    uid = params["uid"]?.toInt() ?: 0
                                    nickname = params["nickname"]
                                    photo = params["head_img"]
                                    // Missing params fall back to 0, or to -1 for the gift id.
                                    giftId = params["gift_id"]?.toInt() ?: -1
                                    giftName = params["gift_name"]
                                    giftIcon = params["gift_icon"]
                                    animationFile = params["animation_file"]
                                    giftCount = params["count"]?.toInt() ?: 0
                                    giftComboCount = params["combo_num"]?.toInt() ?: 0
                                }
                                // Gift animations and full-screen effects are shown only for gifts
                                // sent after joinTime; older gifts only enter the list.
                                if (message.msgTime >= joinTime) {
                                    uiHandler.post {
                                        view.setGiftInfoData(giftejb)
                                    }
                                    if (params["full_screen"]?.toInt() == 1) {
                                        if (!params["full_effect_url"].isNullOrEmpty())
                                            uiHandler.post { view.addGiftRoomMore(params["full_effect_url"]!!) }
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (message.body is EMTextMessageBody) {
                // Text messages are accepted unless history is loading; they are not filtered by
                // room id.
                if (!historyLoading) {
                    uiHandler.post { messageList.add(message) }
                    unreadCount++
                    uiHandler.post { view.addMessage(message) }
                }
            }
        }
        // Example: a batch with one enter_room, one give_gift and one text message, none of them
        // filtered, gives setRedPacketCount(3).
        if (unreadCount > 0) uiHandler.post { view.setRedPacketCount(unreadCount) }
    }

    override fun onAdminAdded(roomId: String?, adminId: String?) {
    }

    override fun onAdminRemoved(roomId: String?, adminId: String?) {
    }

    override fun onAnnouncementChanged(roomId: String?, announcement: String?) {
    }

    override fun onMuteListAdded(roomId: String?, mutes: MutableList<String>?, muteExpire: Long) {
    }

    override fun onMuteListRemoved(roomId: String?, mutes: MutableList<String>?) {
    }

    override fun onOwnerChanged(roomId: String?, newOwner: String?, oldOwner: String?) {
    }

    override fun onRemovedFromChatRoom(
        reason: Int,
        roomId: String?,
        roomName: String?,
        participant: String?
    ) {
    }

    override fun onWhiteListAdded(roomId: String?, whites: MutableList<String>?) {
    }

    override fun onWhiteListRemoved(roomId: String?, whites: MutableList<String>?) {
    }

    override fun onAllMemberMuteStateChanged(roomId: String?, isMuted: Boolean) {
    }

    override fun onChatRoomDestroyed(roomId: String?, roomName: String?) {
    }

    override fun onMemberExited(roomId: String?, roomName: String?, member: String?) {
    }

    override fun onMemberJoined(roomId: String?, member: String?) {
    }
}
