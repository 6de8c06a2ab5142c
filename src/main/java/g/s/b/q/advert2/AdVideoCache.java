/*
 * Downloads an advertisement video into one cache file and skips the download when that file
 * already holds the same finished video. preload drops empty urls, offline state and non-video
 * urls before calling download. download compares the url with the one stored in
 * AdvertisementPrefs and deletes a stale file; listener marks the download finished on completion.
 */
package g.s.b.q.advert2;

import android.text.TextUtils;

import app.download2.DownloadListener;
import app.download2.DownloadManager;
import app.download.StoragePaths;
import app.prefs.AdvertisementPrefs;
import app.util.FileUtils2;
import app.util.NetworkUtils2;

import java.io.File;

public class AdVideoCache {

    /**
     * Only onComplete does anything: it sets the flag that lets download() skip the file on later
     * calls.
     */
    public static final DownloadListener listener = new DownloadListener() {

        @Override
        public void onComplete(int downloadId) {
            AdvertisementPrefs.setVideoDownloadFinish(true);
        }

        @Override
        public void onPause(int downloadId, String file) {

        }

        @Override
        public void onCancel(int downloadId) {

        }

        @Override
        public void onError(int downloadId, String errorMessage) {

        }

        @Override
        public void onStart(int downloadId, boolean isResume, long soFarBytes, String etag) {

        }

        @Override
        public void onProgress(int downloadId, int percent) {

        }
    };

    public static void preload(String url) {
        if(TextUtils.isEmpty(url) || !NetworkUtils2.isNetworkAvailable()) {
            return;
        }

        if(!FileUtils2.isVideoUrl(url)) {
            return;
        }

        download(url);
    }

    /**
     * A last url segment without a '.' gives "advertisement_video". Example: ".../clip.v1.mp4" gives moviesDir +
     * "advertisement_video.v1.mp4".
     */
    public static String buildCachePath(String url) {
        // With no '/' in the url, lastIndexOf returns -1, so the whole url is taken as the file
        // name.
        String file = url.substring(url.lastIndexOf('/') + 1);
        int dot = file.indexOf('.');
        return StoragePaths.getMoviesDir() + "advertisement_video" + (dot >= 0 ? file.substring(dot) : "");
    }

    public static void download(String url) {
        String cachePath = buildCachePath(url);
        File file = new File(cachePath);
        if (file.exists()) {
            // This class only reads the stored url and never writes it.
            if (url.equals(AdvertisementPrefs.getUrl())) {
                // Same url and finished means the cached file is reused; same url but unfinished
                // falls through and starts the download again.
                if(AdvertisementPrefs.isVideoDownloadFinish()) {
                    return;
                }
            }else {
                // A different url means the file belongs to another video, so it is deleted and
                // the finished flag cleared before downloading.
                file.delete();
                AdvertisementPrefs.setVideoDownloadFinish(false);
            }
        }

        DownloadManager.start(-2, url, cachePath, 0, listener);
    }
}
