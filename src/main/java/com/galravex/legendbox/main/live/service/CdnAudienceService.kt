/*
 * Keeps a live stream playing in a foreground service so it can continue outside the room screens
 * and appear in a draggable overlay window. Room screens bind, register a PlayerCallback keyed by
 * live type, and drive the player through ServiceBinder. Player state changes come back through
 * playerObserver, which updates the shared liveRunning flag and notifies only the callback stored
 * under the current liveType. The companion fields are shared process-wide, and the heartbeat
 * handler also reads liveId. Chat messages act only while the overlay is showing. Logout events
 * always stop the player and also close the overlay when it is up.
 */
package com.galravex.legendbox.main.live.service

import app.core.box.AppGlobal
import app.core.box.databinding.WindowLiveBinding
import app.live.event.LogoutEvent
import app.live.request2.QuitLiveRoomRequest
import app.core.box.module.user.event.LoginOutEvent
import app.util.EventBusHelper
import app.util.LogUtils
import app.util.RepeatingTimer
import app.util.ScreenUtils
import app.util.dp
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationCompat
import com.facebook.drawee.view.SimpleDraweeView
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.galravex.legendbox.R
import com.galravex.legendbox.main.live.view.CdnLiveRoomActivity
import com.galravex.legendbox.main.live.view.CdnLiveRoomCompetitionActivity
import io.agora.mediaplayer.AgoraMediaPlayerKit
import io.agora.mediaplayer.Constants
import io.agora.mediaplayer.MediaPlayerObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.LinkedHashMap

class CdnAudienceService : Service(), SurfaceHolder.Callback, EMMessageListener {

    /**
     * Picks which registered callback receives player events and which room activity the
     * notification and the overlay open: 2 opens the competition room, and any other value opens
     * the regular room.
     */
    var liveType = 1

    companion object {
        /**
         * Id of the room being watched, or 0 for none; quit and heartbeat requests both send it,
         * and onDestroy resets it to 0.
         */
        var liveId: Int = 0

        /**
         * True only from a PLAYING state until the next stop-like or OPENING state;
         * showFloatingWindowIfLive checks it.
         */
        var liveRunning = false

        /**
         * When false, tapping the overlay does nothing; this class only reads it.
         */
        var overlayAllowed = true
    }

    private val heartbeatHandler: Handler = HeartbeatHandler()
    /**
     * Holds one callback per key, so registering again under the same id replaces the earlier one.
     */
    private val callbacks: MutableMap<Int, PlayerCallback> = LinkedHashMap()
    /**
     * Created on first use; onMessageReceived posts to it so that overlay views are changed on the
     * main thread.
     */
    private val mainHandler: Handler by lazy { Handler(mainLooper) }

    private var floatingRoot: FrameLayout? = null
    /**
     * True while the overlay window is attached; it keeps onUnbind from stopping the service.
     */
    private var floating = false
    private var surfaceOnTop = false
    private lateinit var mediaPlayer: AgoraMediaPlayerKit
    private lateinit var localView: SurfaceView
    /**
     * Set by any unbind and not cleared in this class; after that, stopPlayback also stops the
     * service.
     */
    private var unbound = false
    private lateinit var binder: ServiceBinder
    private var heartbeatTimer: RepeatingTimer? = null
    /**
     * Only the binder stores and returns this list; nothing else here reads it.
     */
    private var messages: List<EMMessage>? = null

    override fun onCreate() {
        super.onCreate()
        Log.e("service", "onCreate")
        this.binder = ServiceBinder().also {
            // The timer is given heartbeatHandler, which sends a heartbeat for the current liveId
            // on every message it handles; onDestroy stops the timer.
            heartbeatTimer = RepeatingTimer(10000L, 60000L, heartbeatHandler)
            heartbeatTimer!!.start()
            mediaPlayer = AgoraMediaPlayerKit(this)
            // A single SurfaceView serves the whole service life: it is handed to room screens
            // through callbacks and moved into the overlay, so the player keeps drawing into the
            // same view.
            localView = SurfaceView(this).also {
                it.holder.addCallback(this)
                it.setZOrderMediaOverlay(false)
            }
            mediaPlayer.setView(localView)
            mediaPlayer.registerPlayerObserver(playerObserver)
            mediaPlayer.registerVideoFrameObserver(NoopVideoFrameObserver)
            mediaPlayer.registerAudioFrameObserver(NoopAudioFrameObserver)
            // Registers for chat messages and EventBus logout events; onDestroy undoes both.
            EMClient.getInstance().chatManager().addMessageListener(this)
            EventBusHelper.register(this)
        }
    }

