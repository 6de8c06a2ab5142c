/*
 * Base presenter for a live-room screen that loads room info through the model, logs into the
 * Hyphenate chat SDK (EMClient), joins the room's chat room and then tells the model to enter the
 * room. The init block reads liveId from the intent. onViewCreated registers the SDK listeners,
 * binds the callback and requests room info. The response lands in the listener's onRoomInfo,
 * which stores liveRoomInfo, updates the view and starts loginAndLoad, then joinChatRoom2, then
 * model.enterRoom. Custom chat messages for the current liveId then drive view updates, and
 * release must be called to remove the SDK listeners.
 */
package app.live.room

import android.content.Intent
import android.os.Handler
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import app.live.event.AnchorBannedEvent
import app.live.treasure.contract.LiveRoomBaseView
import app.live.treasure.contract.LiveEnterRoomView
import app.live.treasure.contract.LiveRoomView
import app.report.StatsReporter
import app.storage.UserInfoPrefs
import app.util.LogUtils
import app.util.NetworkUtils2
import app.util.ToastUtil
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
import com.galravex.legendbox.main.live.model.LiveRoomBaseModel
import com.galravex.legendbox.main.live.service.CdnAudienceService
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter
import org.greenrobot.eventbus.EventBus

/**
 * 直播间公共逻辑
 */
