/*
 * Hosts the main screen: a five-page ViewPager driven by a bottom tab bar, plus the startup work
 * that runs once the screen exists. onCreate inflates the binding, wires the tabs, then builds the
 * pages, which also fires the init-config, version-check and last-played-game requests, and
 * finally registers the network and package broadcast receivers. OpenInstall data can open a live
 * room, asking for login first; it comes from install data on first start or from a wake-up intent
 * left pending by WakeupActivity2. EventBus subscribers pass network and download status to the
 * current upgrade dialog. onNewIntent turns intent extras into a tab switch, a login prompt, an
 * upgrade install or wake-up handling.
 */
package com.galravex.legendbox.main;

import app.common.core.AppGlobal;
import app.common.core.base.BaseActivity;
import app.common.core.base.ConfirmDialog;
import app.install.event.NetworkEvent;
import app.install.receiver.AppInstallReceiver;
import app.install.receiver.NetworkChangeReceiver;
import app.ui.binding.GamePopupWindowBinding;
import app.ui.binding.MainActivityBinding;
import app.download.DownloadStatusEvent;
import app.download.GameLauncher;
import app.download.UpgradeDownloader;
import app.advert.AdPictureLoader;
import app.advert.cache.AdVideoCache;
import app.feedback.image.RankingPagerAdapter;
import app.game.manage.GameListFragment;
import app.home.adapter2.CommunityFragment;
import app.home.adapter2.HomeFragment;
import app.home.request.InitInfoRequest;
import app.home.request.LastPlayGameRequest;
import app.common.core.module.login.LoginManager;
import app.task.adapter.TaskHomeFragment;
import app.upgrade.ui.UpgradeDialog;
import app.upgrade.ui.VersionInfoBean;
import app.upgrade.ui.VersionInfoRequest;
import app.bargain.ui.MainUserFragment;
import app.network.base.BaseRequest;
import app.report.ModuleCodes;
import app.report.StatsReporter;
import app.sdk.SdkCallbackManager;
import app.storage.AdPrefs;
import app.storage.GamePrefs;
import app.storage.HomePrefs;
import app.storage.UserInfoPrefs;
import app.util.DeviceInfo;
import app.util.LogUtils;
import app.util.StatusBarUtils;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.galravex.legendbox.R;
import com.galravex.legendbox.WakeupActivity2;
import com.galravex.legendbox.main.detail.view.GameDetailActivity;
import com.galravex.legendbox.main.init.bean.AtPlayGameBean;
import com.galravex.legendbox.main.init.bean.InitConfigurationResponseBean;
import com.galravex.legendbox.main.live.view.CdnLiveRoomActivity;
import com.galravex.legendbox.main.view.MainTabLayout;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主界面
 */
public class BoxMainActivity extends BaseActivity {
    /**
     * 当前类的实例
     */
    public static BoxMainActivity instance = null;
    /**
     * Holds the most recent popup built by showAdPopup; onDestroy dismisses it if it is still
     * showing.
     */
    public PopupWindow popupWindow = null;
    /**
     * Assigned first in onCreate; the tab, pager and popup code all read views through it, so none
     * of them can run before the layout is inflated.
     */
    public MainActivityBinding binding = null;
    /**
     * The page at index 2 of the pager, one of the two tabs that canSelectTab refuses while logged
     * out.
     */
    public GameListFragment tabFragment;
    /**
     * 首页及直播页
     */
    public HomeFragment homeFragment;
    /**
     * Created lazily by handleLoginRemind and kept for later intents, with its content text
     * replaced on each use.
     */
    public ConfirmDialog remindDialog = null;
    /**
     * 安装包升级对话框
     */
    public UpgradeDialog updateDialog;
    /**
     * Registered in onCreate after setNetworkType(1) and unregistered in onDestroy;
     * networkListener likewise only acts on events whose source is 1.
     */
    public NetworkChangeReceiver networkReceiver;
    /**
     * 监听应用安装、卸载
     */
    public AppInstallReceiver packageReceiver;

