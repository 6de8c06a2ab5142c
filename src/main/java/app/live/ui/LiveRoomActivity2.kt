/*
 * Base screen for a live room, driven by a presenter of type T through the LiveRoomActionView
 * callbacks it overrides. Full-screen SVGA animations arrive through showToast into a queue, and
 * animLoading keeps only one of them decoding or playing at a time. Each animation's finish
 * callback starts the next one. When the stream ends, a reused recommendation dialog is shown.
 * Leaving the room may first offer the system overlay-permission screen, and the permission result
 * decides whether the float-window preference is set. Subclasses supply animation, page, overlay
 * and resource-release behaviour through the abstract hooks.
 */
package app.live.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import app.base.CommonDialog
import app.base.mvp.BaseMvpActivity
import app.core.AppDatabaseProvider
import app.download.DownloadHelper
import app.ids.StringRes
import app.chat.ChatMessageView
import app.chatroom.message.LiveConfig
import app.live.callback.LiveRoomActionView
import app.live.callback.LiveRoomDataView
import app.live.event.LogoutEvent
import app.prefs.LivePrefs
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.galravex.legendbox.main.live.view.LiveAnchorView
import com.galravex.legendbox.main.live.view.LivePlayerView
import java.io.File
import java.io.FileInputStream
import java.net.URL
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class LiveRoomActivity2<V : LiveRoomActionView, T : LiveRoomDataView<V>> : BaseMvpActivity<T>(),
    LiveRoomActionView, ChatMessageView {
    lateinit var mIvBackground: ImageView
    lateinit var mPlayer: LivePlayerView
    lateinit var mAnchorInfoView: LiveAnchorView
    lateinit var mIvFullScreenAnim: SVGAImageView
    lateinit var mViewPager: ViewPager

    private var dialog: RecommendLiveDialog? = null
    /**
     * True from when playNextAnim takes an animation until the queue is found empty or the player
     * is full screen; showToast only starts the chain while it is false.
     */
    private var animLoading = false

    /**
     * Request code matched in onActivityResult to recognise the return from the overlay-permission
     * settings screen.
     */
    val overlayRequestCode = 1
    val popupView: LiveUserInfoDialog by lazy { LiveUserInfoDialog(this) }
    /**
     * Used as a stack: playNextAnim removes the last element, so queued [a, b, c] plays c, then b,
     * then a.
     */
    private val pendingAnimUrls = mutableListOf<String>()

    val chatFragment: LiveChatFragment2 by lazy { LiveChatFragment2() }

    override fun setLoadingFinishRestart() {
        chatFragment.stopLive()
    }

    override fun setLiveRoomInfo(liveRoomInfo: LiveRoomInfoData?) {
        // Null room info is ignored; otherwise the anchor view and the player both get the same
        // data.
        val data = liveRoomInfo ?: return
        mAnchorInfoView.bindData(data)
        mPlayer.updateRoomInfo(data)

        // A cover mask is added only when maskSwitch is 1 and a mask URL is present; any other
        // case hides the mask.
        if (data.maskSwitch == 1 && !data.maskUrl.isNullOrEmpty()) {
            setTitleChat(data.maskUrl!!)
        } else {
            setFollowAnchorButtonToGone()
        }
    }

    override fun setLiveRoomInfoData(data: LiveRoomInfoData) {
        chatFragment.updateRoomInfo(presenter.getLiveRoomInfo())
    }

    override fun setFollowAnchorButtonToGone() {
        mPlayer.hideCoverMask()
    }

    override fun startDurationTimer() {
        // End-of-stream handling: show the over hint, leave full screen, open the recommendation
        // dialog, then call the subclass hook.
        mPlayer.showLiveOverHint()
        mPlayer.exitFullScreen()
        showDialog()
        onAnimQueueEmpty()
    }

    override fun stopDurationTimer() {
        ToastUtils.showCenterMessage(resources.getString(StringRes.finishTip))
        finish()
    }

    override fun setFollowAndResetDetail(follow: Boolean, shouldUpdate: Boolean) {
        // With shouldUpdate false, only the open user-info popup is toggled.
        if (shouldUpdate) {
            if (follow) {
                mAnchorInfoView.setFollowState(true)
                mPlayer.setAnchorMicEnabled(true)
                onReady()
            } else {
                mAnchorInfoView.setFollowState(false)
                mPlayer.setAnchorMicEnabled(false)
            }
            // The recommendation dialog's header follows the new state only while it is showing.
            dialog?.takeIf { it.isShowing }?.updateHeader(follow)
        }

        if (popupView.isShowing) {
            popupView.toggleFollow()
        }
    }

    override fun configure() {
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun isTransparentStatusBar(): Boolean =
        true

    override fun isFullScreen(): Boolean =
        true

    override fun showToast(animUrl: String) {
        pendingAnimUrls.add(animUrl)
        // A new URL starts playback only when nothing is loading; otherwise the running chain
        // picks it up after the current animation finishes.
        if (!animLoading) {
            playNextAnim()
        }
    }

    // Finishes the room, first offering the overlay permission screen while it is still missing.
    fun checkOverlayPermission() {
        // Subclasses decide whether the overlay check applies; when it does not, the room finishes
        // directly.
        if (needsOverlayPermission()) {
            LivePrefs.isFloatWindowSwitch()
            // Settings.canDrawOverlays exists from API 23, so on older devices no prompt is shown
            // and the activity finishes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                val config = LiveConfig
                // The prompt is shown only while LiveConfig.enabled is true and is disabled right
                // after display, so later calls finish without asking again.
                if (config.enabled) {
                    val dialog: CommonDialog = CommonDialog(this)
                    dialog.checkboxText = resources.getString(StringRes.overlayDialogText)
                    dialog.titleText = resources.getString(StringRes.overlayDialogTitle)
                    dialog.setCallback(object : CommonDialog.Callback {
                        override fun onPositive() {
                            val permissionIntent = Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + packageName)
                            )
                            startActivityForResult(permissionIntent, overlayRequestCode)
                        }

                        override fun onNegative() {
                            finish()
                        }
                    })
                    dialog.show()
                    config.enabled = false
                    // Returning keeps the activity open while the dialog waits for the user's
                    // choice.
                    return
                }
            }
        }

        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chatAccountLogout(event: LogoutEvent) {
        finish()
    }

    open fun setupListeners() {
        mAnchorInfoView.setListener(object : LiveAnchorView.OnAnchorClickListener {
            override fun onAvatarClick() {
                // The user-info popup opens only when a network is available.
                if (NetworkUtils2.isNetworkAvailable()) {
                    updateItem(presenter.getFollClick(), true)
                }
            }

            override fun onFollowClick() {
                presenter.setLoadingFinish()
            }
        })

        popupView.setFollowListener(object : LiveUserInfoDialog.FollowListener {
            override fun onFollow(anchorId: Int, follow: Boolean) {
                presenter.setPlayStatus(anchorId, true, follow)
            }

            override fun onUnfollow(anchorId: Int, follow: Boolean) {
                presenter.setPlayStatus(anchorId, false, follow)
            }
        })

        mIvFullScreenAnim.setCallback(object : SVGACallback {
            // Hiding the view and calling playNextAnim here is what moves the animation queue
            // forward.
            override fun onFinished() {
                mIvFullScreenAnim.setVisibility(View.GONE)
                playNextAnim()
            }

            override fun onStep(frame: Int, percentage: Double) {
            }

            override fun onRepeat() {
            }
        })

        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(index: Int) {
                // While an animation is active it is visible only on page 1; other pages set it
                // INVISIBLE, which keeps its layout space, unlike GONE.
                if (animLoading) {
                    if (index == 1) {
                        mIvFullScreenAnim.setVisibility(View.VISIBLE)
                    } else {
                        mIvFullScreenAnim.setVisibility(View.INVISIBLE)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun setTitleChat(coverUrl: String?) {
        // A null cover URL returns without adding a mask.
        mPlayer.addCoverMask(coverUrl ?: return)
    }

    override fun showFollowAnchorButton() {
        finish()
    }

    override fun updateItem(roomId: Int, isOwner: Boolean) {
        // The last argument is true only when roomId equals the presenter's getFollClick value.
        popupView.setRoomInfo(roomId, isOwner, presenter.getHomeOrder(), presenter.getFollClick() == roomId)
        popupView.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both outcomes finish the room; the float-window preference is set only when overlays are
        // allowed or the API is below 23.
        if (requestCode == overlayRequestCode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                finish()
            } else {
                LivePrefs.setFloatWindowSwitch(true)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // Back is routed to the player rather than finishing the activity directly.
        mPlayer.clickBackButton()
    }

    abstract fun playAnimation(url: String, isAction: Boolean)
    abstract fun onReady()
    abstract fun needsOverlayPermission(): Boolean
    abstract fun onAnimQueueEmpty()

    override fun onDestroy() {
        super.onDestroy()
        // Clears the keep-screen-on flag that configure() added, then asks the subclass to release
        // resources.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        releaseResources(true)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null && intent.getExtras() != null) {
            // A missing "live_no" extra defaults to 0, which is still passed to switchRoom.
            val liveNo = intent.getExtras()!!.getInt("live_no", 0)
            presenter.switchRoom(liveNo)
        }
    }

    override fun setFullScreen(isFullScreen: Boolean) {
        chatFragment.setLiveEnabled(isFullScreen)
    }

    // Plays the most recently queued animation, from the local copy when its download record has status 3.
    private fun playNextAnim() {
        // An empty queue or full-screen mode stops the chain and resets animLoading; any queued
        // URLs wait until the next showToast call.
        if (pendingAnimUrls.size <= 0 || mPlayer.isFullScreenMode) {
            animLoading = false
            return
        }

        animLoading = true
        val animUrl = pendingAnimUrls.removeAt(pendingAnimUrls.size - 1)
        val baseName: String = DownloadHelper.getBaseName(animUrl)
        val localPath: String = DownloadHelper.getLocalPath(animUrl)
        val localFile = File(DownloadHelper.getLocalPath(localPath))

        val record = AppDatabaseProvider.database.fileDownloadDao().find(baseName)
        // The local copy is used only when a download record exists with status 3 and the file is
        // on disk; otherwise the animation is decoded from its URL.
        if (record != null && record.status == 3 && localFile.exists()) {
            val stream = FileInputStream(localFile)
            val parser = SVGAParser(this)
            parser.decodeFromInputStream(stream, localPath, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // The stream is closed in both completion callbacks, since decoding finishes
                    // asynchronously.
                    stream.close()
                    mIvFullScreenAnim.setVisibility(View.VISIBLE)
                    mIvFullScreenAnim.setVideoItem(videoItem)
                    mIvFullScreenAnim.startAnimation()
                }

                override fun onError() {
                    stream.close()
                    // A failed decode skips to the next queued animation without resetting
                    // animLoading.
                    playNextAnim()
                }
            })
            // Returning here keeps the remote decode and the download request from also running.
            return
        }

        val parser = SVGAParser(this)
        parser.decodeFromURL(URL(animUrl), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                mIvFullScreenAnim.setVisibility(View.VISIBLE)
                mIvFullScreenAnim.setVideoItem(videoItem)
                mIvFullScreenAnim.startAnimation()
            }

            override fun onError() {
                playNextAnim()
            }
        })
        // A download is requested alongside the remote decode, so a later play of the same URL can
        // use the local path.
        DownloadHelper.downloadIfNetworkReady(animUrl)
    }

    fun showDialog() {
        // The dialog is created once and reused; each call refreshes its header from the presenter
        // and replaces its listener before showing it.
        if (dialog == null) {
            dialog = RecommendLiveDialog(this)
        }

        dialog!!.updateHeader(
            presenter.loadRoomInfo(),
            presenter.getUrl(),
            presenter.getRoomTitle()
        )
        dialog!!.setRecommendListener(object : RecommendLiveDialog.RecommendListener {
            override fun onLiveEntered() {
                mPlayer.resetHints()
                mPlayer.notifyStop()
            }

            override fun onFollowClick() {
                presenter.setLoadingFinish()
            }

            override fun onUnfollowClick() {
                presenter.setLoadingFinish()
            }
        })
        dialog!!.show()
    }

    abstract fun selectPage(roomId: Int)
    abstract fun releaseResources(fromAction: Boolean)
}
