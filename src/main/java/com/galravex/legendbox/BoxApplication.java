/*
 * Application class that starts the app's SDKs when its process starts. attachBaseContext runs
 * first and calls JLibrary.InitEntry with the base context. onCreate then stores the static
 * instance and sets up image loading, download checks, crash reporting, push, analytics, the
 * WatchMan check, QuickLogin, chat and customer service in that order. Chat setup and OpenInstall
 * run only in the process named after the package; each is chosen by matching the current pid
 * against the running process list. Every other step runs in every process that creates this
 * Application.
 */
package com.galravex.legendbox;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import app.AppContext;
import app.chatroom.message.LiveConnectionListener;
import app.image.GlideImageLoader;
import app.install.DownloadChecker;

import cn.jpush.android.api.JPushInterface;

import com.bun.miitmdid.core.JLibrary;
import com.fm.openinstall.OpenInstall;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.netease.mobsec.InitCallback;
import com.netease.mobsec.WatchMan;
import com.netease.mobsec.WatchManConf;
import com.netease.nis.quicklogin.QuickLogin;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.Iterator;
import java.util.List;

public class BoxApplication extends Application {

    /**
     * Assigned at the start of onCreate, so getInstance() returns null before the framework has
     * created the application.
     */
    private static BoxApplication mInstance;

    public static BoxApplication getInstance() {
        return mInstance;
    }

    /**
     * Filled in onCreate, so it stays null until then; it is public so other classes can reach it
     * through getInstance().
     */
    public QuickLogin quickLogin;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Any exception from InitEntry is printed and swallowed, so application startup continues
        // without it.
        try {
            JLibrary.InitEntry(base);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any SDK setup, so code reached from the calls below can already use
        // getInstance().
        mInstance = this;

        AppContext.init();
        Fresco.initialize(this);
        DownloadChecker.initialize();
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);

        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, null);
        UMConfigure.setLogEnabled(false);

        //易盾
        WatchManConf conf = new WatchManConf();
        conf.setCollectApk(true);
        conf.setCollectSensor(false);
        // The callback body is empty, so the init status code and message are ignored.
        WatchMan.init(this, "YOUR_YIDUN_PRODUCT_ID", conf, new InitCallback() {
            @Override
            public void onResult(int statusCode, String message) {
            }
        });

        quickLogin = QuickLogin.getInstance(this, "YOUR_QUICKLOGIN_BUSINESS_ID");

        initChatSdk();

        Unicorn.init(this, "YOUR_QIYU_APP_KEY", options(), new GlideImageLoader());

        // Only the main process runs OpenInstall setup, so secondary processes do not repeat it.
        if (isMainProcess()) {
            OpenInstall.init(this);
        }
    }

    //初始化环信
    public void initChatSdk() {
        EMOptions options = new EMOptions();
        // 添加好友时需要验证
        options.setAcceptInvitationAlways(false);
        // 设置是否自动接收消息附件
        options.setAutoTransferMessageAttachments(true);
        // 设置是否自动下载缩略图
        options.setAutoDownloadThumbnail(true);
        // 调用初始化方法初始化sdk
        String processAppName = getAppName(android.os.Process.myPid());
        // The chat client is set up only when this process's name equals the package name,
        // ignoring case. A null name, from a pid missing in the list, also skips it, so other
        // processes never run a second init.
        if (processAppName != null && processAppName.equalsIgnoreCase(getPackageName())) {
            EMClient.getInstance().init(this, options);
            EMClient.getInstance().setDebugMode(false);
            EMClient.getInstance().addConnectionListener(new LiveConnectionListener());
        }
    }

    // 七鱼
    private YSFOptions options() {
        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        return options;
    }

    /**
     * 得到进程名称
     */
    private String getAppName(int pid) {
        // Scans the running process list for the given pid and returns that entry's name, or null
        // when no entry matches.
        String processName = null;
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> l = am.getRunningAppProcesses();
        Iterator<ActivityManager.RunningAppProcessInfo> i = l.iterator();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo processInfo = i.next();
            try {
                if (processInfo.pid == pid) {
                    processName = processInfo.processName;
                    return processName;
                }
            } catch (Exception e) {
            }
        }
        return processName;
    }

    /**
     * 判断当前进程是否是主进程
     */
    public boolean isMainProcess() {
        // Returns true only if this pid's entry has exactly the application package name as its
        // process name; a pid absent from the list gives false.
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
                .getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return getApplicationInfo().packageName.equals(appProcess.processName);
            }
        }
        return false;
    }
}
