/*
 * Abstract competition live-room screen: it hands its binding's views to inherited fields, builds
 * a ViewPager whose first page is the chat fragment followed by one web fragment per tab in the
 * room info, and shows a strip of other competition streams. Player control callbacks are routed
 * to inherited operations and to QQ or WeChat sharing. initData must run before setLiveRoomInfo,
 * because setupPager assigns the pager adapter that setLiveRoomInfo uses. Download events from the
 * event bus refresh images in the poster dialog once their files arrive.
 */
package app.live.ui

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
import androidx.fragment.app.Fragment
import app.core.base.R
import app.ui.binding.LiveRoomCompetitionBinding
import app.dialog.ShareDialog
import app.download.DownloadHelper
import app.install.DownloadEvent
import app.chat.ChatRoomView
import app.live.callback.LiveRoomView
import app.core.base.feature.live.contract.LiveRoomViewModel
import app.feedback.preview.RankingPagerAdapter
import app.qqgroup.QqShare
import app.share.WeChatShare
import app.util.ScreenUtils
import app.util.StatusBarUtils
import app.util.ToastUtils
import app.ui.setFastClickListener
import com.facebook.binaryresource.FileBinaryResource
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.drawee.backends.pipeline.Fresco
import com.hyphenate.chat.EMMessage
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.galravex.legendbox.main.live.view.LivePlayerViewCompetition
import com.galravex.legendbox.view.SlidingTabLayout2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 赛事直播界面实现
 *
 * 为 `LiveRoomView` / `ChatRoomView` 提供具体的 UI 绑定与交互实现：
 * - 使用 `LiveCompetitionBinding` 作为 ViewBinding
 * - 管理页面内的多个 Fragment 并与 ViewPager 绑定
 * - 处理来自 `LiveRoomViewModel` 的 `LiveRoomInfoData` 渲染与状态切换
 * - 管理聊天消息显示、分享弹窗、下载回调、播放器事件等细粒度行为
 */
