/*
 * Fetches an image through Glide's download-only cache, copies the cached file to a chosen path,
 * then reports success through a callback. downloadToFile stores the callback in a static field,
 * and the Glide target reads it back through getCallback when the file is ready. Overlapping calls
 * therefore share one slot, and the latest caller's callback receives every later success.
 */
package app.advert;

import app.box.client.AppGlobal;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageDownloader {

    /**
     * Shared by all calls: each downloadToFile call overwrites it, and it is read only when a
     * resource arrives.
     */
    public static DownloadCallback callback;

    public static DownloadCallback getCallback() {
        return callback;
    }

    public static void downloadToFile(String url, String path, DownloadCallback callback) {
        ImageDownloader.callback = callback;
        Glide.with(AppGlobal.getAppContext()).downloadOnly().load(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                if (resource != null) {
                    try {
                        File file = new File(path);
                        // An existing file is removed before copying; otherwise only the missing
                        // parent directories are created.
                        if (file.exists()) {
                            file.delete();
                        } else if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        // The callback fires only after a full copy; a failed load or a failed
                        // copy produces no call at all.
                        if (copyFile(resource, file)) {
                            if (getCallback() != null) {
                                getCallback().onSuccess();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });
    }

    public static boolean copyFile(File srcFile, File dstFile) {
        FileInputStream in = null;
        FileOutputStream out = null;
        try {
            in = new FileInputStream(srcFile);
            out = new FileOutputStream(dstFile);
            byte[] bs = new byte[1024];
            int len;
            while ((len = in.read(bs)) > 0) {
                out.write(bs, 0, len);
            }
            // Reached only after read reports end of stream; a close failure in finally is
            // printed, but this true is still returned.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public interface DownloadCallback {
        void onSuccess();
    }
}
