/*
 * Provides the shared base for a live room screen. It fills the anchor header and the player from
 * room info, reflects follow changes, and runs a queue of full-screen SVGA animations. The
 * presenter drives it through the view callbacks. Subclasses supply the lateinit views, loadData
 * and the overlay hooks, and initListeners must run only after those views are assigned. Animation
 * URLs enter through showRoomToast and play one at a time through playNextAnim and the animation
 * view's finish callback; the playing flag is shared with the pager listener. EventBus delivers
 * logout and network events on the main thread.
 */
package app.live.ui

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.ids.StringRes
import app.base.CommonDialog
import app.base.mvp.BaseMvpActivity
import app.core.AppDatabaseProvider
import app.download.DownloadHelper
import app.chat.ChatRoomView
import app.chatroom.message.LiveConfig
import app.live.callback.LiveRoomControlView
import app.live.callback.LiveRoomView
import app.live.event.LogoutEvent
import app.event.NetworkEvent
import app.ui.ViewUtils
import app.util.ToastUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.galravex.legendbox.main.live.view.LivePlayerViewCompetition
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.io.FileInputStream
import java.net.URL

abstract class BaseLiveRoomActivity<V : LiveRoomView, T : LiveRoomControlView<V>> :
    BaseMvpActivity<T>(), LiveRoomView, ChatRoomView {

    /**
     * Request code used both to open the overlay settings screen and to match the result in
     * onActivityResult.
     */
    val overlayRequestCode = 1

    /**
     * Created by the first showRewardDialog and reused after that; setFollowAndResetDetail updates
     * it only while it is showing.
     */
    private var rewardDialog: RecommendLiveDialog? = null
    /**
     * Pending animation URLs. playNextAnim takes from the end, so the newest waiting URL plays
     * next.
     */
    private val animQueue = mutableListOf<String>()
    private val popup by lazy { LiveUserDialog(this) }
    /**
     * True from when playNextAnim takes a URL until it finds the queue empty. showRoomToast uses
     * it to avoid starting a second playback, and the pager listener uses it to decide whether to
     * change the animation view.
     */
    private var playing = false

    protected val chatFragment: LiveChatFragment by lazy { LiveChatFragment() }

    protected lateinit var mIvPhoto: SimpleDraweeView
    protected lateinit var mTvFans: TextView
    protected lateinit var mTvUsername: TextView
    protected lateinit var mTvFollow: TextView
    protected lateinit var mIvTick: ImageView
    protected lateinit var mPlayer: LivePlayerViewCompetition
    protected lateinit var mIvFullScreenAnim: SVGAImageView
    protected lateinit var mViewPager: ViewPager

    override fun shouldRegisterEventBus(): kotlin.Boolean = true

    override fun setLiveRoomInfo(info: LiveRoomInfoData?) {
        // A null info leaves every view unchanged.
        val data = info ?: return
        mTvFans.setText(data.fansNum.toString())
        mPlayer.setTitle(data.liveTitle ?: "")
        // liveHot is text, so a null or non-numeric value shows 0.
        mPlayer.setAudienceNum(data.liveHot?.toIntOrNull() ?: 0)
        mIvPhoto.setImageURI(data.headImg)
        mTvUsername.text = data.nickname
        if (data.isFollow) {
            mTvFollow.text = ""
            mIvTick.visibility = View.VISIBLE
        } else {
            mTvFollow.text = resources.getString(StringRes.follow)
            mIvTick.visibility = View.GONE
        }
        // A cover is shown only when maskSwitch is 1 and maskUrl is non-empty. That path returns
        // before hideCover; in every other case the cover is hidden.
        if (data.maskSwitch == 1) {
            val maskUrl = data.maskUrl
            if (maskUrl != null && maskUrl.isNotEmpty()) {
                setTitleChat(maskUrl)
                return
            }
        }
        setFollowAnchorButtonToGone()
    }

    override fun setLiveRoomInfoData(data: LiveRoomInfoData?) {
        // The parameter is ignored; the chat fragment gets the presenter's current room info
        // instead.
        chatFragment.onRoomInfoUpdated(presenter.getLiveRoomInfo())
    }

    private fun playNextAnim() {
        // An empty queue ends the chain by clearing playing, which lets the next showRoomToast
        // start playback again.
        if (animQueue.size > 0) {
            playing = true
            val url = animQueue[animQueue.size - 1]
            animQueue.removeAt(animQueue.size - 1)
            val anim = DownloadHelper.getBaseName(url)
            val filePath = DownloadHelper.getLocalPath(url)
            val file = File(DownloadHelper.getLocalPath(filePath))
            val downLoadInfo = AppDatabaseProvider.database.fileDownloadDao().find(anim)
            // The local file is used only when the download record for the base name has status 3
            // and the file exists. Otherwise the animation streams from the URL, and a download is
            // requested for later plays.
            if (downLoadInfo != null && downLoadInfo.status == 3 && file.exists()) {
                SVGAParser(this)
                    .decodeFromInputStream(
                        FileInputStream(file),
                        filePath, object : SVGAParser.ParseCompletion {
                            // A parse failure skips this URL and moves on, so one bad entry does
                            // not stall the queue; playing stays true until the queue runs out.
                            override fun onError() {
                                playNextAnim()
                            }

                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                // The end of playback is reported to the SVGACallback set in
                                // initListeners, which hides the view and calls playNextAnim
                                // again.
                                mIvFullScreenAnim.visibility = View.VISIBLE
                                mIvFullScreenAnim.setVideoItem(videoItem)
                                mIvFullScreenAnim.startAnimation()
                            }
                        })
            } else {
                SVGAParser(this)
                    .decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                        override fun onError() {
                            playNextAnim()
                        }

                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            mIvFullScreenAnim.visibility = View.VISIBLE
                            mIvFullScreenAnim.setVideoItem(videoItem)
                            mIvFullScreenAnim.startAnimation()
                        }
                    })
                DownloadHelper.downloadIfNetworkReady(url)
            }
        } else {
            playing = false
        }
    }

    private fun showRewardDialog() {
        if (rewardDialog == null) {
            rewardDialog = RecommendLiveDialog(this)
        }
        // The header is refreshed and the listener replaced on every call, so a reused dialog
        // shows the presenter's current data.
        rewardDialog!!.updateHeader(presenter.loadRoomInfo(), presenter.getDescription(), presenter.getUrl())
        rewardDialog!!.setRecommendListener(object : RecommendLiveDialog.RecommendListener {
            override fun onLiveEntered() {
                // Entering the recommended room resets and stops this room's player.
                mPlayer.resetPlaybackUi()
                mPlayer.stopPlayer()
            }

            override fun onFollowClick() {
                presenter.setLoadingFinish()
            }

            override fun onUnfollowClick() {
                presenter.setLoadingFinish()
            }
        })
        rewardDialog!!.show()
    }

    override fun setFollowAnchorButtonToGone() {
        mPlayer.hideCover()
    }

    override fun showUserDialog(uid: Int, winAnchor: Boolean, indication: Int) {
        popup.showUser(uid, winAnchor)
        popup.show()
    }

    override fun startDurationTimer() {
        // Runs in this order: player loading state, leave fullscreen, show the recommend dialog,
        // then let the subclass reload.
        mPlayer.showLoadingState()
        mPlayer.exitFullscreen()
        showRewardDialog()
        loadData()
    }

    override fun stopDurationTimer() {
        ToastUtils.showCenterMessage(resources.getString(StringRes.live_room_closed))
        finish()
    }

    override fun setFollowAndResetDetail(isFollow: Boolean, isCurrentUser: Boolean) {
        // The header changes only when the change concerns the current user. The user popup is
        // toggled in either case if it is showing.
        if (isCurrentUser) {
            if (isFollow) {
                mIvTick.visibility = View.VISIBLE
                mTvFollow.text = ""
                // The fan count is adjusted from the displayed text, which must hold a plain
                // integer such as the one setLiveRoomInfo writes. For example, 41 becomes 42 on
                // follow and 40 on unfollow. Other text makes toInt throw.
                mTvFans.text = (mTvFans.text.toString().toInt() + 1).toString()
            } else {
                mTvFollow.text = resources.getString(StringRes.follow)
                mIvTick.visibility = View.GONE
                mTvFans.text = (mTvFans.text.toString().toInt() - 1).toString()
            }
            if (rewardDialog != null && rewardDialog!!.isShowing) {
                rewardDialog!!.updateHeader(isFollow)
            }
        }
        if (popup.isShowing) {
            popup.toggleFollow()
        }
    }

    override fun configure() {
        // Keeps the screen on for the activity's life; onDestroy clears the flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun isTransparentStatusBar(): kotlin.Boolean = true

    /**
     * Must run after the lateinit views are assigned, since every listener here reads them.
     */
    open fun initListeners() {
        ViewUtils.setFastClickListener(mIvPhoto) {
            showUserDialog(presenter.getFollClick(), true, presenter.getHomeOrder())
        }
        ViewUtils.setFastClickListener(mTvFollow) {
            presenter.setLoadingFinish()
        }

        popup.setListener(object : LiveUserDialog.FollowListener {
            // Unfollow passes true and follow passes false as the second argument to
            // setPlayStatus.
            override fun onUnfollow(id: Int, win: kotlin.Boolean) {
                presenter.setPlayStatus(id, true, win)
            }

            override fun onFollow(id: Int, win: kotlin.Boolean) {
                presenter.setPlayStatus(id, false, win)
            }
        })

        // When onFinished fires, the animation view is hidden and the next queued URL starts.
        mIvFullScreenAnim.setCallback(object : SVGACallback {
            override fun onFinished() {
                mIvFullScreenAnim.visibility = View.GONE
                playNextAnim()
            }

            override fun onStep(frame: kotlin.Int, percentage: kotlin.Double) {}
            override fun onRepeat() {}
        })

        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: kotlin.Int, positionOffset: kotlin.Float, positionOffsetPixels: kotlin.Int) {
            }

            override fun onPageSelected(position: kotlin.Int) {
                // While an animation plays, it is visible only on page index 1 and INVISIBLE
                // elsewhere, which hides it but keeps its place in the layout. When idle, the view
                // is left alone.
                if (playing) {
                    if (position == 1) {
                        mIvFullScreenAnim.visibility = View.VISIBLE
                    } else {
                        mIvFullScreenAnim.visibility = View.INVISIBLE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: kotlin.Int) {
            }
        })
    }

    protected abstract fun loadData()

    override fun setTitleChat(coverUrl: String?) {
        mPlayer.showCover(coverUrl ?: return)
    }

    override fun showNotice(videoUrl: String) {
        ToastUtils.showCenterMessage(resources.getString(StringRes.video_play_hint))
        mPlayer.startPlay(videoUrl, true)
    }

    override fun showFollowAnchorButton() {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chatAccountLogout(event: LogoutEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun networkChangeListener(event: NetworkEvent) {
        // Only events whose source is 2 are handled. A networkState of -1 shows the player's
        // overlay, while Wi-Fi or mobile hides it and calls reSetWindow; other states do nothing.
        if (event.source == 2) {
            when (event.networkState) {
                -1 -> {
                    mPlayer.setTogetherVisible(true)
                }

                ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE -> {
                    mPlayer.setTogetherVisible(false)
                    reSetWindow()
                }
            }
        }
    }

    override fun showRoomToast(animUrl: String) {
        // The URL is queued first. Playback starts only when idle; otherwise the finish callback
        // picks the URL up later.
        animQueue.add(animUrl)
        if (!playing) {
            playNextAnim()
        }
    }

    override fun setFollow(go: kotlin.Boolean) {
        mPlayer.setTogetherVisible(go)
    }

    override fun setFullScreen(enable: kotlin.Boolean) {
        chatFragment.setLiveMute(enable)
    }

    override fun showRecommendButton() {
        // Reuses the same parsing as setLiveRoomInfo, so missing or non-numeric liveHot shows 0.
        mPlayer.setAudienceNum(presenter.getLiveRoomInfo()?.liveHot?.toIntOrNull() ?: 0)
    }

    override fun setLoadingFinishRestart() {
        chatFragment.releasePresenter()
    }

    fun checkOverlayPermission() {
        // Every path that does not show the dialog ends in finish(). When hasOverlayPermission is
        // false, the screen just closes. Below API 23, or when overlays are already allowed,
        // onOverlayResult(true) runs before the screen closes.
        if (hasOverlayPermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    // The prompt is shown only while LiveConfig.enabled is true, and the flag is
                    // cleared as soon as it shows, so later calls skip the prompt and finish
                    // directly.
                    if (LiveConfig.enabled) {
                        val dialog = CommonDialog(this)
                        dialog.setTitleText(resources.getString(StringRes.overlay_permission_title))
                        dialog.setContentText(resources.getString(StringRes.overlay_permission_content))
                        dialog.setOnButtonClickListener(object : CommonDialog.OnButtonClickListener {
                            override fun onConfirm() {
                                // Opens the system overlay settings page for this package; the
                                // outcome arrives in onActivityResult under overlayRequestCode.
                                startActivityForResult(
                                    Intent(
                                        "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                                        Uri.parse("package:$packageName")
                                    ), overlayRequestCode
                                )
                            }

                            override fun onCancel() {
                                finish()
                            }
                        })
                        dialog.show()
                        LiveConfig.enabled = false
                        return
                    }
                } else {
                    onOverlayResult(true)
                }
            } else {
                onOverlayResult(true)
            }
        }
        finish()
    }

    override fun onActivityResult(requestCode: kotlin.Int, resultCode: kotlin.Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored. On API 23 and above the permission is checked again: if
        // it is denied, the screen closes without onOverlayResult; if it is granted, true is
        // reported and then the screen closes.
        if (requestCode == overlayRequestCode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    finish()
                    return
                }
            }
            onOverlayResult(true)
            finish()
            return
        }
    }

    override fun onBackPressed() {
        // Back is routed to the player's fullscreen toggle and super is not called, so back never
        // closes the activity directly.
        mPlayer.triggerFullscreenClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                // A missing live_no extra switches to index 0; an intent without extras switches
                // nothing.
                val pageIndex = extras.getInt("live_no", 0)
                presenter.switchRoom(pageIndex)
            }
        }
    }

    protected abstract fun setTabIndex(index: Int)

    protected abstract fun onOverlayResult(granted: kotlin.Boolean)

    protected abstract fun prepareAnim()

    protected abstract fun initView()

    protected abstract fun hasOverlayPermission(): kotlin.Boolean

    protected abstract fun playAnim(original: String, imageAnim: kotlin.Boolean)
}
