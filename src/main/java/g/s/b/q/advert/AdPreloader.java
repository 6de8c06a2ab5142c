/*
 * Fetches one advertisement image into the pictures directory ahead of use, tracking in
 * AdvertisementPrefs whether the saved file is complete. preload drops empty or invalid URLs and
 * does nothing offline; download decides from the existing file, the stored URL and the finish
 * flag whether to fetch again. ImageDownloader performs the fetch and, after a successful copy,
 * fires callback, which sets the finish flag.
 */
package g.s.b.q.advert;

import android.text.TextUtils;

import app.prefs.AdvertisementPrefs;
import app.util.FileUtils2;
import app.util.NetworkUtils2;
import app.download.StoragePaths;

import java.io.File;

/**
 * 广告预下载管理器
 * 负责广告图片的后台预下载
 */
public class AdPreloader {

    /**
     * 下载回调
     */
    public static ImageDownloader.Callback callback = new ImageDownloader.Callback() {
        @Override
        public void onComplete() {
            // Runs only after the image has been copied to its path, so the flag is never set for
            // a failed load or copy.
            AdvertisementPrefs.setImageDownloadFinish(true);
        }
    };

    /**
     * 预加载广告
     *
     * @param url url
     */
    public static void preload(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The network is checked first; an offline device or invalid URL returns without touching
        // the file or flag.
        if (NetworkUtils2.isNetworkAvailable() && FileUtils2.isValidUrl(url)) {
            download(url);
        }
    }

    /**
     * 通过下载url动态构建图片路径
     *
     * @param advertisementUrl 广告图片url
     */
    public static String buildAdPath(String advertisementUrl) {
        String path = advertisementUrl.substring(advertisementUrl.lastIndexOf('/') + 1);
        path = "advertisement_picture" + path.substring(path.indexOf('.'));
        return StoragePaths.getPicturesDir() + path;
    }

    /**
     * 下载广告图片
     */
    public static void download(String url) {
        String path = buildAdPath(url);
        File file = new File(path);
        if (file.exists()) {
            // url与已保存的相同且已下载完成时直接返回，否则重新下载
            if (url.equals(AdvertisementPrefs.getUrl())) {
                // Same URL with the finish flag set skips the fetch; same URL without it downloads
                // again over the file.
                if (AdvertisementPrefs.isImageDownloadFinish()) {
                    return;
                }
            } else {
                // 如果url变化了，删除原来图片，同时标记未完成
                file.delete();
                AdvertisementPrefs.setImageDownloadFinish(false);
            }
        }

        ImageDownloader.downloadImage(url, path, callback);
    }
}
