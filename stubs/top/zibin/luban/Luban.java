// Stand-in for the Luban image compression library (top.zibin:Luban), not the real library.
// Each loaded image larger than ignoreBy KB that the filter accepts is decoded (sub-sampled so its
// long side stays near 1280 px) and written as a JPEG into the target folder; the others are
// handed back as they are. Results are posted to the main thread: onStart, then onSuccess(file)
// or onError per image.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class Luban {
    private static final String DEFAULT_DISK_CACHE_DIR = "luban_disk_cache";
    private static final int TARGET_LONG_SIDE = 1280;
    private static final int JPEG_QUALITY = 60;
    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private String targetDir;
        private int leastCompressSize = 100;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            paths.add(file.getAbsolutePath());
            return this;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        /** Files at or under this size in KB are not compressed. */
        public Builder ignoreBy(int size) {
            leastCompressSize = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            final OnCompressListener target = listener;
            Handler handler = new Handler(Looper.getMainLooper());
            for (String path : new ArrayList<>(paths)) {
                if (target != null) {
                    handler.post(target::onStart);
                }
                try {
                    final File result = compressOne(path);
                    if (target != null) {
                        handler.post(() -> target.onSuccess(result));
                    }
                } catch (final Exception e) {
                    if (target != null) {
                        handler.post(() -> target.onError(e));
                    }
                }
            }
        }

        private File compressOne(String path) throws IOException {
            if (path == null || path.isEmpty()) {
                throw new FileNotFoundException("no image path");
            }
            File source = new File(path);
            if (!source.isFile()) {
                throw new FileNotFoundException(path);
            }
            boolean wanted = predicate == null || predicate.apply(path);
            boolean bigEnough = leastCompressSize <= 0 || source.length() > ((long) leastCompressSize << 10);
            if (!wanted || !bigEnough) {
                return source;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw new IOException("not a decodable image: " + path);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("not a decodable image: " + path);
            }
            File out = new File(targetFolder(), System.currentTimeMillis() + "_" + SEQUENCE.incrementAndGet() + ".jpg");
            try (OutputStream stream = new FileOutputStream(out)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream)) {
                    throw new IOException("JPEG encoding failed: " + path);
                }
            } finally {
                bitmap.recycle();
            }
            return out;
        }

        private static int sampleSize(int width, int height) {
            int longSide = Math.max(width, height);
            int size = 1;
            while (longSide / (size * 2) >= TARGET_LONG_SIDE) {
                size *= 2;
            }
            return size;
        }

        private File targetFolder() throws IOException {
            File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), DEFAULT_DISK_CACHE_DIR);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            return dir;
        }
    }
}
