package app.cache;

import app.download.DownloadHelper;

/**
 * Caches live-room media (covers, head images, gift animations) on disk, under the names the live
 * screens use. The work is done by DownloadHelper: a file is keyed by the base name of its URL,
 * its download task id is the hash of that name, and it counts as cached once its file_download
 * record has status 3 and the file exists.
 */
public class MediaCache {

    /**
     * Starts the download only when the URL is valid and a network is available.
     */
    public static void cache(String url) {
        DownloadHelper.downloadIfNetworkReady(url);
    }

    /**
     * Starts the download unless it is running or already finished.
     */
    public static void download(String url) {
        DownloadHelper.startDownload(url);
    }

    public static boolean isCached(String url) {
        return DownloadHelper.isDownloaded(url);
    }

    /**
     * The local file for a URL. Only the last path segment counts, so passing a returned path
     * again gives the same path.
     */
    public static String getCachePath(String url) {
        return DownloadHelper.getLocalPath(url);
    }

    public static String getFilePath(String url) {
        return getCachePath(url);
    }

    /**
     * The id of the URL's download task, as carried by the download events; -1 for an empty URL.
     */
    public static int taskId(String url) {
        return DownloadHelper.getTaskId(url);
    }

    public static int cacheIdOf(String url) {
        return taskId(url);
    }

    /**
     * The name the file_download record is stored under.
     */
    public static String getCacheKey(String url) {
        return DownloadHelper.getBaseName(url);
    }

    public static String getMd5(String url) {
        return getCacheKey(url);
    }
}