    /**
     * Wake-up callback handed to OpenInstall.getWakeUp by handleWakeUpIntent; if the bound data is
     * a JSON object with a liveNo key, it opens that live room. onDestroy sets this field to null.
     */
    public AppWakeUpAdapter wakeUp = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData appData) {
            LogUtils.debug("OpenInstall", "getWakeUp : wakeupData = " + appData.toString());
            //获取渠道数据
            String channelCode = appData.getChannel();
            //获取绑定数据
            String bindData = appData.getData();
            // Null or empty bound data means there is no payload, so nothing happens.
            if (!TextUtils.isEmpty(bindData)) {
                try {
                    JSONObject jsonObject = new JSONObject(bindData);
                    if (jsonObject.has("liveNo")) {
                        // liveNo is read as a string and parsed; a value such as "abc" throws
                        // NumberFormatException, which the catch below absorbs, so no room opens.
                        final int liveNo = Integer.parseInt(jsonObject.optString("liveNo"));
                        // The live room needs a logged-in user; otherwise login is requested and
                        // the room opens only from onLoginSuccess, with failure ignored.
                        if (LoginManager.getInstance().isLogin()) {
                            CdnLiveRoomActivity.launch(BoxMainActivity.this, liveNo);
                        } else {
                            LoginManager.getInstance().requestLogin(new LoginManager.LoginCallback() {
                                @Override
                                public void onLoginSuccess() {
                                    CdnLiveRoomActivity.launch(BoxMainActivity.this, liveNo);
                                }

                                @Override
                                public void onLoginFailed() {

                                }
                            });
                        }
                    }
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onWakeUpFinish(AppData appData, com.fm.openinstall.model.Error error) {
            super.onWakeUpFinish(appData, error);
        }
    };

    /**
     * Static accessor used by inner callbacks; it returns null if called before onCreate has
     * inflated the binding.
     */
    public static MainActivityBinding getBinding(BoxMainActivity activity) {
        return activity.binding;
    }

    /**
     * Static wrapper called from the last-played-game success callback to show the popup on this
     * activity.
     */
    public static void openAdPopup(BoxMainActivity activity) {
        activity.showAdPopup();
    }

    /**
     * Returns null before onCreate finishes, because instance is assigned only after the pages are
     * built, and again after onDestroy.
     */
    public static BoxMainActivity getInstance() {
        return instance;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void networkListener(NetworkEvent event) {
        // Forwards the network state only for source 1 events, and only while an upgrade dialog
        // exists and is showing.
        if (event.getSource() == 1) {
            if (updateDialog != null && updateDialog.isShowing()) {
                updateDialog.onNetworkChanged(event.getNetworkState());
            }
        }
    }

    /**
     * Moves the pager and the tab bar together without animation, then styles the status bar.
     * Indices 0, 2 and 3 request the light style and use the half-transparent colour only when
     * that request returns false; any other index turns the light style off and sets a transparent
     * colour. For example, selectTab(4) gives a transparent bar. Unlike a tap handled by
     * canSelectTab, this path does no login check.
     */
    public void selectTab(int index) {
        binding.viewPager.setCurrentItem(index, false);
        binding.tabLayout.setTabSelected(index);
        if (index != 2 && index != 0 && index != 3) {
            StatusBarUtils.setLightStatusBar(this, false);
            StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.transparent));
        } else if (!StatusBarUtils.setLightStatusBar(this, true)) {
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.half_transparent));
        }
    }

    @Override
    public boolean shouldUseImmersiveStatusBar() {
        return true;
    }

    @Override
    public boolean shouldFitSystemWindows() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Back does not finish this activity; exit is handed to SdkCallbackManager.exitApp instead.
     */
    @Override
    public void onBackPressed() {
        SdkCallbackManager.exitApp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initTabs and initViewPager, which both reach views through
        // it.
        binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTabs();
        initViewPager();
        // Set only after initViewPager, so the requests started there run while getInstance still
        // returns null.
        instance = this;

        // Same status bar rule as tab 0, which is the page shown first.
        if (!StatusBarUtils.setLightStatusBar(this, true)) {
            StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.half_transparent));
        }

        // 监听网络变化
        networkReceiver = new NetworkChangeReceiver();
        networkReceiver.setNetworkType(1);
        IntentFilter networkFilter = new IntentFilter();
        networkFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Listens for connectivity changes at runtime; the matching unregisterReceiver call is in
        // onDestroy.
        registerReceiver(networkReceiver, networkFilter);

        packageReceiver = new AppInstallReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);// 安装成功
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);// 卸载成功
        // Package added and removed broadcasts carry a package: URI, so the filter needs this data
        // scheme to match them.
        filter.addDataScheme("package");
        registerReceiver(packageReceiver, filter);

        // The first-start flag is cleared at once, so later launches take the else branch and
        // report the main code instead of the init code and skip fetchInstallData.
        if (HomePrefs.isFirstStart()) {
            HomePrefs.setFirstStart(false);
            StatsReporter.reportModuleSimple(ModuleCodes.codeInit, 1);
            fetchInstallData();
        } else {
            StatsReporter.reportModuleSimple(ModuleCodes.codeMain, 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing instance makes getInstance return null for callers that outlive this activity.
        instance = null;
        // Both receivers were registered in onCreate, so they are unregistered here in the same
        // lifecycle.
        unregisterReceiver(packageReceiver);
        unregisterReceiver(networkReceiver);
        wakeUp = null;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // handleLoginRemind and handleUpgradeIntent read getIntent(), so the new intent must
        // replace the stored one first or they would see the launching extras.
        setIntent(intent);
        boolean showTabHome = getIntent().getBooleanExtra("show_tab_home", false);
        boolean showTabLive = getIntent().getBooleanExtra("show_tab_home_live", false);
        boolean showGameShop = getIntent().getBooleanExtra("show_tab_discovery", false);
        boolean showTask = getIntent().getBooleanExtra("show_tab_task", false);
        boolean showUser = getIntent().getBooleanExtra("show_tab_user", false);
        // Each flag is checked on its own, so the last matching selectTab wins: with show_tab_home
        // and show_tab_user both true, the recommend tab is set on the home page, then the pager
        // ends on tab 4.
        if (showTabHome) {
            selectTab(0);
            homeFragment.showRecommendTab();
        }

        if (showTabLive) {
            selectTab(0);
            homeFragment.showLiveTab();
        }

        if (showGameShop) {
            selectTab(1);
        }

        if (showTask) {
            selectTab(3);
        }

        if (showUser) {
            selectTab(4);
        }
        // Login prompt, upgrade install and wake-up handling run on every new intent after the tab
        // switch.
        handleLoginRemind();
        handleUpgradeIntent();
        handleWakeUpIntent();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadStatusCallback(DownloadStatusEvent event) {
        // Statuses 4, 5, 6 and 7 each update the dialog; any other value, or any event arriving
        // while no upgrade dialog exists, is dropped.
        int downloadStatus = event.getStatus();
        switch (downloadStatus) {
            case 4:
                if (updateDialog != null) {
                    updateDialog.updateProgress(event.getProgress());
                }
                break;
            case 5:
            case 6:
                if (updateDialog != null) {
                    updateDialog.showDownloadError();
                }
                break;
            case 7:
                if (updateDialog != null) {
                    // Status 7 forces the progress to 100 rather than using the event's own
                    // progress value.
                    updateDialog.updateProgress(100);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Acts only when goto_login is true. With non-empty remind text it shows a confirm dialog
     * whose confirm button starts login; with no text it starts login directly. setContent is
     * called again after the null check because a reused dialog would otherwise keep the text of
     * an earlier intent.
     */
    public final void handleLoginRemind() {
        if (getIntent().getBooleanExtra("goto_login", false)) {
            String remindContent = getIntent().getStringExtra("goto_login_remind_content");
            if (!TextUtils.isEmpty(remindContent)) {
                if (remindDialog == null) {
                    remindDialog = new ConfirmDialog(this);
                    remindDialog.setContent(remindContent);
                    remindDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            LoginManager.getInstance().startLogin();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
                remindDialog.setContent(remindContent);
                if (!remindDialog.isShowing()) {
                    remindDialog.show();
                }
            } else {
                LoginManager.getInstance().startLogin();
            }
        }
    }

    /**
     * 初始化ViewPager各页面
     */
    public final void initViewPager() {
        // Page order fixes the indices used everywhere else: 0 home, 1 community, 2 game list, 3
        // task, 4 user.
        List<Fragment> fragments = new ArrayList<>();
        tabFragment = new GameListFragment();
        homeFragment = new HomeFragment();
        fragments.add(homeFragment);
        fragments.add(new CommunityFragment());
        fragments.add(tabFragment);
        fragments.add(new TaskHomeFragment());
        fragments.add(new MainUserFragment());

        // The limit equals the page count of five, so every page stays alive when the user
        // switches tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(new RankingPagerAdapter(getSupportFragmentManager(), fragments));
        // The config and version requests start as soon as the pager exists; their callbacks act
        // on this activity directly.
        fetchInitConfig();
        checkUpdate();

        // Asked only while GamePrefs has no record of a send and the stored token differs from an
        // empty string; a successful reply sets that record, so later launches skip the request.
        if (!GamePrefs.isSendUrl() && !"".equals(UserInfoPrefs.getToken())) {
            fetchAtPlayGame();
        }

        // A pending wake-up is handled here on first creation and from onNewIntent afterwards.
        handleWakeUpIntent();
    }

    /**
     * 处理更新安装包
     */
    public final void handleUpgradeIntent() {
        // The from_upgrade extra installs the package at the path UpgradeDownloader downloads to,
        // the same path the dialog's install button uses.
        boolean shouldDoUpgrade = getIntent().getBooleanExtra("from_upgrade", false);
        if (shouldDoUpgrade) {
            GameLauncher.installApk(UpgradeDownloader.getUpgradeApkPath());
        }
    }

    /**
     * 初始化主页下方的底部TabLayout
     */
    public final void initTabs() {
        // Returning false keeps the current tab. Tabs 2 and 3 need login: for example, tapping tab
        // 3 while logged out starts login and returns false, leaving the pager where it was. Tabs
        // 0 and 1 also send a stats report. Allowed taps get the same status bar rule as selectTab
        // and move the pager here.
        binding.tabLayout.setOnTabClickListener(new MainTabLayout.OnTabClickListener() {
            @Override
            public boolean canSelectTab(final int index) {
                if (index == 0) {
                    StatsReporter.reportModuleSimple(ModuleCodes.codeLogin, 2);
                }
                if (index == 1) {
                    StatsReporter.reportModuleSimple(ModuleCodes.codeRegister, 2);
                }
                // 第2、3页需要登录
                if ((index == 3 || index == 2) && !LoginManager.getInstance().isLogin()) {
                    LoginManager.getInstance().startLogin();
                    return false;
                } else if (index != 2 && index != 0 && index != 3) {
                    StatusBarUtils.setLightStatusBar(BoxMainActivity.this, false);
                    StatusBarUtils.setStatusBarColor(BoxMainActivity.this, getResources().getColor(R.color.transparent));
                } else {
                    if (!StatusBarUtils.setLightStatusBar(BoxMainActivity.this, true)) {
                        StatusBarUtils.setStatusBarColor(BoxMainActivity.this, getResources().getColor(R.color.half_transparent));
                    }
                }

                BoxMainActivity.getBinding(BoxMainActivity.this).viewPager.setCurrentItem(index, false);

                return true;
            }
        });
    }

    /**
     * Runs only from the first-start branch of onCreate. The inviter uid from the install payload
     * is saved as an int, and a liveNo opens a live room under the same login rule as the wake-up
     * callback.
     */
    public final void fetchInstallData() {
        //获取安装完成后的数据 , 只在第一次打开app的时候调用
        OpenInstall.getInstall(new AppInstallAdapter() {

            @Override
            public void onInstall(AppData appData) {
                LogUtils.debug("OpenInstall", "getInstall : installData = " + appData.toString());
                //获取渠道数据
                String channelCode = appData.getChannel();
                //获取绑定数据
                String bindData = appData.getData();
                if (!TextUtils.isEmpty(bindData)) {
                    try {
                        JSONObject jsonObject = new JSONObject(bindData);
                        //获取邀请人邀请码
                        if (jsonObject.has("inviter_uid")) {
                            String inviterUid = jsonObject.optString("inviter_uid");
                            if (!TextUtils.isEmpty(inviterUid)) {
                                // The inner try means a non-numeric inviter uid is skipped quietly
                                // instead of jumping past the liveNo handling below.
                                try {
                                    int intInviterUid = Integer.parseInt(inviterUid);
                                    HomePrefs.setFirstStartInviterUid(intInviterUid);//保存邀请人邀请码
                                } catch (Exception e) {
                                }
                            }
                        }

                        if (jsonObject.has("liveNo")) {
                            // A non-numeric liveNo throws here and is caught below, so no room
                            // opens.
                            final int liveNo = Integer.parseInt(jsonObject.optString("liveNo"));

                            if (LoginManager.getInstance().isLogin()) {
                                CdnLiveRoomActivity.launch(BoxMainActivity.this, liveNo);
                            } else {
                                LoginManager.getInstance().requestLogin(new LoginManager.LoginCallback() {
                                    @Override
                                    public void onLoginSuccess() {
                                        CdnLiveRoomActivity.launch(BoxMainActivity.this, liveNo);
                                    }

                                    @Override
                                    public void onLoginFailed() {

                                    }
                                });
                            }

                        }

                    } catch (JSONException | NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public final void handleWakeUpIntent() {
        // WakeupActivity2 keeps the intent that woke the app; peeking leaves it in place until it
        // is cleared.
        Intent intent = WakeupActivity2.peekPendingIntent();
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                String scheme = uri.getScheme();
                LogUtils.info("OpenInstall", uri.toString());
                // Only this scheme is handed to OpenInstall and then cleared, so the same intent
                // is not processed twice; an intent with any other scheme stays pending.
                if (scheme.equals("faiw5d")) {
                    OpenInstall.getWakeUp(intent, wakeUp);
                    WakeupActivity2.clearPendingIntent();
                }
            }
        }
    }

    /**
     * Builds a new popup each call from the game name and logo cached in GamePrefs, full width and
     * dp_81 tall. The y offset raises it above the anchor: if dp_81 were 243 px and the tab bar
     * 150 px, yoff is -393, so the popup's top sits 243 px above the tab bar's top and its bottom
     * meets the tab bar.
     */
    public final void showAdPopup() {
        GamePopupWindowBinding itemBinding = GamePopupWindowBinding.inflate(LayoutInflater.from(this));
        popupWindow = new PopupWindow(itemBinding.getRoot());
        itemBinding.gameIcon.setImageURI(GamePrefs.getGameLogoUrl());
        itemBinding.gameName.setText(GamePrefs.getGameName());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(getResources().getDimensionPixelSize(R.dimen.dp_81));
        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(binding.tabLayout, 0, -(getResources().getDimensionPixelSize(R.dimen.dp_81) + binding.tabLayout.getHeight()));
    }

    public final void fetchAtPlayGame() {
        // The request is sent with an empty parameter map.
        HashMap<String, Object> taskMap = new HashMap<>();
        BaseRequest<ResponseBean<AtPlayGameBean>> request = new LastPlayGameRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<AtPlayGameBean>>() {
            @Override
            public void onSuccess(ResponseBean<AtPlayGameBean> data) {
                // The cached id, name and logo are what showAdPopup reads, so they must be stored
                // before the popup opens.
                GamePrefs.setGameId(data.getData().getGame_id());
                GamePrefs.setGameName(data.getData().getGame_name());
                GamePrefs.setGameLogoUrl(data.getData().getGame_logo_url());
                GamePrefs.setSendUrl(true);
                BoxMainActivity.openAdPopup(BoxMainActivity.this);
            }

            // Errors leave the send record false, so the request runs again on the next launch.
            @Override
            public void onError(ResponseBean errorResult) {
            }
        });
        request.execute(taskMap);
    }

    public final void checkUpdate() {
        Map<String, Object> taskMap = new HashMap<>();
        // The version check sends AppGlobal.appVersion, while the init-config request sends
        // DeviceInfo.getVersionName().
        taskMap.put("app_version", AppGlobal.appVersion);
        BaseRequest<ResponseBean<VersionInfoBean>> request = new VersionInfoRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<VersionInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<VersionInfoBean> data) {
                // Status 2 opens the dialog with optional false and status 1 with optional true;
                // any other status shows nothing.
                switch (data.getData().getAppStatus()) {
                    case 2:
                        BoxMainActivity.openUpdateDialog(BoxMainActivity.this, data.getData(), false);
                        break;
                    case 1:
                        BoxMainActivity.openUpdateDialog(BoxMainActivity.this, data.getData(), true);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(ResponseBean errorResult) {
            }
        });
        request.execute(taskMap);
    }

    public final void fetchInitConfig() {
        Map<String, Object> taskMap = new HashMap<>();
        taskMap.put("app_version", DeviceInfo.getVersionName());
        BaseRequest<ResponseBean<InitConfigurationResponseBean>> request = new InitInfoRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<InitConfigurationResponseBean>>() {
            @Override
            public void onSuccess(ResponseBean<InitConfigurationResponseBean> data) {
                // All ad fields are read from one advertisement object, and they are saved to
                // AdPrefs whatever the type.
                String adUrl = data.getData().getAdvertisementData().getUrl();
                int adType = data.getData().getAdvertisementData().getType();
                int adShowTime = data.getData().getAdvertisementData().getDurationTime();
                int adJumpType = data.getData().getAdvertisementData().getJumpType();
                String adJumpData = data.getData().getAdvertisementData().getJumpData();
                // 1 为图片广告，2 为视频广告
                if (adType == 1) {
                    AdPictureLoader.preloadAdPicture(adUrl);
                } else if (adType == 2) {
                    AdVideoCache.cacheVideo(adUrl);
                }
                AdPrefs.saveAdvertisement(adUrl, adType, adJumpType, adJumpData, adShowTime);

                // A non-zero game id in the config opens that game's detail page on top of the
                // main screen.
                if (data.getData().getGameId() != 0) {
                    Intent intent = new Intent(BoxMainActivity.this, GameDetailActivity.class);
                    intent.putExtra("game_id", data.getData().getGameId());
                    startActivity(intent);
                }
            }

            @Override
            public void onError(ResponseBean errorResult) {
            }
        });
        request.execute(taskMap);
    }

    /**
     * Static wrapper used by the version-check callback.
     */
    public static void openUpdateDialog(BoxMainActivity activity, VersionInfoBean versionInfo, boolean optional) {
        activity.showUpdateDialog(versionInfo, optional);
    }

    /**
     * 启动应用的更新流程
     *
     * @param versionInfo 来自服务器的版本信息
     */
    public final void showUpdateDialog(final VersionInfoBean versionInfo, boolean optional) {
        // Each call replaces updateDialog, and the download and network subscribers only update
        // the dialog held in this field.
        updateDialog = new UpgradeDialog(this, optional);
        updateDialog.setContentText(versionInfo.getUpdateNotice());
        updateDialog.setClickEvents(new UpgradeDialog.ButtonClickEvents() {
            @Override
            public void onStartDownload() {
                // Start and retry both call startUpgrade with the same URL and version from the
                // server reply.
                UpgradeDownloader.startUpgrade(BoxMainActivity.this, versionInfo.getDownloadUrl(), versionInfo.getAppVersion());
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onInstall() {
                //安装apk升级包
                GameLauncher.installApk(UpgradeDownloader.getUpgradeApkPath());
            }

            @Override
            public void onRetry() {
                UpgradeDownloader.startUpgrade(BoxMainActivity.this, versionInfo.getDownloadUrl(), versionInfo.getAppVersion());
            }
        });
        updateDialog.show();
    }

}
