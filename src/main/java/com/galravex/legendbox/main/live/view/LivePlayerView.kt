/*
 * Overlays a live stream or video surface with controls: play and pause, a clarity picker, a chat
 * barrage toggle, a share panel, full-screen switching, and hint panels for no network, mobile
 * data and stream end. Playback is not run here; each request goes out through PlayerListener, and
 * the host reports back through setPlayBtnStatus, showLoading and the hint methods. Taps go to a
 * GestureDetector that toggles the controls, and a Timer hides them again after three seconds by
 * posting to the UI thread. While a hint panel is up, controlsEnabled is false and keeps the
 * controls from being shown.
 */
package com.galravex.legendbox.main.live.view

import android.annotation.SuppressLint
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
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.download.GameLauncher
import app.ui.binding.ViewLivePlayerBinding
import app.ui.setAllOnClickListener
import app.ui.setOnFastClickListener
import app.util.NetworkUtils2
import app.util.ToastUtil
import com.hyphenate.chat.EMMessage
import com.galravex.legendbox.R
import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask

/**
 * Full screen changes the hosting Activity's window flags, system UI visibility and requested
 * orientation, and undoes them on exit. onTouchEvent takes every touch stream and passes it to the
 * gesture detector.
 */
@SuppressLint("ClickableViewAccessibility")
class LivePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Shared by every instance in the process. While true, a play request made off Wi-Fi stops
         * at the mobile-data hint. Confirming that hint sets it to false, so later plays anywhere
         * skip the hint.
         */
        var mobilePlayAllowed = true
        private const val AUTO_HIDE_DURATION = 3000L
    }

    /**
     * Inflated with this view as parent and attached at once, so every child used below exists
     * before init runs.
     */
    private var binding = ViewLivePlayerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set from the constructor context. A context that is not an Activity fails the cast in init
     * with a ClassCastException.
     */
    private lateinit var activity: Activity
    private var hideTimer: Timer? = null
    private var hideTask: AutoHideTask? = null
    private var isFullScreen = false
    /**
     * Size saved by enterFullScreen before it switches to MATCH_PARENT; exitFullScreen writes it
     * back.
     */
    private var originalWidth = 0
    private var originalHeight = 0
    /**
     * Decor view system UI flags saved by hideSystemUI so that showSystemUI can put them back.
     */
    private var originalVisibility = 0
    private var isPlaying = false
    private var barrageEnabled = false
    private var controlsEnabled = false
    /**
     * True only while setDefaultClarity checks a radio button in code. The clarity listener then
     * skips its toast, pendingClarity and loading spinner.
     */
    private var clarityChosen = false
    /**
     * Clarity the user asked for whose "finished" toast is still due; -1 means none.
     * notifyClarityChanged shows that toast and clears the value once playback resumes.
     */
    private var pendingClarity = -1
    private var isVideo = false
    /**
     * Set when the user pauses a video. The next play tap then calls onPauseRequested instead of
     * starting the URL again; setPlayBtnStatus(true) clears it.
     */
    private var pausedByUser = false
    private lateinit var playUrl: String
    private var showExtraControls = false
    private var gestureDetector: GestureDetector
    private var listener: PlayerListener? = null
    /**
     * 1, 2 or 3 for the fluency, high or super radio button, matching the index given to
     * onClarityChanged. Double tap toggles playback only at levels 1 and 2.
     */
    private var clarityLevel = -1

    /**
     * The click listeners are set before the gesture detector. The detector field is non-null and
     * gets its only value here.
     */
    init {
        barrageEnabled = true
        controlsEnabled = true
        pendingClarity = -1
        playUrl = ""

        activity = context as Activity
        setupClickListeners()
        gestureDetector = GestureDetector(context.applicationContext, object :
            GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                super.onLongPress(e)
            }

            // A confirmed single tap, one not followed by a second, shows or hides the controls.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                toggleControls()
                return super.onSingleTapConfirmed(e)
            }

            // Goes through ivStart's click handler, so a double tap follows the same play, pause,
            // stop and mobile-data rules as a tap on the button.
            override fun onDoubleTap(e: MotionEvent): Boolean {
                if (clarityLevel == 1 || clarityLevel == 2) {
                    binding.ivStart.performClick()
                }
                return super.onDoubleTap(e)
            }
        })
    }

    fun clearVideoLayout() {
        binding.flVideoLayout.removeAllViews()
    }

    /**
     * Clears the container first, so it holds only this surface, filling it at index 0.
     */
    fun attachVideoView(videoView: SurfaceView) {
        clearVideoLayout()
        val layoutParams =
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.flVideoLayout.addView(videoView, 0, layoutParams)
    }

    fun addChatMessage(message: EMMessage) {
        binding.barrageView.addMessage(message)
    }

    fun getVideoLayout(): FrameLayout = binding.flVideoLayout

    fun setOnClickListener(listener: PlayerListener) {
        this.listener = listener
    }

    /**
     * Shows a cover image over the video until hideCoverMask hides it again.
     */
    fun addCoverMask(coverUrl: String) {
        binding.ivMask.visibility = View.VISIBLE
        binding.ivMask.setImageURI(coverUrl)
    }

    fun hideCoverMask() {
        binding.ivMask.visibility = View.GONE
    }

    /**
     * The host reports the player state here. isPlaying decides what the next ivStart tap does.
     * Both branches hide the spinner. Entering the playing state also shows any pending
     * clarity-finished toast and clears pausedByUser.
     */
    fun setPlayBtnStatus(status: Boolean) {
        if (status) {
            binding.ivStart.setImageResource(R.drawable.video_play)
            showLoading(false)
            notifyClarityChanged()
            pausedByUser = false
        } else {
            binding.ivStart.setImageResource(R.drawable.video_pause)
            showLoading(false)
        }
        isPlaying = status
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    /**
     * Below 10000 the number is shown as is. Otherwise it is divided by 10000, formatted with at
     * most one decimal, and 万 is appended. For example, 12345 gives 1.2345 and shows 1.2万, 15000
     * shows 1.5万, and 19999 rounds to 2万.
     */
    fun setAudienceNum(number: Int) {
        if (number < 10000) {
            binding.tvPeopleNum.text = number.toString()
        } else {
            val result = number * 1.0f / 10000
            val df = DecimalFormat("0.#")
            val formatted = df.format(result)
            binding.tvPeopleNum.text = "${formatted}万"
        }
    }

    /**
     * Checking a radio button fires the group listener synchronously while clarityChosen is true,
     * so the host still gets onClarityChanged, but no toast or spinner appears. If the button is
     * already checked, no event fires, so the flag is also cleared here. Values other than 1, 2
     * and 3 change nothing.
     */
    fun setDefaultClarity(clarity: Int) {
        clarityChosen = true
        when (clarity) {
            2 -> binding.rbClarity.isChecked = true
            1 -> binding.rbFluency.isChecked = true
            3 -> binding.rbSuperClarity.isChecked = true
        }
        clarityChosen = false
    }

    fun notifyStop() {
        listener?.onStop()
    }

    private fun setWindowFullscreenFlag() {
        // 声明该window为全屏
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    private fun clearWindowFullscreenFlag() {
        // 清除该window全屏的声明
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * Must run before showSystemUI, which restores whatever this saved. The sticky immersive flag
     * lets bars reappear briefly on a swipe and then hide again.
     */
    private fun hideSystemUI() {
        // 保存当前的信息
        originalVisibility = activity.window.decorView.systemUiVisibility
        // 隐藏各种 bars，并进入沉浸式模式
        val uiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 隐藏导航栏
                or View.SYSTEM_UI_FLAG_FULLSCREEN // 隐藏状态栏
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
        activity.window.decorView.systemUiVisibility = uiOptions
    }

    private fun showSystemUI() {
        activity.window.decorView.systemUiVisibility = originalVisibility
    }

    /**
     * Returning true claims the touch stream from ACTION_DOWN onward. Without it, later events
     * would not arrive and taps could not be detected.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        return true
    }

    /**
     * Reached only from setPlayBtnStatus(true). For example, after the user picks super,
     * pendingClarity is 3, so the super-finished toast shows and the value returns to -1. Later
     * play states then show nothing.
     */
    private fun notifyClarityChanged() {
        when (pendingClarity) {
            2 -> ToastUtil.showTopToast(R.string.change_to_high_finish)
            3 -> ToastUtil.showTopToast(R.string.change_to_super_finish)
            1 -> ToastUtil.showTopToast(R.string.change_to_fluency_finish)
        }
        pendingClarity = -1
    }

    /**
     * Call this only when not already in full screen. Unlike exitFullScreen it has no guard, so a
     * second call would save MATCH_PARENT as the size to restore. Margins are widened and the
     * clarity group moves to the top before the controls are shown and the listener is told.
     */
    fun enterFullScreen() {
        isFullScreen = true
        originalWidth = layoutParams.width
        originalHeight = layoutParams.height
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        setWindowFullscreenFlag()
        hideSystemUI()
        setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) // 切换为横屏
        var params = binding.ivBack.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(
            context.resources.getDimensionPixelSize(R.dimen.dp_49),
            context.resources.getDimensionPixelSize(R.dimen.dp_10),
            0,
            0
        )
        params = binding.ivShare.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(
            0,
            context.resources.getDimensionPixelSize(R.dimen.dp_10),
            context.resources.getDimensionPixelSize(R.dimen.dp_49),
            0
        )
        params = binding.ivStart.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(
            context.resources.getDimensionPixelSize(R.dimen.dp_49),
            0,
            0,
            context.resources.getDimensionPixelSize(R.dimen.dp_1)
        )
        params = binding.ivFullScreen.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(
            0,
            0,
            context.resources.getDimensionPixelSize(R.dimen.dp_49),
            context.resources.getDimensionPixelSize(R.dimen.dp_1)
        )
        binding.rgClarityLevel.setPadding(
            context.resources.getDimensionPixelSize(R.dimen.dp_16),
            context.resources.getDimensionPixelSize(R.dimen.dp_40),
            context.resources.getDimensionPixelSize(R.dimen.dp_16),
            0
        )
        binding.rgClarityLevel.gravity = Gravity.TOP
        binding.rgClarityLevel.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        updateControlVisibility()
        listener?.onFullScreenChanged(true)
    }

    fun exitFullScreen() {
        // Returns early when not in full screen, so the saved size and UI flags are restored only
        // after a real enter.
        if (!isFullScreen) return
        isFullScreen = false
        layoutParams.width = originalWidth
        layoutParams.height = originalHeight
        clearWindowFullscreenFlag()
        showSystemUI()
        setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) // 切换为竖屏
        // Set by hand, because updateControlVisibility outside full screen touches only liveGroup
        // and ivFullScreen, and does nothing at all while a hint disables controls.
        binding.ivBack.visibility = View.VISIBLE
        binding.tvSendMessage.visibility = View.GONE
        binding.ivClose.visibility = GONE
        binding.ivPlayTogether.visibility = GONE
        // 竖屏初始化
        var params = binding.ivBack.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(context.resources.getDimensionPixelSize(R.dimen.dp_1), 0, 0, 0)
        params = binding.ivShare.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, 0, context.resources.getDimensionPixelSize(R.dimen.dp_1), 0)
        params = binding.ivStart.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(
            context.resources.getDimensionPixelSize(R.dimen.dp_1),
            0,
            0,
            context.resources.getDimensionPixelSize(R.dimen.dp_1)
        )
        params = binding.ivFullScreen.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(
            0,
            0,
            context.resources.getDimensionPixelSize(R.dimen.dp_1),
            context.resources.getDimensionPixelSize(R.dimen.dp_1)
        )
        binding.rgClarityLevel.setPadding(0, 0, 0, 0)
        binding.rgClarityLevel.gravity = Gravity.CENTER
        binding.rgClarityLevel.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        updateControlVisibility()
        listener?.onFullScreenChanged(false)
    }

    /**
     * Shows the controls for the current mode. showExtraControls adds ivClose and ivPlayTogether
     * only in full screen. Returns without change while a hint panel has set controlsEnabled to
     * false.
     */
    private fun updateControlVisibility() {
        if (!controlsEnabled) return

        binding.liveGroup.visibility = View.VISIBLE

        if (isFullScreen) {
            binding.ivBack.visibility = View.VISIBLE
            binding.tvSendMessage.visibility = View.VISIBLE
            if (showExtraControls) {
                binding.ivClose.visibility = View.VISIBLE
                binding.ivPlayTogether.visibility = View.VISIBLE
            }
            binding.ivFullScreen.visibility = View.GONE
        } else {
            binding.ivFullScreen.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the stream-ended text alone in the hint area and disables the controls until
     * resetHints runs.
     */
    fun showLiveOverHint() {
        binding.clHint.visibility = View.VISIBLE
        binding.llNoNetwork.visibility = View.GONE
        binding.llUsingMobile.visibility = View.GONE
        binding.tvHint.visibility = View.VISIBLE
        binding.tvHint.text = context.resources.getString(R.string.live_over)
        controlsEnabled = false
    }

    fun resetHints() {
        binding.clHint.visibility = View.GONE
        binding.llNoNetwork.visibility = View.GONE
        binding.llUsingMobile.visibility = View.GONE
        binding.tvHint.visibility = View.GONE
        binding.tvHint.text = ""
        controlsEnabled = true
    }

    /**
     * An empty URL is ignored, and playUrl and isVideo stay as they were. The URL is stored so
     * that ivStart and the mobile-data confirm button can replay it later.
     */
    fun startPlay(playUrl: String, isVideo: Boolean = false) {
        if (playUrl.isEmpty()) return
        this.playUrl = playUrl
        this.isVideo = isVideo
        // Off Wi-Fi, while mobilePlayAllowed is still true, only the mobile-data hint is shown and
        // the listener is not called. Otherwise the spinner starts and onPlay is sent.
        if (!NetworkUtils2.isWifiConnected() && mobilePlayAllowed) {
            showUsingMobileHint(true)
        } else {
            showLoading(true)
            listener?.onPlay(playUrl, isVideo)
        }
    }

    /**
     * Unlike updateControlVisibility, this runs even while controls are disabled, and it leaves
     * any pending auto-hide timer in place.
     */
    private fun hideControls() {
        binding.liveGroup.visibility = View.GONE
        if (isFullScreen) {
            binding.ivBack.visibility = View.GONE
            binding.tvSendMessage.visibility = View.GONE
            binding.ivClose.visibility = GONE
            binding.ivPlayTogether.visibility = GONE
        } else {
            binding.ivFullScreen.visibility = GONE
        }
    }

    /**
     * liveGroup's visibility serves as the shown or hidden state. Showing the controls also starts
     * a fresh three-second auto-hide.
     */
    fun toggleControls() {
        if (binding.liveGroup.visibility == View.VISIBLE) {
            hideControls()
        } else {
            updateControlVisibility()
            resetAutoHide()
        }
    }

    /**
     * Cancels the earlier timer and task first, so only the latest three-second countdown can hide
     * the controls. Each call creates a new Timer, which runs on its own thread.
     */
    private fun resetAutoHide() {
        cancelAutoHide()
        hideTimer = Timer()
        hideTask = AutoHideTask()
        hideTimer!!.schedule(hideTask, AUTO_HIDE_DURATION)
    }

    private fun cancelAutoHide() {
        hideTimer?.cancel()
        hideTask?.cancel()
    }

    private fun setupClickListeners() {
        binding.ivBack.setOnClickListener {
            if (isFullScreen) {
                exitFullScreen()
            } else {
                listener?.onBack()
            }
        }
        // In full screen the share panel inside this view opens over hidden controls. Otherwise
        // the host handles sharing through onShare.
        binding.ivShare.setOnClickListener {
            if (isFullScreen) {
                binding.flShare.visibility = View.VISIBLE
                hideControls()
            } else {
                listener?.onShare()
            }
        }
        // Calls onWechatShare only if the app with that package is installed, otherwise shows a
        // toast. The share panel closes in both cases.
        binding.groupWechat.setAllOnClickListener {
            if (GameLauncher.isAppInstalled("com.tencent.mm")) {
                listener?.onWechatShare()
            } else {
                ToastUtil.showResIdToast(R.string.not_ininst_wxchat)
            }
            binding.flShare.visibility = View.GONE
        }
        binding.groupQq.setAllOnClickListener {
            if (GameLauncher.isAppInstalled("com.tencent.mobileqq")) {
                listener?.onQqShare()
            } else {
                ToastUtil.showResIdToast(R.string.not_ininst_qq)
            }
            binding.flShare.visibility = View.GONE
        }
        // A tap on the panel background, outside its share groups, closes it.
        binding.flShare.setOnClickListener {
            binding.flShare.visibility = View.GONE
        }
        binding.ivFullScreen.setOnClickListener { enterFullScreen() }
        // When playing, a video pauses and is marked as paused by the user, while a live stream
        // stops. When not playing, the request goes through on Wi-Fi or after mobile data was
        // confirmed; otherwise the mobile-data hint appears. Every tap restarts the auto-hide
        // countdown.
        binding.ivStart.setOnClickListener {
            if (isPlaying) {
                if (isVideo) {
                    listener?.onPause()
                    pausedByUser = true
                } else {
                    listener?.onStop()
                }
            } else {
                if (NetworkUtils2.isWifiConnected() || !mobilePlayAllowed) {
                    showLoading(true)
                    if (pausedByUser) {
                        listener?.onPauseRequested()
                    } else {
                        listener?.onPlay(playUrl, isVideo)
                    }
                } else {
                    showUsingMobileHint(true)
                }
            }
            resetAutoHide()
        }
        // Flips barrageEnabled, shows the icon for the opposite state, and passes the new state to
        // the barrage view.
        binding.ivBarrageSwitch.setOnClickListener {
            if (barrageEnabled) {
                binding.ivBarrageSwitch.setImageResource(R.drawable.icon_barrage_close)
            } else {
                binding.ivBarrageSwitch.setImageResource(R.drawable.icon_barrage_open)
            }
            barrageEnabled = !barrageEnabled
            setChatVisible(barrageEnabled)
            resetAutoHide()
        }
        binding.tvClarity.setOnClickListener {
            binding.flClarity.visibility = View.VISIBLE
            hideControls()
        }
        binding.flClarity.setOnClickListener { binding.flClarity.visibility = View.GONE }
        // Checked before the group listener is attached, so no callback fires here. That is why
        // clarityLevel is set by hand to 2.
        binding.rbClarity.isChecked = true
        clarityLevel = 2
        // On a user pick, the host gets the new index, the label changes, a switching toast shows,
        // pendingClarity is set, and the spinner starts until setPlayBtnStatus(true) reports the
        // finished switch. clarityChosen is cleared at the end, so only one programmatic change is
        // silenced.
        binding.rgClarityLevel.setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                R.id.rb_clarity -> {
                    listener?.onClarityChanged(2)
                    clarityLevel = 2
                    binding.tvClarity.text = context.resources.getString(R.string.clarity_high)
                    if (!clarityChosen) {
                        pendingClarity = 2
                        ToastUtil.showTopToast(R.string.change_to_high)
                    }
                }
                R.id.rb_super_clarity -> {
                    listener?.onClarityChanged(3)
                    clarityLevel = 3
                    binding.tvClarity.text = context.resources.getString(R.string.clarity_super)
                    if (!clarityChosen) {
                        pendingClarity = 3
                        ToastUtil.showTopToast(R.string.change_to_super)
                    }
                }
                R.id.rb_fluency -> {
                    listener?.onClarityChanged(1)
                    clarityLevel = 1
                    binding.tvClarity.text = context.resources.getString(R.string.clarity_fluency)
                    if (!clarityChosen) {
                        pendingClarity = 1
                        ToastUtil.showTopToast(R.string.change_to_fluency)
                    }
                }
            }
            binding.flClarity.visibility = View.GONE
            if (!clarityChosen) showLoading(true)
            clarityChosen = false
        }
        // Hides both extra buttons until the next updateControlVisibility in full screen shows
        // them again.
        binding.ivClose.setOnClickListener {
            binding.ivPlayTogether.visibility = GONE
            binding.ivClose.visibility = GONE
        }
        // Only with a network does it call onRetry and close the no-network hint. Otherwise a
        // toast shows and the hint stays.
        binding.tvReload.setOnClickListener {
            if (NetworkUtils2.isNetworkAvailable()) {
                listener?.onRetry()
                showNoNetworkHint(false)
            } else {
                ToastUtil.showResIdToast(R.string.network_error)
            }
        }
        // Confirms mobile-data playback. Clearing the shared flag stops later startPlay calls and
        // ivStart taps from asking again, and the stored URL starts at once.
        setOnFastClickListener(binding.tvUsingMobilePlay) {
            showUsingMobileHint(false)
            mobilePlayAllowed = false
            showLoading(true)
            listener?.onPlay(
                playUrl, isVideo
            )
        }
        binding.tvSendMessage.setOnClickListener {
            hideControls()
            listener?.onSendMessage()
        }
        setOnFastClickListener(binding.ivPlayTogether) {
            listener?.onPlayTogether()
        }
    }

