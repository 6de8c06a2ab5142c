/*
 * Builds a competition-style live room screen on top of the generic room activity. It inflates one
 * layout binding, hands its views to the inherited fields, and fills a view pager with a chat
 * fragment plus one web fragment per server-supplied tab. Player callbacks go to the presenter or
 * to inherited methods, including WeChat, QQ and poster sharing. When room info arrives,
 * updateRoomInfo rebuilds the tab fragments and a strip of sibling lives; picking one clears the
 * player and calls the subclass's updateTabs. Poster images are cached through MediaCache, and
 * DownloadEvent posts on the main thread tell the open poster which image finished.
 */
package app.live.list

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.ui.binding.LiveRoomCompetitionBinding
import app.ui.dialog.ShareDialog
import app.cache.MediaCache
import app.install.DownloadEvent
import app.feedback.image.RankingPagerAdapter
import app.chatroom.message.ChatCallback
import app.live.treasure.contract.LiveRoomView
import app.live.treasure.contract.LiveTreasureBaseView
import app.lorletra.QqShareHelper
import app.share.WeChatShare
import app.ui.setOnFastClickListener
import app.util.AppUtils
import app.util.StatusBarUtils
import app.util.ToastUtil
import com.facebook.binaryresource.FileBinaryResource
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.drawee.backends.pipeline.Fresco
import com.hyphenate.chat.EMMessage
import com.galravex.legendbox.R
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.galravex.legendbox.main.live.view.LivePlayerView
import com.galravex.legendbox.view.SlidingTabLayout2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class CompetitionLiveActivity<V : LiveRoomView, T : LiveTreasureBaseView<V>> : LiveRoomActivity2<V, T>(), LiveRoomView,
    ChatCallback {

    /**
     * Lazy, so the binding is inflated on the first use of mBinding. bindViews, setupPager and
     * initData all touch it, so whichever runs first inflates it, and layoutInflater must already
     * be usable at that point.
     */
    private val bindingLazy = lazy { LiveRoomCompetitionBinding.inflate(layoutInflater) }
    val mBinding: LiveRoomCompetitionBinding by bindingLazy

    private lateinit var mPagerAdapter: RankingPagerAdapter
    private var sharePopup: PosterDialog? = null
    /**
     * setupPager adds the chat session fragment at index 0, and updateRoomInfo keeps it while
     * replacing every later entry. The pager adapter holds this same list, so it is changed in
     * place and then followed by notifyDataSetChanged.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * Order matters here: bindViews fills the inherited view fields, setupPager then uses
     * viewPager and player, and setupListeners attaches callbacks to that same player.
     */
    override fun initView() {
        bindViews()
        setupPager()
        setupListeners()
    }

    /**
     * Copies views from the binding into fields declared by the parent activity, so the shared
     * room logic drives this layout's views.
     */
    private fun bindViews() {
        player = mBinding.liveView
        fansCountView = mBinding.tvFanNum
        avatarView = mBinding.ivPhoto
        nameView = mBinding.tvUsername
        followView = mBinding.tvFollow
        tickView = mBinding.ivTick
        fullScreenAnimView = mBinding.ivFullScreenAnim
        viewPager = mBinding.viewpager
    }

    override fun initData() {
        setContentView(mBinding.root)
    }

    /**
     * Returns pixels: the pager height plus the dp_40 and dp_46 dimensions. With a 600 px pager
     * and those dimens at 120 px and 138 px, the result is 858.
     */
    override fun getUnreadCount(): Int {
        return mBinding.viewpager.height + resources.getDimensionPixelSize(R.dimen.dp_40) + resources.getDimensionPixelSize(R.dimen.dp_46)
    }


    override fun setupListeners() {
        super.setupListeners()
        // Each player event is routed to the presenter or to an inherited method. onShare opens a
        // chooser dialog whose WeChat and QQ branches do the same work as the player's direct
        // share callbacks further down.
        player.setOnClickListener(object : LivePlayerView.PlayerListener {
            override fun onRetry() {
                presenter.loadRoomInfo()
            }

            override fun onClarityChanged(clarity: Int) {
                onPlayerTabChanged(clarity)
                onRoomLevel(clarity)
            }

            override fun onShare() {
                val dialog = ShareDialog(this@CompetitionLiveActivity)
                dialog.setListener(object : ShareDialog.ShareListener {
                    override fun onWechatShare() {
                        val shareTitle = presenter.getShareText()
                        val shareDescription = presenter.getRoomInfo()?.liveTitle
                        // The link passed to WeChat comes from presenter.shareDescription(), while
                        // the room's liveTitle serves as the description.
                        val shareUrl = presenter.shareDescription()
                        // The cover is null unless the image is already in Fresco's disk cache, in
                        // which case null is passed to WeChat as the thumbnail.
                        val cover = decodeCover(presenter.shareImageUrl())
                        WeChatShare.shareWebpage(
                            this@CompetitionLiveActivity,
                            shareTitle, shareDescription, shareUrl, cover
                        )
                    }

                    override fun onQqShare() {
                        QqShareHelper.shareWebPage(
                            this@CompetitionLiveActivity, presenter.getRoomInfo()?.liveTitle, presenter.getShareText(),
                            presenter.shareDescription(), presenter.shareImageUrl()
                        )
                    }

                    override fun onCopyLink() {
                        // Nothing happens while room info is not loaded. The poster opens first;
                        // then each of its three images that is not yet cached is downloaded.
                        // Every finished download arrives as a DownloadEvent in DownloadCallback,
                        // which refreshes the matching image on the open poster.
                        presenter.getRoomInfo()?.let { data ->
                            showSharePopup()
                            if (!MediaCache.isCached(data.liveCover)) {
                                MediaCache.cache(data.liveCover)
                            }
                            if (!MediaCache.isCached(data.headImg)) {
                                MediaCache.cache(data.headImg)
                            }
                            if (!MediaCache.isCached(data.gameCover)) {
                                MediaCache.cache(data.gameCover)
                            }
                        }

                    }
                })
                dialog.show()
            }

            override fun onWechatShare() {
                val shareTitle = presenter.getShareText()
                val shareDescription = presenter.getRoomInfo()?.liveTitle
                val shareUrl = presenter.shareDescription()
                val cover = decodeCover(presenter.shareImageUrl())
                WeChatShare.shareWebpage(
                    this@CompetitionLiveActivity,
                    shareTitle, shareDescription, shareUrl, cover
                )
            }

            override fun onQqShare() {
                QqShareHelper.shareWebPage(
                    this@CompetitionLiveActivity, presenter.getRoomInfo()?.liveTitle, presenter.getShareText(),
                    presenter.shareDescription(), presenter.shareImageUrl()
                )
            }

            override fun onBack() {
                checkOverlayPermission()
            }

            override fun onPauseRequested() {
                initData2()
            }

            override fun onFullScreenChanged(isFullScreen: Boolean) {
                // The back-to-live bar is repositioned only while it is shown, because
                // showBackLiveRoom sets its margin when it becomes visible.
                if (mBinding.llBackLive.isVisible) {
                    setBackLiveMargin(isFullScreen)
                }
            }

            override fun onSendMessage() {
                session.clickSendButton()
            }

            override fun onPause() {
                initViews()
            }

            override fun onStop() {
                refreshRoom()
            }

            override fun onPlay(playUrl: String, autoPlay: Boolean) {
                playVideo(playUrl, autoPlay)
            }

            override fun onPlayTogether() {

            }
        })
        // Tapping the back-to-live bar shows a toast and then calls playLiveStream.
        mBinding.llBackLive.setOnFastClickListener {
            ToastUtil.showResIdToast(R.string.back_live_room_success)
            playLiveStream()
        }
    }

    /**
     * Called when a different sibling live is picked in the competition strip, after the player
     * layout is cleared and before the presenter gets the new position.
     */
    abstract fun updateTabs()

    /**
     * The live has ended: the player stops, as in the plain room when no overlay was granted.
     */
    override fun onLiveEnded() {
        player.notifyStop()
    }

    override fun updateRoomInfo(data: LiveRoomInfoData) {
        super.updateRoomInfo(data)
        // A null tabList leaves the pager untouched. An empty list still trims the pager back to
        // the chat fragment alone.
        data.tabList?.let {
            val tabs = ArrayList<String>()
            tabs.add(resources.getString(R.string.chat))
            // Keep only the chat fragment before adding the web tabs again
            if (fragments.size > 1) {
                // Always removes index 1, so size - 1 removals leave only index 0. For example,
                // with size 4 the loop runs for i = 1, 2, 3, and three removals at index 1 leave
                // one fragment.
                for (i in 1 until fragments.size) {
                    fragments.removeAt(1)
                }
            }
            for ((index, tab) in it.withIndex()) {
                // Inserting at index + 1 after the chat title appends the tabs in order. A missing
                // title becomes an empty label.
                tabs.add(index + 1, tab.title ?: "")
                val fragment = WebFragment()
                val bundle = Bundle()
                // The tab link is stored under the "URL" key in the fragment's arguments; a null
                // link is stored as null.
                bundle.putString("URL", tab.link)
                fragment.arguments = bundle
                fragments.add(fragment)
            }
            mPagerAdapter.notifyDataSetChanged()
            // The limit is one more than the number of web tabs, so 3 web tabs give 4. That is at
            // least the total page count, so no page is torn down when swiping.
            viewPager.offscreenPageLimit = it.size + 1
            mBinding.tabLayout.setViewPager(viewPager, tabs)
        }
        val liveList = data.liveList
        // The competition strip lists sibling lives and is hidden when liveList is null or empty.
        if (!liveList.isNullOrEmpty()) {
            mBinding.tabCompetition.isVisible = true
            val titles = ArrayList<String>()
            var current = 0
            for (index in liveList.indices) {
                titles.add(liveList[index].liveTitle ?: "")
                // Selects the entry whose liveId matches the current live. With no match, tab 0
                // stays selected; with duplicate ids, the last match wins.
                if (liveList[index].liveId == presenter.getLiveId()) {
                    current = index
                }
            }
            mBinding.tabCompetition.setTitleLayout(R.layout.tab_live_competition)
            mBinding.tabCompetition.currentTab = current
            mBinding.tabCompetition.setTitles(titles)
            mBinding.tabCompetition.setOnTabSelectListener(object : SlidingTabLayout2.OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    player.clearVideoLayout()
                    updateTabs()
                    presenter.setTreasureTab(position)
                }

                override fun onTabReselect(position: Int) {
                }
            })
        } else {
            mBinding.tabCompetition.isGone = true
        }
    }

    /**
     * Builds and shows a new poster dialog on each call and replaces the stored reference. Null
     * image and text fields become empty strings. The stored dialog is the one DownloadCallback
     * refreshes.
     */
    fun showSharePopup() {
        presenter.getRoomInfo()?.let {
            // Joins the game and server names: gameName "A" and serverName "S1" give "正在直播：A-S1".
            // A null name appears as the text "null".
            val content = "正在直播：" + it.gameName + "-" + it.serverName
            sharePopup = PosterDialog(
                this,
                it.liveCover.orEmpty(),
                it.liveTitle.orEmpty(),
                content,
                it.headImg.orEmpty(),
                it.nickname.orEmpty(),
                presenter.getLiveId(),
                it.gameCover.orEmpty(),
                it.sharUrl.orEmpty()
            )
            sharePopup!!.show()
        }
    }

    /**
     * Compares the finished download's task id with the cache ids of the three poster images. Ids
     * from other downloads are ignored, as are events that arrive with no room info or before any
     * poster was opened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun DownloadCallback(event: DownloadEvent) {
        presenter.getRoomInfo()?.let {
            val coverKey = MediaCache.cacheIdOf(it.liveCover)
            val photoKey = MediaCache.cacheIdOf(it.headImg)
            val gameCoverKey = MediaCache.cacheIdOf(it.gameCover)
            // If two images share a URL, and so a cache id, only the first matching branch runs.
            when (event.taskId) {
                coverKey -> {
                    sharePopup?.loadLiveCover()
                }
                photoKey -> {
                    sharePopup?.loadPhoto()
                }
                gameCoverKey -> {
                    sharePopup?.loadGameCover()
                }
                else -> {}
            }
        }
    }

    fun onPlayerTabChanged(clarity: Int) {
    }

    /**
     * Returns true so that EventBus handling is switched on for this screen, which
     * DownloadCallback's subscription relies on.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }




    // Reads the image from Fresco's disk cache, if it is there
    private fun decodeCover(url: String?): Bitmap? {
        var bitmap: Bitmap? = null
        if (!TextUtils.isEmpty(url)) {
            val uri = Uri.parse(url)
            val pipelineFactory = Fresco.getImagePipelineFactory()
            // The key is the URI string itself, so this only hits when Fresco stored the image
            // under exactly that key. A miss returns null and starts no network request.
            val resource =
                pipelineFactory.mainFileCache.getResource(SimpleCacheKey(uri.toString())) as FileBinaryResource?
            if (resource != null) {
                val file = resource.file
                // Decodes the whole file at its original size. decodeFile returns null if the file
                // cannot be decoded.
                bitmap = BitmapFactory.decodeFile(file.path)
            }
        }
        return bitmap
    }

    private fun setupPager() {
        // session goes in first so that chat is page 0, which updateRoomInfo relies on when it
        // trims the list.
        fragments.add(session)
        mPagerAdapter = RankingPagerAdapter(supportFragmentManager, fragments)
        viewPager.adapter = mPagerAdapter
        player.setChatVisible(true)
        player.setDefaultClarity(3)
    }

    /**
     * Incoming chat messages are also shown on the player overlay, whose chat setupPager made
     * visible.
     */
    override fun onMessageReceived(message: EMMessage) {
        player.addChatMessage(message)
    }

    /**
     * Hides the back-to-live bar only if it is visible, so a repeated call has no effect.
     */
    fun setBackLiveRoom() {
        if (mBinding.llBackLive.visibility == View.VISIBLE) {
            mBinding.llBackLive.visibility = View.GONE
        }
    }

    fun showBackLiveRoom() {
        mBinding.llBackLive.visibility = View.VISIBLE
        setBackLiveMargin(isFullScreen = false)
    }

    fun setBackLiveMargin(isFullScreen: Boolean) {
        if (isFullScreen) {//全屏
            // In full screen the bar sits two thirds of the way down: on a 2400 px tall screen the
            // top margin is 1600.
            val height = AppUtils.getScreenHeight(this) * 2 / 3
            val lp = mBinding.llBackLive.layoutParams as ConstraintLayout.LayoutParams
            lp.setMargins(0, height, 0, 0)
        } else {
            // Otherwise the bar sits below the status bar, the dp_100 offset and a 16:9 player. On
            // a 1080 px wide screen the player part is 1080 * 9 / 16 = 607 by integer division, so
            // a 60 px status bar and a 300 px offset give 967.
            val height = StatusBarUtils.getStatusBarHeight(this) + resources.getDimensionPixelOffset(R.dimen.dp_100) +
                    AppUtils.getScreenWidth(this) * 9 / 16
            val lp = mBinding.llBackLive.layoutParams as ConstraintLayout.LayoutParams
            lp.setMargins(0, height, 0, 0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On return from the overlay permission screen on Android M or later, a denial closes the
        // activity; otherwise openDetail(true) runs before finishing. Below M, no check is made.
        if (requestCode == overlayRequestCode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    finish()
                    return
                }
            }
            openDetail(true)
            finish()
        } else if (requestCode != overlayRequestCode && resultCode == Activity.RESULT_OK) {
            QqShareHelper.onActivityResult(requestCode, resultCode, data)
        }
    }
}
