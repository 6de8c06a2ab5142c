/*
 * Runs a live room screen: it reads the live number and source from the launching Intent, asks the
 * session model for room info, and reacts to the model's results through the private callback
 * object. When room info arrives, it reports stats, hands the data to the view, starts the player
 * or loads recommendations, and then enters the room. Entering loads the audience and, unless the
 * CDN service is already playing this room, logs into the chat client and joins the room's chat
 * room. Chat messages are handed to the handler thread and acted on by event name. onViewReady
 * must run first to register the listeners and the model callback, and onDestroy unregisters them
 * and leaves the chat room.
 */
package app.live.presenter

import android.content.Intent
import android.os.Handler
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import app.base.mvp.BasePresenter
import app.live.callback.LiveHomeCallback
import app.live.callback.LiveRoomActionView
import app.live.callback.LiveRoomDataView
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
import com.hyphenate.chat.EMGroupReadAck
import com.hyphenate.chat.EMMessage
import com.galravex.legendbox.main.live.bean.EnterLiveRoomData
import com.galravex.legendbox.main.live.bean.LiveAudienceBean
import com.galravex.legendbox.main.live.bean.LiveRecommendBean
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.galravex.legendbox.main.live.bean.MoreLiveListBean
import com.galravex.legendbox.main.live.bean.MoveLiveList
import com.galravex.legendbox.main.live.service.CdnAudienceService
import com.galravex.legendbox.network.bean.ResponseBean
import org.greenrobot.eventbus.EventBus

/**
 * 直播间presenter的基类。包含通用处理。
 */
