/*
 * Downloads an advert video into the cache directory under a fixed file name and records in
 * AdPrefs whether that download has finished. cacheVideo checks the URL and the network before
 * handing off to downloadVideo. downloadVideo builds the target path with buildCachePath, then
 * decides whether to reuse the file, replace it or start the download. The shared downloadListener
 * sets the finished flag when a download completes, and downloadVideo clears it when it deletes a
 * file from another URL. The flag is one value for the cache file, not one per URL.
 */
package app.advert.cache;

import app.util.PathUtils;
import app.download2.DownloadListener;
import app.download2.DownloadManager;
import app.storage.AdPrefs;
import app.util.NetworkUtils2;
import app.util.UrlUtils;

import android.text.TextUtils;

import java.io.File;

public class AdVideoCache {

    /**
     * Only completion is recorded. Start, pause, progress, cancel and error leave the finished
     * flag as it is, so an interrupted download still counts as unfinished and the next
     * downloadVideo starts it again.
     */
    public static final DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onStart(int threadId, boolean isResume, long downloadedBytes, String downloadPath) {

        }

        @Override
        public void onPause(int threadId, String downloadPath) {

        }

        @Override
        public void onProgress(int threadId, int progress) {

        }

        @Override
        public void onCancel(int threadId) {

        }

        @Override
        public void onError(int threadId, String errorMsg) {

        }

        @Override
        public void onComplete(int threadId) {
            AdPrefs.setVideoDownloadFinished(true);
        }
    };

    public static void cacheVideo(String videoUrl) {
        if (!TextUtils.isEmpty(videoUrl)
                && NetworkUtils2.isNetworkAvailable()
                && UrlUtils.isValidUrl(videoUrl)) {
            downloadVideo(videoUrl);
        }
    }

    public static String buildCachePath(String videoUrl) {
        // With no '/' in the URL, lastIndexOf gives -1, so the whole URL is taken as the segment.
        String videoName = videoUrl.substring(videoUrl.lastIndexOf('/') + 1);
        // Keeps everything from the first dot of the last path segment, so ".../clip.mp4" gives
        // "advertisement_video.mp4" and "a.b.mp4" gives "advertisement_video.b.mp4". A segment
        // without a dot gives "advertisement_video".
        int dot = videoName.indexOf('.');
        videoName = "advertisement_video" + (dot >= 0 ? videoName.substring(dot) : "");
        return PathUtils.getCacheDir() + videoName;
    }

    public static void downloadVideo(String videoUrl) {
        String cachePath = buildCachePath(videoUrl);
        File cacheFile = new File(cachePath);
        // A finished download of the same URL is reused; a file from another URL is replaced.
        if (cacheFile.exists()) {
            if (videoUrl.equals(AdPrefs.getUrl())) {
                if (AdPrefs.isVideoDownloadFinished()) {
                    return;
                }
            } else {
                cacheFile.delete();
                AdPrefs.setVideoDownloadFinished(false);
            }
        }
        // Reached when no file exists yet, when the old file belonged to another URL, or when the
        // same URL's download has not finished.
        DownloadManager.start(-2, videoUrl, cachePath, 0L, downloadListener);
    }

}