    override fun onDestroy() {
        // Closing the overlay first detaches the shared SurfaceView and the overlay window before
        // the player is destroyed.
        binder.closeFloatingWindow()
        mediaPlayer.stop()
        mediaPlayer.unregisterPlayerObserver(playerObserver)
        mediaPlayer.destroy()
        EventBusHelper.unregister(this)
        EMClient.getInstance().chatManager().removeMessageListener(this)
        stopForegroundNotification()
        // Sends the quit request for the room still held in liveId, before liveId is cleared
        // below.
        reportLiveId()
        heartbeatTimer?.stop()
        liveRunning = false
        liveId = 0
        super.onDestroy()
    }

    /**
     * Switching rooms reports quitting the old room only when the old id is above 0 and differs:
     * with liveId 12 and extra live_id 15, a quit for 12 is sent and then 15 is stored. A first
     * start from 0 sends nothing. Missing extras default to id 0 and type 1.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.extras?.let {
            val lid = it.getInt("live_id", 0)
            val ltype = it.getInt("live_type", 1)
            if (liveId != lid && liveId > 0) {
                reportLiveId()
            }
            liveId = lid
            liveType = ltype
        }
        // Runs on every start command, with or without extras, so the notification matches the
        // current liveId and liveType.
        showForegroundNotification()
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        unbound = true
        val ret = super.onUnbind(intent)
        // An unbind while the overlay is up keeps the service alive; closing the overlay later
        // through stopPlayback then stops it, because unbound is set.
        if (!floating)
            stopSelf()
        return ret
    }

    inner class ServiceBinder : Binder() {
        fun registerCallback(id: Int, callback: PlayerCallback) {
            callbacks[id] = callback
        }

        /**
         * Stops any current stream before opening url; playback itself begins when the player
         * reports OPEN_COMPLETED.
         */
        fun startPlayback(url: String, surfcaeOnTop_: Boolean = false) {
            surfaceOnTop = surfcaeOnTop_
            stopPlayer()
            mediaPlayer.open(url, 0)
        }

        fun updateMessages(messages: List<EMMessage>) {
            this@CdnAudienceService.messages = messages
        }

        /**
         * Does nothing unless the player is in PLAYING, so a paused, failed or opening stream gets
         * no overlay.
         */
        fun showFloatingWindowIfLive(maskUrl: String?, canJumpDetail: Boolean) {
            if (liveRunning)
                showFloatingWindow(maskUrl, canJumpDetail)
        }

        fun resumePlayback() {
            mediaPlayer.play()
        }

        fun pausePlayback() {
            mediaPlayer.pause()
        }

        fun stopPlayer() {
            mediaPlayer.stop()
        }

        /**
         * Unlike onStartCommand, this reports quitting whenever the id differs, even when the old
         * liveId is 0.
         */
        fun switchLive(lid: Int, ltype: Int = 1) {
            if (liveId != lid)
                reportLiveId()
            liveId = lid
            liveType = ltype
            showForegroundNotification()
        }

        /**
         * With no overlay present, this only removes localView's FrameLayout parent's children and
         * clears floating.
         */
        fun closeFloatingWindow() {
            (localView.parent as? FrameLayout)?.removeAllViews()
            floatingRoot?.let {
                val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
                // removeViewImmediate detaches the window synchronously, so floatingRoot can be
                // cleared at once.
                windowManager.removeViewImmediate(it)
                floatingRoot = null
            }
            floating = false
        }

        fun isFloating(): Boolean {
            return floating
        }

        fun getLocalView(): SurfaceView {
            return localView
        }

        fun removeCallback(id: Int) {
            callbacks.remove(id)
        }

