/*
 * Runs an RTC engine in audience mode inside an Android Service, joins a live-broadcast channel
 * when a bound client asks, and shows the host's video in a draggable system overlay window with
 * an ongoing notification. onCreate builds and configures the engine and starts a repeating
 * heartbeat timer. onStartCommand stores the live id that the heartbeat and quit requests send.
 * Engine events are posted to the main handler before they touch views or the Callback2 set
 * through ServiceBinder. onDestroy leaves the channel, destroys the engine, sends a quit request,
 * stops the timer and cancels notification 2.
 */
package com.galravex.legendbox.main.live.service

import android.app.ActivityManager
import android.app.Notification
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
import android.os.Message
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationCompat

import com.galravex.legendbox.R
import com.galravex.legendbox.main.BoxMainActivity
import com.galravex.legendbox.main.live.view.LiveRoomActivity

import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration

import app.core.box.databinding.WindowLiveBinding
import app.chatroom.message.LiveConfig
import app.live.request2.LiveHeartbeatRequest
import app.live.request2.QuitLiveRoomRequest
import app.network.base.BaseRequest
import app.util.RepeatingTimer

/**
 * 观众角色服务，使用WindowManager实现全局悬浮窗口
 */
class RtcAudienceService : Service() {

    /**
     * The flag is shared by every instance of the service. It is set true only in
     * onJoinChannelSuccess and false in onDestroy, and setServiceRunning lets outside code
     * override it.
     */
    companion object {
        private var serviceRunning = false
        fun isServiceRunning(): Boolean {
            return serviceRunning
        }

        fun setServiceRunning(running: Boolean) {
            serviceRunning = running
        }
    }

    /**
     * Set only through ServiceBinder.setCallback. While it is null, join, leave and remote-view
     * events are dropped.
     */
    private var callback: Callback2? = null

    /**
     * Filled from the "live_id" extra in onStartCommand, so it stays null if the service is only
     * bound and never started with that extra.
     */
    private var liveId: String? = null

    // 远端View
    private var remoteView: SurfaceView? = null

    /**
     * Assigned in initEngine during onCreate. initEngine throws on failure, so no other method
     * runs with it unset.
     */
    private lateinit var rtcEngine: RtcEngine
    private lateinit var binder: ServiceBinder

    /**
     * Root of the overlay, set by createFloatWindow. removeFloatView only acts when it is
     * non-null.
     */
    private var floatView: FrameLayout? = null

    /**
     * Created and started in onCreate and stopped in onDestroy, so heartbeats only run while the
     * service lives.
     */
    private var countdownTimer: RepeatingTimer? = null

    /**
     * Set true only after the overlay-permission check in createFloatWindow passes, and read by
     * ServiceBinder.isFloatingShown.
     */
    private var floatingShown = false

    //是否启动音频和视频
    private var mediaEnabled = true

    //主线程handler
    private val mainHandler by lazy { Handler(mainLooper) }

    /**
     * The order matters: initEngine must assign rtcEngine before the profile, role and video calls
     * use it. setVideoProfile(2) falls to the else branch, which selects 640x360.
     */
    override fun onCreate() {
        super.onCreate()
        Log.e("service", "onCreate")
        binder = ServiceBinder()
        // 初始化引擎
        initEngine()
        // 设置频道模式为直播
        setChannelProfile()
        // 设置角色为观众
        setClientRole()
        // 设置视频参数
        setVideoProfile(2)
        // 启动视频
        rtcEngine.enableVideo()

        // heartbeatHandler is a property initializer that runs at construction, so it already
        // exists when onCreate hands it to the timer.
        countdownTimer = RepeatingTimer(10000, 60000, heartbeatHandler)
        countdownTimer!!.start()
    }

    /**
     * Every client control call (join, toggle media, overlay, resolution) goes through this one
     * binder created in onCreate.
     */
    override fun onBind(intent: Intent): IBinder? {
        return binder
    }