abstract class BaseLivePresenter<T : LiveRoomView> constructor(owner: LifecycleOwner, intent: Intent) :
    BasePresenter<T>(),
    LiveRoomBaseView<T>, EMMessageListener, EMChatRoomChangeListener {
    /**
     * A no-argument Handler binds to the constructing thread's Looper; SDK callbacks post through
     * it so state and view changes run on that thread.
     */
    private val handler = Handler()
    /**
     * Set only in onRoomInfo and null before the first response, so the getters below fall back to
     * 0, null, "" or false until then.
     */
    protected var liveRoomInfo: LiveRoomInfoData? = null
    /**
     * Stamped just before joining the chat room; onMessageReceived handles only messages with
     * msgTime at or after this value.
     */
    private var enterTime = 0L
    /**
     * Read from the intent's "live_id" extra in init and replaced by setLiveId; a missing extra
     * leaves it 0.
     */
    private var liveId: Int = 0
    /**
     * True from setLiveId until the next onRoomInfo, which then calls playLiveStream instead of
     * loadLiveInfo and resets it.
     */
    private var started = false
    /**
     * True when CdnAudienceService already holds this liveId at construction; together with
     * liveRunning it makes onRoomInfo skip chat login. Only clearCdnAudience resets it.
     */
    private var cdnAudience = false
    private val model by lazy { LiveRoomBaseModel() }
    /**
     * Receives the model's results once onViewCreated has bound it; each branch updates
     * liveRoomInfo, the view, or both.
     */
    private val listener: LiveEnterRoomView = object : LiveEnterRoomView {
        override fun onEnterError(data: ResponseBean<*>) {
            ToastUtil.showToast(data.msg)
            // Only code 70046 closes the room; any other enter error only shows its message.
            if (data.code == 70046)
                view?.closeRoom()
        }

        override fun onFollowResult(saveParams: MutableMap<String, Any>) {
            val followNormal = saveParams["is_anchor"] as Boolean
            // For the anchor follow, the toast is chosen from the old state and isFollow is then
            // flipped, e.g. true shows 已取消关注 and becomes false. Otherwise the view gets false and
            // local state is untouched.
            if (followNormal) {
                if (liveRoomInfo != null) {
                    if (liveRoomInfo!!.isFollow)
                        ToastUtil.showToast("已取消关注")
                    else
                        ToastUtil.showToast("关注成功")
                    liveRoomInfo!!.isFollow = !liveRoomInfo!!.isFollow
                    view?.onFollowChanged(liveRoomInfo!!.isFollow, followNormal)
                }
            } else {
                view?.onFollowChanged(false, followNormal)
            }
        }

        override fun onEnterRoomSuccess(data: ResponseBean<EnterLiveRoomData>) {
            // Only isMute 1 mutes; any other value unmutes.
            val isMute = data.data.isMute == 1
            view?.setMuted(isMute)
        }

        override fun onRoomInfo(data: LiveRoomInfoData) {
            StatsReporter.reportLive("6003", data.uid, data.liveId, data.gameId)
            liveRoomInfo = data
            view?.updateRoomInfo(liveRoomInfo!!)
            view?.updateSessionInfo(liveRoomInfo!!)
            // After a room switch the stream plays at once; a first load asks the view for live
            // info instead.
            if (started) {
                started = false
                view?.playLiveStream()
            } else {
                view?.loadLiveInfo()
            }
            // Login and chat join are skipped only when the CDN service is running and this
            // presenter was opened for its room; the run block is just a null guard.
            if (!CdnAudienceService.liveRunning || !cdnAudience) {
                liveRoomInfo?.run {
                    loginAndLoad()
                }
            }
        }

        override fun onRoomInfoError(data: ResponseBean<*>) {
            // 70003 goes to onLiveEnded; every other code shows the message and closes the room.
            if (data.code == 70003) {
                view?.onLiveEnded()
            } else {
                ToastUtil.showToast(data.msg)
                view?.closeRoom()
            }
        }

    }

    /**
     * Does nothing while liveRoomInfo is null. Success posts model.enterRoom(liveId) to the
     * handler, so the server-side enter follows the chat join; failure is only logged and
     * enterRoom never runs.
     */
    private fun joinChatRoom2() {
        liveRoomInfo?.run {
            EMClient.getInstance().chatroomManager()
                    .joinChatRoom(
                            chatRoomId,
                            object : EMValueCallBack<EMChatRoom> {
                                override fun onSuccess(value: EMChatRoom) {
                                    handler.post {
                                        model.enterRoom(liveId)
                                    }
                                }

                                override fun onError(error: Int, errorMsg: String?) {
                                    Log.e("Chat", errorMsg ?: "")
                                }
                            }
                    )
        }
    }

    private fun loginAndLoad() {
        val uid = UserInfoPrefs.getUid()

        // When already logged in, cached conversations and groups load and the join runs
        // synchronously. Otherwise it logs in asynchronously with an account built from the uid
        // and repeats the stamp, service start and join on success; a failed login only shows a
        // toast, leaving the room without chat.
        if (EMClient.getInstance().isLoggedInBefore) {
            EMClient.getInstance().chatManager().loadAllConversations()
            EMClient.getInstance().groupManager().loadAllGroups()
            enterTime = System.currentTimeMillis()
            view?.startAudienceService()
            joinChatRoom2()
        } else {
            EMClient.getInstance().login("User$uid", "Pwd$uid", object : EMCallBack {
                override fun onSuccess() {
                    handler.post {
                        enterTime = System.currentTimeMillis()
                        view?.startAudienceService()
                        joinChatRoom2()
                    }
                }

                override fun onError(code: Int, error: String) {
                    LogUtils.error("LIVE", error)
                    handler.post { ToastUtil.showToast("聊天登录失败") }
                }


                override fun onProgress(progress: Int, status: String?) {

                }

            })
        }
    }

    override fun getRoomInfo(): LiveRoomInfoData? {
        return liveRoomInfo
    }

    /**
     * The flag sent is 0 when isFollow is true and 1 otherwise, the same mapping toggleFollow
     * uses; liveId falls back to 0 without room info.
     */
    override fun updateFollowStatus(anchorId: Int, isFollow: Boolean, isAnchor: Boolean) {
        if (isFollow)
            model.updateFollowStatus(anchorId, 0, isAnchor, liveRoomInfo?.run { liveId } ?: 0)
        else
            model.updateFollowStatus(anchorId, 1, isAnchor, liveRoomInfo?.run { liveId } ?: 0)
    }


    override fun getAnchorUid(): Int {
        return if (liveRoomInfo != null) liveRoomInfo!!.uid else 0
    }

    override fun getNickname(): String? {
        return liveRoomInfo?.let { it.nickname }
    }

    override fun getGameId(): Int {
        // The return inside run exits getGameId itself, so 0 is reached only when liveRoomInfo is
        // null.
        liveRoomInfo?.run {
            return gameId
        }
        return 0
    }

    override fun getShareText(): String? {
        // The share URL and liveId are joined with no separator, e.g. "S" and 12 give "S12".
        return "${liveRoomInfo?.sharUrl}${liveRoomInfo?.liveId}"
    }

    /**
     * Share summary: the same "正在直播：game-server" line the room's poster shows.
     */
    override fun shareDescription(): String? {
        return liveRoomInfo?.let { "正在直播：${it.gameName}-${it.serverName}" }
    }

    /**
     * Share thumbnail: the room cover.
     */
    override fun shareImageUrl(): String? {
        return liveRoomInfo?.liveCover
    }

    override fun getHeadImg(): String? {
        return liveRoomInfo?.let { it.headImg }
    }

    override fun isFollowed(): Boolean {
        // The inner return leaves isFollowed directly; ?: false applies only when liveRoomInfo is
        // null.
        return (liveRoomInfo?.run {
            return isFollow
        } ?: false)

    }

    override val channelName: String
            get() = liveRoomInfo?.channelName ?: ""
    override val aroraToken: String
            get() = liveRoomInfo?.aroraToken ?: ""

    override fun isCdnAudience(): Boolean {
        return cdnAudience
    }

    override fun setLiveId(liveId: Int) {
        // Non-positive ids and the current id are ignored, so reselecting the same room does not
        // reload it.
        if (liveId <= 0 || this.liveId == liveId) return
        // liveRoomInfo still holds the previous room here, so this leaves that room's chat room
        // before switching.
        liveRoomInfo?.let { EMClient.getInstance().chatroomManager().leaveChatRoom(it.chatRoomId) }
        this.liveId = liveId
        started = true
        view?.refreshRoom()
        loadRoomInfo()
    }

    override fun getLiveId(): Int {
        return liveId
    }

    override fun loadRoomInfo() {
        // The result arrives in the listener's onRoomInfo or onRoomInfoError.
        model.loadRoomInfo(liveId)
    }

    override fun toggleFollow() {
        // Does nothing before room info loads; passes isAnchor true and the room's own liveId, so
        // onFollowResult flips isFollow.
        if (liveRoomInfo != null) {
            if (liveRoomInfo!!.isFollow) {
                model.updateFollowStatus(liveRoomInfo!!.uid, 0,true, liveRoomInfo!!.liveId)
            } else {
                model.updateFollowStatus(liveRoomInfo!!.uid, 1,true,liveRoomInfo!!.liveId)
            }
        }
    }

    /**
     * The remaining message callbacks only log.
     */
    override fun onCmdMessageReceived(messages: MutableList<EMMessage>?) {
        Log.e("LIVE", "onCmdMessageReceived")
    }

    override fun onMessageChanged(message: EMMessage?, change: Any?) {
        Log.e("LIVE", "onMessageChanged")
    }

    override fun onMessageDelivered(messages: MutableList<EMMessage>?) {
        Log.e("LIVE", "onMessageDelivered")
    }

    override fun onMessageRead(messages: MutableList<EMMessage>?) {
        Log.e("LIVE", "onMessageRead")
    }

    override fun onMessageRecalled(messages: MutableList<EMMessage>?) {
        Log.e("LIVE", "onMessageRecalled")
    }

    override fun onMessageReceived(messages: MutableList<EMMessage>) {
        Log.e("LIVE", "onMessageReceived")
        // Posted so liveRoomInfo and the view are touched on the handler thread, not the SDK's.
        handler.post {
            messages.forEach {
                // A message counts only if it is custom, not older than enterTime and its live_no
                // equals liveId, e.g. live_no "12" while liveId is 15 is skipped.
                if (it.msgTime >= enterTime && it.body is EMCustomMessageBody) {
                    val params = (it.body as EMCustomMessageBody).params
                    val liveNo = params["live_no"]
                    if (liveNo != null && liveNo!!.toInt() == liveId) {
                        // A message without an event name is skipped and the loop continues.
                        val event = (it.body as EMCustomMessageBody).event() ?: return@forEach
                        when (event) {
                            // 直播结束
                            "publish_end" -> {
                                view?.onLiveEnded()
                            }
                            // 主播被封
                            "be_banned" -> {
                                view?.onAnchorBanned()
                                // Also broadcast on EventBus with the liveId so other components
                                // learn of the ban.
                                val event = AnchorBannedEvent(liveId)
                                EventBus.getDefault().post(event)
                            }
                            // ip限制观看
                            "banned_ip" -> {
                                // Acts only when the uid param matches the stored uid and switch
                                // is "1"; a missing uid becomes 0.
                                val id = params["uid"]?.toInt()
                                        ?: 0
                                if (id == UserInfoPrefs.getUid()) {
                                    if (params["switch"] == "1") {
                                        ToastUtil.showToast("您的ip已被限制观看")
                                        view?.closeRoom()
                                    }
                                }
                            }
                            // 用户进入
                            "enter_room" -> {
                                if (liveRoomInfo != null) {
                                    // liveHot is kept as a numeric string; a non-numeric value
                                    // counts from 0, e.g. "abc" becomes "1". Null or empty is left
                                    // alone, and the view refreshes regardless.
                                    if (!liveRoomInfo?.liveHot.isNullOrEmpty()) {
                                        liveRoomInfo?.liveHot = ((liveRoomInfo!!.liveHot!!.toIntOrNull() ?: 0) + 1).toString()
                                    }
                                }
                                view?.updateAudienceNum()
                            }
                            // 用户退出
                            "quit_room" -> {
                                if (liveRoomInfo != null) {
                                    if (!liveRoomInfo?.liveHot.isNullOrEmpty()) {
                                        // Mirrors enter_room, e.g. "5" becomes "4".
                                        liveRoomInfo?.liveHot = ((liveRoomInfo!!.liveHot!!.toIntOrNull() ?: 0) - 1).toString()
                                    }
                                }
                                view?.updateAudienceNum()
                            }
                            // 直播蒙层
                            "mask_switch" -> {
                                val maskSwitch = params["mask_switch"]
                                val maskUrl = params["mask_url"]

                                // A second post, so the mask change runs on a later turn of the
                                // handler's loop.
                                handler.post {
                                    //如果param中 mask_switch为1 并且蒙层url不为空，则显示蒙层
                                    if(maskSwitch == "1"){//打开蒙层
                                        //如果蒙层url不为空, 则显示蒙层
                                        if (!maskUrl.isNullOrEmpty()) {
                                            view?.setCoverUrl(maskUrl)

                                            // Reached only when maskSwitch is "1", so 1 is stored.
                                            liveRoomInfo?.maskSwitch = maskSwitch.toInt()
                                            liveRoomInfo?.maskUrl = maskUrl
                                        }else {//关闭蒙层
                                            view?.pausePlayer()
                                            liveRoomInfo?.maskSwitch = 0
                                            liveRoomInfo?.maskUrl =null
                                        }
                                    }else{
                                        // Any switch other than "1", including a missing one,
                                        // pauses playback and clears the stored mask.
                                        view?.pausePlayer()
                                        liveRoomInfo?.maskSwitch = 0
                                        liveRoomInfo?.maskUrl =null

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated() {
        // These registrations stay active until release removes them.
        EMClient.getInstance().chatManager().addMessageListener(this)
        EMClient.getInstance().chatroomManager().addChatRoomChangeListener(this)
        // Bound before the first load so the response reaches the listener.
        model.bindCallback(listener)
        // 无网络时不请求房间信息
        if (!NetworkUtils2.isNetworkConnected()) {
            // Offline, no room info is requested; loadRoomInfo can fetch it later.
            view!!.setNetworkAvailable(false)
        } else {
            model.loadRoomInfo(liveId)
        }
    }

    /**
     * Removes the SDK listeners but does not leave the chat room.
     */
    override fun release() {
        EMClient.getInstance().chatManager().removeMessageListener(this)
        EMClient.getInstance().chatroomManager().removeChatRoomListener(this)
    }

    override fun clearCdnAudience() {
        cdnAudience = false
    }


    /**
     * The chat-room change callbacks are all empty.
     */
    override fun onAdminAdded(roomId: String?, admin: String?) {
    }

    override fun onAdminRemoved(roomId: String?, admin: String?) {
    }

    override fun onAllMemberMuteStateChanged(roomId: String?, muted: Boolean) {
    }

    override fun onAnnouncementChanged(roomId: String?, announcement: String?) {
    }

    override fun onChatRoomDestroyed(roomId: String?, roomName: String?) {
    }

    override fun onMemberExited(roomId: String?, roomName: String?, participant: String?) {
    }

    override fun onMemberJoined(roomId: String?, participant: String?) {
    }

    override fun onMuteListAdded(roomId: String?, mutes: MutableList<String>?, expireTime: Long) {
    }

    override fun onMuteListRemoved(roomId: String?, mutes: MutableList<String>?) {
    }

    override fun onOwnerChanged(roomId: String?, newOwner: String?, oldOwner: String?) {
    }

    override fun onRemovedFromChatRoom(reason: Int, roomId: String?, roomName: String?, participant: String?) {
    }

    override fun onWhiteListAdded(roomId: String?, whitelist: MutableList<String>?) {
    }

    override fun onWhiteListRemoved(roomId: String?, whitelist: MutableList<String>?) {
    }

    /**
     * Runs after the property initializers above, so model and listener already exist; attaching
     * model to the owner's lifecycle is model's first use.
     */
    init {
        owner.lifecycle.addObserver(model)
        intent.extras?.run {
            liveId = getInt("live_id")
            cdnAudience = CdnAudienceService.liveId == liveId
        }
    }
}