        fun getMessages(): List<EMMessage>? {
            return messages
        }
    }

    /**
     * A state with no callback registered under the current liveType only updates liveRunning.
     */
    private val playerObserver = object : MediaPlayerObserver {

        override fun onMetaData(type: Constants.MediaPlayerMetadataType?, data: ByteArray?) {
        }

        override fun onPlayerStateChanged(
            state: Constants.MediaPlayerState?, error: Constants.MediaPlayerError?
        ) {
            LogUtils.log("LIVE_SERVICE", "state:$state ; error:$error")
            // IDLE, PAUSED, PLAYBACK_COMPLETED and FAILED all count as stopped and call
            // onPlaybackStopped; OPENING clears liveRunning without notifying.
            when (state) {
                Constants.MediaPlayerState.PLAYER_STATE_IDLE -> {
                    liveRunning = false
                    callbacks[liveType]?.onPlaybackStopped()
                }
                Constants.MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED -> {
                    // Opening only prepares the stream; play starts it, which leads to the PLAYING
                    // branch.
                    mediaPlayer.play()
                }
                Constants.MediaPlayerState.PLAYER_STATE_PLAYING -> {
                    liveRunning = true
                    // The callback gets the shared SurfaceView and the surfaceOnTop value from the
                    // last startPlayback.
                    callbacks[liveType]?.onPlaybackStarted(localView, surfaceOnTop)
                }
                Constants.MediaPlayerState.PLAYER_STATE_PAUSED -> {
                    liveRunning = false
                    callbacks[liveType]?.onPlaybackStopped()
                }
                Constants.MediaPlayerState.PLAYER_STATE_PLAYBACK_COMPLETED -> {
                    liveRunning = false
                    callbacks[liveType]?.onPlaybackStopped()
                }
                Constants.MediaPlayerState.PLAYER_STATE_FAILED -> {
                    liveRunning = false
                    callbacks[liveType]?.onPlaybackStopped()
                }
                Constants.MediaPlayerState.PLAYER_STATE_OPENING -> {
                    liveRunning = false
                }
                else -> {
                }
            }
        }

        override fun onPlayBufferUpdated(playCachedBuffer: Long) {
            LogUtils.log("LIVE", "BufferTime:$playCachedBuffer")
        }

        override fun onPreloadEvent(
            src: String?, event: Constants.MediaPlayerPreloadEvent?
        ) {
        }

        override fun onPlayerEvent(eventCode: Constants.MediaPlayerEvent?) {
            // onBufferChanged receives true when the buffer runs low and false when it recovers.
            when (eventCode) {
                Constants.MediaPlayerEvent.PLAYER_EVENT_BUFFER_LOW -> {
                    callbacks[liveType]?.onBufferChanged(true)
                    LogUtils.log("LIVE", "PLAYER_EVENT_BUFFER_LOW")
                }
                Constants.MediaPlayerEvent.PLAYER_EVENT_BUFFER_RECOVER -> {
                    callbacks[liveType]?.onBufferChanged(false)
                    LogUtils.log("LIVE", "PLAYER_EVENT_BUFFER_RECOVER")
                }
                else -> {

                }
            }
        }

        override fun onPositionChanged(position: Long) {
            LogUtils.log("LIVE", "position:$position ")
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
    }

    private fun stopForegroundNotification() {
        stopForeground(true)
    }

    /**
     * Used by the overlay close button, stream-end chat events and logouts while floating. It
     * removes the overlay and stops the player, and stops the service only after an unbind has
     * happened.
     */
    private fun stopPlayback() {
        binder.closeFloatingWindow()
        mediaPlayer.stop()
        if (unbound)
            stopSelf()
    }

    private fun reportLiveId() {
        // Sends the current room id as the live_id parameter of a quit request.
        QuitLiveRoomRequest().request(linkedMapOf<String, Any>("live_id" to liveId))
    }

    private fun showForegroundNotification() {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val notificationBuilder = NotificationCompat.Builder(this, "live").apply {
            setContentTitle("直播")
            setContentText("正在后台直播")
            setSmallIcon(R.mipmap.ic_launcher_box)
            val cls = if (liveType == 2)
                CdnLiveRoomCompetitionActivity::class.java
            else CdnLiveRoomActivity::class.java
            val intent = Intent(this@CdnAudienceService, cls)
                .apply { putExtra("live_id", liveId) }
            // With the fixed request code 1111 and FLAG_UPDATE_CURRENT, each call replaces the
            // extras of the earlier pending intent, so the latest liveId wins.
            val pendingIntent = PendingIntent.getActivity(this@CdnAudienceService, 1111, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            setContentIntent(pendingIntent)
        }
        // Channels exist only from Android O; creating an existing channel id again does not add a
        // second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "live", "直播", NotificationManager.IMPORTANCE_LOW
                )
            )
        val notification = notificationBuilder.build()
        // Reusing notification id 3 makes repeated calls update the same notification.
        startForeground(3, notification)
    }

    /**
     * While floating, logout closes the overlay and may stop the service; otherwise it only stops
     * the player.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chatAccountLogout(logoutEvent: LogoutEvent) {
        if (floating)
            stopPlayback()
        else
            binder.stopPlayer()
    }

    /**
     * Handles the app's own logout event the same way as chatAccountLogout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginOut(event: LoginOutEvent) {
        if (floating)
            stopPlayback()
        else
            binder.stopPlayer()
    }

    // 将APP切换到前台的办法
    private fun bringMainActivityToFront(context: Context) {
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            .appTasks.firstOrNull()?.moveToFront() // 移动某个Task到前台时也会同时移动其中的Activity
    }

    // The last matching process decides; with no matching process the app counts as foreground
    private fun isAppForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var foreground = true
        for (appProcess in activityManager.runningAppProcesses) {
            if (appProcess.processName == context.packageName) {
                foreground = appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            }
        }
        return foreground
    }

    /**
     * A null or empty url hides the mask; nothing happens when no overlay is showing.
     */
    private fun updateMask(maskUrl: String?) {
        if (!floating) return
        floatingRoot?.let {
            // The overlay layout must contain iv_mask, or the !! throws.
            val ivMask = it.findViewById<SimpleDraweeView>(R.id.iv_mask)!!
            if (maskUrl.isNullOrEmpty()) {
                ivMask.visibility = View.GONE
            } else {
                ivMask.visibility = View.VISIBLE
                ivMask.setImageURI(maskUrl)
            }
        }
    }

    //在播放界面显示浮窗
    private fun showFloatingWindow(maskUrl: String?, canJumpDetail: Boolean) {
        // Returns unchanged when already showing or, from Android M, when overlay permission is
        // missing; floating then stays false.
        if (floating) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            !Settings.canDrawOverlays(this)
        ) return
        floating = true
        val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        val binding = WindowLiveBinding.inflate(LayoutInflater.from(this))
        floatingRoot = binding.root
        // Gravity LEFT|TOP makes x and y offsets from the top-left corner. A 240x135 dp window
        // with x = screen width - 240 dp puts its right edge at the screen edge, and y = height -
        // 280 dp leaves 145 dp below it.
        val wparams = WindowManager.LayoutParams()
        wparams.type =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else
                WindowManager.LayoutParams.TYPE_PHONE
        wparams.format = PixelFormat.RGBA_8888
        wparams.gravity = Gravity.LEFT or Gravity.TOP
        // NOT_FOCUSABLE with NOT_TOUCH_MODAL sends key input and touches outside the small window
        // to whatever lies underneath.
        wparams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        wparams.width = 240.dp.toInt();
        wparams.height = 135.dp.toInt();
        wparams.x = ScreenUtils.getScreenWidth(this) - 240.dp.toInt();
        wparams.y = ScreenUtils.getScreenHeight(this) - 280.dp.toInt();
        // After the window is attached, localView is pulled out of its current FrameLayout parent,
        // because a View that has a parent cannot be added to another layout.
        windowManager.addView(floatingRoot, wparams)
        (localView.parent as? FrameLayout)?.removeAllViews()
        binding.videoLayout.addView(localView)
        if (!maskUrl.isNullOrEmpty()) {
            binding.ivMask.visibility = View.VISIBLE
            binding.ivMask.setImageURI(maskUrl)
        }
        binding.closeImage.setOnClickListener {
            stopPlayback()
        }
        // A tap opens the room for the current liveId and liveType through the main activity
        // context, bringing the app task forward first when the app is not in the foreground.
        binding.root.setOnClickListener {
            if (overlayAllowed) {
                //从后台切换到前台
                if (!isAppForeground(this)) {
                    bringMainActivityToFront(this)
                }
                if (liveType == 2)
                    CdnLiveRoomCompetitionActivity.launch(AppGlobal.getMainActivityContext(), liveId)
                else
                    CdnLiveRoomActivity.launch(AppGlobal.getMainActivityContext(), liveId)
            }
        }
        // DragTouchListener returns false for DOWN and for a tap's UP, so the view's own handling
        // still delivers the click above; after a drag it consumes UP and no click fires.
        binding.root.setOnTouchListener(
            DragTouchListener(
                wparams,
                windowManager,
                binding
            )
        )
    }

    /**
     * Messages are ignored unless the overlay is showing. On the main thread, only custom-body
     * messages act: publish_end or be_banned calls stopPlayback, and mask_switch updates the mask.
     */
    override fun onMessageReceived(messages: MutableList<EMMessage>) {
        if (!floating)
            return
        mainHandler.post {
            messages.forEach { message ->
                if (message.body !is EMCustomMessageBody)
                    return@forEach
                when ((message.body as EMCustomMessageBody).event()) {
                    "publish_end", "be_banned" -> stopPlayback()
                    "mask_switch" -> {
                        val params = (message.body as EMCustomMessageBody).params
                        val maskSwitch = params["mask_switch"]
                        val maskUrl = params["mask_url"]
                        // The mask shows only when mask_switch is "1" and mask_url is non-empty;
                        // for example, "0" hides it even when a url is given.
                        if (maskSwitch == "1" && maskUrl != null && maskUrl.isNotEmpty()) {
                            updateMask(maskUrl)
                        } else {
                            updateMask(null)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onCmdMessageReceived(messages: MutableList<EMMessage>?) {
    }

    override fun onMessageRead(messages: MutableList<EMMessage>?) {
    }

    override fun onMessageDelivered(messages: MutableList<EMMessage>?) {
    }

    override fun onMessageRecalled(messages: MutableList<EMMessage>?) {
    }

    override fun onMessageChanged(message: EMMessage?, change: Any?) {
    }

    /**
     * Room screens implement this and register it through the binder under a liveType key; only
     * the entry for the current liveType receives events.
     */
    interface PlayerCallback {
        fun onPlaybackStarted(localView: SurfaceView, surfaceOnTop: Boolean)
        fun onPlaybackStopped()
        fun onBufferChanged(buffering: Boolean)
    }
}
