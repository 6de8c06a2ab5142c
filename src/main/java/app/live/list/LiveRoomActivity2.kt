/*
 * Abstract base activity for a live room screen. It turns LiveRoomView callbacks into updates of
 * the anchor header views, the player view and a lazily created chat fragment, and it plays a
 * queue of full-screen SVGA animations one at a time. Subclasses supply the views through the
 * lateinit fields and must assign them before setupListeners or any callback reads them. Avatar
 * and follow clicks go to the presenter, and the overrides below draw the state it hands back. The
 * @Subscribe methods react to network and logout events, and leaving the room may first send the
 * user to the overlay permission settings, with the answer handled in onActivityResult.
 */
package app.live.list

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.chatroom.message.ChatCallback
import app.chatroom.message.LiveConfig
import app.data.db.DatabaseHolder
import app.install.event.NetworkEvent
import app.live.event.LogoutEvent
import app.live.treasure.contract.LiveRoomBaseView
import app.live.treasure.contract.LiveRoomView
import app.media.MediaCache
import app.ui.setOnFastClickListener
import app.util.ToastUtil
import com.facebook.drawee.view.SimpleDraweeView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.galravex.legendbox.R
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.galravex.legendbox.main.live.view.LivePlayerView
import core.base.MvpActivity
import core.common.ConfirmDialog
import java.io.File
import java.io.FileInputStream
import java.net.URL
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class LiveRoomActivity2<V : LiveRoomView, T : LiveRoomBaseView<V>> : MvpActivity<T>(), LiveRoomView,
    ChatCallback {

    /**
     * Created on the first showFollowDialog call and then reused; null until then, so
     * onFollowChanged checks it before rebinding.
     */
    private var followDialog: RecommendLiveDialog? = null

    /**
     * True from the moment playNextAnim takes a URL until the queue is found empty; it keeps
     * onNoticeReceived from starting a second animation and tells the page listener whether to
     * touch the animation view.
     */
    private var animPlaying: Boolean = false
    /**
     * Request code for the overlay settings screen, matched in onActivityResult.
     */
    val overlayRequestCode: Int = 1

    /**
     * One user info dialog, built on first use and shared by the avatar click, onStatusChanged and
     * onFollowChanged.
     */
    private val popupLazy: UserInfoDialog by lazy { UserInfoDialog(this) }

    /**
     * Only removes the cover mask from the player. updateRoomInfo calls it when no mask URL
     * applies.
     */
    override fun pausePlayer() {
        player.hideCoverMask()
    }

    /**
     * URLs waiting to play, taken from the end. For example, if [a, b] is waiting and c arrives,
     * the order is c, then b, then a.
     */
    private val pendingAnimUrls = mutableListOf<String>()

    override fun useLightStatusBar() = true

    abstract fun needsOverlayPermission(): Boolean

    abstract fun onRoomLevel(level: Int)
    abstract fun playVideo(playUrl: String, isVideo: Boolean)
    abstract fun openDetail(canJumpDetail: Boolean)
    lateinit var player: LivePlayerView
    /**
     * Every path ends in finish() except one: the permission dialog, which returns and leaves the
     * dialog's buttons to decide. Without the need for the overlay the room simply closes. With
     * the permission granted, openDetail(true) runs first. Without it and with LiveConfig.enabled
     * false, the room closes without openDetail.
     */
    fun checkOverlayPermission() {
        if (needsOverlayPermission()) {
            // Below API 23 there is no runtime overlay check, so the permission counts as granted.
            val canDrawOverlays = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Settings.canDrawOverlays(this)
            } else {
                true
            }
            if (!canDrawOverlays) {
                if (LiveConfig.enabled) {
                    val dialog = ConfirmDialog(this)
                    dialog.setTitle(resources.getString(R.string.apply_permission))
                    dialog.setMessage(resources.getString(R.string.float_window_permission))
                    dialog.setListener(object : ConfirmDialog.ConfirmDialogListener {
                        override fun onCancel() {
                            finish()
                        }

                        override fun onConfirm() {
                            startActivityForResult(
                                Intent(
                                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + packageName)
                                ), overlayRequestCode
                            )
                        }
                    })
                    dialog.show()
                    // Clearing the shared flag means later calls skip the dialog and just finish,
                    // unless something sets it back to true.
                    LiveConfig.enabled = false
                    return
                }
            } else {
                openDetail(true)
            }
        }
        finish()
    }

    /**
     * Paired with clearFlags in onDestroy, so the screen stays on only while this activity exists.
     */
    override fun initExtras() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun exitBySwipeBack(): Boolean {
        return true
    }

    lateinit var fullScreenAnimView: SVGAImageView
    lateinit var viewPager: ViewPager
    abstract fun initViews()
    abstract fun initData2()

    lateinit var avatarView: SimpleDraweeView
    lateinit var followView: TextView
    lateinit var tickView: ImageView
    lateinit var fansCountView: TextView
    lateinit var nameView: TextView
    /**
     * Reads avatarView, followView, fullScreenAnimView and viewPager, so it throws
     * UninitializedPropertyAccessException if it runs before they are assigned.
     */
    open fun setupListeners() {
        setOnFastClickListener(
            avatarView
        ) { onStatusChanged(presenter.getAnchorUid(), true) }
        setOnFastClickListener(
            followView
        ) { presenter.toggleFollow() }
        popupLazy.setOnFollowListener(object : UserInfoDialog.OnFollowListener {
            override fun onFollow(uid: Int, anchorSelf: Boolean) {
                presenter.updateFollowStatus(uid, true, anchorSelf)
            }

            override fun onUnfollow(uid: Int, anchorSelf: Boolean) {
                presenter.updateFollowStatus(uid, false, anchorSelf)
            }
        })
        // When an animation ends, the view is hidden and the next queued URL starts; this is the
        // only path, besides decode errors, that moves on through the queue.
        fullScreenAnimView.callback = object : SVGACallback {
            override fun onFinished() {
                fullScreenAnimView.visibility = View.GONE
                playNextAnim()
            }

            override fun onPause() {

            }

            override fun onRepeat() {

            }

            override fun onStep(frame: Int, percentage: Double) {

            }

        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // While an animation runs, it shows only on page index 1. It uses INVISIBLE rather
            // than GONE elsewhere, so the view keeps its layout.
            override fun onPageSelected(position: Int) {
                if (animPlaying) {
                    if (position == 1) {
                        fullScreenAnimView.visibility = View.VISIBLE
                    } else {
                        fullScreenAnimView.visibility = View.INVISIBLE
                    }
                }
            }

        })
    }

    /**
     * Order on resume: player hints first, then the follow dialog, then a room refresh by the
     * subclass.
     */
    override fun onRoomResume() {
        player.showLiveOverHint()
        player.exitFullScreen()
        showFollowDialog()
        refreshRoom()
    }

    abstract override fun refreshRoom()

    override fun setCoverUrl(coverUrl: String) {
        player.addCoverMask(coverUrl)
    }

    override fun setNetworkAvailable(hasNetwork: Boolean) {
        player.showNoNetworkHint(hasNetwork)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun networkChangeListener(event: NetworkEvent) {
        // Only events with source 2 count. A state of -1 shows the no-network hint, 0 and 1 both
        // hide it and reload room info, and any other value does nothing.
        if (event.source == 2) {
            when (event.networkState) {
                -1 -> {
                    player.showNoNetworkHint(true)
                }

                0 -> {
                    player.showNoNetworkHint(false)
                    presenter.loadRoomInfo()
                }

                1 -> {
                    player.showNoNetworkHint(false)
                    presenter.loadRoomInfo()
                }
            }
        }
    }

    override fun onAnchorBanned() {
        ToastUtil.showToast(resources.getString(R.string.anchor_banned))
        finish()
    }

    override fun updateAudienceNum() {
        val roomInfo: LiveRoomInfoData? = presenter.getRoomInfo()
        // A null or non-numeric liveHot shows 0; for example "1200" shows 1200, while "1.2w" shows
        // 0.
        player.setAudienceNum(roomInfo?.liveHot?.toIntOrNull() ?: 0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chatAccountLogout(event: LogoutEvent) {
        finish()
    }


    /**
     * Both outcomes close the room. If the permission is still missing on API 23+, it closes at
     * once; otherwise openDetail(true) runs first.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == overlayRequestCode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                finish()
                return
            }
            openDetail(true)
            finish()
        }
    }

    /**
     * The chat fragment is created on first access. setMuted, forwardOnStart, updateSessionInfo
     * and the session getter all touch this one instance.
     */
    private val sessionLazy: LiveChatFragment by lazy { LiveChatFragment() }

    /**
     * The chat page of this room, for subclasses.
     */
    protected val session: LiveChatFragment
        get() = sessionLazy

    override fun setMuted(isMute: Boolean) {
        sessionLazy.setMuted(isMute)
    }

    /**
     * super is not called, so Back does not close the activity by itself; the player view decides
     * what happens.
     */
    override fun onBackPressed() {
        player.clickBackButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * A null intent or one without extras leaves the live id unchanged. If extras lack "live_id",
     * the id becomes 0.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val intentData: Bundle?
        val liveId: Int
        if (intent != null) {
            intentData = intent.extras
        } else {
            return
        }
        if (intentData != null) {
            liveId = intentData.getInt("live_id", 0)
        } else {
            return
        }
        presenter.setLiveId(liveId)
    }


    override fun forwardOnStart() {
        sessionLazy.detach()
    }

    override fun closeRoom() {
        finish()
    }

    /**
     * If nothing is playing, this starts the queue. Otherwise the URL waits for the running
     * animation's onFinished.
     */
    override fun onNoticeReceived(animUrl: String)  {
        pendingAnimUrls.add(animUrl)
        if (!animPlaying) {
            playNextAnim()
        }
    }

    private fun playNextAnim() {
        if (pendingAnimUrls.size > 0) {
            animPlaying = true
            // Takes the newest URL, so the most recent notice plays first.
            val url = pendingAnimUrls[pendingAnimUrls.size - 1]
            pendingAnimUrls.removeAt(pendingAnimUrls.size - 1)
            val name = MediaCache.getCacheKey(url)
            val path = MediaCache.getCachePath(url)
            val dest = File(MediaCache.getCachePath(path))
            var task = DatabaseHolder.getDatabase().fileDownloadDao().findFileDownload(name)
            // Play the downloaded file when its download finished, otherwise stream it and cache it
            if (task != null && task.status == 3 && dest.exists()) {
                val fileInputStream = FileInputStream(dest)
                val mSVGAParser = SVGAParser(this)
                // The stream is closed in both callbacks, after decoding ends, not here.
                mSVGAParser.decodeFromInputStream(fileInputStream, path, object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        fileInputStream.close()
                        fullScreenAnimView.visibility = View.VISIBLE
                        fullScreenAnimView.videoItem = videoItem
                        fullScreenAnimView.startAnimation()
                    }

                    // A failed decode skips to the next URL. An empty queue then clears
                    // animPlaying.
                    override fun onError() {
                        fileInputStream.close()
                        playNextAnim()
                    }
                })
            } else {
                val mSVGAParser = SVGAParser(this)
                mSVGAParser.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        fullScreenAnimView.visibility = View.VISIBLE
                        fullScreenAnimView.videoItem = videoItem
                        fullScreenAnimView.startAnimation()
                    }

                    override fun onError() {
                        playNextAnim()
                    }
                })
                // Caching starts alongside streaming, so a later notice with the same URL can take
                // the local branch once the download record and file exist.
                MediaCache.cache(url)
            }
        } else {
            // Reached when the queue is empty, including after the last animation finishes or
            // fails.
            animPlaying = false
        }
    }

    /**
     * Rebinds the follow state, avatar and name, and resets the listener, each time it is called,
     * so the reused dialog shows current presenter data.
     */
    private fun showFollowDialog() {
        if (null == followDialog) {
            followDialog = RecommendLiveDialog(this)
        }
        val dialog = followDialog!!
        dialog.bindUserInfo(
            presenter.isFollowed(),
            presenter.getHeadImg(),
            presenter.getNickname()
        )
        dialog.setListener(object : RecommendLiveDialog.RecommendActionListener {

            override fun onFollowClick() {
                presenter.toggleFollow()
            }

            override fun onFollowingClick() {
                presenter.toggleFollow()
            }

            override fun onRecommendPicked() {
                player.resetHints()
                player.notifyStop()
            }
        })
        dialog.show()
    }

    /**
     * A followed anchor shows an empty follow label with the tick; an unfollowed one shows the
     * attention text and hides the tick.
     */
    override fun updateRoomInfo(data: LiveRoomInfoData) {

        fansCountView.text = data.fansNum.toString()

        val liveTitle = data.liveTitle ?: ""
        player.setTitle(liveTitle)
        player.setAudienceNum(
            data.liveHot?.toIntOrNull() ?: 0
        )
        avatarView.setImageURI(data.headImg)
        nameView.text = data.nickname
        val isFollow = data.isFollow
        if (isFollow) {
            followView.text = ""
            tickView.visibility = View.VISIBLE
        } else {
            followView.text = resources.getString(R.string.attention)
            tickView.visibility = View.GONE
        }

        var coverUrl:String?=null
        // The mask is used only when maskSwitch is 1 and maskUrl is non-empty; otherwise the cover
        // mask is removed. For example, maskSwitch 0 with a URL still removes it.
        if(1== data.maskSwitch) {
            if (!data.maskUrl.isNullOrEmpty()) {
                coverUrl = data.maskUrl
            }
        }
        if(!TextUtils.isEmpty(coverUrl)){
            setCoverUrl(coverUrl!!)
        }else{
            pausePlayer()
        }
    }

    /**
     * The data argument is not read; the fragment gets the presenter's current room info.
     */
    override fun updateSessionInfo(data: LiveRoomInfoData) {
        sessionLazy.updateRoomInfo(presenter.getRoomInfo())
    }

    /**
     * Header, fan count and follow dialog change only for the anchor. The user info popup toggles
     * whenever it is showing, for any uid.
     */
    override fun onFollowChanged(isFollow: Boolean, anchorSelf: Boolean) {
        if (anchorSelf) {
            if (isFollow) {
                tickView.visibility = View.VISIBLE
                followView.text = ""
                // The new count comes from the displayed text, so it depends on updateRoomInfo
                // having set a number; "15" becomes "16" on follow and "14" on unfollow.
                fansCountView.text = (fansCountView.text.toString().toInt() + 1).toString()
            } else {
                followView.text = resources.getString(R.string.attention)
                tickView.visibility = View.GONE
                fansCountView.text = (fansCountView.text.toString().toInt() - 1).toString()
            }
            if (null != followDialog && followDialog!!.isShowing) {
                followDialog!!.bindUserInfo(isFollow)
            }
        }
        if (popupLazy.isShowing) {
            popupLazy.toggleFollow()
        }
    }

    /**
     * Loads the given user into the shared popup and shows it; anchorSelf is passed through to the
     * popup.
     */
    override fun onStatusChanged(uid: Int, anchorSelf: Boolean) {
        popupLazy.loadUserInfoWithFollow(uid, anchorSelf)
        popupLazy.show()
    }

    /**
     * Shows a playback toast, then passes the URL to the player with true as the second argument.
     */
    override fun onTextReceived(videoUrl: String) {
        ToastUtil.showToast(resources.getString(R.string.playing_back_video))
        player.startPlay(videoUrl, true)
    }

}
