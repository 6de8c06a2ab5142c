/*
 * Runs a live room's chat panel on the Hyphenate chat room APIs. It sends custom event messages
 * (enter, follow, share, play, gift) and text into the room, filters incoming messages through the
 * display switches, and keeps each shown message in messageList alongside the view. onViewReady
 * registers the listeners and the chatModel callback, setLiveRoomInfoData joins the room,
 * stopTimer stamps joinTime and announces entry, and onDestroy undoes the registrations. Most
 * room-bound methods return early until room info is set. Recharges go from sendMessage through
 * chatModel to rechargeStatusCallback, which polls the order status. Treasure box countdowns run
 * through countDownTimer and countDownHandler, which change the boxes held in treasureBoxTask.
 */
package app.live.presenter

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import app.analytics.EventTracker
import app.base.mvp.BasePresenter
import app.chat.ChatSender
import app.chat.SendCallback
import app.ids.AppContext
import app.ids.StringRes
import app.live.callback.GiftRechargeCallback
import app.live.callback.LiveChatPanelView
import app.live.callback.LiveMessageView
import app.pay.alipay.AlipayHelper
import app.prefs.LivePrefs
import app.prefs.LoginUserPrefs
import app.stat.EventReporter
import app.util.IntervalTimer
import app.util.ToastUtils
import com.hyphenate.EMCallBack
import com.hyphenate.EMChatRoomChangeListener
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.galravex.legendbox.main.live.bean.LiveGiftInfoData
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.galravex.legendbox.main.live.bean.SendGiftData
import com.galravex.legendbox.main.live.bean.TreasureBoxData
import com.galravex.legendbox.main.live.bean.TreasureBoxTaskBean
import com.galravex.legendbox.main.live.model.LiveRoomChatCompetitionModel
import com.galravex.legendbox.main.wallet.bean.RechargeResponsBean
import com.galravex.legendbox.main.wallet.bean.RechargeStatusCheckBean
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean
import com.galravex.legendbox.network.bean.ResponseBean
import java.util.Locale

/**
 * Presenter of the live room chat panel: chat room messages, gifts, recharge and treasure boxes.
 */