    /**
     * leaveChannel must come before RtcEngine.destroy, because the engine can't be used after it
     * is destroyed.
     */
    override fun onDestroy() {
        serviceRunning = false
        // 退出频道
        rtcEngine.leaveChannel()
        // 销毁引擎
        RtcEngine.destroy()
        floatView = null
        remoteView = null
        // The quit request is sent even when no live_id was ever delivered, using an empty value
        // in that case.
        val request: BaseRequest<*> = QuitLiveRoomRequest()
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["live_id"] = liveId ?: ""
        request.sendRequest(params)

        // Stopping the timer here means no heartbeat follows the quit request. Notification id 2
        // matches the one posted in createForegroundNotification.
        countdownTimer?.stop()
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(2)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // liveId is overwritten only when the intent carries extras. A null intent keeps the
        // earlier value.
        intent?.extras?.let { liveId = it.getString("live_id") }
        return super.onStartCommand(intent, flags, startId)
    }
    /**
     * Used by rtcEventHandler to run callback and view work on the main thread.
     */
    fun obtainMainHandler(): Handler{
        return mainHandler
    }

    /**
     * @param uid uid
     * 设置远端视图
     */
    private fun setupRemoteView(
        uid: Int
    ) {
        // Each call makes a new SurfaceView bound to uid and replaces the stored reference.
        // Without a callback, the view is only kept for createFloatWindow to pick up.
        remoteView = RtcEngine.CreateRendererView(this)
        val canvas = VideoCanvas(remoteView, VideoCanvas.RENDER_MODE_HIDDEN, uid)
        rtcEngine.setupRemoteVideo(canvas)
        // 将其添加到回调中
        if (callback != null) callback!!.onRemoteViewReady(remoteView!!)
    }

    /**
     * 初始化RTC引擎
     */
    private fun initEngine() {
        try {
            // Any failure is rethrown as a RuntimeException carrying the stack trace, which
            // crashes onCreate instead of leaving rtcEngine unset.
            rtcEngine = RtcEngine.create(
                baseContext,
                LiveConfig.liveAppKey,
                rtcEventHandler
            )
        } catch (e: Exception) {
            Log.e("TAG", Log.getStackTraceString(e))
            throw RuntimeException(
                """
                NEED TO check rtc sdk init fatal error
                ${Log.getStackTraceString(e)}
                """.trimIndent()
            )
        }
    }

    /**
     * 设置频道模式为直播
     */

    private fun setChannelProfile() {
        rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
    }

    /**
     * 设置角色为观众
     */

    private fun setClientRole() {
        // Together with the broadcasting profile set before it, the audience role makes this
        // client receive the host's stream.
        rtcEngine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
    }

    /**
     * 创建浮窗
     */
    fun createFloatWindow() {
        // 显示小窗口的逻辑
        val api = Build.VERSION.SDK_INT
        // Without overlay permission on API 23+, the method returns silently, and floatingShown
        // stays false so callers can detect it.
        if (api >= 23 && !Settings.canDrawOverlays(this)) {
            return
        }
        floatingShown = true
        val windowsManager =
            getSystemService(WINDOW_SERVICE) as WindowManager
        //创建binding
        val liveWindowBinding =
            WindowLiveBinding.inflate(LayoutInflater.from(this))
        //获取布局
        floatView = liveWindowBinding.root
        //创建布局参数
        val lp = WindowManager.LayoutParams()
        // API 26+ requires TYPE_APPLICATION_OVERLAY for app overlays. Older releases use
        // TYPE_PHONE.
        lp.type = if (api >= 26) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PHONE
        }
        lp.format = PixelFormat.RGBA_8888
        // With LEFT|TOP gravity, lp.x and lp.y are pixel offsets from the top-left corner, which
        // DragTouchListener changes as the window is dragged.
        lp.gravity = Gravity.LEFT or Gravity.TOP

        // Set to avoid getting focus by floating ball.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                // NOT_TOUCH_MODAL passes touches outside the window to whatever lies below.
                // NOT_FOCUSABLE keeps input focus away from the window.
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE

        // Get real width and height for multiple window mode.
        val dm = DisplayMetrics()
        windowsManager.defaultDisplay.getRealMetrics(dm)
        // The window is a fixed 640x360 pixels at (300, 300), the same 16:9 shape as the default
        // encoder size.
        lp.width = 640
        lp.height = 360
        lp.x = 300
        lp.y = 300
        windowsManager.addView(floatView, lp)
        // 如果不将remoteView移除就会crash
        if (remoteView != null) {
            // A View can have only one parent, and addView throws IllegalStateException otherwise.
            // Only a FrameLayout parent is cleared here.
            val parent = remoteView!!.parent
            (parent as? FrameLayout)?.removeAllViews()
        }
        // If no remote user has joined yet, the window opens without video. A later
        // setupRemoteView reports to the callback only and does not attach to this window.
        remoteView?.let { liveWindowBinding.videoLayout.addView(it) }
        liveWindowBinding.closeImage.setOnClickListener {
            // Stopping the service leads to onDestroy, which leaves the channel and sends the quit
            // request.
            windowsManager.removeViewImmediate(floatView)
            stopSelf()
        }
        liveWindowBinding.root.setOnClickListener {
            // isAppForeground treats a missing process entry as foreground, so in that case
            // LiveRoomActivity is started.
            if (!isAppForeground(this@RtcAudienceService)) {
                moveTaskToFront(this@RtcAudienceService)
            } else {
                startActivity(Intent(this@RtcAudienceService, LiveRoomActivity::class.java))
            }
        }
        // This listener sits on the same root as the click listener, and its return value decides
        // whether a tap counts as a click.
        liveWindowBinding.root.setOnTouchListener(DragTouchListener(lp, windowsManager, liveWindowBinding))
    }

    /**
     * The notification is posted with id 2, which is the id onDestroy cancels.
     */
    fun createForegroundNotification() {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        val builder = NotificationCompat.Builder(this, "live_idd_02")
        builder
            .setContentTitle("直播")
            .setContentText("正在后台直播")
            .setSmallIcon(R.mipmap.ic_launcher)

        val intent = Intent(this, BoxMainActivity::class.java)
        // Tapping the notification opens BoxMainActivity. FLAG_IMMUTABLE is required for
        // PendingIntents on API 31+.
        val pendingIntent = PendingIntent.getActivity(
            this,
            1111,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        builder.setContentIntent(pendingIntent)
        // Android 8.0需要设置channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id must match the builder's "live_idd_02". Creating a channel that
            // already exists has no effect.
            val channel = NotificationChannel(
                "live_idd_02",
                "直播",
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManager.createNotificationChannel(channel)
        }
        val notification = builder.build()
        // 标记为持续通知，该通知会被放到 正在运行 通知栏中
        notification.flags = Notification.FLAG_ONGOING_EVENT
        // 通知会被显示，id保证唯一性
        notificationManager.notify(2, notification)
    }
    /**
     * 设置视频参数
     * @param type 1为最小分辨率，3为最大分辨率，其余为默认分辨率
     */
    private fun setVideoProfile(type: Int) {
        // Example: type 1 gives 320x180, type 3 gives 1280x720, and 2 or any other value gives
        // 640x360, all at 30 fps in fixed portrait.
        val dim: VideoEncoderConfiguration.VideoDimensions = when (type) {
            1 -> VideoEncoderConfiguration.VD_320x180
            3 -> VideoEncoderConfiguration.VD_1280x720
            else -> VideoEncoderConfiguration.VD_640x360
        }
        rtcEngine.setVideoEncoderConfiguration(
            VideoEncoderConfiguration(
                VideoEncoderConfiguration.VideoDimensions(dim.width, dim.height),
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30,
                0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
            )
        )
    }

    // 将任务移到前台
    fun moveTaskToFront(context: Context) {
        val am =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The return inside the loop means only the first app task is moved. With no tasks,
        // nothing happens.
        for (task in am.appTasks) {
            task.moveToFront()
            return
        }
    }

    /**
     * The result comes back asynchronously through onJoinChannelSuccess in rtcEventHandler.
     */
    fun joinChannel(token: String, channelName: String, uid: Int) {
        //加入频道
        rtcEngine.joinChannel(token, channelName, "Extra Optional Data", uid)
    }

    // 检查前后台的方法，找不到本应用进程时视为前台
    fun isAppForeground(context: Context): Boolean {
        var isForeground = true
        val am =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The last entry matching the package name wins. Example: IMPORTANCE_FOREGROUND gives
        // true, while a cached or background importance gives false.
        for (info in am.runningAppProcesses) {
            if (info.processName == context.packageName) {
                isForeground =
                    (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
            }
        }
        return isForeground
    }

    /**
     * 小窗口拖动逻辑
     */
    internal class DragTouchListener(
        private val params: WindowManager.LayoutParams, private val manager: WindowManager,
        private val binding: WindowLiveBinding
    ) : View.OnTouchListener {
        /**
         * These hold the raw screen coordinates of the previous event, so each move applies only
         * the delta since the last one.
         */
        private var lastX = 0
        private var lastY = 0
        private var moved = false

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                    moved = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val nowX = event.rawX.toInt()
                    val nowY = event.rawY.toInt()
                    // Example: a down at rawX 500 and a move to 512 give movedX 12, so params.x
                    // goes from 300 to 312.
                    val movedX = nowX - lastX
                    val movedY = nowY - lastY
                    lastX = nowX
                    lastY = nowY
                    if (movedX != 0 || movedY != 0) moved = true
                    params.x = params.x + movedX
                    params.y = params.y + movedY
                    // 更新悬浮窗控件布局
                    manager.updateViewLayout(binding.root, params)
                }
            }
            // Returning false lets the root view handle the event as well, so the click listener
            // on it still fires unless the window was dragged.
            return event.action == MotionEvent.ACTION_UP && moved
        }
    }

    /**
     * All three methods are invoked on the main thread, because each is reached through a
     * mainHandler post.
     */
    interface Callback2 {
        fun onJoined()
        fun onLeft()

        // 准备远端View
        fun onRemoteViewReady(remoteView: SurfaceView)
    }

    //注册回调
    inner class ServiceBinder : Binder() {
        /**
         * Only one callback is held, and a second call replaces the first.
         */
        fun setCallback(callback: Callback2) {
            this@RtcAudienceService.callback = callback
        }

        /**
         * Audio and video are toggled together. mediaEnabled starts true, so the first call
         * disables both and the second re-enables both.
         */
        fun toggleMedia() {
            if (mediaEnabled) {
                rtcEngine.disableAudio()
                rtcEngine.disableVideo()
            } else {
                rtcEngine.enableAudio()
                rtcEngine.enableVideo()
            }
            mediaEnabled = !mediaEnabled
        }

        /**
         * This only acts after createFloatWindow has set floatView.
         */
        fun removeFloatView() {
            if (floatView != null) {
                val windowsManager =
                    getSystemService(WINDOW_SERVICE) as WindowManager
                windowsManager.removeViewImmediate(floatView)
            }
        }

        /**
         * The notification is posted even when createFloatWindow returned early for lack of
         * overlay permission.
         */
        fun startForegroundMode() {
            createFloatWindow()
            createForegroundNotification()
        }

        fun joinChannel(token: String, channelName: String, uid: Int) {
            this@RtcAudienceService.joinChannel(token, channelName, uid)
        }

        // 结束服务
        fun stopService(stop: Boolean) {
            // Passing false does nothing.
            if (stop){
                this@RtcAudienceService.stopSelf()
            }
        }

        fun isFloatingShown() :Boolean{
            return floatingShown
        }

        //设置视频分辨率
        fun setVideoProfile(type: Int){
            // Same type mapping as the private setVideoProfile: 1, 3 or default 640x360.
            this@RtcAudienceService.setVideoProfile(type)
        }
    }

    //心跳处理
    private val heartbeatHandler = object : Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val request: BaseRequest<*> = LiveHeartbeatRequest()
            val params: MutableMap<String, Any> = LinkedHashMap()
            params["live_id"] = liveId ?: ""
            request.sendRequest(params)
        }
    }

    // 声网的RTC事件
    private val rtcEventHandler = object :  IRtcEngineEventHandler(){
        //已加入了频道
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            Log.e("agora", "Join channel success, uid: " + (uid and 0xFFFFFFFFL.toInt()))
            // This is the only place serviceRunning becomes true, so isServiceRunning reports
            // false until a join succeeds.
            serviceRunning = true
            obtainMainHandler().post {
                callback?.onJoined()
            }
        }

        // 远端用户已加入通道
        override fun onUserJoined(uid: Int, elapsed: Int) {
            Log.i(
                "agora", "Remote user joined, uid: " + (uid and 0xFFFFFFFFL.toInt())
            )
            // 接收对方的video流
            obtainMainHandler().post {
                // 设置远端视图
                setupRemoteView(uid)
            }
        }

        // 远端用户已离通道
        override fun onUserOffline(uid: Int, reason: Int) {
            Log.e(
                "agora", "User offline, uid: " + (uid and 0xFFFFFFFFL.toInt())
            )
            // onLeft fires for any remote user going offline, and remoteView is not cleared here.
            obtainMainHandler().post {
                callback?.onLeft()
            }
        }
        //连接状态变化
        override fun onConnectionStateChanged(state: Int, reason: Int) {
            super.onConnectionStateChanged(state, reason)
            // Connection changes are only logged, with no reconnect or callback.
            Log.e("agora", "state:$state;reason:$reason")
        }

        override fun onError(err: Int) {
            super.onError(err)
            // Errors are only logged and are not passed to the callback.
            Log.e("agora", "err:$err")
        }
    }
}