abstract class LiveRoomPresenter<T : LiveRoomActionView>(owner: LifecycleOwner, intent: Intent) : BasePresenter<T>(), LiveRoomDataView<T>, EMMessageListener,
    EMChatRoomChangeListener {
    /**
     * 直播号
     */
    private var liveNo = 0
    /**
     * 待进入
     */
    private var pendingEnter = false
    /**
     * 使用cdn标识
     */
    private var useCdn = false
    /**
     * 直播间信息
     */
    private var roomInfo: LiveRoomInfoData? = null
    /**
     * 加入时间
     */
    private var joinTime: Long = 0
    /**
     * 更多直播加载中
     */
    private var loading = false

    private val model by lazy { LiveRoomSessionModel() }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the presenter, so that
     * thread needs a Looper; every post below runs there.
     */
    private val handler = Handler()
    /**
     * 来源
     */
    private var source = -1
    /**
     * 推荐列表
     */
    private val recommendList = arrayListOf<MoveLiveList>()

    init {
        // addObserver needs the model to be a lifecycle observer, so the model follows the owner's
        // lifecycle from construction.
        owner.lifecycle.addObserver(getLiveModel())
        val bundle = intent.extras
        if (bundle != null) {
            // getInt returns 0 for a missing key, so source is 0, not -1, whenever extras exist
            // without "source".
            source = bundle.getInt("source")
            setLiveNo(bundle.getInt("live_no"))
            // If the CDN audience service already holds this live number, useCdn is set;
            // handleEnterRoom then skips the chat login while that service is running.
            if (CdnAudienceService.liveId == getCurrentLiveNo()) {
                setUseCdn(true)
            }
        }
    }

    /**
     * 处理消息
     */
    private fun dispatchMessages(messages: MutableList<EMMessage>) {
        // Runs on the handler thread because onMessageReceived posts here; messages from before
        // joinTime are skipped as the existing comment says.
        for (message in messages) {
            // 如果是刚进入某个房间, 那要把之前发过的消息忽略掉
            if (message.msgTime < joinTime) {
                continue
            }
            // Only custom-body messages whose "live_no" param equals the current liveNo are
            // handled; a missing key skips the message, and a non-numeric value makes toInt throw.
            if (message.body is EMCustomMessageBody) {
                val intent = (message.body as EMCustomMessageBody).params
                intent["live_no"]?.let {
                    if (it.toInt() == liveNo) {
                        // The custom event name picks the action, and names not listed are
                        // ignored.
                        when ((message.body as EMCustomMessageBody).event()) {
                            "enter_room2" -> {
                                roomInfo?.let {
                                    // liveHot is kept as a string: "12" becomes "13", and null or
                                    // non-numeric counts as 0, giving "1"; the quit branch below
                                    // subtracts, so "0" becomes "-1".
                                    it.liveHot = ((it.liveHot?.toIntOrNull() ?: 0) + 1).toString()
                                }
                                getView()?.onReconnect()
                            }
                            "quit_room" -> {
                                roomInfo?.let {
                                    it.liveHot = ((it.liveHot?.toIntOrNull() ?: 0) - 1).toString()
                                }
                                getView()?.onReconnect()
                            }
                            "rank_change" -> getLiveModel().loadAudience(getFollClick(), 3)
                            "publish_end" -> {
                                getView()?.startDurationTimer()
                            }
                            "be_banned" -> {
                                getView()?.stopDurationTimer()
                                val liveBanned = AnchorBannedEvent(liveNo)
                                // The ban is sent over EventBus with this live number, so
                                // subscribers outside this presenter can react to it.
                                EventBus.getDefault().post(liveBanned)
                            }
                            "banned_ip" -> {
                                val uId = intent["uid"]
                                val userSwitch = intent["switch"]
                                // A missing or empty-free "uid" param gives 0, so the toast and
                                // button change happen only when the param matches the logged-in
                                // uid and "switch" is exactly "1".
                                val uid = uId?.toInt() ?: 0
                                if (uid == LoginUserPrefs.getUid() && userSwitch == "1") {
                                    ToastUtils.showCenterMessage("您的ip已被限制观看")
                                    getView()?.showFollowAnchorButton()
                                }
                            }
                            "mask_switch" -> {
                                val maskSwitch = intent["mask_switch"]
                                val maskUrl = intent["mask_url"]
                                // Already on the handler thread, so this post only defers
                                // applyMask until after the current dispatch loop finishes.
                                handler.post {
                                    applyMask(maskSwitch, maskUrl)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 应用遮罩
     */
    private fun applyMask(maskSwitch: String?, maskUrl: String?) {
        // The mask is applied only for switch "1" with a non-empty URL, which stores maskSwitch 1
        // and the URL; any other input clears both fields to 0 and null.
        if (maskSwitch == "1" && maskUrl != null && maskUrl.isNotEmpty()) {
            getView()?.setTitleChat(maskUrl)
            roomInfo?.maskSwitch = Integer.parseInt(maskSwitch)
            roomInfo?.maskUrl = maskUrl
        } else {
            getView()?.setFollowAnchorButtonToGone()
            roomInfo?.maskSwitch = 0
            roomInfo?.maskUrl = null
        }
    }

    /**
     * 加入聊天室
     */
    fun joinChatRoom2() {
        // Does nothing until roomInfo is set; the SDK callbacks may come on another thread, so
        // view and toast work is posted to the handler.
        roomInfo?.let {
            EMClient.getInstance().chatroomManager()
                .joinChatRoom(it.chatRoomId, object : EMValueCallBack<EMChatRoom> {

                    override fun onSuccess(room: EMChatRoom?) {
                        handler.post {
                            getView()?.setLoadingFinishRestart()
                        }
                    }

                    override fun onError(code: Int, error: String?) {
                        Log.e("Chat", error ?: "")
                        handler.post {
                            ToastUtils.showCenterMessage("加入聊天室失败")
                        }
                    }
                })
        }
    }

    override fun getLiveRoomInfo(): LiveRoomInfoData? {
        return roomInfo
    }

    override fun getRoomId(): String? {
        return roomInfo?.sharUrl + roomInfo?.liveId
    }

    /**
     * 是否待进入
     */
    fun isPendingEnter(): Boolean {
        return pendingEnter
    }

    /**
     * cdn是否启用
     */
    fun isCdnEnabled(): Boolean {
        return useCdn
    }

    /**
     * 获取当前直播号
     */
    fun getCurrentLiveNo(): Int {
        return liveNo
    }

    override fun getRoomTitle(): String? {
        return roomInfo?.nickname
    }

    override fun getPlayUrl(): String? {
        // Returns an empty string rather than null when roomInfo or gameCover is missing.
        return roomInfo?.gameCover ?: ""
    }

    override fun setLoadingFinish() {
        roomInfo?.let {
            // A followed anchor sends 0 and an unfollowed one sends 1 as the second argument,
            // always with true and the room's liveId.
            if (it.isFollow) {
                getLiveModel().updateFollowStatus(it.uid, 0, true, it.liveId)
            } else {
                getLiveModel().updateFollowStatus(it.uid, 1, true, it.liveId)
            }
        }
    }

    override fun getMoveLiveList(): List<MoveLiveList> {
        return recommendList
    }

    override fun requestMoreLives() {
        // Acts as a single-flight guard: further calls do nothing until requestAudience clears the
        // flag.
        if (!loading) {
            loading = true
            requestRecommend()
        }
    }

    override fun getUrl(): String? {
        return roomInfo?.headImg
    }

    /**
     * 登录并加载聊天
     */
    private fun loginAndLoadChat() {
        val userId = LoginUserPrefs.getUid()

        // An existing session loads local conversations and groups, then joins at once; otherwise
        // it logs in with an account built from the uid (uid 42 gives "User42") and joins only
        // after login succeeds.
        if (EMClient.getInstance().isLoggedInBefore()) {
            EMClient.getInstance().chatManager().loadAllConversations()
            EMClient.getInstance().groupManager().loadAllGroups()
            // 记录加入时间, 之前的消息不再处理
            joinTime = System.currentTimeMillis()
            // joinTime is set just before joining, so messages sent before this moment are dropped
            // by dispatchMessages.
            joinChatRoom2()
        } else
            EMClient.getInstance().login("User$userId", "Pwd$userId", object : EMCallBack {
                override fun onSuccess() {
                    handler.post {
                        // 记录加入时间, 之前的消息不再处理
                        joinTime = System.currentTimeMillis()
                        joinChatRoom2()
                    }
                }

                override fun onProgress(progress: Int, status: String?) {}

                override fun onError(code: Int, error: String) {
                    Logger.log("LIVE", error)
                    handler.post {
                        ToastUtils.showCenterMessage("聊天登录失败")
                    }
                }

            })
    }

    override fun getFollClick(): Int {
        return roomInfo?.uid ?: 0
    }

    override fun requestRecommend() {
        roomInfo?.let {
            getLiveModel().loadMoreLives(it.uid, it.gameId)
        }
    }

    override fun loadRoomInfo(): Boolean {
        return roomInfo?.isFollow ?: false
    }

    override fun getLiveStart(): Boolean {
        return useCdn
    }

    override fun setPlayStatus(height: Int, expanded: Boolean, isAnchorFollowed: Boolean) {
        if (expanded) {
            // Same 0/1 mapping as setLoadingFinish, keyed on expanded; liveId falls back to 0 when
            // roomInfo is null.
            getLiveModel().updateFollowStatus(height, 0, isAnchorFollowed, roomInfo?.liveId ?: 0)
        } else {
            getLiveModel().updateFollowStatus(height, 1, isAnchorFollowed, roomInfo?.liveId ?: 0)
        }
    }

    /**
     * Removes both listeners registered in onViewReady and leaves the chat room, so no callbacks
     * reach this presenter afterwards.
     */
    override fun onDestroy() {
        EMClient.getInstance().chatManager().removeMessageListener(this)
        EMClient.getInstance().chatroomManager().removeChatRoomListener(this)
        roomInfo?.let {
            EMClient.getInstance().chatroomManager().leaveChatRoom(it.chatRoomId)
        }
    }

    fun getRoomData(): LiveRoomInfoData? {
        return roomInfo
    }

    override fun getUserId(): Int {
        return roomInfo?.gameId ?: 0
    }

    override fun getToken(): String? {
        return roomInfo?.aroraToken ?: ""
    }

    override fun requestAudience() {
        // Clearing loading here is what lets requestMoreLives issue another request.
        loading = false
    }

    /**
     * 查询直播状态
     */
    open fun queryLiveState() {
        // The result comes back through liveRoomCallback.handleRoomInfo, which replaces roomInfo.
        getLiveModel().loadRoomInfo(liveNo)
    }

    override fun release() {
        // After this, isCdnEnabled and getLiveStart return false, so the next handleEnterRoom
        // always logs into chat.
        useCdn = false
    }

    override fun getDescription(): String? {
        return "房间号 " + roomInfo?.liveId + "！直播带玩，新服开荒，特权礼包，尽在示例乐园直播！"
    }

    override fun getAnchorImAccount(): String? {
        return roomInfo?.channelName ?: ""
    }

    override fun getSign(): String {
        return "【${roomInfo?.versionName}${roomInfo?.tagName}】${roomInfo?.liveTitle}"
    }

    override fun onViewReady() {
        // The listeners and model callback are registered before loading, so the room info
        // response and later chat messages have a receiver.
        EMClient.getInstance().chatManager().addMessageListener(this)
        EMClient.getInstance().chatroomManager().addChatRoomChangeListener(this)

        getLiveModel().setCallback(liveRoomCallback)

        if (NetworkUtils2.isNetworkConnected()) {
            // getView() is force-unwrapped here, so a view must be attached when onViewReady runs.
            getView()!!.setFollow(true)
            getLiveModel().loadRoomInfo(liveNo)
        } else {
            getView()!!.setFollow(false)
        }
    }

    override fun switchRoom(count: Int) {
        // count is the new live number; values of 0 or below, or the current room, are ignored.
        if (count > 0 && liveNo != count) {
            roomInfo?.let {
                EMClient.getInstance().chatroomManager().leaveChatRoom(it.chatRoomId)
            }
            liveNo = count
            // roomInfo is not cleared here, so getters keep returning the old room until
            // handleRoomInfo stores the new one; pendingEnter makes that call reset the window
            // once.
            pendingEnter = true
            getView()?.setGiftWindowHide()
            queryLiveState()
        }
    }

    override fun getHomeOrder(): Int {
        return liveNo
    }

    override fun onCmdMessageReceived(messages: MutableList<EMMessage>) {
        // These message callbacks only log; only onMessageReceived acts on messages.
        Log.e("LIVE", "onCmdMessageReceived")
    }

    override fun onMessageChanged(message: EMMessage, change: Any) {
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
        // The SDK delivers on its own thread; posting moves dispatch to the handler thread where
        // roomInfo and the view are used.
        handler.post {
            dispatchMessages(messages)
        }
    }

    /**
     * Chat room change events are accepted but ignored; the interface is implemented so the
     * presenter can be registered as a listener.
     */
    override fun onAdminAdded(roomId: String, admin: String) {

    }

    override fun onAdminRemoved(roomId: String, admin: String) {

    }

    override fun onAllMemberMuteStateChanged(roomId: String, muted: Boolean) {

    }

    override fun onAnnouncementChanged(roomId: String, announcement: String) {

    }

    override fun onChatRoomDestroyed(roomId: String, roomName: String) {

    }

    /**
     * Defers to the interface's default behaviour.
     */
    override fun onGroupMessageRead(groupMessageAckList: MutableList<EMGroupReadAck>?) {
        super.onGroupMessageRead(groupMessageAckList)
    }

    override fun onMemberExited(roomId: String, roomName: String, participant: String) {

    }

    override fun onMemberJoined(roomId: String, participant: String) {

    }

    override fun onMuteListAdded(roomId: String, mutes: MutableList<String>, expireTime: Long) {

    }

    override fun onMuteListRemoved(roomId: String, mutes: MutableList<String>) {

    }

    override fun onOwnerChanged(roomId: String, newOwner: String, oldOwner: String) {

    }

    override fun onReadAckForGroupMessageUpdated() {
        super.onReadAckForGroupMessageUpdated()
    }

    override fun onRemovedFromChatRoom(reason: Int, roomId: String, roomName: String, participant: String) {

    }

    override fun onWhiteListAdded(roomId: String, whitelist: MutableList<String>) {

    }

    override fun onWhiteListRemoved(roomId: String, whitelist: MutableList<String>) {

    }

    /**
     * 直播间专用的回调
     */
    private val liveRoomCallback = object : LiveHomeCallback {

        override fun handleHomeParams(saveParams: MutableMap<String, Any>) {
            // The cast throws if "is_anchor_photo" is missing or not a Boolean.
            val avatarFollow = saveParams["is_anchor_photo"] as Boolean
            if (avatarFollow) {
                val data = getRoomData()
                data?.let {
                    // The toast reflects the old state, then isFollow is flipped, so a followed
                    // anchor shows the unfollow message and becomes unfollowed.
                    if (it.isFollow) {
                        ToastUtils.showCenterMessage("已取消关注")
                    } else {
                        ToastUtils.showCenterMessage("关注成功")
                    }
                    data.isFollow = !it.isFollow
                    getView()?.setFollowAndResetDetail(data.isFollow, avatarFollow)
                }
            } else {
                getView()?.setFollowAndResetDetail(false, avatarFollow)
            }
        }

        override fun handleHomeError(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
            getView()?.showFollowAnchorButton()
        }

        override fun handleRecommend(data: LiveRecommendBean) {
            getView()?.setRecommend(data)
        }

        override fun handleMoreLives(data: ResponseBean<MoreLiveListBean>) {
            // The list is replaced, not appended, and data.data must be non-null; an empty or null
            // list leaves recommendList empty and calls setFollowClickNo.
            val list = data.data.list
            recommendList.clear()
            if (list != null && list.size > 0) {
                recommendList.addAll(list)
                getView()!!.getShareDetail()
            } else {
                getView()!!.setFollowClickNo()
            }
        }

        override fun handleRecommendResponse(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
        }

        override fun handleAudience(data: LiveAudienceBean) {
            // A null audience list leaves the view unchanged.
            if (data.list != null) {
                getView()?.setAudiences(data)
            }
        }

        override fun handleEnterRoom(data: ResponseBean<EnterLiveRoomData>) {
            val enterRoomData = data.data
            // isMute equal to 1 passes true; any other value passes false.
            getView()?.setFullScreen(enterRoomData.isMute == 1)

            getLiveModel().loadAudience(getFollClick(), 3)

            // Chat login is skipped only when the CDN service is running and CDN is enabled for
            // this presenter; otherwise it needs roomInfo to be set.
            if (!CdnAudienceService.liveRunning || !isCdnEnabled()) {
                if (getRoomData() != null) {
                    loginAndLoadChat()
                }
            }
        }

        override fun handleEnterError(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
        }

        override fun handleRoomInfo(data: LiveRoomInfoData) {
            // Source 1 adds one extra report; the second report is sent for every room info
            // response.
            if (source == 1) {
                StatsReporter.reportLive("6212", data.uid, data.liveId)
            }
            StatsReporter.reportLive("6003", data.uid, data.liveId, data.gameId)
            // Stored before the view is told, so getters used by the view already return the new
            // room.
            setRoomInfo(data)

            getView()?.setLiveRoomInfo(data)

            getView()?.setLiveRoomInfoData(data)

            // A living room starts the player unless the detail view is showing and clears a
            // pending switch once; a room that is not living loads recommendations instead, and
            // enterRoom follows in both cases.
            if (data.isLiving) {
                if (!getView()!!.isDetailShow()) {
                    getView()?.initPlayer()
                }
                if (isPendingEnter()) {
                    setPendingEnter(false)
                    getView()?.reSetWindow()
                }
            } else {
                getLiveModel().loadRecommendedLives()
            }
            getLiveModel().enterRoom(data.liveId)
        }
    }

    /**
     * 设置待进入
     */
    fun setPendingEnter(c: Boolean) {
        pendingEnter = c
    }

    /**
     * 设置使用cdn
     */
    fun setUseCdn(use: Boolean) {
        useCdn = use
    }

    /**
     * 设置直播号
     */
    fun setLiveNo(no: Int) {
        liveNo = no
    }

    /**
     * 设置房间信息
     */
    fun setRoomInfo(info: LiveRoomInfoData?) {
        roomInfo = info
    }

    /**
     * 获取直播对应model
     */
    fun getLiveModel(): LiveRoomSessionModel {
        // Every model call in this class goes through here, so subclasses share the single lazily
        // created model.
        return model
    }
}
