/*
 * Drives a live room screen: it loads room info through the competition model, hands each result
 * to the view through the callback, and, unless the room is played as a CDN stream, logs into the
 * EMClient chat SDK and joins the room's chat room. The constructor reads live_no from the intent
 * and decides on CDN mode. Next, onViewReady registers the listeners and the callback, then loads
 * room info. handleEnterRoomInfo stores the info and starts login and join, and a successful join
 * calls enterLiveRoom. Chat messages are posted to the handler, filtered by login time and live
 * number, then update roomInfo or the view.
 */
package app.live.presenter

import android.content.Intent
import android.os.Handler
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import app.base.mvp.BasePresenter
import app.live.callback.LiveRoomControlView
import app.live.callback.LiveRoomEnterCallback
import app.live.callback.LiveRoomView
import app.live.event.AnchorBannedEvent
import app.prefs.LoginUserPrefs
import app.report.StatsReporter
import app.util.Logger
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.hyphenate.EMCallBack
import com.hyphenate.EMChatRoomChangeListener
import com.hyphenate.EMMessageListener
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMChatRoom
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.galravex.legendbox.main.live.bean.EnterLiveRoomData
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.galravex.legendbox.main.live.model.LiveRoomCompetitionBaseModel
import com.galravex.legendbox.main.live.service.CdnAudienceService
import com.galravex.legendbox.network.bean.ResponseBean
import org.greenrobot.eventbus.EventBus

/**
 * The presenter is itself the SDK message listener and chat room listener; onViewReady adds it to
 * both and onDestroy removes it, so those two calls must stay paired.
 */