class LiveRoomPresenter2: BasePresenter<LiveMessageView>(), LiveChatPanelView, EMMessageListener,
        EMChatRoomChangeListener {

    /**
     * Read once from LivePrefs at construction and changed only through setGiftPanelVisible; while
     * true, incoming give_gift events are neither listed nor animated.
     */
    private var giftsDisabled: Boolean = LivePrefs.isShieldGiftMsg()
    /**
     * Backs isMute; written by the isMute setter, by setInputVisible and by incoming mute_switch
     * events addressed to the logged-in uid.
     */
    private var muted: Boolean = false

    /**
     * Each of these three flags turns true only in the onSuccess of its own send (do_share,
     * do_follow, play_game). Once true, the matching method returns at once. After a failed send
     * the flag stays false, so a later call sends again.
     */
    private var shared: Boolean = false
    private var followed: Boolean = false
    private var gamePlayed: Boolean = false

    /**
     * Issues the network requests; its results come back through rechargeStatusCallback once
     * onViewReady has set it.
     */
    private val chatModel: LiveRoomChatCompetitionModel = LiveRoomChatCompetitionModel()

    /**
     * These room getters return 0 while no room info is set.
     */
    override fun getLiveRoomId(): Int = liveRoomInfo?.liveId ?: 0

    override fun getAnchorId(): Int = liveRoomInfo?.uid ?: 0

    /**
     * Returns the room's gameId, not its uid.
     */
    override fun getUserId(): Int = liveRoomInfo?.gameId ?: 0

    override var isMute: Boolean
        get() = muted
        set(mute) {
            muted = mute
        }

    /**
     * Writes the same flag that isMute reads, so passing true marks the user as muted.
     */
    override fun setInputVisible(visible: Boolean) {
        muted = visible
    }

    override fun getTreasureBoxTask(): TreasureBoxTaskBean? = treasureBoxTask

    /**
     * Set by setLiveRoomInfoData; while null, the methods that build room messages or requests
     * return without doing anything.
     */
    private var liveRoomInfo: LiveRoomInfoData? = null

    /**
     * Writes silentMode, which keeps messages out of messageList and the view on nearly every
     * path.
     */
    override fun setFullScreen(enabled: Boolean) {
        silentMode = enabled
    }

    /**
     * While true, incoming enter_room2 events are not listed; setFollow writes it.
     */
    private var enterMessageHidden: Boolean = LivePrefs.isShieldEnterMsg()

    override fun setFollow(mute: Boolean) {
        enterMessageHidden = mute
    }

    /**
     * Holds the order id from the last recharge response; loadGiftList polls only while it is
     * non-empty.
     */
    private var rechargeOrderId: String? = null
    /**
     * retryCount counts onRechargeStart calls against maxRetry. On the fourth call it resets to 0
     * and gives up, so each round schedules at most three delayed re-polls.
     */
    private val maxRetry: Int = 4
    private var retryCount: Int = 0

    /**
     * Stays 0 until stopTimer stamps it. At 0 every message passes the msgTime checks in
     * onMessageReceived, so the echo filter applies to all of them and every gift is animated.
     */
    private var joinTime: Long = 0

    /**
     * A no-argument Handler binds to the Looper of the thread that creates the presenter; listener
     * callbacks post view updates and the recharge re-poll through it.
     */
    private val mainHandler: Handler = Handler()
    private var silentMode: Boolean = LivePrefs.isShieldAllMsg()

    override fun setGiftPanelVisible(disabled: Boolean) {
        giftsDisabled = disabled
    }

    // Ticks the running treasure box countdown and starts the next box when one finishes
    private val countDownHandler: Handler = object : Handler() {
        // Each message moves the counting box (status -1) down by one. Example: with boxes [status
        // -1, remainT 2] and [status 0, remainT 5], tick 1 leaves 1. Tick 2 reaches 0, marks the
        // first box 1, sets the second to -1 and breaks, so the second box starts losing time only
        // on tick 3.
        override fun handleMessage(msg: Message) {
            val task: TreasureBoxTaskBean? = treasureBoxTask
            // With no task loaded, ticks are ignored.
            if (task == null) {
                return
            }
            val besins: List<TreasureBoxData>? = task.treasureBoxDataList
            if (besins != null) {
                var index = 0
                for (bean in besins) {
                    if (bean.status == -1) {
                        --bean.remainT
                        // The view receives the index of the box just decremented, on every tick.
                        view?.setGiftCount(index)
                        if (bean.remainT <= 0) {
                            bean.status = 1
                            // The last box finishing stops the timer, because there is no next box
                            // to start.
                            if (index < besins.size - 1) {
                                besins[index + 1].status = -1
                                view?.setUncheck(1)
                                break
                            } else {
                                countDownTimer?.stop()
                            }
                        }
                    }
                    ++index
                }
            }
        }
    }

    /**
     * Replaced by each handleTreasureTask response that carries data; countDownHandler changes its
     * boxes in place.
     */
    private var treasureBoxTask: TreasureBoxTaskBean? = null

    private var countDownTimer: IntervalTimer? = null

    /**
     * Local record of shown messages, also returned by getMessages; cleared whenever
     * setLiveRoomInfoData runs.
     */
    val messageList: MutableList<EMMessage> = ArrayList()

    override fun getMessages(): List<EMMessage>? = messageList

    /**
     * Must run before messages can arrive or chatModel results can be handled; onDestroy removes
     * both listeners.
     */
    override fun onViewReady() {
        EMClient.getInstance().chatManager().addMessageListener(this)
        EMClient.getInstance().chatroomManager().addChatRoomChangeListener(this)

        chatModel.setCallback(rechargeStatusCallback)
    }

    /**
     * Sends a play_game event with live_no, uid, nickname and game_name (empty when null). Unlike
     * follow and share, it is not added to the local list or the view.
     */
    override fun loadBalance() {
        if (gamePlayed) {
            return
        }
        val data: LiveRoomInfoData? = liveRoomInfo
        if (data != null) {
            val message: EMMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
            val body: EMCustomMessageBody = EMCustomMessageBody("play_game")
            val params: MutableMap<String, String> = LinkedHashMap()
            params["live_no"] = data.liveId.toString()
            params["uid"] = LoginUserPrefs.getUid().toString()
            params["nickname"] = LoginUserPrefs.getNickname()
            params["game_name"] = data.gameName ?: ""
            body.params = params
            message.addBody(body)
            message.from = EMClient.getInstance().currentUser
            message.to = liveRoomInfo?.chatRoomId ?: ""
            message.chatType = EMMessage.ChatType.ChatRoom
            message.setMessageStatusCallback(object : EMCallBack {
                override fun onSuccess() {
                    gamePlayed = true
                }

                override fun onError(code: Int, error: String?) {

                }

                override fun onProgress(progress: Int, status: String?) {

                }
            })
            EMClient.getInstance().chatManager().sendMessage(message)
        }
    }

    /**
     * Requests the treasure box task with the extra true argument; the result is handled by
     * handleTreasureTask.
     */
    override fun startTimer() {
        val data: LiveRoomInfoData? = liveRoomInfo
        if (data != null) {
            chatModel.requestTreasureBox(data.liveId, true)
        }
    }

    /**
     * pay_amount is moneyRMB times 100, so 6 becomes 600. payMode 1 calls recharge and 2 calls
     * wechatRecharge; any other value sends nothing.
     */
    override fun sendMessage(payMode: Int, moneyRMB: Int, orderInfo: String?) {
        val params: MutableMap<String, Any> = HashMap()
        params["uid"] = LoginUserPrefs.getUid()
        params["pay_amount"] = moneyRMB * 100
        params["props_name"] = orderInfo ?: ""
        when(payMode) {
            1 -> chatModel.recharge(params)
            2 -> chatModel.wechatRecharge(params)
        }
    }

    /**
     * Sends a do_follow event carrying live_no, uid and nickname; followed is set only when the
     * send succeeds.
     */
    override fun loadTreasureBoxTask() {
        if (followed) {
            return
        }

        val data: LiveRoomInfoData? = liveRoomInfo
        if (data != null) {
            val message: EMMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
            val body: EMCustomMessageBody = EMCustomMessageBody("do_follow")
            val params: MutableMap<String, String> = LinkedHashMap()
            params["live_no"] = data.liveId.toString()
            params["uid"] = LoginUserPrefs.getUid().toString()
            params["nickname"] = LoginUserPrefs.getNickname()
            body.params = params
            message.addBody(body)
            message.from = EMClient.getInstance().currentUser
            message.to = liveRoomInfo?.chatRoomId ?: ""
            message.chatType = EMMessage.ChatType.ChatRoom
            message.setMessageStatusCallback(object : EMCallBack {
                override fun onSuccess() {
                    followed = true
                }

                override fun onError(code: Int, error: String?) {

                }

                override fun onProgress(progress: Int, status: String?) {

                }
            })
            EMClient.getInstance().chatManager().sendMessage(message)

            // The local copy is listed and shown right away, before the send is confirmed.
            if (!silentMode) {
                messageList.add(message)
                view.addMessageGift(message)
                view.addMessage(message)
            }
        }
    }

    /**
     * Sends a do_share event the same way do_follow is sent; shared turns true only on a
     * successful send.
     */
    override fun requestRecharge() {
        if (shared) {
            return
        }

        val data: LiveRoomInfoData? = liveRoomInfo
        if (data != null) {
            val message: EMMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
            val body: EMCustomMessageBody = EMCustomMessageBody("do_share")
            val params: MutableMap<String, String> = LinkedHashMap()
            params["live_no"] = data.liveId.toString()
            params["uid"] = LoginUserPrefs.getUid().toString()
            params["nickname"] = LoginUserPrefs.getNickname()
            body.params = params
            message.addBody(body)
            message.from = EMClient.getInstance().currentUser
            message.to = liveRoomInfo?.chatRoomId ?: ""
            message.chatType = EMMessage.ChatType.ChatRoom
            message.setMessageStatusCallback(object : EMCallBack {
                override fun onSuccess() {
                    shared = true
                }

                override fun onError(code: Int, error: String?) {

                }

                override fun onProgress(progress: Int, status: String?) {

                }
            })
            EMClient.getInstance().chatManager().sendMessage(message)

            if (!silentMode) {
                messageList.add(message)
                view.addMessageGift(message)
                view.addMessage(message)
            }
        }
    }

    /**
     * Handles each incoming batch by body type. Custom bodies are handled by event and never reach
     * the text branch, and text bodies are listed and shown unless silentMode is on. messageCount
     * counts only the messages actually added: two texts and one enter_room2 give 3, reported in a
     * single setRedPacketCount post.
     */
    override fun onMessageReceived(messages: MutableList<EMMessage>) {
        Log.e("LIVE", "onMessageReceived")
        var messageCount: Int = 0

        for (message in messages) {
            // An echo of the current user's own message is skipped
            if (message.msgTime >= joinTime) {
                // The sender is lowercased before being compared with currentUser. The check runs
                // only for messages stamped at or after joinTime, so older history from the user
                // passes through.
                if (EMClient.getInstance().currentUser == message.from.lowercase(Locale.getDefault())) {
                    continue
                }
            }

            if (message.body is EMCustomMessageBody) {
                val entries: Map<String, String> = (message.body as EMCustomMessageBody).params
                val event: String? = (message.body as EMCustomMessageBody).event()
                when (event) {
                    "play_game" -> {
                        view?.onMessageReceived(message)
                    }
                    "mute_switch" -> {
                        // A missing or non-numeric uid becomes 0. A switch value of "1" mutes; any
                        // other value, including a missing one, unmutes.
                        val uid: Int = entries["uid"]?.toIntOrNull() ?: 0
                        if (uid == LoginUserPrefs.getUid()) {
                            val mode: String? = entries["switch"]
                            muted = mode != null && mode.toIntOrNull() == 1
                        }
                    }
                    "enter_room2" -> {
                        // An enter_room2 event is listed and counted but is not passed to the view
                        // here.
                        if (!enterMessageHidden && !silentMode) {
                            messageList.add(message)
                            ++messageCount
                        }
                    }
                    "do_share" -> {
                        if (!silentMode) {
                            // For do_share and do_follow, both the list add and the view update
                            // happen in the posted runnable, while the count goes up at once.
                            mainHandler.post(Runnable {
                                messageList.add(message)
                                view.addMessage(message)
                            })
                            ++messageCount
                        }
                    }
                    "do_follow" -> {
                        if (!silentMode) {
                            mainHandler.post(Runnable {
                                messageList.add(message)
                                view.addMessage(message)
                            })
                            ++messageCount
                        }
                    }
                    "give_gift" -> {
                        if (!giftsDisabled && !silentMode) {
                            messageList.add(message)
                            ++messageCount
                            // Unparsable fields fall back to defaults: uid 0, giftId -1, count and
                            // combo 0.
                            val data: LiveGiftInfoData = LiveGiftInfoData()
                            val uid = entries["uid"]
                            data.uid = uid?.toIntOrNull() ?: 0
                            data.nickname = entries["nickname"]
                            data.photo = entries["head_img"]
                            val giftId = entries["gift_id"]
                            data.giftId = giftId?.toIntOrNull() ?: -1
                            data.giftName = entries["gift_name"]
                            data.giftIcon = entries["gift_icon"]
                            data.animationFile = entries["animation_file"]
                            val giftCount = entries["count"]
                            data.giftCount = giftCount?.toIntOrNull() ?: 0
                            val giftComboCount = entries["combo_num"]
                            data.giftComboCount = giftComboCount?.toIntOrNull() ?: 0
                            // Only gifts sent after joining the room are animated
                            if (message.msgTime >= joinTime) {
                                mainHandler.post(Runnable { view.setGiftInfoData(data) })

                                val enabled: String? = entries["full_screen"]
                                // The full-screen effect runs only when full_screen parses to 1
                                // and full_effect_url is present and non-empty.
                                if (enabled != null && enabled.toIntOrNull() == 1) {
                                    val url: String? = entries["full_effect_url"]
                                    if (url != null && url.length != 0) {
                                        mainHandler.post(Runnable { view.addGiftRoomMore(url) })
                                    }
                                }
                            }
                        }
                    }
                }
                // Every custom body, including unknown events, skips the text branch below.
                continue
            }

            if (message.body is EMTextMessageBody && !silentMode) {
                messageList.add(message)
                ++messageCount
                mainHandler.post(Runnable { view.addMessage(message) })
            }
        }

        // A batch that added nothing posts no count update.
        if (messageCount > 0) {
            mainHandler.post(Runnable { view.setRedPacketCount(messageCount) })
        }
    }

    /**
     * Sends anchorImAccount itself as the text content through ChatSender; null returns at once.
     * On success it logs and reports the event, then lists and shows the message on mainHandler;
     * on error it posts a toast.
     */
    override fun initChat(anchorImAccount: String?) {
        val content = anchorImAccount ?: return
        ChatSender.getInstance().sendTextMessage(content, object : SendCallback() {
            override fun onSendError(clientId: String?, errorId: Int, error: String?) {
                mainHandler.post(Runnable { ToastUtils.showCenterMessage("消息发送失败") })
            }

            override fun onSendSuccess(message: EMMessage) {
                EventTracker.logEvent("996Android_Barrage-of-article-number")
                val data: LiveRoomInfoData? = liveRoomInfo
                EventReporter.reportDeed("6106", data?.uid ?: 0, data?.liveId ?: 0, data?.gameId ?: 0)
                mainHandler.post(Runnable {
                    messageList.add(message)
                    view.addMessageGift(message)
                    view.addMessage(message)
                })
            }
        })
    }

    /**
     * Builds a local room_hint message carrying liveBulletin (empty when null). This message is
     * never sent: it is listed and shown even in silentMode. The method then stamps joinTime and
     * sends enter_room2.
     */
    override fun stopTimer() {
        val data: LiveRoomInfoData = liveRoomInfo ?: return
        val message: EMMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        val body: EMCustomMessageBody = EMCustomMessageBody("room_hint")
        val params: MutableMap<String, String> = LinkedHashMap()
        val content: String? = data.liveBulletin
        params["room_hint"] = content ?: ""
        body.params = params
        message.addBody(body)
        message.to = data.chatRoomId
        message.chatType = EMMessage.ChatType.ChatRoom
        messageList.add(message)
        view?.addMessageGift(message)
        // Messages stamped before this moment count as history: they escape the echo filter and
        // their gifts are not animated.
        joinTime = System.currentTimeMillis()
        sendEnterRoomMessage()
    }

    /**
     * Passes the anchor uid, giftId, moneyRMB and liveId to chatModel.sendGift; returns without
     * room info.
     */
    override fun updateGiftCount(giftId: Int, moneyRMB: Int) {
        val data: LiveRoomInfoData = liveRoomInfo ?: return
        chatModel.sendGift(data.uid, giftId, moneyRMB, data.liveId)
    }

    /**
     * Sends enter_room2 with no status callback, so no flag records the outcome; the local copy is
     * listed and shown unless silentMode is on.
     */
    private fun sendEnterRoomMessage() {
        val data: LiveRoomInfoData = liveRoomInfo ?: return
        val message: EMMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        val body: EMCustomMessageBody = EMCustomMessageBody("enter_room2")
        val params: MutableMap<String, String> = LinkedHashMap()
        params["live_no"] = data.liveId.toString()
        params["uid"] = LoginUserPrefs.getUid().toString()
        params["nickname"] = LoginUserPrefs.getNickname()
        params["game_name"] = data.gameName ?: ""
        body.params = params
        message.addBody(body)
        message.from = EMClient.getInstance().currentUser
        message.to = liveRoomInfo?.chatRoomId ?: ""
        message.chatType = EMMessage.ChatType.ChatRoom
        EMClient.getInstance().chatManager().sendMessage(message)

        if (!silentMode) {
            messageList.add(message)
            view.addMessageGift(message)
        }
    }

    /**
     * Appends a batch of messages and scrolls the view to the end; null is ignored.
     */
    override fun addMessages(messages: MutableList<EMMessage>?) {
        val msgs = messages ?: return
        messageList.addAll(msgs)
        view?.scrollToLast()
    }

    /**
     * Joins the room's chat room, requests the treasure box in its one-argument form, then empties
     * messageList so entries from an earlier room do not carry over.
     */
    override fun setLiveRoomInfoData(info: LiveRoomInfoData) {
        liveRoomInfo = info
        if (info != null) {
            ChatSender.getInstance().joinRoom(info.chatRoomId)
            chatModel.requestTreasureBox(info.liveId)
        }

        messageList.clear()
    }

    /**
     * Creates a new AlipayHelper for each order against the current activity; its outcome goes to
     * rechargeCallback.
     */
    private fun startRecharge(order: String) {
        val helper: AlipayHelper = AlipayHelper()
        helper.setListener(rechargeCallback)
        helper.pay(AppContext.currentActivity(), order)
    }

    /**
     * The delayed re-poll that onRechargeStart schedules; onDestroy removes it so no status check
     * runs afterwards.
     */
    private val tickRunnable: Runnable = Runnable { loadGiftList() }

    /**
     * Checks the status of rechargeOrderId; a null or empty id does nothing.
     */
    override fun loadGiftList() {
        if (!TextUtils.isEmpty(rechargeOrderId)) {
            val status: RechargeStatusCheckBean = RechargeStatusCheckBean()
            status.rechargeOrder = rechargeOrderId
            chatModel.checkRechargeStatus(status)
        }
    }

    /**
     * Receives every chatModel result registered in onViewReady.
     */
    private val rechargeStatusCallback: GiftRechargeCallback = object : GiftRechargeCallback {
        override fun handleGiftResponse(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
        }

        // Keeps the order id so later status polls can check it, then lets the view show the
        // WeChat payment.
        override fun handleWechatRecharge(data: ResponseBean<WechatRechargeResponsBean>) {
            rechargeOrderId = data.data.orderId
            view.showWxRecharge(data.data)
        }

        // Keeps the order id, then opens Alipay with the returned url.
        override fun handleRecharge(data: ResponseBean<RechargeResponsBean>) {
            rechargeOrderId = data.data.orderId
            startRecharge(data.data.url)
        }

        // Retry example: calls 1, 2 and 3 each schedule loadGiftList 1000 ms later; call 4 resets
        // the counter to 0 and shows the failure toast.
        override fun onRechargeStart() {
            if (++retryCount >= maxRetry) {
                retryCount = 0
                ToastUtils.showCenterMessage(AppContext.context().resources.getString(StringRes.recharge_failed))
            } else {
                mainHandler.postDelayed(tickRunnable, 1000)
            }
        }

        override fun handleGiftError(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
        }

        // Resets retryCount so the next order gets the full number of attempts, shows a toast,
        // clears the view data and logs an event.
        override fun onRechargeCancel() {
            retryCount = 0
            ToastUtils.showCenterMessage("充值成功")
            view.clearData()
            EventTracker.logEvent("996Android_Number-of-successful-recharge")
        }

        // Builds a give_gift message from the returned gift data. There is no send call here: it
        // is only listed and shown, unless silentMode is on. The gift animation always plays,
        // using the logged-in nickname and photo, and an analytics event and report follow.
        override fun handleSendGift(sendGiftData: SendGiftData?) {
            val giftData = sendGiftData ?: return
            val room: LiveRoomInfoData = liveRoomInfo ?: return
            val message: EMMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
            val body: EMCustomMessageBody = EMCustomMessageBody("give_gift")
            val params: MutableMap<String, String> = LinkedHashMap()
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
            body.params = params
            message.addBody(body)
            message.from = EMClient.getInstance().currentUser
            message.to = room.chatRoomId
            message.chatType = EMMessage.ChatType.ChatRoom
            if (!silentMode) {
                messageList.add(message)
                view.addMessageGift(message)
                // The view's setAudienceCount receives giftData.balance.
                view.setAudienceCount(giftData.balance)
            }

            val gift: LiveGiftInfoData = LiveGiftInfoData()
            gift.uid = giftData.uid
            gift.nickname = LoginUserPrefs.getNickname()
            gift.photo = LoginUserPrefs.getPhotoUrl()
            gift.giftId = giftData.giftId
            gift.giftCount = giftData.giftCount
            gift.giftComboCount = giftData.giftComboCount
            gift.giftIcon = giftData.giftIcon
            gift.giftName = giftData.giftName
            gift.animationFile = giftData.animFile
            view.setGiftInfoData(gift)

            // The full-screen effect needs isFullScreen equal to 1 and a non-null, non-empty url.
            if (giftData.isFullScreen == 1 && (giftData.fullScreenAnimUrl != null && giftData.fullScreenAnimUrl?.length != 0)) {
                view.addGiftRoomMore(giftData.fullScreenAnimUrl!!)
            }

            EventTracker.logEvent("996Android_Number-of-gifts-given")
            val uid: Int = liveRoomInfo?.uid ?: 0
            val liveId: Int = liveRoomInfo?.liveId ?: 0
            EventReporter.reportDeed("6108", uid, liveId, liveRoomInfo?.gameId ?: 0)
        }

        override fun handleSendGiftParams(data: ResponseBean<*>, saveParams: MutableMap<String, Any>) {
            // The cast throws if isShowDialog is missing or is not a Boolean.
            val isShowDialog: Boolean = saveParams["isShowDialog"] as Boolean
            if (isShowDialog) {
                ToastUtils.showCenterMessage(data.msg)
            }
        }

        override fun handleBalanceResponse(data: ResponseBean<*>) {
            // Code 30001 refreshes the messages; any other code shows the response msg.
            if (data.code == 30001) {
                view.refreshMessages()
            } else {
                ToastUtils.showCenterMessage(data.msg)
            }
        }

        // Starts only the first box still at status 0 and marks it -1. Example: statuses [1, 0, 0]
        // start the second box. If no box is at 0, the timer is left as it is, but the view still
        // receives the task.
        override fun handleTreasureTask(data: ResponseBean<TreasureBoxTaskBean>, saveParams: MutableMap<String, Any>) {
            if (data.data != null) {
                treasureBoxTask = data.data
                val tasks: List<TreasureBoxData>? = data.data?.treasureBoxDataList
                if (tasks != null) {
                    // Start the countdown of the first box that has not been started yet
                    for (task in tasks) {
                        if (task.status == 0) {
                            task.status = -1
                            // The timer is created once and reconfigured on later responses, then
                            // started again.
                            if (countDownTimer == null) {
                                countDownTimer = IntervalTimer(1000, 1000, countDownHandler)
                            } else {
                                countDownTimer!!.setConfig(1000, 1000, countDownHandler)
                            }
                            countDownTimer!!.start()
                            break
                        }
                    }
                }
                view?.setTreasureBoxTask(data.data, saveParams["isShowDialog"] as Boolean)
            }
        }
    }

    /**
     * Handles the Alipay outcome: success starts polling the order status, failure shows the
     * failure toast.
     */
    private val rechargeCallback: AlipayHelper.PayListener = object : AlipayHelper.PayListener {
        override fun onPaySuccess() {
            loadGiftList()
        }

        override fun onPayFailure() {
            ToastUtils.showCenterMessage(AppContext.context().resources.getString(StringRes.recharge_failed))
        }
    }

    /**
     * These message listener callbacks only log.
     */
    override fun onMessageRecalled(messages: MutableList<EMMessage>) {
        Log.e("LIVE", "onMessageRecalled")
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

    /**
     * These chat room change callbacks are empty.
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
     * Removes both listeners, leaves the chat room, stops the countdown and drops any pending
     * recharge re-poll.
     */
    public override fun onDestroy() {
        EMClient.getInstance().chatManager().removeMessageListener(this)
        ChatSender.getInstance().leaveRoom()
        EMClient.getInstance().chatroomManager().removeChatRoomListener(this)
        countDownTimer?.stop()
        mainHandler.removeCallbacks(tickRunnable)
    }
}
