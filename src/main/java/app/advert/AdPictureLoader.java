package app.advert;

import app.util.PathUtils;
import app.storage.AdPrefs;
import app.util.NetworkUtils2;
import app.util.UrlUtils;

import android.text.TextUtils;

import java.io.File;

/**
 * Keeps one cached advert image under a fixed name and skips the download while the URL is
 * unchanged and already finished.
 */
public class AdPictureLoader {

    public static ImageDownloader.DownloadCallback advertListener = new ImageDownloader.DownloadCallback() {
        @Override
        public void onSuccess() {
            AdPrefs.setImageDownloadFinished(true);
        }
    };

    /**
     * Nothing is downloaded for an empty URL, when there is no network, or when the URL is
     * invalid.
     */
    public static void preloadAdPicture(String url) {
        if (!TextUtils.isEmpty(url) && NetworkUtils2.isNetworkAvailable() && UrlUtils.isValidUrl(url)) {
            downloadAdPicture(url);
        }
    }

    public static void downloadAdPicture(String url) {
        String savePath = buildAdPicturePath(url);
        File oldFile = new File(savePath);
        // The same URL with the finished flag set returns early; the same URL without it downloads
        // again. A different URL deletes the old file and clears the flag. When no file exists,
        // the flag is left alone.
        if (oldFile.exists()) {
            String usedUrl = AdPrefs.getUrl();
            if (url.equals(usedUrl)) {
                if (AdPrefs.isImageDownloadFinished()) {
                    return;
                }
            } else {
                oldFile.delete();
                AdPrefs.setImageDownloadFinished(false);
            }
        }
        ImageDownloader.downloadToFile(url, savePath, advertListener);
    }

    /**
     * The suffix starts at the first '.' of the name, so "x/pic.v2.png" gives
     * "advertisement_picture.v2.png". A name with no '.' makes substring throw
     * StringIndexOutOfBoundsException.
     */
    public static String buildAdPicturePath(String url) {
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        String suffix = fileName.substring(fileName.indexOf('.'));
        String newName = "advertisement_picture" + suffix;
        return PathUtils.getAdDir() + newName;
    }
}
