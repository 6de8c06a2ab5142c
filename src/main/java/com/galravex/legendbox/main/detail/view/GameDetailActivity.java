/*
 * Game detail screen that loads one game's data through GameDetailPresenter and renders it into a
 * collapsing header, a media banner, four tabbed fragments and a bottom download/start button.
 * initData inflates the binding and initView builds the reload view, tabs, click handlers and
 * banner, in that order. The presenter drives the screen afterwards by calling back into
 * showGameDetail, setDownloadState, setDownloadProgress, setStatus and onGameDetailReady.
 * Main-thread event bus subscribers forward install and download events to the presenter and show
 * the gift-code layer. The fields gameName, gameCover, gameId and serverStatus are shared between
 * the rendering code, the click handlers and the source-info getters.
 */
package com.galravex.legendbox.main.detail.view;

import app.lib.common.core.base.BaseActivity;
import app.ui.binding.GameDetailBinding;
import app.dialog.QqShareDialog;
import app.download.DownloadStatusEvent;
import app.download.GameLauncher;
import app.feedback.image.RankingPagerAdapter;
import app.game.detail.contract.GameDetailPageView;
import app.game.detail.contract.GameDetailSourceInfo;
import app.game.detail.contract.GameDetailView;
import app.detail.title.adapter.GameBannerAdapter;
import app.detail.title.adapter.GameCommentFragment;
import app.detail.title.adapter.GameInfoFragment;
import app.detail.title.adapter.RecommendFragment;
import app.detail.title.adapter.TaskFragment;
import app.game.detail.presenter.GameDetailPresenter;
import app.lib.common.feature.login.LoginManager;
import app.install.event.AppInstallEvent;
import app.lorletra.QqShareHelper;
import app.report.StatsReporter;
import app.share.WeChatShare;
import app.storage.LoginPrefs;
import app.storage.UserInfoPrefs;
import app.ui.ViewExtKt;
import app.util.ClipboardUtils;
import app.util.ColorUtils;
import app.util.EventTracker;
import app.util.NetworkUtils2;
import app.util.StatusBarUtils;
import app.util.ToastUtil;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.jzvd.Jzvd;