fun clickBackButton() {
        binding.ivBack.performClick()
    }

    /**
     * The auto-hide task runs on the Timer thread, so the view change is posted to the UI thread.
     */
    fun hideControlsLater() {
        post { this.hideControls() }
    }

    /**
     * The spinner starts only when not already visible, so repeated calls do not restart its
     * rotation. A repeat count of -1 makes it spin without end, one linear turn about its centre
     * per 1000 ms, until loading is set to false.
     */
    fun showLoading(loading: Boolean) {
        if (loading) {
            if (binding.ivLoading.visibility != View.VISIBLE) {
                binding.ivLoading.visibility = View.VISIBLE
                val animation: Animation = RotateAnimation(
                    0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                animation.duration = 1000
                animation.fillAfter = true
                animation.repeatMode = Animation.RESTART
                animation.repeatCount = -1
                animation.interpolator = LinearInterpolator()
                binding.ivLoading.startAnimation(animation)
            }
        } else {
            binding.ivLoading.visibility = GONE
            binding.ivLoading.clearAnimation()
        }
    }

    private fun setScreenOrientation(orientation: Int) {
        activity.requestedOrientation = orientation
    }

    /**
     * While shown, controls cannot be revealed. Hiding it re-enables them but does not show them.
     */
    fun showNoNetworkHint(show: Boolean) {
        if (show) {
            binding.clHint.visibility = View.VISIBLE
            binding.llNoNetwork.visibility = View.VISIBLE
            controlsEnabled = false
        } else {
            binding.clHint.visibility = View.GONE
            binding.llNoNetwork.visibility = View.GONE
            controlsEnabled = true
        }
    }

    /**
     * 是否展示弹幕
     *
     * @param isShowChat 是否展示
     */
    fun setChatVisible(isShowChat: Boolean) {
        binding.barrageView.setBarrageEnabled(isShowChat)
    }

    /**
     * Showing hides the no-network panel so only one message appears. Hiding leaves the other hint
     * views alone.
     */
    fun showUsingMobileHint(show: Boolean) {
        if (show) {
            binding.clHint.visibility = View.VISIBLE
            binding.llUsingMobile.visibility = View.VISIBLE
            controlsEnabled = false
            binding.llNoNetwork.visibility = View.GONE
        } else {
            binding.clHint.visibility = View.GONE
            binding.llUsingMobile.visibility = View.GONE
            controlsEnabled = true
        }
    }

    /**
     * Read only by updateControlVisibility in full screen. A change takes effect the next time the
     * controls are shown.
     */
    fun setShowExtraControls(show: Boolean) {
        showExtraControls = show
    }

    /** True while the player is in full screen (enterFullScreen until exitFullScreen). */
    val isFullScreenMode: Boolean
        get() = isFullScreen

    /** Whether the viewer follows the anchor; kept here for the room's follow callbacks. */
    var anchorFollowed = false
        private set

    /**
     * The only writer of anchorFollowed, whose setter is private. It stores the flag as given and
     * changes no view.
     */
    fun setAnchorMicEnabled(enabled: Boolean) {
        anchorFollowed = enabled
    }

    /** Shows the room's title and live heat, as the room screens set them one by one. */
    fun updateRoomInfo(data: com.galravex.legendbox.main.live.bean.LiveRoomInfoData) {
        setTitle(data.liveTitle ?: "")
        setAudienceNum(data.liveHot?.toIntOrNull() ?: 0)
    }

    /** Opens the clarity panel, as a tap on the clarity text does. */
    fun showClarityPanel() {
        binding.flClarity.visibility = View.VISIBLE
        hideControls()
    }

    /**
     * Runs once on the Timer thread when the three seconds end, unless resetAutoHide or
     * cancelAutoHide cancels it first.
     */
    private inner class AutoHideTask : TimerTask() {
        override fun run() {
            hideControlsLater()
        }
    }

    /**
     * The host implements this to run the player. onPlay comes from startPlay, ivStart and the
     * mobile-data confirm button. onPauseRequested resumes after a user pause. onStop comes from
     * ivStart on a live stream or from notifyStop. onFullScreenChanged fires after the layout has
     * switched.
     */
    interface PlayerListener {
        fun onFullScreenChanged(isFullScreen: Boolean)
        fun onShare()
        fun onBack()
        fun onPlay(playUrl: String, videoData: Boolean)
        fun onClarityChanged(index: Int)
        fun onRetry()
        fun onStop()
        fun onPause()
        fun onPauseRequested()
        fun onPlayTogether()
        fun onSendMessage()
        fun onQqShare()
        fun onWechatShare()
    }
}
