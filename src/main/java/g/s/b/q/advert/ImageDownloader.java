/*
 * Downloads an image through Glide's download-only request and copies the resulting file to a
 * caller-chosen path, then fires a callback. downloadImage stores its callback in a static field
 * before starting, and onResourceReady reads it back through getCallback, so a later call replaces
 * the callback an earlier, still running request will fire. An existing target file is deleted,
 * otherwise missing parent directories are created, and copyFile then writes the bytes.
 */
package g.s.b.q.advert;

import android.graphics.drawable.Drawable;

import app.ids.AppContext;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片下载工具类
 * - Glide异步下载
 * - 文件复制和存储
 * - 下载完成回调
 * - 错误处理
 */
public class ImageDownloader {

    public static Callback callback;

    public interface Callback {
        /**
         * 下载完成回调
         */
        void onComplete();
    }

    public static Callback getCallback() {
        return callback;
    }

    public static void downloadImage(String url, final String path, Callback uiCallback) {
        // Set before the request starts, since onResourceReady reads the field, not the parameter.
        ImageDownloader.callback = uiCallback;
        Glide.with(AppContext.getAppContext()).downloadOnly().load(url)
                .into(new CustomTarget<File>() {
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        // Load failures never reach the callback: only this method calls it, and
                        // only after a non-null file.
                        if (resource == null) {
                            return;
                        }
                        try {
                            File file = new File(path);
                            if (file.exists()) {
                                file.delete();
                            } else {
                                // Parent directories are created only when the target file is
                                // missing.
                                if (!file.getParentFile().exists()) {
                                    file.getParentFile().mkdirs();
                                }
                            }

                            // A failed copy returns without calling the callback, so a partial
                            // file may remain at the path with no completion reported.
                            if (!copyFile(resource, file)) {
                                return;
                            }

                            if (getCallback() != null) {
                                getCallback().onComplete();
                            }
                        } catch (Exception e) {
                            // Any exception, including from directory creation or the callback, is
                            // printed and swallowed here.
                            e.printStackTrace();
                        }
                    }
                });
    }

    public static boolean copyFile(File srcFile, File dstFile) {
        FileInputStream in = null;
        FileOutputStream out = null;
        try {
            try {
                in = new FileInputStream(srcFile);
                out = new FileOutputStream(dstFile);
                // Copies 1024 bytes at a time until read returns -1: a 2500-byte file takes reads
                // of 1024, 1024 and 452.
                byte[] buffer = new byte[1024];
                int length;
                while ((length = in.read(buffer)) > 0) {
                    out.write(buffer, 0, length);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Open or copy errors return false; the finally block below still closes whichever
                // streams were opened.
                return false;
            }
        } finally {
            // The input stream is closed first; an IOException there skips closing the output.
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
        // Reached only when the copy finished; close errors are printed but still yield true.
        return true;
    }

}
