/*
 * Launches, installs and uninstalls games. Launch entry points may first secure storage permission
 * through Permissions. They then either ask GameLauncher for launch data (the checked path, with
 * an offline fallback and an InstallCallback) or use its commodity lookup without a callback. The
 * result is routed by mode: SDK games through GameSdkCallbacks, web games to CommonWebActivity,
 * native games to the package's launch activity. The static bundles map is shared state filled by
 * launchGameWithBundles. Installation hands an APK to the system installer, going through an
 * install-permission screen on Android 8.0 and later when needed.
 */
package app.install;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.galravex.legendbox.BoxApplication;
import com.galravex.legendbox.main.InstallPermissionDialogActivity;
import com.galravex.legendbox.main.certification.IdentityCertificationActivity;
import com.galravex.legendbox.main.web.view.CommonWebActivity;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.base.CommonDialog;
import app.game.launch.GameLauncher;
import app.ids.AppContext;
import app.ids.StringRes;
import app.permission.Permissions;
import app.sdk.bridge.GameSdkCallbacks;
import app.util.NetworkUtils2;
import app.util.SettingsNavigator;
import app.util.TokenStore;
import app.util.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class AppInstaller {

    /**
     * Process-wide map of launch extras; launchGameWithBundles clears and refills it before every
     * launch it starts, and getBundles returns this same live map, so each new launch replaces
     * what earlier readers saw.
     */
    public static HashMap<Integer, Bundle> bundles = new HashMap<>();

    /**
     * Returns its argument unchanged, so asBoolean(isSDK) and isSDK are interchangeable in the
     * conditions below.
     */
    public static boolean asBoolean(boolean value) {
        if (value) {
            return true;
        }
        return false;
    }

    /**
     * Tries the package's launch intent first, then falls back to the first MAIN activity the
     * package declares; returns true once startActivity has been called, and false if no activity
     * is found or the fallback throws.
     */
    public static boolean startPackageLauncher(String packageName) {

        Context context = AppContext.getContext();
        PackageManager packageManager = context.getPackageManager();

        try {
            // 方式 1: 使用 getLaunchIntentForPackage
            Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
            if (launchIntent != null) {
                context.startActivity(launchIntent);
                return true;
            }
        } catch (Exception e) {
            // Any failure of the first method, including startActivity throwing, is only logged,
            // and the fallback is tried next.
            e.printStackTrace();
            // continue to fallback
        }

        try {
            // 方式 2: 启动包的 MAIN Activity (fallback)
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setPackage(packageName);
            // setPackage restricts the query to that package; the loop below still checks the
            // package name and takes the first match, in the order the package manager returns.
            List<ResolveInfo> info = packageManager.queryIntentActivities(intent, PackageManager.GET_ACTIVITIES);

            String activityClassName = null;
            for (int i = 0; i < info.size(); i++) {
                if (info.get(i).activityInfo.packageName.equals(packageName)) {
                    activityClassName = info.get(i).activityInfo.name;
                    break;
                }
            }
            if (TextUtils.isEmpty(activityClassName)) {
                return false;
            }
            intent.setComponent(new ComponentName(packageName, activityClassName));
            // The application context is not an Activity, so the new-task flag is required to
            // start an activity from it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * First looks the package up with GET_UNINSTALLED_PACKAGES, which also matches packages
     * removed with their data kept; if that throws NameNotFoundException, a second lookup counts
     * the package only when it declares at least one activity.
     */
    public static boolean isPackageInstalled(String packageName) {
        Context context = AppContext.getContext();
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (PackageManager.NameNotFoundException e1) {
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                if (packageInfo != null) {
                    if (packageInfo.activities.length > 0) {
                        return true;
                    }
                }
            } catch (PackageManager.NameNotFoundException e2) {
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Launch without a callback: GameLauncher resolves the commodity and, on success, the result
     * goes to the SDK, a web page or the local package; a failed lookup ends here with nothing
     * launched.
     */
    public static void launchGameNoCheck(boolean isSDK, boolean isWeb, String packageName, int gameId, int commodityId) {
        GameLauncher.enterGameByCommodity(isSDK, isWeb, packageName, gameId, commodityId, new GameLauncher.LaunchCallback() {

            @Override
            public void onLaunch(String url, String appId, String userId, int gameId, String token) {
                if (isSDK) {
                    GameSdkCallbacks.INSTANCE.notifyStartGame(appId, userId, gameId, token);
                } else if (isWeb) {
                    openWebPage(url);
                } else {
                    launchPackage(packageName);
                }
            }

            @Override
            public void onFailure(ResponseBean<?> response) {
            }
        });
    }

    /**
     * Checked launch that reports every outcome through the callback, except on the certification
     * redirect below.
     */
    public static void launchGameChecked(boolean isSDK, boolean isWeb, String packageName, int gameId, InstallCallback callback) {
        // Offline, SDK and web games fail at once after a toast, while a native game is still
        // started locally from its installed package.
        if (!NetworkUtils2.isNetworkAvailable()) {
            if (asBoolean(isSDK) || isWeb) {
                ToastUtils.showCenterToast(StringRes.noNetworkTip);
                callback.onFailure();
            } else {
                if (startPackageLauncher(packageName)) {
                    callback.onSuccess();
                } else {
                    callback.onFailure();
                }
            }
            return;
        }

        // Online, the server's launch data picks the route; onLaunch and onFailure each end in
        // exactly one callback call, apart from the 81111 case.
        GameLauncher.startGame(isSDK, isWeb, packageName, gameId, new GameLauncher.LaunchCallback() {

            @Override
            public void onLaunch(String url, String appId, String userId, int serverId, String token) {

                if (asBoolean(isSDK)) {
                    GameSdkCallbacks.INSTANCE.notifyStartGame(appId, userId, serverId, token);
                    callback.onSuccess();
                } else if (isWeb) {
                    // A web game needs a URL; an empty one is reported as failure and nothing is
                    // opened.
                    if (TextUtils.isEmpty(url)) {
                        callback.onFailure();
                    } else {
                        openWebPage(url);
                        callback.onSuccess();
                    }
                } else {
                    if (launchPackage(packageName)) {
                        callback.onSuccess();
                    } else {
                        callback.onFailure();
                    }
                }
            }

            @Override
            public void onFailure(ResponseBean<?> response) {

                // Response code 81111 opens IdentityCertificationActivity from the current context
                // and returns without calling the callback.
                if (response.getCode() == 81111) {
                    Context context = AppContext.getCurrentContext();
                    context.startActivity(new Intent(context, IdentityCertificationActivity.class));
                    return;
                }

                // On other failures a native game is still launched from its installed package, so
                // an installed game can start even when the server call fails.
                if (asBoolean(isSDK) || isWeb) {
                    callback.onFailure();
                } else {
                    if (launchPackage(packageName)) {
                        callback.onSuccess();
                    } else {
                        callback.onFailure();
                    }
                }
            }
        });
    }

    /**
     * Uses the current context rather than the application context to start the web screen.
     */
    public static void openWebPage(String url) {
        CommonWebActivity.start(AppContext.getCurrentContext(), url);
    }

    public static HashMap<Integer, Bundle> getBundles() {
        return bundles;
    }

    public static void launchGameDirect(boolean isSDK, boolean isWeb, String packageName, int gameId, int commodityId) {
        launchGameNoCheck(isSDK, isWeb, packageName, gameId, commodityId);
    }

    /**
     * Alias for startPackageLauncher; every native launch in this class goes through here or calls
     * it directly.
     */
    public static boolean launchPackage(String packageName) {
        return startPackageLauncher(packageName);
    }

    public static void launchGame(boolean isSDK, boolean isWeb, String packageName, int gameId, InstallCallback callback) {
        launchGameChecked(isSDK, isWeb, packageName, gameId, callback);
    }

    /**
     * Hands the APK to the system installer via ACTION_VIEW. On API 24 and later the URI comes
     * from the FileProvider whose authority is the package name plus .fileprovider, with a read
     * grant, and getUriForFile throws if no such provider covers the path. Only startActivity
     * failures are caught and logged.
     */
    public static void installApk(String filePath) {
        Context context = AppContext.getContext();
        File file = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 版本在7.0以上是不能直接通过uri访问的
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        } else {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(FileProvider.getUriForFile(context,
                    context.getPackageName() + ".fileprovider", file), "application/vnd.android.package-archive");
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing without a current context or a file path. On Android 8.0 (API 26) and later, if
     * the app may not request installs, the path goes to InstallPermissionDialogActivity instead
     * of the installer.
     */
    public static void installApkIfAllowed(String filePath) {
        Context context = AppContext.getCurrentContext();
        if (context == null || TextUtils.isEmpty(filePath)) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !canInstallPackages(context)) {
            InstallPermissionDialogActivity.Launcher.start(context, filePath);
            return;
        }
        installApk(filePath);
    }

    public static boolean canInstallPackages(Context context) {
        if (context == null) return false;
        // canRequestPackageInstalls exists from API 26; installApkIfAllowed reaches this only on
        // that level or later.
        return context.getPackageManager().canRequestPackageInstalls();
    }

    public static void openUnknownSourcesSettings(Activity activity) {
        if (activity == null) {
            return;
        }
        // The package: URI opens the unknown-sources setting for this app; request code 996 is
        // what the activity's onActivityResult receives.
        Uri packageURI = Uri.parse("package:" + activity.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        activity.startActivityForResult(intent, 996);
    }

    /**
     * Deletes the local file first, whether or not the user then confirms the uninstall in the
     * system dialog.
     */
    public static void uninstallPackage(String packageName, String filePath) {

        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
        }

        Context context = AppContext.getContext();
        Uri packageURI = Uri.parse("package:" + packageName);
        Intent intent = new Intent(Intent.ACTION_DELETE, packageURI);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Needs both storage permissions before a launch without a callback. Granted now or already,
     * it leads to launchGameNoCheck; denial shows a dialog whose negative button opens the app
     * settings.
     */
    public static void requestStoragePermissionAndLaunch(Activity activity, boolean isSDK, boolean isWeb, String packageName, int gameId, int commodityId) {
        if (!Permissions.hasPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Permissions.requestPermissions(activity, new Permissions.PermissionCallback() {

                @Override
                public void onGranted() {
                    launchGameDirect(isSDK, isWeb, packageName, gameId, commodityId);
                }

                @Override
                public void onDenied() {
                    // The denied and never-ask-again branches show the same dialog; its negative
                    // button opens the app settings and its positive button does nothing here.
                    CommonDialog.Builder builder = new CommonDialog.Builder(activity);
                    builder.setTitle(AppContext.getCurrentContext().getResources().getString(StringRes.storagePermissionTitle));
                    builder.setButtons("确定", "去设置");
                    builder.setCallback(new CommonDialog.Callback() {
                        @Override
                        public void onPositive() {
                        }

                        @Override
                        public void onNegative() {
                            SettingsNavigator.openAppSettings(activity);
                        }
                    });
                    builder.build().show();
                }

                @Override
                public void onNeverAskAgain() {
                    CommonDialog.Builder builder = new CommonDialog.Builder(activity);
                    builder.setTitle(AppContext.getCurrentContext().getResources().getString(StringRes.storagePermissionTitle));
                    builder.setButtons("确定", "去设置");
                    builder.setCallback(new CommonDialog.Callback() {

                        @Override
                        public void onPositive() {
                        }

                        @Override
                        public void onNegative() {
                            SettingsNavigator.openAppSettings(activity);
                        }
                    });
                    builder.build().show();
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            launchGameNoCheck(isSDK, isWeb, packageName, gameId, commodityId);
        }
    }

    /**
     * Only for native games with a non-empty token: sends a sticky broadcast restricted to the
     * game's package, with the token under the token extra, then passes the token to
     * TokenStore.copyToClipboard.
     */
    public static void sendLoginBroadcast(boolean isSDK, boolean isWeb, String packageName, String token) {

            if (!asBoolean(isSDK) && !isWeb) {
                if (!TextUtils.isEmpty(token)) {
                    Intent intent = new Intent();
                    intent.setAction("996_BOX_LOGIN");
                    intent.setPackage(packageName);
                    intent.putExtra("token", token);
                    // A sticky broadcast stays stored after delivery, so a receiver registered
                    // later still gets the latest one; sending it needs the BROADCAST_STICKY
                    // permission, and the method is deprecated since API 21.
                    BoxApplication.getInstance().getBaseContext().sendStickyBroadcast(intent);
                    TokenStore.INSTANCE.copyToClipboard(token,BoxApplication.getInstance().getApplicationContext());
                }
            }
    }

    /**
     * Checked launch with extras: rebuilds the shared bundles map, then secures storage permission
     * and runs launchGameChecked. Unlike requestStoragePermissionAndLaunch, a denial also reports
     * onFailure to the callback before showing the settings dialog.
     */
    public static void launchGameWithBundles(Activity activity, boolean isSDK, boolean isWeb, String packageName, int gameId, HashMap<Integer, Bundle> bundle, InstallCallback callback) {

        // Cleared first so extras from a previous launch never carry over.
        bundles.clear();

        // 绑定游戏 id
        Bundle gameBundle = new Bundle();
        gameBundle.putInt("game_id", gameId);
        bundles.put(0, gameBundle);

        // Caller entries are added after the game bundle, so a caller key of 0 replaces it; e.g.
        // {0: A, 5: B} leaves {0: A, 5: B} and no game_id entry.
        if (bundle != null && bundle.size() > 0) {
            bundles.putAll(bundle);
        }

        if (!Permissions.hasPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            Permissions.requestPermissions(activity, new Permissions.PermissionCallback() {

                @Override
                public void onGranted() {
                    launchGame(isSDK, isWeb, packageName, gameId, callback);
                }

                @Override
                public void onDenied() {
                    callback.onFailure();
                    CommonDialog.Builder builder = new CommonDialog.Builder(activity);
                    builder.setTitle(AppContext.getCurrentContext().getResources().getString(StringRes.storagePermissionTitle));
                    builder.setButtons("确定", "去设置");
                    builder.setCallback(new CommonDialog.Callback() {

                        @Override
                        public void onPositive() {
                        }

                        @Override
                        public void onNegative() {
                            SettingsNavigator.openAppSettings(activity);
                        }
                    });
                    builder.build().show();
                }

                @Override
                public void onNeverAskAgain() {
                    callback.onFailure();
                    CommonDialog.Builder builder = new CommonDialog.Builder(activity);
                    builder.setTitle(AppContext.getCurrentContext().getResources().getString(StringRes.storagePermissionTitle));
                    builder.setButtons("确定", "去设置");

                    builder.setCallback(new CommonDialog.Callback() {

                        @Override
                        public void onPositive() {
                        }

                        @Override
                        public void onNegative() {
                            SettingsNavigator.openAppSettings(activity);
                        }
                    });
                    builder.build().show();
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            launchGameChecked(isSDK, isWeb, packageName, gameId, callback);
        }
    }

    // 游戏启动结果回调
    public interface InstallCallback {

        /**
         * Called after the game was handed to the SDK, opened as a web page or started from its
         * package.
         */
        void onSuccess();

        /**
         * Called when an SDK or web game is offline, on an empty web URL, when no package activity
         * starts, on server failures for SDK or web games, or when launchGameWithBundles is denied
         * storage permission.
         */
        void onFailure();
    }
}