abstract class BaseLiveRoomPresenter<T : LiveRoomView>(owner: LifecycleOwner, intent: Intent)
    : BasePresenter<T>(), LiveRoomControlView<T>, EMMessageListener, EMChatRoomChangeListener {

    /**
     * Created during construction, because init passes it to the lifecycle observer list through
     * getModel().
     */
    private val competitionModel by lazy { LiveRoomCompetitionBaseModel() }
    /**
     * Set from the "live_no" intent extra (0 when absent) and replaced by switchRoom; incoming
     * messages are handled only when their live_no param equals it.
     */
    private var liveNo: Int = 0
    /**
     * Null until the first handleEnterRoomInfo, so every getter below falls back to null, 0 or
     * false before then.
     */
    private var roomInfo: LiveRoomInfoData? = null
    /**
     * Handler() binds to the looper of the thread that constructs the presenter; SDK callbacks are
     * posted through it.
     */
    protected var handler = Handler()
    /**
     * Set just before joining the chat room; dispatchMessages drops any message with an earlier
     * msgTime.
     */
    protected var loginTime: Long = 0
    /**
     * Set by switchRoom and cleared by the next handleEnterRoomInfo, which then resets the window
     * instead of initializing the player.
     */
    private var switchingRoom: Boolean = false
    private var cdnEnabled: Boolean = false
    /**
     * Given to the model in onViewReady; the model reports each load result through these methods.
     */
    protected val callback = object : LiveRoomEnterCallback {
        override fun handleEnterParams(saveParams: MutableMap<String, Any>) {
            val saveFollow = saveParams["is_anchor_photo"] as Boolean // 是否关注
            // When the flag is true, the stored follow state is flipped; for example, isFollow
            // true becomes false and shows the unfollow toast.
            if (saveFollow) {
                roomInfo?.let {
                    val isFollow = if (it.isFollow) {
                        ToastUtils.showCenterMessage("已取消关注")
                        false
                    } else {
                        ToastUtils.showCenterMessage("关注成功")
                        true
                    }
                    it.isFollow = isFollow
                    getView()?.setFollowAndResetDetail(it.isFollow, saveFollow)
                }
            } else {
                getView()?.setFollowAndResetDetail(false, saveFollow)
            }
        }

        override fun handleEnterError(data: ResponseBean<*>) {
            // Code 70003 only starts the duration timer; every other code shows the server message
            // and the follow button.
            when (data.code) {
                70003 -> getView()?.startDurationTimer()
                else -> {
                    ToastUtils.showCenterMessage(data.msg)
                    getView()?.showFollowAnchorButton()
                }
            }
        }

        override fun handleEnterRoomInfo(data: LiveRoomInfoData) {
            StatsReporter.reportLive(
                "6003", // 事件编码
                data.uid, // 主播id
                data.liveId, // liveId
                data.gameId
            )
            // Must run before loginAndLoad, since joinChatRoom3 reads chatRoomId from the stored
            // roomInfo.
            setRoomInfo(data)
            getView()?.setLiveRoomInfo(data)
            getView()?.setLiveRoomInfoData(data)
            if (isSwitchingRoom()) {
                setSwitchingRoom(false)
                getView()?.reSetWindow()
            } else {
                getView()?.initPlayer()
            }
            // Chat is skipped only when the CDN service is running and this room was matched to it
            // in init; if the service runs for another room, chat is still used.
            if (!(CdnAudienceService.liveRunning && isCdnEnabled())) {
                // 不是CDN直播的话走环信
                if (null != getRoomInfo2()) {
                    loginAndLoad()
                }
            }
        }

        override fun handleEnterResponse(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
            // Every response shows its message; code 70046 also shows the follow button.
            if (data.code == 70046) {
                getView()?.showFollowAnchorButton()
            }
        }

        override fun handleEnterRoomData(data: ResponseBean<EnterLiveRoomData>) {
            // isMute == 1 turns full screen on; any other value turns it off.
            getView()?.setFullScreen(data.data.isMute == 1)
        }
    }

    init {
        owner.lifecycle.addObserver(getModel())
        // With no extras, liveNo stays 0 and CDN mode stays off.
        intent.extras?.run {
            // 外部把liveNo先设进来
            setLiveNo(getInt("live_no"))
            // 如果是CDN直播
            if (CdnAudienceService.liveId == getLiveNo()) {
                setCdnEnabled(true)
            }
        }
    }

    /**
     * Two paths lead to joinChatRoom3: a direct one when a session already exists, or a login with
     * credentials derived from the stored uid. A failed login is only logged, and the room is not
     * joined.
     */
    private fun loginAndLoad() {
        val uid = LoginUserPrefs.getUid()
        if (EMClient.getInstance().isLoggedInBefore) {
            EMClient.getInstance().chatManager().loadAllConversations()
            EMClient.getInstance().groupManager().loadAllGroups()
            // Recorded before joining, so messages that arrived before this point are filtered
            // out.
            loginTime = System.currentTimeMillis()
            joinChatRoom3()
        } else {
            EMClient.getInstance().login("User$uid", "Pwd$uid", object : EMCallBack {
                override fun onSuccess() {
                    // Runs the update on the handler's looper, the same thread onMessageReceived
                    // dispatches on.
                    handler.post {
                        loginTime = System.currentTimeMillis()
                        joinChatRoom3()
                    }
                }

                override fun onProgress(progress: Int, status: String) {
                }

                override fun onError(code: Int, error: String) {
                    Logger.log("LIVE", error)
                }
            })
        }
    }

    /**
     * Passes status 0 when the room is followed and 1 when not, always with true as the third
     * argument; does nothing without room info.
     */
    override fun setLoadingFinish() {
        roomInfo?.run {
            if (isFollow) {
                getModel().updateLiveStatus(uid, 0, true, liveId)
            } else {
                getModel().updateLiveStatus(uid, 1, true, liveId)
            }
        }
    }

    /**
     * Only custom-body messages whose live_no param matches liveNo are handled; unknown event
     * names fall through without effect.
     */
    protected open fun dispatchMessages(messages: MutableList<EMMessage>) {
        messages.forEach { msg ->
            if (msg.msgTime < loginTime) {
                // 老消息不处理
                return@forEach
            }
            if (msg.body is EMCustomMessageBody) {
                (msg.body as EMCustomMessageBody).run {
                    val params = this.params
                    // For example, live_no "12" with liveNo 12 is handled; a missing live_no gives
                    // null, which never equals an Int, so the message is ignored.
                    if (params["live_no"]?.toInt() == liveNo) {
                        when (this.event()) {
                            "enter_room" -> {
                                // 进入房间
                                roomInfo?.let {
                                    // liveHot is kept as a string; null or non-numeric counts as
                                    // 0, so "41" becomes "42" and null becomes "1".
                                    it.liveHot = ((it.liveHot?.toIntOrNull() ?: 0) + 1).toString()
                                }
                                getView()?.showRecommendButton()
                            }
                            "quit_room" -> {
                                roomInfo?.let {
                                    it.liveHot = ((it.liveHot?.toIntOrNull() ?: 0) - 1).toString()
                                }
                                getView()?.showRecommendButton()
                            }
                            "banned_ip" -> {
                                // Applies only when the message's uid matches the logged-in user
                                // (a missing uid compares as 0) and switch is "1".
                                if ((params["uid"]?.toInt() ?: 0) == LoginUserPrefs.getUid()) {
                                    (params["switch"] == "1").run {
                                        if (this) {
                                            ToastUtils.showCenterMessage("您的ip已被限制观看")
                                            getView()?.showFollowAnchorButton()
                                        }
                                    }
                                }
                            }
                            "be_banned" -> {
                                // 用户被禁言
                                getView()?.stopDurationTimer()
                                // Other screens learn about the ban through the default EventBus,
                                // keyed by the current liveNo.
                                val event = AnchorBannedEvent(liveNo)
                                EventBus.getDefault().post(event)
                            }
                            "publish_end" -> {
                                // 主播直播结束
                                getView()?.startDurationTimer()
                            }
                            "mask_switch" -> {
                                // Read before posting, so the posted block uses the values from
                                // this message.
                                val maskSwitch = params["mask_switch"]
                                val maskUrl = params["mask_url"]
                                handler.post {
                                    // The mask is enabled only for "1" with a non-empty URL; any
                                    // other combination clears it to 0 and null.
                                    if ("1" == maskSwitch && !maskUrl.isNullOrEmpty()) {
                                        getView()?.setTitleChat(maskUrl)
                                        roomInfo?.maskSwitch = maskSwitch.toInt()
                                        roomInfo?.maskUrl = maskUrl
                                    } else {
                                        // 直接取消显示
                                        getView()?.setFollowAnchorButtonToGone()
                                        roomInfo?.maskSwitch = 0
                                        roomInfo?.maskUrl = null
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getFollClick(): Int {
        // Returns the anchor uid, or 0 before room info loads.
        return roomInfo?.uid ?: 0
    }

    override fun release() {
        // Only clears CDN mode; listeners stay registered until onDestroy.
        cdnEnabled = false
    }

    override fun setPlayStatus(liveId: Int, isResume: Boolean, isCdn: Boolean) {
        // Resume sends status 0 and pause sends 1, together with the room's liveId or 0 when none
        // is loaded.
        if (isResume) {
            getModel().updateLiveStatus(liveId, 0, isCdn, roomInfo?.liveId ?: 0)
        } else {
            getModel().updateLiveStatus(liveId, 1, isCdn, roomInfo?.liveId ?: 0)
        }
    }

    override fun getDescription(): String? {
        return roomInfo?.nickname
    }

    override fun getUrl(): String? {
        return roomInfo?.headImg
    }

    override fun getRoomId(): String? {
        return roomInfo?.sharUrl + roomInfo?.liveId
    }

    override fun getLiveRoomInfo(): LiveRoomInfoData? {
        return roomInfo
    }

    /**
     * The callback is set before loading so the result has a receiver; when offline, follow is set
     * false and nothing is loaded.
     */
    override fun onViewReady() {
        EMClient.getInstance().chatManager().addMessageListener(this)
        EMClient.getInstance().chatroomManager().addChatRoomChangeListener(this)
        getModel().setCallback(callback)
        if (!NetworkUtils2.isConnected()) {
            getView().setFollow(false)
        } else {
            getModel().loadLiveRoomInfo(liveNo)
        }
    }

    override fun resetViewInfo() {
        // Reloads for the current liveNo; the result arrives again through handleEnterRoomInfo.
        getModel().loadLiveRoomInfo(liveNo)
    }

    override fun switchRoom(liveNo: Int) {
        // Non-positive or unchanged numbers are ignored. For example, with liveNo 5, switchRoom(5)
        // does nothing, while switchRoom(8) stores 8, sets the switching flag, hides the gift
        // window and reloads.
        if (liveNo > 0 && this.liveNo != liveNo) {
            // 明显是在切换房间
            this.liveNo = liveNo
            switchingRoom = true
            getView()?.setGiftWindowHide()
            resetViewInfo()
        }
    }

    override fun loadRoomInfo(): Boolean {
        // The current follow state, or false before room info loads.
        return roomInfo?.isFollow ?: false
    }

    override fun onDestroy() {
        EMClient.getInstance().chatManager().removeMessageListener(this)
        EMClient.getInstance().chatroomManager().removeChatRoomListener(this)
    }

    override fun getHomeOrder(): Int {
        return liveNo
    }

    override fun getLiveStart(): Boolean {
        return isCdnEnabled()
    }

    protected fun joinChatRoom3() {
        // Does nothing without room info; a join error is only logged, so enterLiveRoom is not
        // called.
        roomInfo?.run {
            EMClient.getInstance().chatroomManager().joinChatRoom(chatRoomId, object : EMValueCallBack<EMChatRoom> {
                override fun onError(code: Int, error: String?) {
                    Log.e("Chat", error ?: "")
                }

                override fun onSuccess(value: EMChatRoom) {
                    // After a successful join, the loading state restarts and the room is entered
                    // by its liveId on the handler thread.
                    handler.post {
                        getView()?.setLoadingFinishRestart()
                        getModel().enterLiveRoom(liveId)
                    }
                }
            })
        }
    }

    /**
     * Apart from onMessageReceived, the message callbacks only log.
     */
    override fun onMessageDelivered(messages: MutableList<EMMessage>?) {
        Log.e("LIVE", "onMessageDelivered")
    }

    override fun onMessageChanged(message: EMMessage?, change: Any?) {
        Log.e("LIVE", "onMessageChanged")
    }

    override fun onMessageReceived(messages: MutableList<EMMessage>) {
        Log.e("LIVE", "onMessageReceived")
        // The whole batch is handled on the handler thread, the thread that also sets loginTime.
        handler.post {
            dispatchMessages(messages)
        }
    }

    override fun onMessageRecalled(messages: MutableList<EMMessage>?) {
        Log.e("LIVE", "onMessageRecalled")
    }

    override fun onCmdMessageReceived(messages: MutableList<EMMessage>?) {
        Log.e("LIVE", "onCmdMessageReceived")
    }

    override fun onMessageRead(messages: MutableList<EMMessage>?) {
        Log.e("LIVE", "onMessageRead")
    }

    /**
     * All chat room change events are ignored.
     */
    override fun onChatRoomDestroyed(roomId: String?, roomName: String?) {
    }

    override fun onMemberJoined(roomId: String?, participant: String?) {
    }

    override fun onMemberExited(roomId: String?, roomName: String?, participant: String?) {
    }

    override fun onRemovedFromChatRoom(reason: Int, roomId: String?, roomName: String?, participant: String?) {
    }

    override fun onMuteListAdded(chatRoomId: String?, mutes: MutableList<String>?, expireTime: Long) {
    }

    override fun onMuteListRemoved(chatRoomId: String?, mutes: MutableList<String>?) {
    }

    override fun onWhiteListAdded(chatRoomId: String?, whitelist: MutableList<String>?) {
    }

    override fun onWhiteListRemoved(chatRoomId: String?, whitelist: MutableList<String>?) {
    }

    override fun onAllMemberMuteStateChanged(chatRoomId: String?, isAllMuted: Boolean) {
    }

    override fun onAdminAdded(chatRoomId: String?, admin: String?) {
    }

    override fun onAdminRemoved(chatRoomId: String?, admin: String?) {
    }

    override fun onOwnerChanged(chatRoomId: String?, newOwner: String?, oldOwner: String?) {
    }

    override fun onAnnouncementChanged(chatRoomId: String?, announcement: String?) {
    }

    private fun getModel(): LiveRoomCompetitionBaseModel {
        return competitionModel
    }

    fun setSwitchingRoom(b: Boolean) {
        switchingRoom = b
    }

    fun setLiveNo(liveNo: Int) {
        this.liveNo = liveNo
    }

    fun setRoomInfo(roomInfo: LiveRoomInfoData?) {
        this.roomInfo = roomInfo
    }

    fun setCdnEnabled(b: Boolean) {
        this.cdnEnabled = b
    }

    fun getRoomInfo2(): LiveRoomInfoData? {
        return roomInfo
    }

    fun isSwitchingRoom() = switchingRoom

    fun isCdnEnabled() = cdnEnabled

    fun getLiveNo() = liveNo
}
