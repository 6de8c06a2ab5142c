/*
 * An abstract live-room screen that extends LiveRoomActivity2. It copies its view-binding widgets
 * into inherited fields, builds a two-page pager holding a game fragment and the chat session, and
 * routes player, share and play-together events to the presenter or to hooks a subclass overrides.
 * When the user leaves the room, it checks the overlay permission, stores the outcome in
 * overlayGranted and refreshes the game fragment; onLiveEnded later reads that flag to choose
 * between openDetail(false) and stopping the player. Poster images are downloaded through
 * MediaCache, and an EventBus download event is matched to one of them by task id so the open
 * poster dialog can reload that image.
 */
package com.galravex.legendbox.main.live.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.analytics.EventTracker
import app.chatroom.message.LiveRoomCallback
import app.install.DownloadEvent
import app.core.base.download.MediaCache
import app.feedback.image.RankingPagerAdapter
import app.live.list.LiveGameFragment
import app.live.list.LiveRoomActivity2
import app.live.list.PosterDialog
import app.live.treasure.contract.LiveRoomPagerBaseView
import app.live.treasure.contract.LiveRoomView
import app.qqgroup.QqShare
import app.report.StatsReporter
import app.share.WeChatShare
import app.ui.binding.LiveRoomActivityBinding
import app.ui.dialog.ShareDialog
import app.ui.setOnFastClickListener
import com.facebook.binaryresource.FileBinaryResource
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.drawee.backends.pipeline.Fresco
import com.hyphenate.chat.EMMessage
import com.galravex.legendbox.R
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.galravex.legendbox.view.NewNormalTabLayout
import app.core.base.widget.ConfirmDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class LiveRoomActivity<V : LiveRoomView, T : LiveRoomPagerBaseView<V>> : LiveRoomActivity2<V, T>(),
    LiveRoomView, LiveRoomCallback {
    /**
     * Written only by checkOverlayPermissionOnExit and by the exit-request branch of
     * onActivityResult. Read by onLiveEnded. It stays false until one of those paths runs.
     */
    private var overlayGranted = false
    /**
     * Request code for the overlay settings screen opened on exit. onActivityResult uses it to
     * tell this result apart from the inherited overlayRequestCode and from QQ share results.
     */
    private val exitOverlayRequestCode = 2
    val binding: LiveRoomActivityBinding by lazy { LiveRoomActivityBinding.inflate(layoutInflater) }//布局使用viewBinding
    /**
     * Pager order matters: index 0 is the game page and index 1 is the chat session, matching the
     * titles built in setupPager.
     */
    private var fragments: MutableList<Fragment> = mutableListOf()
    private val gameFragment: LiveGameFragment by lazy {LiveGameFragment() }
    /**
     * Updated on every page selection.
     */
    private var currentPage = 0

    /**
     * Holds the most recent poster dialog so DownloadCallback can refresh its images. It is null
     * until showShareDialog runs, so download events that arrive before then are ignored by the
     * safe calls.
     */
    private var coverDialog: PosterDialog? = null

    /**
     * Uses player and viewPager, so bindViews must have assigned them first; initView keeps that
     * order.
     */
    private fun setupPager() {//底部开播中布局的fragment

        //开始设置viewPager
        fragments.add(gameFragment)
        fragments.add(session)
        viewPager.adapter =
            RankingPagerAdapter(
                supportFragmentManager,
                fragments
            )
        // A limit of 2 keeps both pages attached, so switching tabs does not recreate the game or
        // chat fragment.
        viewPager.offscreenPageLimit = 2
        // The pager opens on the chat page, and setShowTab(1) below matches that index.
        viewPager.currentItem = 1
        val titles: MutableList<String> = mutableListOf()
        titles.add(resources.getString(R.string.game))
        titles.add(resources.getString(R.string.chat))
        binding.tabLayout.setShowTab(1)
        // The titles are given in the same order as the fragments, so tab i labels page i.
        binding.tabLayout.setViewPager(binding.viewPager, titles)
        //viewPager末尾
        player.setShowExtraControls(true)
        player.setChatVisible(true)
        player.setDefaultClarity(3)
    }

    /**
     * Assigns the binding's widgets to the fields inherited from LiveRoomActivity2. Base-class
     * code and setupPager read these fields, so this must run before either uses them.
     */
    private fun bindViews() {
        player = binding.liveView
        fansCountView = binding.tvFanNum
        avatarView = binding.ivPhoto
        nameView = binding.tvUsername
        followView = binding.tvFollow
        tickView = binding.ivTick
        fullScreenAnimView = binding.ivFullScreenAnim
        viewPager = binding.viewPager
    }

    /**
     * Every path ends in exactly one gameFragment.onPresenterRefresh() call. When the settings dialog
     * is shown, that call comes later from onCancel or from onActivityResult, so this method
     * returns early.
     */
    private fun checkOverlayPermissionOnExit() {
        // When the subclass reports that no overlay is needed, the flag is cleared and the refresh
        // runs immediately.
        if (needsOverlayPermission()) {
            // Below Android M, overlay permission comes with the install, so it counts as granted
            // without asking.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    val alertDialog = ConfirmDialog(this)
                    alertDialog.setTitleText(resources.getString(R.string.apply_permission))
                    alertDialog.setContentText(resources.getString(R.string.float_window_permission))
                    alertDialog.setListener(object : ConfirmDialog.ConfirmDialogListener {
                        override fun onConfirm() {
                            // The outcome arrives in onActivityResult under
                            // exitOverlayRequestCode, which sets the flag and performs the
                            // deferred refresh.
                            startActivityForResult(
                                Intent(
                                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:$packageName")
                                ), exitOverlayRequestCode
                            )
                        }

                        override fun onCancel() {
                            overlayGranted = false
                            gameFragment.onPresenterRefresh()

                        }
                    })
                    alertDialog.show()
                    // Returning here prevents a second refresh; the dialog's callbacks now own the
                    // single onPresenterRefresh call.
                    return
                } else {
                    overlayGranted = true
                }
            } else {
                overlayGranted = true
            }
        } else {
            overlayGranted = false
        }
        gameFragment.onPresenterRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//下载完成通知
    fun DownloadCallback(event: DownloadEvent) {
        // Runs on the main thread. It compares the finished task id with MediaCache.taskId of each
        // poster URL, and the first match wins. For example, if event.taskId equals
        // taskId(data.headImg) but not taskId(data.liveCover), only loadPhoto runs. Nothing
        // happens when room info is still null.
        val data = presenter.getRoomInfo()
        if (data != null) {
            val liveKey: Int = MediaCache.taskId(data.liveCover)
            val headerKey: Int = MediaCache.taskId(data.headImg)
            val bgKey: Int = MediaCache.taskId(data.gameCover)
            val key = event.taskId
            if (key == liveKey) {
                coverDialog?.loadLiveCover()
            } else if (key == headerKey) {
                coverDialog?.loadPhoto()
            } else if (key == bgKey) {
                coverDialog?.loadGameCover()
            }
        }
    }

    /**
     * Null room fields become empty strings before they reach PosterDialog. Each call creates a
     * new dialog and replaces coverDialog, so later download events refresh only the newest
     * dialog. Nothing happens when room info is null.
     */
    private fun showShareDialog() {//分享海报弹窗
        val data = presenter.getRoomInfo()
        if (data != null) {
            val title = "正在直播：${data.gameName}-${data.serverName}"
            val cover = data.liveCover ?: ""
            val liveTitle = data.liveTitle ?: ""
            val header = data.headImg ?: ""
            val nickname = data.nickname ?: ""
            val roomId = presenter.getLiveId()
            val bg = data.gameCover ?: ""
            val shortUrl = presenter.getShareText() ?: ""
            coverDialog = PosterDialog(
                this,
                cover,
                liveTitle,
                title,
                header,
                nickname,
                roomId,
                bg,
                shortUrl
            )
            coverDialog!!.show()
        }
    }

    override fun onLiveEnded() {
        // The flag comes from the last exit permission check. When it is granted, the subclass's
        // openDetail(false) runs; otherwise playback is stopped.
        if (overlayGranted) {
            openDetail(false)
        } else {
            player.notifyStop()
        }
    }


    override fun initView() {
        bindViews()
        setupPager()
        setupListeners()
    }

    override fun initData() {
        // The binding is lazy, so it is inflated on first access here or in initView, whichever
        // runs first.
        setContentView(binding.root)
    }

    /**
     * Returns the pager's current pixel height plus two dimension resources in pixels. Before the
     * first layout pass the pager height is 0, so only the two dimensions are summed.
     */
    override fun getUnreadCount(): Int {
        return binding.viewPager.height + resources.getDimensionPixelSize(R.dimen.dp_30)  + resources.getDimensionPixelSize(R.dimen.dp_46)
    }

    override fun setupListeners() {
        // The superclass registers its listeners first; this method then adds the pager, tab and
        // player handlers.
        super.setupListeners()
        binding.tabLayout.setOnTabSelectListener(object : NewNormalTabLayout.OnTabSelectListener {
            override fun onTabSelect(position: Int) {
            }
        })
        // Each player event is forwarded to a presenter call or to an overridable hook, so the
        // subclass decides what back, pause, stop, clarity and play actually do.
        player.setOnClickListener(object : LivePlayerView.PlayerListener {//设置直播间播放器监听
            override fun onBack() {//点击后退
                checkOverlayPermission()
            }

            override fun onPause() {//暂停播放
                initViews()
            }

            override fun onRetry() {//重播
                presenter.loadRoomInfo()
            }

            override fun onStop() {//停止播放
               refreshRoom()
            }

            override fun onPauseRequested() {
                initData2()
            }

            override fun onClarityChanged(clarity: Int) {//清晰度变化
               onRoomLevel(clarity)
            }

            override fun onFullScreenChanged(isFullScreen: Boolean) {

            }

            override fun onPlay(playUrl: String, autoPlay: Boolean) {
                playVideo(playUrl,autoPlay)
            }

            override fun onShare() {//分享
                // Wrapped as a direct method comment on onShare is not possible, so: a new
                // ShareDialog is built on every share tap, and its WeChat and QQ handlers use the
                // same arguments as the player's own share callbacks below.
                val shareDialog = ShareDialog(this@LiveRoomActivity)
                shareDialog.setListener(object : ShareDialog.ShareListener {
                    override fun onWechatShare() {//微信分享
                        WeChatShare.shareWebpage(
                            this@LiveRoomActivity,
                            presenter.getShareText(),
                            presenter.getRoomInfo()?.liveTitle,
                            presenter.shareDescription(),
                            loadCachedBitmap(presenter.shareImageUrl())
                        )
                    }

                    override fun onQqShare() {//qq分享
                        QqShare.shareToQq(
                            this@LiveRoomActivity,
                            presenter.getRoomInfo()?.liveTitle,
                            presenter.getShareText(),
                            presenter.shareDescription(),
                            presenter.shareImageUrl()
                        )
                    }

                    // Opens the poster dialog first, then starts downloads only for images not yet
                    // cached. Each completed download reaches DownloadCallback, which redraws the
                    // matching image in that dialog.
                    override fun onCopyLink() {//保存图片
                        val data = presenter.getRoomInfo()
                        if (data != null) {
                            showShareDialog()
                            if (!MediaCache.isCached(data.liveCover))
                                MediaCache.download(data.liveCover)
                            if (!MediaCache.isCached(data.headImg))
                                MediaCache.download(data.headImg)
                            if (!MediaCache.isCached(data.gameCover))
                                MediaCache.download(data.gameCover)
                        }
                    }
                })
                shareDialog.show()
            }

            override fun onSendMessage() {//显示输入框
                session.clickSendButton()
            }

            override fun onWechatShare() {//微信分享
                WeChatShare.shareWebpage(
                    this@LiveRoomActivity,
                    presenter.getShareText(),
                    presenter.getRoomInfo()?.liveTitle,
                    presenter.shareDescription(),
                    loadCachedBitmap(presenter.shareImageUrl())
                )
            }

            override fun onQqShare() {
                QqShare.shareToQq(
                    this@LiveRoomActivity,
                    presenter.getRoomInfo()?.liveTitle,
                    presenter.getShareText(),
                    presenter.shareDescription(),
                    presenter.shareImageUrl()
                )
            }

            override fun onPlayTogether() {//一起玩按钮
                requestPlayback()
            }
        })
        // Logs the analytics event and the stats report before taking the same path as the
        // player's onPlayTogether.
        binding.ivWithAnchorPlay.setOnFastClickListener {//一起玩按钮
            EventTracker.logEvent("996Android_Top-button-to-play-together-times")
            StatsReporter.reportLive(
                "6102",
                presenter.getAnchorUid(),
                presenter.getLiveId(),
                presenter.getGameId()
            )//一起玩按钮点击次数
            requestPlayback()
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentPage = position
            }
        })
    }

    /**
     * The superclass handles the result first. For the exit request, every branch ends with one
     * onPresenterRefresh, which completes the path checkOverlayPermissionOnExit deferred. Other
     * request codes reach QqShare only when they are not overlayRequestCode and the result is
     * RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == exitOverlayRequestCode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    overlayGranted = false
                    gameFragment.onPresenterRefresh()
                } else {
                    overlayGranted = true
                    gameFragment.onPresenterRefresh()
                }
            } else {
                overlayGranted = true
                gameFragment.onPresenterRefresh()
            }
        } else {
            if (requestCode != overlayRequestCode && requestCode != exitOverlayRequestCode && resultCode == Activity.RESULT_OK) {
                QqShare.onActivityResult(requestCode, resultCode, data)
            }
        }
    }


    /**
     * Looks up the URL string as a SimpleCacheKey in Fresco's main disk cache and decodes the
     * cached file on the calling thread. It returns null for a null or empty URL, on a cache miss,
     * or when BitmapFactory cannot decode the file.
     */
    private fun loadCachedBitmap(url: String?): Bitmap? {
        var bitmap: Bitmap? = null
        if (!TextUtils.isEmpty(url)) {
            val uri = Uri.parse(url)
            val imagePipelineFactory = Fresco.getImagePipelineFactory()
            val cacheKey = SimpleCacheKey(uri.toString())
            val resource =
                imagePipelineFactory.mainFileCache.getResource(cacheKey) as FileBinaryResource?
            if (resource != null) {
                val file = resource.file
                bitmap = BitmapFactory.decodeFile(file.path)
            }
        }
        return bitmap
    }

    /**
     * The label starts with the anchor_playing_server string and then appends the game name and
     * "-server" when present. The text view is replaced only when the label is longer than 5
     * characters; otherwise it keeps its previous text. For example, game "A" and server "S" add 3
     * characters to the prefix.
     */
    override fun updateRoomInfo(data: LiveRoomInfoData) {
        super.updateRoomInfo(data)
        val label = StringBuilder()
        label.append(resources.getString(R.string.anchor_playing_server))
        if (!data.gameName.isNullOrEmpty()) {
            label.append(data.gameName)
        }
        if (!data.serverName.isNullOrEmpty()) {
            label.append("-${data.serverName}")
        }
        if (label.length > 5) {
            binding.tvGameName.text = label.toString()
        }
        // The game fragment receives the room data even when the label was not shown.
        gameFragment.showRoomInfo(data)
    }

    override fun onMessageReceived(message: EMMessage) {
        // Incoming chat messages are passed straight to the player's chat overlay.
        player.addChatMessage(message)
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun onExitRoom() {
        // Starts the permission check whose result onLiveEnded depends on.
        checkOverlayPermissionOnExit()
    }

    private fun requestPlayback() {
        // Both play-together entry points end here, so login checking stays in the game fragment.
        gameFragment.checkLoginAndPlay()
    }

}