import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.material.appbar.AppBarLayout;
import com.umeng.analytics.MobclickAgent;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.detail.bean.GameDetailData;
import com.galravex.legendbox.main.detail.bean.GameDetailResponseBean;
import com.galravex.legendbox.main.detail.bean.GameOpenServiceData;
import com.galravex.legendbox.main.transaction.center.view.TransactionCenterActivity;
import com.galravex.legendbox.main.wallet.bean.GameSelectInfo;
import com.galravex.legendbox.main.wallet.view.GameRechargeActivity;
import com.galravex.legendbox.video.VideoPlayer;
import com.youth.banner.listener.OnPageChangeListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameDetailActivity extends BaseActivity<GameDetailView> implements GameDetailPageView, GameDetailSourceInfo {

    /**
     * Intent extra keys: start() writes EXTRA_GAME_ID and EXTRA_SOURCE, initTabs reads
     * EXTRA_TAB_INDEX, and EXTRA_GAME_ID also keys the shared fragment argument bundle.
     */
    private static final String EXTRA_GAME_ID = "game_id";
    private static final String EXTRA_SOURCE = "source";
    private static final String EXTRA_TAB_INDEX = "show_tab";

    /**
     * Assigned only in initData, so every other method that touches views needs initData to have
     * run first.
     */
    public GameDetailBinding binding;
    /**
     * Running comment total used for the tab badge; showGameDetail sets it from the server value
     * and setStatus adds deltas to it.
     */
    public int commentCount;
    /**
     * Page order here must match the tab title order built in initTabs: task, detail, comment,
     * recommend.
     */
    public List<Fragment> fragments;

    public TaskFragment taskFragment;             //任务列表
    public GameInfoFragment introFragment;        //游戏简介
    public GameCommentFragment commentFragment;   //游戏评论区
    public RecommendFragment recommendFragment;   //游戏推荐

    public String gameName;
    public String gameCover;
    public int gameId;
    /**
     * Stays at the int default 0 until showGameDetail copies the server value, so before data
     * arrives the action button shows the not-open toast and setDownloadState shows the not-open
     * style.
     */
    public int serverStatus;
    /**
     * Read from the presenter in initView; onBackClick and onRechargeClick pass it on.
     */
    public int sourceType;

    /**
     * 沉浸式状态栏
     */
    public boolean immersiveStatusBar;

    /**
     * Non-null only when initReloadView found no network and inflated the offline view stub.
     */
    public View reloadView;
    /**
     * 礼包弹层
     */
    public View giftView = null;
    /**
     * Created in initBanner over the presenter's banner list; onGameDetailReady refreshes it once
     * that list is filled.
     */
    public GameBannerAdapter bannerAdapter;


    /**
     * Source-info getters hand back the cover, name and game id cached on this activity; getUrl
     * and getName return null until showGameDetail has run.
     */
    @Override
    public String getUrl() {
        return gameCover;
    }

    @Override
    public String getName() {
        return gameName;
    }

    @Override
    public int getCount() {
        return gameId;
    }


    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Install and download events are delivered on the main thread and passed to the presenter
     * unchanged, so the presenter can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appInstallCallback(AppInstallEvent event) {
        presenter.onGameEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadStatusCallback(DownloadStatusEvent event) {
        presenter.onDownloadEvent(event);
    }

    /**
     * Receives any String posted on the event bus and treats it as a gift code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showGiftGuidance(String giftCode) {
        // The view stub can be inflated only once, so the layer is built on the first event; later
        // events leave the existing layer and its text unchanged.
        if (null == giftView) {
            LoginPrefs.setShowGift(false);
            giftView = binding.vsGiftGuidance.inflate();
            final TextView tv = giftView.findViewById(R.id.tv_gift_code);
            tv.setText("礼包码：" + giftCode);
            final TextView tvHint = giftView.findViewById(R.id.tv_hint_content);
            final Spanned spanned = Html.fromHtml("尊敬的996引擎玩家：<br/> 这是您最近玩过的" + gameName + "游戏礼包码，已为您复制，请启动游戏前往“<font color='#FF763C'>每日必领</font>”进行兑换");
            tvHint.setText(spanned);
            // The code is copied to the clipboard only when the child uid equals the account uid;
            // otherwise a toast is shown and nothing is copied.
            if (UserInfoPrefs.getChildUid() == UserInfoPrefs.getUid()) {
                ClipboardUtils.ClipboardCopier.copyText(giftCode, this);
            } else {
                ToastUtil.showResIdToast(R.string.child_no_get_gift);
            }
            // Tapping anywhere on the layer hides it via onGiftHintClose; onPause hides it as
            // well.
            giftView.setOnClickListener(this::onGiftHintClose);
        }
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        // gameId must be read before initTabs, because the fragment argument bundle is filled from
        // this field.
        gameId = presenter.getGameId();
        sourceType = presenter.getSource();
        initReloadView();
        initTabs();
        bindClickListeners();
        initBanner();

        EventTracker eventTracker = new EventTracker();
        eventTracker.track("5");
    }

    /**
     * 控制沉浸式状态栏的变化
     */
    @Override
    public void initExtras() {
        // Cached once so updateTitleBar only recolors the status bar when immersive mode is
        // supported.
        immersiveStatusBar = StatusBarUtils.isImmersiveSupported();
    }

    @Override
    public void initData() {
        // Inflates the view-binding layout and installs it as the content view; every later view
        // access goes through binding.
        binding = GameDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public final void initReloadView() {
        // Without a connection the main content is hidden and the offline view is inflated;
        // onReloadClick reverses this once the network is back.
        if (!NetworkUtils2.isConnected()) {
            binding.contentLayout.setVisibility(View.GONE);
            reloadView = binding.noNetworkViewstub.inflate();
            Button btnReload = reloadView.findViewById(R.id.btn_reload);
            btnReload.setOnClickListener(this::onReloadClick);
        }
    }

    /**
     * Public entry point that starts or downloads the game through the presenter, the same call
     * the action button makes.
     */
    public void refreshGame() {
        presenter.startOrDownloadGame();
    }

    public final void bindClickListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.ivMore.setOnClickListener(this::onShareClick);
        binding.tvTransaction.setOnClickListener(this::onTransactionClick);
        binding.tvRecharge.setOnClickListener(this::onRechargeClick);
        // The install button uses a throttled listener, so quick repeated taps do not trigger
        // several start or download requests.
        ViewExtKt.setOnThrottleClickListener(binding.btnInstall, this::handleActionClick);
        binding.progressbar.setOnClickListener(this::onRefreshClick);
    }

    /**
     * The lambda must return Kotlin Unit, so returning null satisfies the signature. Order of
     * checks: login first, then server status 0 blocks with a toast, and only otherwise does the
     * presenter start or download.
     */
    private Unit handleActionClick() {
        if (!LoginManager.getInstance().isLoggedIn()) {
            requestLogin();
        } else {
            if (serverStatus == 0) {
                ToastUtil.showToast(getResources().getString(R.string.this_game_no_open));
            } else {
                presenter.startOrDownloadGame();
            }
        }
        return null;
    }

    @Override
    public GameDetailPresenter createPresenter() {
        // The activity passes itself twice, as page view and as source info, so the presenter
        // reads intent data and game identity from here.
        return new GameDetailPresenter(this, this);

    }

    public final void requestLogin() {
        // On success the comment list is refreshed and presenter.onBack is called; a failed login
        // leaves the screen as it is.
        LoginManager.getInstance().login(new LoginManager.LoginCallback() {
            @Override
            public void onLoginSuccess() {
                commentFragment.refreshComments();
                presenter.onBack();
            }

            @Override
            public void onLoginFailed() {
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are forwarded to the QQ share helper; canceled or failed results
        // reach just the superclass.
        if (resultCode == RESULT_OK) {
            QqShareHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // When the video player consumes the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every video player after the activity is destroyed, so no playback outlives the
        // screen.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses video when leaving the screen and hides the gift layer, which stays hidden when
        // the user returns.
        VideoPlayer.pausePlayer();
        if (giftView != null) {
            giftView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onEvent(this, "996_Enter_the_game_details_page");
    }

    @Override
    public void onGameDetailReady() {
        // Called once the presenter has filled the banner list that bannerAdapter was built on, so
        // a plain data-set refresh redraws it.
        bannerAdapter.notifyDataSetChanged();
    }

    /**
     * 从 Fresco 磁盘缓存中读取已缓存的图片
     */
    public final Bitmap loadCachedBitmap(String actionUrl) {
        if (!TextUtils.isEmpty(actionUrl)) {
            Uri uri = Uri.parse(actionUrl);
            // Looks up Fresco's main disk cache using the URI string as the cache key; the cast
            // assumes the cache returns a file-backed resource.
            FileBinaryResource resource = (FileBinaryResource) Fresco.getImagePipelineFactory()
                    .getMainFileCache().getResource(new SimpleCacheKey(uri.toString()));
            if (resource != null) {
                // Decodes the cached file; the method returns null for an empty URL or an image
                // that is not in the disk cache.
                return BitmapFactory.decodeFile(resource.getFile().getPath());
            }
        }
        return null;
    }

    /**
     * 初始化轮播图
     */
    public final void initBanner() {
        Jzvd.setVideoImageDisplayType(0);
        // The adapter keeps the presenter's list, so this must run before the presenter fills it
        // and calls onGameDetailReady.
        bannerAdapter = new GameBannerAdapter(this, presenter.getBannerDataList(), presenter.getGameId());
        //设置适配器
        binding.banner.addBannerLifecycleObserver(this)
                .setAdapter(bannerAdapter)
                .setIndicator(new NumIndicator(this))
                .setIndicatorGravity(2)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Each page change pauses the shared video player, then items whose view
                        // type is 3 are rebound so their state is reset.
                        VideoPlayer.pausePlayer();
                        int type = bannerAdapter.getItemViewType(position);
                        if (type == 3) {
                            bannerAdapter.notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
    }

    public final void initTabs() {
        //初始化页签切换碎片
        int showIndex = 0;
        // The starting tab comes from the show_tab extra, which start() can pass through its opts
        // bundle; without it the first tab is shown.
        if (getIntent().getExtras() != null) {
            showIndex = getIntent().getExtras().getInt(EXTRA_TAB_INDEX, 0);
        }

        // The collapsed toolbar height is the status bar height plus 44dp, and the banner is
        // pushed down by the status bar height so it starts below the status bar in immersive
        // mode.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        int defaultToolbarHeight = getResources().getDimensionPixelSize(R.dimen.dp_44);
        binding.collapsingToolbarLayout.setMinimumHeight(statusBarHeight + defaultToolbarHeight);
        ((ViewGroup.MarginLayoutParams) binding.banner.getLayoutParams()).topMargin = statusBarHeight;

        // One bundle holding the game id is shared as the arguments of all four fragments.
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_GAME_ID, gameId);
        fragments = new ArrayList<>();
        taskFragment = new TaskFragment();
        taskFragment.setArguments(bundle);
        fragments.add(taskFragment);
        introFragment = new GameInfoFragment();
        introFragment.setArguments(bundle);
        fragments.add(introFragment);
        commentFragment = new GameCommentFragment();
        commentFragment.setArguments(bundle);
        fragments.add(commentFragment);
        recommendFragment = new RecommendFragment();
        recommendFragment.setArguments(bundle);
        fragments.add(recommendFragment);
        binding.viewpager.setAdapter(new RankingPagerAdapter(getSupportFragmentManager(), fragments));
        // An offscreen limit of 4 covers all four pages, so none of the fragments is torn down
        // when switching tabs.
        binding.viewpager.setOffscreenPageLimit(4);
        binding.viewpager.setCurrentItem(showIndex);
        // Titles are added in the same order as the fragments, since the tab layout pairs them by
        // index.
        List<String> list = new ArrayList<>();
        list.add(getResources().getString(R.string.task));
        list.add(getResources().getString(R.string.game_detail));
        list.add(getResources().getString(R.string.game_detail_comment));
        list.add(getResources().getString(R.string.game_detail_recommend));

        binding.tabLayout.setShowTab(showIndex);
        binding.tabLayout.setViewPager(binding.viewpager, list);
        // Header collapse offsets drive the title bar fade in updateTitleBar.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::updateTitleBar);
    }

    @Override
    public Intent getPageIntent() {
        return getIntent();
    }

    @Override
    public void showGameDetail(GameDetailResponseBean bean) {
        // Name and cover are cached in fields first because sharing, the gift layer and the
        // source-info getters read them later.
        GameDetailData gameDetail = bean.getGameInfo();
        gameCover = gameDetail.getGameCover();
        gameName = gameDetail.getGameName();
        binding.tvTitle.setText(gameDetail.getGameName());
        binding.ivCover.setImageURI(gameDetail.getGameCover());
        binding.tvGameName.setText(gameDetail.getGameName());
        taskFragment.setGameDetail(bean);
        // Storing serverStatus here changes what the action button and setDownloadState do from
        // now on.
        serverStatus = gameDetail.getServerStatus();
        // With no tasks the pager jumps to the detail tab at index 1, overriding the starting tab
        // chosen in initTabs.
        if (bean.getTaskList().isEmpty()) {
            //任务列表为空时切换到详情页签
            binding.viewpager.setCurrentItem(1);
        }
        //控制上架标识的显示
        if (gameDetail.isAndroid_icon()) {
            binding.ivAndroidIcon.setVisibility(View.VISIBLE);
        } else {
            binding.ivAndroidIcon.setVisibility(View.GONE);
        }
        if (gameDetail.isIos_icon()) {
            binding.ivIosIcon.setVisibility(View.VISIBLE);
        } else {
            binding.ivIosIcon.setVisibility(View.GONE);
        }
        if (gameDetail.isPc_icon()) {
            binding.ivPcIcon.setVisibility(View.VISIBLE);
        } else {
            binding.ivPcIcon.setVisibility(View.GONE);
        }
        // A score that is null or not numeric makes Float.valueOf throw; the catch leaves the
        // score view unchanged.
        try {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            float score = Float.valueOf(gameDetail.getGameScore());
            // Positive scores show one decimal, so "4.56" shows as "4.6" at 18dp; zero or negative
            // shows the low-score text at 12dp.
            if (score > 0) {
                binding.tvScore.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_18));
                binding.tvScore.setText(decimalFormat.format(score));
            } else {
                binding.tvScore.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_12));
                binding.tvScore.setText(getResources().getString(R.string.game_score_low));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(gameDetail.getVersion())) {
            binding.tvVersion.setVisibility(View.VISIBLE);
            binding.tvVersion.setText(gameDetail.getVersion());
        } else {
            binding.tvVersion.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(gameDetail.getLabel())) {
            binding.tvLabel.setVisibility(View.VISIBLE);
            binding.tvLabel.setText(gameDetail.getLabel());
        } else {
            binding.tvLabel.setVisibility(View.GONE);
        }
        binding.tvGameSize.setText(getResources().getString(R.string.game_size, gameDetail.getGameSize()));
        binding.tvRanking.setText(getResources().getString(R.string.game_ranking, gameDetail.getGameRanking()));
        binding.tvList.setText(gameDetail.getGameRankingType());
        int amount = gameDetail.getHotAmount();
        // Under 10000 the raw count is shown; e.g. 9876 becomes the number_of_times string with
        // "9876".
        if (amount < 10000) {
            binding.tvDownloadAmount.setText(getResources().getString(R.string.number_of_times, String.valueOf(amount)));
        } else if (amount < 990000) {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            // From 10000 up to 989999 the count is divided by 10000 and shown with one decimal
            // plus "万+"; e.g. 12345 gives "1.2万+".
            String amountText = decimalFormat.format((float) (amount) * 1.0f / 10000.0f);
            binding.tvDownloadAmount.setText(getResources().getString(R.string.number_of_times, amountText + "万+"));
        } else {
            // From 990000 upward a fixed capped text is shown.
            binding.tvDownloadAmount.setText("99万+次");
        }

        // Popularity uses the same three ranges as the download count, but without the
        // number_of_times wrapper.
        int popular = gameDetail.getGamePopular();
        if (popular < 10000) {
            binding.tvPopular.setText(String.valueOf(popular));
        } else if (popular < 990000) {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            String popularText = decimalFormat.format((float) (popular) * 1.0f / 10000.0f);
            binding.tvPopular.setText(popularText + "万+");
        } else {
            binding.tvPopular.setText("99万+");
        }

        // The tab badge is empty for zero or fewer comments, the exact count below 1000, and
        // "999+" from 1000; e.g. 1500 shows "999+".
        String commentNum = "";
        if (gameDetail.getCommentAmount() <= 0) {
            commentNum = "";
        } else if (gameDetail.getCommentAmount() < 1000) {
            commentNum = String.valueOf(gameDetail.getCommentAmount());
        } else {
            commentNum = "999+";
        }
        // The raw count is kept so later setStatus deltas start from the server total.
        commentCount = gameDetail.getCommentAmount();
        binding.tabLayout.setNum(commentNum);
        // The intro fragment gets the description, hot comments and title list; getHotCommentData
        // must not return null here or this line throws.
        introFragment.bindData(gameDetail.getGameDesc(), gameDetail.getHotCommentData().getHotCommentList(), gameDetail.getTitleList());
        recommendFragment.reloadRecommend(gameDetail.getFactoryId());
        // Only the first two open-server entries are shown; any further entries are ignored.
        List<GameOpenServiceData> openServiceDataList = bean.getOpenServiceList();
        //开服数据不为空时显示
        if (openServiceDataList != null && openServiceDataList.size() > 0) {
            binding.clServices.setVisibility(View.VISIBLE);
            binding.tvService1.setText(openServiceDataList.get(0).getServerName());
            binding.tvOpenServiceTime1.setText(getString(R.string.today_time, openServiceDataList.get(0).getSection()));

            int firstStatus, secondStatus;
            //是否已到开服时间
            long now = System.currentTimeMillis();
            // getOpenTime is compared in seconds scaled by 1000L to the millisecond clock; e.g.
            // 1700000000 becomes 1700000000000 before comparison.
            if (now >= openServiceDataList.get(0).getOpenTime() * 1000L) {
                firstStatus = 2;
                binding.tvService1.setTextColor(ContextCompat.getColor(this, R.color.color_45000000));
                binding.tvOpenServiceTime1.setTextColor(ContextCompat.getColor(this, R.color.color_45000000));
            } else {
                firstStatus = 1;
                binding.tvService1.setTextColor(ContextCompat.getColor(this, R.color.color_65000000));
                binding.tvOpenServiceTime1.setTextColor(ContextCompat.getColor(this, R.color.color_65000000));
            }
            // With a second entry, its views are shown and both timelines get a status; with only
            // one, timeline1 receives true for both flags.
            if (openServiceDataList.size() > 1) {
                binding.tvService2.setVisibility(View.VISIBLE);
                binding.tvOpenServiceTime2.setVisibility(View.VISIBLE);
                binding.timeline2.setVisibility(View.VISIBLE);
                binding.tvService2.setText(openServiceDataList.get(1).getServerName());
                binding.tvOpenServiceTime2.setText(getString(R.string.today_time, openServiceDataList.get(1).getSection()));
                //是否已到开服时间
                if (now >= openServiceDataList.get(1).getOpenTime() * 1000L) {
                    // If the second server time has passed, the first entry's status becomes 3
                    // instead of the 2 or 1 set above.
                    secondStatus = 2;
                    firstStatus = 3;
                    binding.tvService2.setTextColor(ContextCompat.getColor(this, R.color.color_45000000));
                    binding.tvOpenServiceTime2.setTextColor(ContextCompat.getColor(this, R.color.color_45000000));
                } else {
                    secondStatus = 1;
                    binding.tvService2.setTextColor(ContextCompat.getColor(this, R.color.color_65000000));
                    binding.tvOpenServiceTime2.setTextColor(ContextCompat.getColor(this, R.color.color_65000000));
                }
                binding.timeline2.setStatus(secondStatus, false, true);
                binding.timeline1.setStatus(firstStatus, true, false);
            } else {
                binding.timeline1.setStatus(firstStatus, true, true);
            }
        }
    }

    private void onBackClick(View view) {
        // The stats report is sent only when the source type is 2; finish runs in every case.
        if (this.sourceType == 2) {
            StatsReporter.INSTANCE.reportModuleCounts("3401", 10, this.gameId);
        }
        finish();
    }

    private void onShareClick(View view) {
        QqShareDialog dialog = new QqShareDialog(this);
        dialog.setListener(new QqShareDialog.ShareListener() {
            @Override
            public void onWeChatSelected() {
                // Both share paths do nothing until the presenter has loaded the game detail.
                if (presenter.getGameDetail() == null) {
                    return;
                }
                // WeChat gets the cover as a bitmap from the disk cache, which is null when the
                // cover has not been cached yet.
                WeChatShare.shareWebpageDefault(
                        GameDetailActivity.this,
                        presenter.getShareUrl(),
                        gameName,
                        presenter.getGameDetail().getGameIntroduction(),
                        loadCachedBitmap(gameCover));
            }

            @Override
            public void onQqSelected() {
                if (presenter.getGameDetail() == null) {
                    return;
                }
                // QQ receives the cover URL directly rather than a decoded bitmap.
                QqShareHelper.shareWebPage(
                        GameDetailActivity.this,
                        gameName,
                        presenter.getShareUrl(),
                        presenter.getGameDetail().getGameIntroduction(),
                        gameCover);
            }
        });
        dialog.show();
    }

    private void onTransactionClick(View view) {
        // The selected game info is copied field by field from the loaded detail; before the
        // detail loads the tap does nothing.
        GameDetailData detail = presenter.getGameDetail();
        if (detail != null) {
            GameSelectInfo gameSelectInfo = new GameSelectInfo();
            gameSelectInfo.setGameId(detail.getGameId());
            gameSelectInfo.setGameName(detail.getGameName());
            gameSelectInfo.setGameCover(detail.getGameCover());
            gameSelectInfo.setDownload_android(detail.isAndroid_icon());
            gameSelectInfo.setDownload_ios(detail.isIos_icon());
            gameSelectInfo.setDownload_pc(detail.isPc_icon());
            gameSelectInfo.setGameTags(detail.getLabel());
            gameSelectInfo.setGameVersion(detail.getVersion());
            TransactionCenterActivity.Companion.start(GameDetailActivity.this, gameSelectInfo);
        }

    }

    private void onRechargeClick(View view) {
        if (LoginManager.getInstance().isLoggedIn()) {
            final GameDetailData detail = presenter.getGameDetail();
            if (detail != null) {
                // canRecharge receives true only when getBoxInnerGame equals 1; a false result
                // shows a toast instead of opening recharge.
                boolean isRealInstalled = GameLauncher.canRecharge(1 == detail.getBoxInnerGame());
                if (isRealInstalled) {
                    Intent intent = new Intent(this, GameRechargeActivity.class);
                    intent.putExtra("game_id", detail.getGameId());
                    intent.putExtra("game_name", detail.getGameName());
                    intent.putExtra("game_cover_url", detail.getGameCover());
                    // The recharge screen gets the game id, name, cover URL and this screen's
                    // source type.
                    intent.putExtra(EXTRA_SOURCE, this.sourceType);
                    startActivity(intent);
                } else {
                    ToastUtil.showResIdToast(R.string.game_detail_not_open_pay);
                }
            }
        } else {
            requestLogin();
        }
    }

    private void onRefreshClick(View view) {
        presenter.openInstalledGame();
    }

    private void onReloadClick(View view) {
        if (NetworkUtils2.isConnected()) {
            // The offline view is removed from the root rather than hidden, and presenter.onBack
            // is called once the content is visible again.
            binding.getRoot().removeView(reloadView);
            binding.contentLayout.setVisibility(View.VISIBLE);
            presenter.onBack();
        } else {
            ToastUtil.showResIdToast(R.string.network_error);
        }
    }

    /**
     * 隐藏礼包引导弹层
     */
    private void onGiftHintClose(View view) {
        // Only hides the layer; giftView stays non-null, so showGiftGuidance will not build it
        // again.
        giftView.setVisibility(View.GONE);
    }


    private void updateTitleBar(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is zero or negative as the header collapses, so its absolute value
        // measures how far it has collapsed.
        int absOffset = Math.abs(verticalOffset);
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        // The fade progress works out to absOffset / totalScrollRange; e.g. a range of 200 and an
        // offset of -50 give 0.25.
        if (absOffset <= 0) {
            //当appBarLayout完全展开时
            if (immersiveStatusBar) {
                StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent));
            }
            binding.clTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.transparent));
            binding.ivBack.setAlpha(1.0f);

        } else if (absOffset >= totalScrollRange) {
            //当appBarLayout完全折叠时
            if (immersiveStatusBar) {
                StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
            }
            binding.clTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_80000000));
            binding.ivBack.setAlpha(1.0f);

        } else {
            //展开和折叠中
            float progress = 1.0f - (float) (totalScrollRange - absOffset) * 1.0f / (float) totalScrollRange;
            //设置背景颜色渐变
            int statusBarColor = ColorUtils.applyAlpha(ContextCompat.getColor(this, R.color.white), progress);
            int textColor = ColorUtils.applyAlpha(ContextCompat.getColor(this, R.color.color_80000000), progress);
            binding.clTitle.setBackgroundColor(statusBarColor);
            binding.tvTitle.setTextColor(textColor);
            // Below 0.5 the white icons fade out (0.25 gives alpha 0.5); above 0.5 the black icons
            // fade in (0.75 gives alpha 0.5); at exactly 0.5 the back icon is invisible.
            if (progress < 0.5) {
                binding.ivBack.setImageResource(R.drawable.title_white_back_icon);
                binding.ivMore.setImageResource(R.drawable.title_white_more_icon);
                binding.ivBack.setAlpha(1 - 2 * progress);
                binding.ivMore.setAlpha(1 - 2 * progress);
            } else if (progress == 0.5) {
                binding.ivBack.setAlpha(.0f);
            } else {
                binding.ivBack.setImageResource(R.drawable.title_black_back_icon);
                binding.ivMore.setImageResource(R.drawable.title_black_more_icon);
                binding.ivBack.setAlpha((progress - 0.5f) * 2);
                binding.ivMore.setAlpha((progress - 0.5f) * 2);
            }
            if (immersiveStatusBar) {
                // Light status bar text is switched on only from progress 0.8, and the status bar
                // color fades with the same alpha as the title bar.
                StatusBarUtils.setLightStatusBar(this, progress >= 0.8);
                StatusBarUtils.setStatusBarColor(this, ColorUtils.applyAlpha(ContextCompat.getColor(this, R.color.white), progress));
            }
        }
    }

    @Override
    public void setDownloadState(int downloadState) {
        // Any state other than 3, 4 and 5 falls to the default branch and gets the "get" style.
        switch (downloadState) {
            default:
                binding.progressbar.setVisibility(View.GONE);
                binding.btnInstall.setEnabled(true);
                binding.btnInstall.setVisibility(View.VISIBLE);
                binding.btnInstall.setBackground(getResources().getDrawable(R.drawable.game_detail_btn_bg));
                binding.tvBottomBtnStatus.setTextColor(ContextCompat.getColor(this, R.color.color_FFE6BC));
                binding.tvBottomBtnStatus.setText(R.string.get);
                break;
            case 3:
                binding.progressbar.setVisibility(View.GONE);
                binding.btnInstall.setEnabled(true);
                binding.btnInstall.setVisibility(View.VISIBLE);
                binding.btnInstall.setBackground(getResources().getDrawable(R.drawable.game_detail_btn_bg2));
                binding.tvBottomBtnStatus.setTextColor(ContextCompat.getColor(this, R.color.color_242424));
                binding.tvBottomBtnStatus.setText(getResources().getString(R.string.install));
                break;
            case 4:
                binding.btnInstall.setEnabled(false);
                binding.btnInstall.setVisibility(View.VISIBLE);
                binding.progressbar.setVisibility(View.GONE);
                binding.btnInstall.setBackground(getResources().getDrawable(R.drawable.game_detail_btn_bg2));
                binding.tvBottomBtnStatus.setTextColor(ContextCompat.getColor(this, R.color.color_242424));
                binding.tvBottomBtnStatus.setText(getResources().getString(R.string.installing));
                break;
            // State 5 changes only the enabled flag, background and text; visibility of the button
            // and progress bar is left as it was.
            case 5:
                binding.btnInstall.setEnabled(true);
                binding.btnInstall.setBackground(getResources().getDrawable(R.drawable.game_detail_btn_bg3));
                binding.tvBottomBtnStatus.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.tvBottomBtnStatus.setText(getResources().getString(R.string.start));
                break;
        }
        // Server status 0 overrides the text and background chosen above for any state and
        // disables the transaction and recharge buttons.
        if (serverStatus == 0) {
            binding.tvBottomBtnStatus.setText(getResources().getString(R.string.stay_open));
            binding.btnInstall.setBackground(getResources().getDrawable(R.drawable.game_detail_btn_bg4));
            binding.tvTransaction.setEnabled(false);
            binding.tvRecharge.setEnabled(false);
        } else {
            binding.tvTransaction.setEnabled(true);
            binding.tvRecharge.setEnabled(true);
        }
    }

    @Override
    public void setStatus(final int delta) {
        // delta is added to the running count, so 998 plus 2 shows "999+". A count that drops to
        // zero or below clears the badge.
        commentCount = commentCount + delta;
        String badge;
        if (commentCount <= 0) {
            badge = "";
        } else if (commentCount < 1000) {
            badge = String.valueOf(commentCount);
        } else {
            badge = "999+";
        }
        binding.tabLayout.setNum(badge);
    }

    @Override
    public void setDownloadProgress(int progress) {
        // During download the button is replaced by the progress bar, and the label shows the
        // percent; e.g. 37 shows "37%".
        binding.btnInstall.setVisibility(View.GONE);
        binding.progressbar.setVisibility(View.VISIBLE);
        binding.tvBottomBtnStatus.setTextColor(ContextCompat.getColor(this, R.color.color_242424));
        binding.progressbar.setProgress(progress);
        String text = progress + "%";
        binding.tvBottomBtnStatus.setText(text);
    }

    public static void start(Context context, int gameId, int source, Bundle opts) {
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra(EXTRA_SOURCE, source);
        intent.putExtra(EXTRA_GAME_ID, gameId);
        // Extras in opts are added after source and game id, so a key with the same name in opts
        // replaces those values; opts can also carry show_tab.
        if (opts != null) {
            intent.putExtras(opts);
        }
        context.startActivity(intent);
    }

}