abstract class LiveCompetitionActivity<D : LiveRoomView, P : LiveRoomViewModel<D>> : BaseLiveRoomActivity<D, P>(),
    LiveRoomView, ChatRoomView {
    /**
     * Kept so DownloadCallback can reload images in the open dialog; replaced on each
     * showShareDialog call and null until the first one.
     */
    private var shareDialog: PosterShareDialog? = null

    /**
     * Inflated on first access, which is setContentView in initViews; every later use shares this
     * instance.
     */
    val mBinding: LiveRoomCompetitionBinding by lazy {
        LiveRoomCompetitionBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Index 0 is always the chat fragment added in setupPager; setLiveRoomInfo keeps it and
     * replaces the rest.
     */
    private var fragments: MutableList<Fragment> = ArrayList()
    /**
     * Assigned in setupPager and used by setLiveRoomInfo.
     */
    private lateinit var mPagerAdapter: RankingPagerAdapter

    /**
     * 注册事件总线以接收下载回调
     */
    override fun shouldRegisterEventBus(): Boolean = true

    /**
     * 绑定布局
     */
    override fun initViews() {
        setContentView(mBinding.root)
    }

    /**
     * 初始化数据与 UI 组件
     */
    override fun initData() {
        // setupPager and initListeners use mPlayer and mViewPager, which initView assigns, so
        // initView runs first.
        initView()
        setupPager()
        initListeners()
    }

    /**
     * 绑定界面中的控件与播放器
     */
    override fun initView() {
        // These fields are inherited; assigning them lets shared base-class logic work on this
        // layout's views.
        mPlayer = mBinding.liveView
        mTvFans = mBinding.tvFanNum
        mIvPhoto = mBinding.ivPhoto
        mTvUsername = mBinding.tvUsername
        mTvFollow = mBinding.tvFollow
        mIvTick = mBinding.ivTick
        mIvFullScreenAnim = mBinding.ivFullScreenAnim
        mViewPager = mBinding.viewpager
    }

    /**
     * 配置 ViewPager 与 Fragment
     */
    fun setupPager() {
        // The chat fragment becomes page 0, which setLiveRoomInfo labels with the home string.
        fragments.add(chatFragment)
        mPagerAdapter = RankingPagerAdapter(supportFragmentManager, fragments)
        mViewPager.adapter = mPagerAdapter
        mPlayer.setSoundEnabled(true)
        // 默认清晰度
        mPlayer.setDefaultClarity(3)
    }

    /**
     * 显示海报分享弹窗
     */
    fun showShareDialog() {
        // Without room info no dialog is built and shareDialog keeps its previous value.
        val info = presenter.getLiveRoomInfo()
        if (info != null) {
            // Null text fields become empty strings; the subtitle joins game name and server name
            // after a fixed prefix.
            shareDialog = PosterShareDialog(
                this,
                info.liveCover ?: "",
                info.liveTitle ?: "",
                "正在直播：" + info.gameName + "-" + info.serverName,
                info.headImg ?: "",
                info.nickname ?: "",
                presenter.getLiveId(),
                info.gameCover ?: "",
                info.sharUrl ?: ""
            )
            shareDialog!!.show()
        }
    }

    /**
     * 处理 Activity 返回结果，转发到对应 SDK
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both branches finish the activity; onOverlayResult(true) is called only if the
        // permission is granted or the device is below M, where it is not checked. The return
        // keeps overlay results away from QQ.
        if (requestCode == overlayRequestCode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                finish()
            } else {
                onOverlayResult(true)
                finish()
            }
            return
        }
        if (requestCode != overlayRequestCode) {
            // -1 is Activity.RESULT_OK, so only successful results are forwarded to QQ.
            if (resultCode == -1) {
                QqShare.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Called from onClarityChanged with the clarity index.
     */
    fun onPlayerEvent(event: Int) {

    }

    fun hideBackLive() {
        if (mBinding.llBackLive.visibility == View.VISIBLE) {
            mBinding.llBackLive.visibility = View.GONE
        }
    }

    /**
     * Showing the container also sets its top margin for non-fullscreen layout.
     */
    fun showBackLive() {
        mBinding.llBackLive.visibility = View.VISIBLE
        adjustVideoMargin(false)
    }

    /**
     * ViewPager 高度加上两项尺寸边距
     */
    override fun getRoomUnreadCount(): Int {
        // Sums the ViewPager height and two dimension resources; before layout the height part is
        // 0.
        return mBinding.viewpager.height + this@LiveCompetitionActivity.resources.getDimensionPixelSize(
            R.dimen.room_message_inset_margin
        ) + this@LiveCompetitionActivity.resources.getDimensionPixelSize(R.dimen.room_side_padding)
    }

    /**
     * 根据全屏状态调整返回直播按钮容器的上边距
     * @param isFullscreen 是否处于全屏模式
     */
    fun adjustVideoMargin(isFullscreen: Boolean) {
        // Multiplication runs before division: a 1920-pixel screen gives 1920 * 2 / 3 = 1280.
        if (isFullscreen) {
            val height = ScreenUtils.getScreenHeight(this) * 2 / 3
            val params = mBinding.llBackLive.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(0, height, 0, 0)
        } else {
            // 非全屏模式：上边距 = 状态栏高度 + 边距 + 屏幕宽度*9/16
            val videoHeight = (StatusBarUtils.getStatusBarHeight(this)
                    + this@LiveCompetitionActivity.resources.getDimensionPixelOffset(R.dimen.activity_margin)
                    + ScreenUtils.getScreenWidth(this) * 9 / 16)
            val params = mBinding.llBackLive.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(0, videoHeight, 0, 0)
        }
    }

    /**
     * 加载赛事直播信息，初始化 Tab 与赛事直播列表
     * @param data 直播间信息对象
     */
    override fun setLiveRoomInfo(info: LiveRoomInfoData?) {
        // The base class gets the info first, even when null; null then stops here.
        super.setLiveRoomInfo(info)
        val data = info ?: return
        val tabList = data.tabList
        if (tabList != null) {
            val tabNames: MutableList<String?> = ArrayList()
            tabNames.add(this@LiveCompetitionActivity.resources.getString(R.string.home))
            // Removing from the end down to index 1 avoids index shifts and keeps the chat
            // fragment: size 4 removes 3, 2, then 1.
            if (fragments.size > 1) {
                for (i in fragments.size - 1 downTo 1) {
                    fragments.removeAt(i)
                }
            }
            // Index 0 holds the home title; each tab title is inserted at the current end, so tab
            // i sits at page i + 1, matching its fragment.
            var tabIndex = 1
            for (tab in tabList) {
                tabNames.add(tabIndex++, tab.title)
                val webFragment: Fragment = CompetitionWebFragment()
                val args = Bundle()
                // Each web page receives its tab link under the key "URL".
                args.putString("URL", tab.link)
                webFragment.setArguments(args)
                fragments.add(webFragment)
            }
            // Must follow the fragment list changes so the adapter sees the new page count.
            mPagerAdapter.notifyDataSetChanged()
            // Equals the page count (chat plus tabs), so every page stays in memory once created.
            mViewPager.offscreenPageLimit = tabList.size + 1
            mBinding.tabLayout.setViewPager(mViewPager, tabNames)
        }
        val liveList = data.liveList
        // A null or empty list hides the strip.
        if (liveList != null && liveList.size > 0) {
            mBinding.tabCompetition.visibility = View.VISIBLE
            val titles: MutableList<String?> = ArrayList()
            // Stays 0 when the current live id is not in the list; with duplicate ids the last
            // match wins.
            var selectedIndex = 0
            for (i in liveList.indices) {
                titles.add(liveList.get(i).liveTitle)
                if (liveList.get(i).liveId == presenter.getLiveId()) {
                    selectedIndex = i
                }
            }
            mBinding.tabCompetition.setTitleLayout(R.layout.item_competition_item)
            mBinding.tabCompetition.setCurrentTab(selectedIndex)
            mBinding.tabCompetition.setTitles(titles)
            mBinding.tabCompetition.setOnTabSelectListener(object : SlidingTabLayout2.OnTabSelectListener {
                // Clears the current video views, lets the subclass refresh its UI, then hands the
                // selected position to the presenter.
                override fun onTabSelect(position: Int) {
                    mPlayer.clearVideoViews()
                    refreshLiveUi()
                    presenter.setTitlePlaying(position)
                }

                override fun onTabReselect(position: Int) {
                }
            })
        } else {
            mBinding.tabCompetition.visibility = View.GONE
        }
    }

    abstract fun refreshLiveUi()

    /**
     * 设置播放器回调与返回直播按钮监听
     */
    override fun initListeners() {
        // Base listeners are set up before the player and back-to-live listeners here.
        super.initListeners()
        // 播放器各子控件的回调统一在此处分发
        mPlayer.setOnClickListener(object : LivePlayerViewCompetition.ControlListener {
            override fun onStop() {
                loadData()
            }

            override fun onPlayPause() {
                checkOverlayPermission()
            }

            override fun onMobileDataPlay() {
                presenter.playOnMobileData()
            }

            // The clarity index goes both to onPlayerEvent and to setTabIndex.
            override fun onClarityChanged(index: Int) {
                onPlayerEvent(index)
                setTabIndex(index)
            }

            override fun onFullscreenEnter() {
                // A new ShareDialog is built on each call, with LiveActionListener routing its
                // choices back to this activity.
                val shareDialog = ShareDialog(this@LiveCompetitionActivity)
                shareDialog.setListener(LiveActionListener(this@LiveCompetitionActivity))
                shareDialog.show()
            }

            override fun onFullscreenChanged(isFullscreen: Boolean) {
                // 仅在返回直播按钮显示时才调整边距
                if (mBinding.llBackLive.visibility == View.VISIBLE) {
                    adjustVideoMargin(isFullscreen)
                }
            }

            override fun onPlayTogether() {
            }

            override fun onPlayTogetherOpen() {
                chatFragment.handlePlayerCallback()
            }

            override fun onPauseRequest() {
                initPlayer()
            }

            override fun onResumeRequest() {
                prepareAnim()
            }

            override fun onPlayUrl(playUrl: String, isLocalFile: Boolean) {
                playAnim(playUrl, isLocalFile)
            }

            // Same WeChat path as LiveActionListener: the image is passed as a cached Bitmap,
            // which may be null.
            override fun onWechatShare() {
                WeChatShare.shareWebpageDefault(
                    this@LiveCompetitionActivity,
                    presenter.getShareUrl(),
                    presenter.getLiveRoomInfo()?.liveTitle,
                    presenter.getShareSummary(),
                    loadCachedBitmap(presenter.getShareImageUrl())
                )
            }

            override fun onQqShare() {
                QqShare.shareToQq(
                    this@LiveCompetitionActivity,
                    presenter.getLiveRoomInfo()?.liveTitle,
                    presenter.getShareUrl(),
                    presenter.getShareSummary(),
                    presenter.getShareImageUrl()
                )
            }
        })

        // 返回直播按钮点击
        mBinding.llBackLive.setFastClickListener {
            // A toast is shown before returning to the live stream.
            ToastUtils.show(R.string.join_mister_game_toast)
            returnToLive()
        }
    }

    /**
     * 将聊天消息传给播放器
     * @param message 来自聊天室的消息对象
     */
    override fun addRoomMessage(message: EMMessage) {
        // Chat room messages are shown on the player.
        mPlayer.addChatMessage(message)
    }

    /**
     * 从 Fresco 磁盘缓存加载 Bitmap（若存在则返回）
     * @param url 图片 URL
     * @return 缓存中的 Bitmap 或 null
     */
    fun loadCachedBitmap(url: String?): Bitmap? {
        // An empty or null URL returns null. The cache key is the URL string, so only images
        // cached by Fresco under that exact key are found; the file is decoded on the calling
        // thread.
        if (!TextUtils.isEmpty(url)) {
            val uri = Uri.parse(url)
            val resource = Fresco.getImagePipelineFactory().mainFileCache
                .getResource(SimpleCacheKey(uri.toString())) as FileBinaryResource?
            if (resource != null) {
                return BitmapFactory.decodeFile(resource.file.path)
            }
        }
        return null
    }

    /**
     * 接收下载任务事件以便刷新分享对话框（封面/头像等）
     * @param event 下载完成事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun DownloadCallback(event: DownloadEvent) {
        // Compares the finished task id with the task ids of the three dialog images; the first
        // match wins, so two images with the same URL only reload the first. Nothing happens
        // without room info or an open dialog.
        val liveRoomInfo = presenter.getLiveRoomInfo()
        if (liveRoomInfo != null) {
            val liveCoverDownloadId = DownloadHelper.getTaskId(liveRoomInfo.liveCover)
            val headImgDownloadId = DownloadHelper.getTaskId(liveRoomInfo.headImg)
            val gameCoverDownloadId = DownloadHelper.getTaskId(liveRoomInfo.gameCover)
            val downloadId = event.getTaskId()
            if (downloadId == liveCoverDownloadId) {
                if (shareDialog != null) {
                    shareDialog!!.reloadLiveCover()
                }
            } else if (downloadId == headImgDownloadId) {
                if (shareDialog != null) {
                    shareDialog!!.reloadPhoto()
                }
            } else if (downloadId == gameCoverDownloadId) {
                shareDialog?.reloadGameCover()
            }
        }
    }
}
