/*
 * Maps a GameInfo and its stored download record to one status code (0, 1, 2, 3 or 5), correcting
 * the record when it no longer matches the device, and removes a task's record and file.
 * checkStatus tests in order: null input, install flags on the object, an installed package, then
 * the download state held in getVersion(); the first match decides. On the way it inserts a
 * missing record for installed packages, moves a version-1 download that DownloadManager no longer
 * holds to 2, and resets a finished download whose file is gone to 0.
 */
package app.install;

import android.text.TextUtils;

import app.cache.model.GameInfo;

import java.io.File;

/**
 * 游戏缓存验证工具
 * <p>
 * 负责信息：
 * - 游戏文件完整性验证
 * - 缓存文件清理
 * - 下载状态检测
 * - 安装状态验证
 */
public class DownloadChecker {

    public static void initialize() {
        // Hands the network host and a new empty map to the download engine's HTTP setup.
        app.download2.DownloadTask.initHttp(app.network.base.HttpConstant.host(), new java.util.HashMap<>());
    }

    /**
     * 移除下载任务
     * <p>
     * 执行完整的任务清理：
     * 1. 从数据库删除任务记录
     * 2. 删除相关的本地文件
     *
     * @param gameInfo 游戏信息
     * @return 是否成功移除
     */
    public static boolean removeTask(final GameInfo gameInfo) {
        // 从数据库删除任务
        if (app.core.AppDatabaseProvider.getDatabase().getDownloadDao().deleteById(gameInfo.getSortIndex()) > 0) {
            // 删除本地文件
            if (!TextUtils.isEmpty(gameInfo.getBanner())) {
                // The file at the banner path is deleted only when deleteById removed at least one
                // row; if no row matched, false is returned and any file stays on disk.
                final File file = new File(gameInfo.getBanner());
                if (file.exists()) {
                    file.delete();
                }
            }
            return true;
        }

        return false;
    }

    /**
     * 检查游戏状态信息
     * <p>
     * 综合检查多个信息：
     * 1. 安装状态：是否已安装
     * 2. 下载状态：是否正在下载/已下载
     * 3. 缓存验证：文件是否完整
     * 4. 版本更新：是否需要更新版本信息
     * <p>
     * 状态码说明：
     * 0 - 未知状态
     * 1 - 正在下载
     * 2 - 下载暂停
     * 3 - 下载完成
     * 5 - 已安装
     *
     * @param gameInfo 游戏信息
     * @return 状态码
     */
    public static int checkStatus(final GameInfo gameInfo) {
        if (gameInfo == null) {
            return 0;
        }

        // 检查安装状态
        if (AppInstaller.asBoolean(gameInfo.getProgress() == 1) || gameInfo.getStatus() == 1) {
            // Either flag wins before any download state is read: getProgress() 1 or getStatus() 1
            // returns 5 even if getVersion() is 1.
            return 5;
        }

        // 检查包是否已安装
        if (!TextUtils.isEmpty(gameInfo.getCoverUrl()) && AppInstaller.isPackageInstalled(gameInfo.getCoverUrl())) {
            // 如果不存在下载任务记录，则创建一个
            if (app.core.AppDatabaseProvider.getDatabase().getDownloadDao().findById(gameInfo.getSortIndex()) == null) {
                // The getCoverUrl() value is checked as an installed package; when none is stored
                // under this sort index, the GameInfo itself is inserted as the record.
                app.core.AppDatabaseProvider.getDatabase().getDownloadDao().insert(gameInfo);
            }
            return 5;
        }

        // 检查下载版本
        if (gameInfo.getVersion() == 3) { // 已下载完成版本
            // 验证文件是否存在
            if (!TextUtils.isEmpty(gameInfo.getBanner())) {
                final File file = new File(gameInfo.getBanner());
                if (file.exists()) {
                    // Version 3 counts as done only while the file exists; otherwise object and
                    // database both drop to 0.
                    return 3; // 下载完成
                } else {
                    // 文件丢失：重置为未下载状态
                    gameInfo.setVersion(0);
                    app.core.AppDatabaseProvider.getDatabase().getDownloadDao().updateStatus(gameInfo.getSortIndex(), 0);
                    return 0;
                }
            }

            // Version 3 with an empty banner path resets only the object; the database record
            // keeps 3.
            gameInfo.setVersion(0);
            return 0;
        } else if (gameInfo.getVersion() == 1) { // 正在下载版本
            // 检查是否在下载任务表中
            if (DownloadHelper.isActive(gameInfo.getSortIndex())) {
                // DownloadHelper.isActive asks DownloadManager.contains for this sort index.
                return 1; // 正在下载
            }

            // 更新为暂停状态
            gameInfo.setVersion(2);
            // A version-1 record with no engine task is moved to 2 in both the object and the
            // database, so the next call returns 2 through the check below.
            app.core.AppDatabaseProvider.getDatabase().getDownloadDao().updateStatus(gameInfo.getSortIndex(), 2);
            return 2; // 下载暂停
        }
        if (gameInfo.getVersion() == 2) {
            return 2;
        }

        // 其他情况重置为初始状态
        gameInfo.setVersion(0);
        // Any other version, such as 0 or 4, is reset to 0 on the object only.
        return 0;
    }
}
