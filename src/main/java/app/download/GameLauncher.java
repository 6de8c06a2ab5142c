package app.download;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import app.install.AppInstaller;

import java.util.HashMap;
import java.util.Map;

/**
 * 游戏安装与启动入口
 * <p>
 * The names the screens call; the work is done by app.install.AppInstaller.
 */
public class GameLauncher {

    private static final GameLauncher launcher = new GameLauncher();

    public static GameLauncher getLauncher() {
        return launcher;
    }

    // 游戏启动结果回调
    public interface GameLaunchCallback {

        void onLaunchSuccess();

        void onLaunchFailed();
    }

    /**
     * 启动游戏：盒内 / H5 / 安装包，bundles 按 key 记录启动来源（0 为 game_id）
     */
    public static void launch(Activity activity, boolean isBoxInnerGame, boolean isH5Game, String packageName, int gameId,
                              Map<Integer, Bundle> bundles, final GameLaunchCallback callback) {
        AppInstaller.launchGameWithBundles(activity, isBoxInnerGame, isH5Game, packageName, gameId,
                bundles == null ? null : new HashMap<>(bundles), new AppInstaller.InstallCallback() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            callback.onLaunchSuccess();
                        }
                    }

                    @Override
                    public void onFailure() {
                        if (callback != null) {
                            callback.onLaunchFailed();
                        }
                    }
                });
    }

    public static void launchGame(Activity activity, boolean isBoxInnerGame, boolean isH5Game, String packageName, int gameId,
                                  Map<Integer, Bundle> bundles, GameLaunchCallback callback) {
        launch(activity, isBoxInnerGame, isH5Game, packageName, gameId, bundles, callback);
    }

    public static void startGame(Activity activity, boolean isBoxInnerGame, boolean isH5Game, String packageName, int gameId,
                                 Map<Integer, Bundle> bundles, GameLaunchCallback callback) {
        launch(activity, isBoxInnerGame, isH5Game, packageName, gameId, bundles, callback);
    }

    /**
     * 按商品进入游戏（交易的角色），先申请存储权限
     */
    public static void launch(Activity activity, boolean isBoxInnerGame, boolean isH5Game, String packageName, int gameId, int commodityId) {
        AppInstaller.requestStoragePermissionAndLaunch(activity, isBoxInnerGame, isH5Game, packageName, gameId, commodityId);
    }

    /**
     * 进入游戏接口返回 token 后：安装包游戏收到登录广播
     */
    public static void launch(boolean isBoxInnerGame, boolean isH5Game, String packageName, String token) {
        AppInstaller.sendLoginBroadcast(isBoxInnerGame, isH5Game, packageName, token);
    }

    public static void installApk(String filePath) {
        AppInstaller.installApk(filePath);
    }

    /**
     * 安装下载好的安装包；没有安装未知来源应用的权限时先去申请
     */
    public static void install(String filePath) {
        AppInstaller.installApkIfAllowed(filePath);
    }

    public static void launchFromPath(String filePath) {
        install(filePath);
    }

    public static void launchLocalGame(String filePath) {
        install(filePath);
    }

    public static void openLocalGame(String filePath) {
        install(filePath);
    }

    public static boolean hasInstallPermission(Context context) {
        return AppInstaller.canInstallPackages(context);
    }

    /**
     * 打开未知来源应用设置，结果以 requestCode 996 返回
     */
    public static void requestInstallPermission(Activity activity) {
        AppInstaller.openUnknownSourcesSettings(activity);
    }

    public static boolean isAppInstalled(String packageName) {
        return AppInstaller.isPackageInstalled(packageName);
    }

    public static boolean isInstalled(String packageName) {
        return AppInstaller.isPackageInstalled(packageName);
    }

    public static boolean launchPackage(String packageName) {
        return AppInstaller.launchPackage(packageName);
    }

    public static boolean openApp(String packageName) {
        return AppInstaller.startPackageLauncher(packageName);
    }

    /**
     * 已安装的游戏：删除安装包文件并打开系统卸载页
     */
    public static void launchInstalledGame(String packageName, String filePath) {
        AppInstaller.uninstallPackage(packageName, filePath);
    }

    /**
     * 删除下载好的安装包文件
     */
    public static boolean delete(String filePath) {
        return filePath != null && new java.io.File(filePath).delete();
    }

    public static boolean deleteFile(String filePath) {
        return delete(filePath);
    }

    public static boolean isBoxInnerGame(boolean isBoxInnerGame) {
        return AppInstaller.asBoolean(isBoxInnerGame);
    }

    public static boolean canRecharge(boolean isBoxInnerGame) {
        return AppInstaller.asBoolean(isBoxInnerGame);
    }

    /**
     * 最近一次启动记下的来源 bundle，按 key 存放
     */
    public static HashMap<Integer, Bundle> getLaunchedGames() {
        return AppInstaller.getBundles();
    }
}
