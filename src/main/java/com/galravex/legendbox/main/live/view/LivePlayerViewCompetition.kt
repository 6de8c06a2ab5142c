/*
 * Hosts a live or recorded video surface with on-screen controls, a barrage of chat messages,
 * clarity and share panels, and the switch between normal and fullscreen layouts. The host
 * supplies the rendered surface through setVideoView and a ControlListener, then drives the view
 * by calling startPlay and reporting state back through setPlayBtnStatus. Taps on the view and its
 * buttons update local flags such as isPlaying, isStoppedByUser, currentClarity and
 * controlsEnabled, then ask the listener to play, pause, stop, resume or switch clarity. Controls
 * hide themselves through a Timer task that posts back to the UI thread, and fullscreen changes
 * the window flags, system UI flags, orientation and margins in place, then undoes them on exit.
 */
package com.galravex.legendbox.main.live.view

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.hyphenate.chat.EMMessage
import app.ids.DimenRes
import app.ids.DrawableRes
import app.ids.StringRes
import app.ids.ViewIds
import app.install.AppInstaller
import app.ui.ViewUtils
import app.ui.binding.LiveRoomBinding3
import app.util.NetworkUtils2
import app.util.ToastUtils
import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask

/**
 * 直播/视频播放视图
 */
class LivePlayerViewCompetition @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The constructor context must be an Activity, or the cast throws while the view is being
     * built; the window and orientation calls for fullscreen all go through this reference.
     */
    private val activity: Activity = context as Activity
    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * FrameLayout as soon as the object is built.
     */
    private val binding = LiveRoomBinding3.inflate(LayoutInflater.from(context), this, true)

    //播放地址
    private var playUrl: String = ""
    /**
     * Changed only by setPlayBtnStatus, from what the host reports; the play button reads it to
     * choose between stopping or pausing and starting.
     */
    private var isPlaying: Boolean = false
    /**
     * Set when a live stream is paused from the play button, so the next tap calls onResumeRequest
     * instead of reloading playUrl; cleared once playback is reported as playing again.
     */
    private var isStoppedByUser: Boolean = false
    private var isLive: Boolean = false
    /**
     * Changes what imageOne and imageSeven do and which buttons showControls and hideControls
     * touch.
     */
    private var isFullscreen: Boolean = false

    //是否是一起玩模式
    private var isTogetherMode: Boolean = false

    //是否正在设置默认清晰度
    private var clarityInitializing: Boolean = false

    // 自动隐藏控制器的定时器
    private var hideTimer: java.util.Timer? = null
    /**
     * The task is kept so cancelHideTimer can cancel it together with its Timer before a new delay
     * starts.
     */
    private var hideTask: HideControlsTask? = null

    /**
     * Stays -1 until bindListeners sets it to 2, then follows the checked clarity option as 1, 2
     * or 3; double-tap reads it.
     */
    private var currentClarity = -1
    /**
     * Holds the level the user picked until playback reports playing; showClarityToast then
     * announces it once and puts it back to -1.
     */
    private var pendingClarityTip: Int = -1
    /**
     * Flips on each sound-button tap and is passed to setSoundEnabled, which in the shown code
     * only switches the barrage.
     */
    private var isSoundEnabled = true

    private var playerListener: ControlListener? = null

    private var originalWidth = 0 // 记录进入全屏前视图宽度
    private var originalHeight = 0 // 记录进入全屏前视图高度
    /**
     * Filled by hideSystemUi just before it overwrites the flags, so restoreSystemUi can put the
     * earlier value back.
     */
    private var savedSystemUiVisibility = 0
    /**
     * False while an overlay such as the bottom panel, the together panel or the loading message
     * is up; showControls does nothing until it is true again.
     */
    private var controlsEnabled = true

    // 自动隐藏控制器的延迟
    private val AUTO_HIDE_DELAY = 3000L // 3秒后自动隐藏

    //手势控制，处理单击和双击
    private val gestureDetector: GestureDetector =
        GestureDetector(context.applicationContext, object : GestureDetector.SimpleOnGestureListener() {
            //双击事件的回调方法
            override fun onDoubleTap(e: MotionEvent): Boolean {
                // 双击切换播放状态
                if (currentClarity == 1 || currentClarity == 2) {
                    // Double-tap acts like tapping the play button, but only at clarity 1 or 2; at
                    // 3, or before any clarity is set (-1), it does nothing.
                    binding.imageEight.performClick()
                }
                return super.onDoubleTap(e)
            }

            // 长按事件的回调方法
            override fun onLongPress(e: MotionEvent) {
                super.onLongPress(e)
            }

            // 单击事件的回调方法
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                // Confirmed single taps come only after the double-tap window has passed, so one
                // double-tap never also toggles the controls.
                toggleControls()
                return super.onSingleTapConfirmed(e)
            }
        })

    /**
     * 播控监听器
     */
    interface ControlListener {
        /**
         * 点击一起玩按钮
         */
        fun onPlayTogether()

        /**
         * 点击一起玩Open
         */
        fun onPlayTogetherOpen()

        /**
         * 非全屏时点击返回按钮
         */
        fun onPlayPause()

        /**
         * 停止/暂停
         */
        fun onStop()

        /**
         * 非全屏时点击imageSeven按钮
         */
        fun onFullscreenEnter()

        /**
         * 清晰度切换
         */
        fun onClarityChanged(index: Int)

        /**
         * 网络可用时点击timeText按钮
         */
        fun onMobileDataPlay()

        /**
         * 触发结束播放事件
         */
        fun onPauseRequest()

        /**
         * 触发开始播放事件
         */
        fun onResumeRequest()

        /**
         * 触发播放事件
         */
        fun onPlayUrl(url: String, isLive: Boolean)

        /**
         * 分享微信点击
         */
        fun onWechatShare()

        /**
         * 分享QQ点击
         */
        fun onQqShare()

        /**
         * 全屏回调事件
         * @param isFullscreen 是否是全屏
         */
        fun onFullscreenChanged(isFullscreen: Boolean)
    }

    init {
        bindListeners()
    }

    /**
     * Returning true consumes every event, including ACTION_DOWN, which GestureDetector needs in
     * order to see the rest of the gesture and report taps.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        gestureDetector.onTouchEvent(event)
        return true
    }

    fun setAudienceNum(num: Int) {
        // Shows counts below 10000 as they are, and larger counts in units of 10000 with at most
        // one decimal, followed by the unit character.
        if (num < 10000) {
            binding.contentText.text = num.toString()
        } else {
            // For 12345, wan is 1.2345, and the pattern "0.#" formats it as "1.2"; for 20000 it
            // gives "2" with no decimal point.
            val wan = num * 1.0f / 10000
            val df = DecimalFormat("0.#").format(wan)
            binding.contentText.text = df + "万"
        }
    }

    fun addChatMessage(message: EMMessage) {
        binding.barrage.addMessage(message)
    }

    /**
     * Checking an option fires the group's change listener, and the flag keeps that listener from
     * showing the switching toast or the spinner, so a default choice applies silently.
     */
    fun setDefaultClarity(clarity: Int) {
        clarityInitializing = true
        when (clarity) {
            1 -> binding.optionTwo.isChecked = true
            2 -> binding.optionOne.isChecked = true
            3 -> binding.optionThree.isChecked = true
        }
        // Reset here too because the change listener does not fire when the requested option is
        // already checked, and it would otherwise leave the flag true.
        clarityInitializing = false
    }

    /**
     * The container that setVideoView fills and clearVideoViews empties.
     */
    fun getVideoLayout(): FrameLayout = binding.thirdFrame

    /**
     * An empty URL is ignored and leaves the earlier URL and live flag in place; otherwise both
     * are stored for later replays from the play button and the statusText button.
     */
    fun startPlay(playUrl: String, isLive: Boolean = false) {
        if (playUrl.isEmpty()) {
            return
        }
        this.playUrl = playUrl
        this.isLive = isLive

        // When not on Wi-Fi and the shared mobilePlayAllowed flag is still true, the bottom panel
        // is shown instead of playing; once the flag is false, playback is requested at once on
        // any network.
        if (!NetworkUtils2.isWifiConnected() && mobilePlayAllowed) {
            setBottomPanelVisible(true)
        } else {
            setLoadingVisible(true)
            playerListener?.onPlayUrl(playUrl, isLive)
        }
    }

    /**
     * The host calls this when playback starts or stops; both branches hide the spinner that the
     * play requests showed.
     */
    fun setPlayBtnStatus(playing: Boolean) {
        if (playing) {
            binding.imageEight.setImageResource(DrawableRes.ic_live_pause)
            setLoadingVisible(false)
            // A clarity switch counts as done only once playback reports playing again, so the
            // pending "switched" toast is shown here.
            showClarityToast()
            isStoppedByUser = false
        } else {
            binding.imageEight.setImageResource(DrawableRes.ic_live_play)
            setLoadingVisible(false)
        }

        this.isPlaying = playing
    }

    /**
     * Hides every overlay panel and clears the subtitle text, then lets showControls work again.
     */
    fun resetPlaybackUi() {
        binding.container.visibility = View.GONE
        binding.leftPanel.visibility = View.GONE
        binding.rightPanel.visibility = View.GONE
        binding.subtitleText.visibility = View.GONE
        binding.subtitleText.text = ""
        controlsEnabled = true
    }

    /**
     * Any earlier surface is removed first; adding at index 0 puts the video beneath any other
     * children of the frame.
     */
    fun setVideoView(videoView: SurfaceView) {
        binding.thirdFrame.removeAllViews()
        val params = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        binding.thirdFrame.addView(videoView, 0, params)
    }

    /**
     * Showing the together panel turns controls off, and hiding it turns them on again.
     */
    fun setTogetherVisible(visible: Boolean) {
        if (visible) {
            binding.container.visibility = View.VISIBLE
            binding.leftPanel.visibility = View.VISIBLE
            controlsEnabled = false
        } else {
            binding.container.visibility = View.GONE
            binding.leftPanel.visibility = View.GONE
            controlsEnabled = true
        }
    }

    fun setTitle(title: String) {
        binding.countText.text = title
    }

    /**
     * Called once from init; it also picks the first clarity option before its listener is
     * attached.
     */
    fun bindListeners() {
        //全屏退出按钮
        binding.imageOne.setOnClickListener {
            // In fullscreen this button leaves fullscreen; otherwise the press goes to the
            // listener's onPlayPause.
            if (isFullscreen) exitFullscreen()
            else playerListener?.onPlayPause()
        }

        //全屏时显示分享面板，否则交给监听器处理
        binding.imageSeven.setOnClickListener {
            // In fullscreen it opens the share panel and hides the controls so they do not cover
            // it; otherwise the listener handles it.
            if (isFullscreen) {
                binding.secondFrame.setVisibility(View.VISIBLE)
                hideControls()
            } else playerListener?.onFullscreenEnter()
        }
        //分享微信
        ViewUtils.setGroupClickListener(binding.firstGroup) {
            // The share callback runs only if that package is installed; otherwise a centred toast
            // is shown.
            if (AppInstaller.isPackageInstalled("com.tencent.mm")) {
                playerListener?.onWechatShare()
            } else {
                ToastUtils.showCenterToast(StringRes.wechat_not_installed)
            }
            // The share panel closes whether or not the share went ahead.
            binding.secondFrame.setVisibility(View.GONE)
        }

        //分享QQ
        ViewUtils.setGroupClickListener(binding.secondGroup) {
            if (AppInstaller.isPackageInstalled("com.tencent.mobileqq")) {
                playerListener?.onQqShare()
            } else {
                ToastUtils.showCenterToast(StringRes.qq_not_installed)
            }
            binding.secondFrame.setVisibility(View.GONE)
        }

        //关闭分享面板
        binding.secondFrame.setOnClickListener {
            binding.secondFrame.setVisibility(View.GONE)
        }

        //进入全屏
        binding.imageFour.setOnClickListener {
            enterFullscreen()
        }

        //播放全屏控制
        binding.imageEight.setOnClickListener {
            // While playing, a live stream is paused and can be resumed, and other content is
            // stopped outright.
            if (isPlaying) {
                if (isLive) {
                    playerListener?.onPauseRequest()
                    isStoppedByUser = true
                } else {
                    playerListener?.onStop()
                }
            } else {
                // Uses the same network rule as startPlay before it starts anything.
                if (!NetworkUtils2.isWifiConnected() && mobilePlayAllowed) {
                    setBottomPanelVisible(true)
                } else {
                    setLoadingVisible(true)
                    // After a user pause of a live stream it resumes; otherwise it loads playUrl
                    // again from the start.
                    if (isStoppedByUser) {
                        playerListener?.onResumeRequest()
                    } else {
                        playerListener?.onPlayUrl(playUrl, isLive)
                    }
                }
            }
            // Each press restarts the 3-second countdown, so the controls stay up while the user
            // is tapping.
            scheduleHideTimer()
        }

        //声音按钮
        binding.imageTwo.setOnClickListener {
            // The icon is chosen from the old value, before it is flipped on the next line.
            if (isSoundEnabled) {
                binding.imageTwo.setImageResource(DrawableRes.ic_sound_off)
            } else {
                binding.imageTwo.setImageResource(DrawableRes.ic_sound_on)
            }
            isSoundEnabled = !isSoundEnabled
            setSoundEnabled(isSoundEnabled)
            scheduleHideTimer()
        }

        //清晰度标题
        binding.titleText.setOnClickListener {
            // Opening the clarity panel hides the controls so only the panel takes taps.
            binding.firstFrame.visibility = View.VISIBLE
            hideControls()
        }

        //关闭清晰度面板
        binding.firstFrame.setOnClickListener {
            binding.firstFrame.visibility = View.GONE
        }

        //清晰度切换
        binding.optionOne.setChecked(true)
        // optionOne is checked before the listener below exists, so no callback fires;
        // currentClarity is set by hand to match level 2.
        currentClarity = 2
        // Each branch tells the listener, records the level and renames the title; a switch made
        // by the user also stores the pending tip and shows a "switching" toast.
        binding.optionGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == ViewIds.rb_clarity_level_1) {
                playerListener?.onClarityChanged(1)
                currentClarity = 1
                binding.titleText.text =
                    context.resources.getString(StringRes.clarity_level_1)
                // 不再这里打印切换更新的提示，在真正切换成功的地方作为标识打印一条更新提示
                if (!clarityInitializing) {
                    pendingClarityTip = 1
                    ToastUtils.showTopToast(StringRes.clarity_switching_level_1)
                }
            } else if (checkedId == ViewIds.rb_clarity_level_2) {
                playerListener?.onClarityChanged(2)
                currentClarity = 2
                binding.titleText.text =
                    context.resources.getString(StringRes.clarity_level_2)
                if (!clarityInitializing) {
                    pendingClarityTip = 2
                    ToastUtils.showTopToast(StringRes.clarity_switching_level_2)
                }
            } else if (checkedId == ViewIds.rb_clarity_level_3) {
                playerListener?.onClarityChanged(3)
                currentClarity = 3
                binding.titleText.text =
                    context.resources.getString(StringRes.clarity_level_3)
                if (!clarityInitializing) {
                    pendingClarityTip = 3
                    ToastUtils.showTopToast(StringRes.clarity_switching_level_3)
                }
            }
            // The panel always closes; the spinner shows only for a user switch, and it stays
            // until setPlayBtnStatus reports the new stream's state.
            binding.firstFrame.visibility = View.GONE
            if (!clarityInitializing) {
                setLoadingVisible(true)
            }
            // Clears the flag that setDefaultClarity set, so only the first change after it is
            // silent.
            clarityInitializing = false
        }

        //关闭一起玩按钮
        binding.imageThree.setOnClickListener {
            // Hides both together-mode buttons until showControls shows them again in fullscreen
            // together mode.
            binding.imageNine.visibility = View.GONE
            binding.imageThree.visibility = View.GONE
        }

        //网络可用时通知监听器并隐藏面板
        binding.timeText.setOnClickListener {
            // Offline, only a toast is shown and the panel stays open.
            if (NetworkUtils2.isNetworkConnected()) {
                playerListener?.onMobileDataPlay()
                setTogetherVisible(false)
            } else {
                ToastUtils.showCenterToast(StringRes.network_unavailable)
            }
        }

        //继续播放点击
        ViewUtils.setFastClickListener(binding.statusText) {
            // Clears the shared flag for every instance, so later starts skip the bottom panel
            // even off Wi-Fi, then plays the stored URL.
            setBottomPanelVisible(false)
            setMobilePlayAllowed(false)
            setLoadingVisible(true)
            playerListener?.onPlayUrl(playUrl, isLive)
        }

        //一起玩Open
        binding.priceText.setOnClickListener {
            // Controls hide before the listener opens its own together-mode UI.
            hideControls()
            playerListener?.onPlayTogetherOpen()
        }

        //一起玩开始播放
        ViewUtils.setFastClickListener(binding.imageNine) {
            // The fast-click wrapper is used so quick repeated taps do not call onPlayTogether
            // several times.
            playerListener?.onPlayTogether()
        }
    }

    /**
     * Showing this panel hides leftPanel, since both share the same container, and turns controls
     * off until the panel is hidden.
     */
    fun setBottomPanelVisible(visible: Boolean) {
        if (visible) {
            binding.container.visibility = View.VISIBLE
            binding.rightPanel.visibility = View.VISIBLE
            controlsEnabled = false
            binding.leftPanel.visibility = View.GONE
        } else {
            binding.container.visibility = View.GONE
            binding.rightPanel.visibility = View.GONE
            controlsEnabled = true
        }
    }

    /**
     * Stops playback through the listener only; isPlaying stays as it is until the host calls
     * setPlayBtnStatus.
     */
    fun stopPlayer() {
        playerListener?.onStop()
    }

    /**
     * The cover image is shown above the video until hideCover hides it.
     */
    fun showCover(coverUrl: String) {
        binding.avatar.visibility = View.VISIBLE
        binding.avatar.setImageURI(coverUrl)
    }

    fun hideCover() {
        binding.avatar.visibility = View.GONE
    }

    /**
     * Shows only the loading message in the shared container and turns controls off until
     * resetPlaybackUi or a panel hide turns them on.
     */
    fun showLoadingState() {
        binding.container.visibility = VISIBLE
        binding.leftPanel.visibility = View.GONE
        binding.rightPanel.visibility = View.GONE
        binding.subtitleText.visibility = View.VISIBLE
        binding.subtitleText.text = context.resources.getString(StringRes.live_loading_tip)
        controlsEnabled = false
    }

    fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            // Starts the spin only when the spinner is not already shown, so repeated calls do not
            // restart the animation.
            if (binding.imageFive.visibility != View.VISIBLE) {
                binding.imageFive.visibility = View.VISIBLE
                val rotateAnimation = RotateAnimation(
                    0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                )
                // Spins one full turn per second around the centre, repeats forever, and keeps a
                // steady speed because of the linear interpolator.
                rotateAnimation.duration = 1000
                rotateAnimation.fillAfter = true
                rotateAnimation.repeatMode = Animation.RESTART
                rotateAnimation.repeatCount = Animation.INFINITE
                rotateAnimation.interpolator = LinearInterpolator()
                binding.imageFive.startAnimation(rotateAnimation)
            }
        } else {
            // clearAnimation stops the endless rotation that GONE alone would leave attached.
            binding.imageFive.visibility = View.GONE
            binding.imageFive.clearAnimation()
        }
    }

    fun showControls() {
        // Does nothing while an overlay panel has turned controls off.
        if (!controlsEnabled) return

        binding.thirdGroup.visibility = View.VISIBLE
        // Fullscreen shows the back and together-open buttons and hides the fullscreen button; the
        // together buttons appear only when isTogetherMode is true.
        if (isFullscreen) {
            binding.imageOne.visibility = View.VISIBLE
            binding.priceText.visibility = View.VISIBLE
            // 一起玩模式下
            if (isTogetherMode) {
                binding.imageThree.visibility = View.VISIBLE
                binding.imageNine.visibility = View.VISIBLE
            }
            binding.imageFour.visibility = View.GONE
        } else {
            binding.imageFour.visibility = View.VISIBLE
        }
    }

    /**
     * 隐藏控制按钮
     */
    fun hideControls() {
        // Unlike showControls, this runs even while controls are off, and it hides the together
        // buttons whatever the mode.
        binding.thirdGroup.visibility = View.GONE
        if (isFullscreen) {
            binding.imageOne.visibility = View.GONE
            binding.priceText.visibility = View.GONE
            // 一起玩模式下
            binding.imageThree.visibility = View.GONE
            binding.imageNine.visibility = View.GONE
        } else {
            binding.imageFour.visibility = View.GONE
        }
    }

    /**
     * Timer tasks run on the Timer's own thread, so the hide is posted to the view's UI thread.
     */
    fun postHideControls() {
        post {
            // 执行正常的隐藏控制器代码
            hideControls()
        }
    }

    fun setSoundEnabled(enabled: Boolean) {
        binding.barrage.setBarrageEnabled(enabled)
    }

    // 延迟自动隐藏控制器
    fun scheduleHideTimer() {
        // Cancelling first stops an older countdown from hiding the controls early.
        cancelHideTimer()  // 取消之前的定时器

        //创建新的定时器
        hideTimer = java.util.Timer()
        // Each call creates a new Timer, which runs its task on its own thread after
        // AUTO_HIDE_DELAY, 3000 ms.
        hideTask = HideControlsTask()
        hideTimer!!.schedule(hideTask, AUTO_HIDE_DELAY)
    }

    /**
     * Cancels both the Timer and its task, so a countdown already scheduled never fires.
     */
    fun cancelHideTimer() {
        hideTimer?.cancel()
        hideTask?.cancel()
    }

    // 自动隐藏任务
    inner class HideControlsTask : java.util.TimerTask() {
        /**
         * Runs on the Timer thread, so it only posts the hide to the UI thread.
         */
        override fun run() {
            // 在主线程中隐藏控制器
            postHideControls()
        }
    }

    /**
     * Shows the "switched" toast for levels 1 to 3 and then clears the pending value, so each
     * switch is announced only once.
     */
    fun showClarityToast() {
        when (pendingClarityTip) {
            1 -> ToastUtils.showTopToast(StringRes.clarity_switched_level_1)
            2 -> ToastUtils.showTopToast(StringRes.clarity_switched_level_2)
            3 -> ToastUtils.showTopToast(StringRes.clarity_switched_level_3)
        }
        pendingClarityTip = -1
    }

    /**
     * Asks the host Activity to rotate the whole screen, not just this view.
     */
    private fun setScreenOrientation(orientation: Int) {
        activity.requestedOrientation = orientation
    }

    /**
     * Setting the flag under its own mask changes only that window flag.
     */
    fun enableFullscreenFlag() {
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    fun clearFullscreenWindowFlag() {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    fun hideSystemUi() {
        // 全屏显示
        savedSystemUiVisibility = activity.window.decorView.systemUiVisibility
        // The layout flags let content sit where the bars were, and IMMERSIVE_STICKY lets a swipe
        // bring the bars back for a moment without leaving immersive mode.
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    /**
     * Puts back whatever hideSystemUi saved, so it should follow that call.
     */
    fun restoreSystemUi() {
        activity.window.decorView.systemUiVisibility = savedSystemUiVisibility
    }

    /**
     * Records the current size, fills the parent, hides the bars, turns to sensor landscape, moves
     * the corner buttons away from the edges, then shows controls and tells the listener.
     */
    fun enterFullscreen() {
        isFullscreen = true
        // 记录原始宽高
        originalWidth = layoutParams.width
        // exitFullscreen restores the values recorded here by the most recent entry.
        originalHeight = layoutParams.height
        // 设置全屏参数
        layoutParams.width = LayoutParams.MATCH_PARENT
        layoutParams.height = LayoutParams.MATCH_PARENT
        //隐藏状态栏
        enableFullscreenFlag()

        // 隐藏系统UI
        hideSystemUi()
        // 切换到横屏
        setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)

        // The margins are changed on the existing layout params objects, so the buttons keep their
        // constraints and only their offsets change.
        val imageOneParams = binding.imageOne.layoutParams as ConstraintLayout.LayoutParams
        imageOneParams.setMargins(context.resources.getDimensionPixelSize(DimenRes.live_fullscreen_margin_horizontal), context.resources.getDimensionPixelSize(DimenRes.live_fullscreen_margin_top), 0, 0)

        //全屏下全屏按钮移动
        val imageSevenParams = binding.imageSeven.layoutParams as ConstraintLayout.LayoutParams
        imageSevenParams.setMargins(0, context.resources.getDimensionPixelSize(DimenRes.live_fullscreen_margin_top), context.resources.getDimensionPixelSize(DimenRes.live_fullscreen_margin_horizontal), 0)

        //全屏下着播放按钮位置移动
        val imageEightParams = binding.imageEight.layoutParams as ConstraintLayout.LayoutParams
        imageEightParams.setMargins(context.resources.getDimensionPixelSize(DimenRes.live_fullscreen_margin_horizontal), 0, 0, context.resources.getDimensionPixelSize(DimenRes.live_control_margin))

        //全屏下着更多按钮位置移动
        val imageFourParams = binding.imageFour.layoutParams as ConstraintLayout.LayoutParams
        imageFourParams.setMargins(0, 0, context.resources.getDimensionPixelSize(DimenRes.live_fullscreen_margin_horizontal), context.resources.getDimensionPixelSize(DimenRes.live_control_margin))

        // In fullscreen the clarity options sit at the top with side padding and wrap their width;
        // exitFullscreen undoes all three.
        binding.optionGroup.setPadding(context.resources.getDimensionPixelSize(DimenRes.live_clarity_padding_horizontal), context.resources.getDimensionPixelSize(DimenRes.live_clarity_padding_top), context.resources.getDimensionPixelSize(DimenRes.live_clarity_padding_horizontal), 0) // 设置 padding
        binding.optionGroup.gravity = Gravity.TOP // 设置重力置顶


        binding.optionGroup.layoutParams.width = LayoutParams.WRAP_CONTENT
        // Controls are shown again so the fullscreen-only buttons appear at once.
        showControls()
        playerListener?.onFullscreenChanged(true)
    }

    /**
     * 退出全屏
     */
    fun exitFullscreen() {
        // Returns early when not in fullscreen, so the saved size and UI flags are not applied
        // twice.
        if (!isFullscreen) return
        isFullscreen = false
        layoutParams.width = originalWidth
        layoutParams.height = originalHeight
        //清空全屏标记
        clearFullscreenWindowFlag()
        // 恢复系统UI
        restoreSystemUi()
        // 恢复到竖屏模式
        setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        // 重置按钮的可见性和布局位置为默认的竖屏状态
        binding.imageOne.visibility = VISIBLE
        // The together-open and together buttons are fullscreen-only, so they are hidden here
        // while imageOne stays shown as the back button.
        binding.priceText.visibility = View.GONE
        // 一起玩模式下
        binding.imageThree.visibility = View.GONE
        binding.imageNine.visibility = View.GONE

        // Each margin is set back to the portrait value, live_control_margin, in the same
        // positions the fullscreen values used.
        val imageOneParams = binding.imageOne.layoutParams as ConstraintLayout.LayoutParams
        imageOneParams.setMargins(context.resources.getDimensionPixelSize(DimenRes.live_control_margin), 0, 0, 0)

        //退出全屏全屏按钮位置移动
        val imageSevenParams = binding.imageSeven.layoutParams as ConstraintLayout.LayoutParams
        imageSevenParams.setMargins(0, 0, context.resources.getDimensionPixelSize(DimenRes.live_control_margin), 0)

        //退出全屏播放按钮位置移动
        val imageEightParams = binding.imageEight.layoutParams as ConstraintLayout.LayoutParams
        imageEightParams.setMargins(context.resources.getDimensionPixelSize(DimenRes.live_control_margin), 0, 0, context.resources.getDimensionPixelSize(DimenRes.live_control_margin))

        //退出全屏更多按钮位置移动
        val imageFourParams = binding.imageFour.layoutParams as ConstraintLayout.LayoutParams
        imageFourParams.setMargins(0, 0, context.resources.getDimensionPixelSize(DimenRes.live_control_margin), context.resources.getDimensionPixelSize(DimenRes.live_control_margin))

        binding.optionGroup.setPadding(0, 0, 0, 0)
        binding.optionGroup.gravity = Gravity.CENTER // 设置重力居中

        binding.optionGroup.layoutParams.width = LayoutParams.MATCH_PARENT

        // Called after isFullscreen is false, so it shows the portrait fullscreen button instead
        // of the fullscreen-only ones.
        showControls()
        playerListener?.onFullscreenChanged(false)
    }

    /**
     * An overload of View.setOnClickListener that takes a ControlListener; it stores the single
     * listener that every callback goes to and replaces any earlier one.
     */
    fun setOnClickListener(listener: ControlListener) {
        this.playerListener = listener
    }

    /**
     * 切换控制器显示状态
     */
    fun toggleControls() {
        // Uses thirdGroup's visibility as the shown or hidden state; only showing starts the
        // auto-hide countdown.
        if (binding.thirdGroup.visibility == View.VISIBLE) {
            hideControls()
        } else {
            showControls()
            scheduleHideTimer()
        }
    }

    /**
     * 触发返回按钮点击
     */
    fun triggerFullscreenClick() {
        // Acts as a press of imageOne: it leaves fullscreen if active, otherwise it calls
        // onPlayPause.
        binding.imageOne.performClick()
    }

    /**
     * 清理视频视图
     */
    fun clearVideoViews() {
        // Leaves the frame empty until setVideoView adds a surface again.
        binding.thirdFrame.removeAllViews()
    }

    /**
     * Holds the mobile-data flag once per process, so a change made by one player view applies to
     * every instance.
     */
    companion object {
        //是否可以允许流量播放
        private var mobilePlayAllowed = true

        /**
         * 设置是否允许流量播放
         */
        fun setMobilePlayAllowed(allowed: Boolean) {
            // startPlay and the play button show the bottom panel off Wi-Fi only while this is
            // true.
            mobilePlayAllowed = allowed
        }
    }
}
