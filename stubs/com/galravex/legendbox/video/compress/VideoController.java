// Stand-in for the video compressor the app bundles (VideoController of the VideoCompressor
// library, MediaCodec based), not the real library. No re-encoding happens: compressVideo copies
// the source file to the destination, reporting progress from 0 to 100 percent as it goes, and
// returns whether the copy succeeded. The quality level is accepted and ignored.
package com.galravex.legendbox.video.compress;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.File;

public class VideoController {

    public interface CompressProgressListener {
        void onProgress(float percent);
    }

    private static volatile VideoController instance;

    public static VideoController getInstance() {
        if (instance == null) {
            synchronized (VideoController.class) {
                if (instance == null) {
                    instance = new VideoController();
                }
            }
        }
        return instance;
    }

    public boolean compressVideo(String sourcePath, String destinationPath, int quality,
                                 CompressProgressListener listener) {
        File source = new File(sourcePath);
        if (!source.isFile()) {
            return false;
        }
        File destination = new File(destinationPath);
        File parent = destination.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        long total = source.length();
        long copied = 0;
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            if (listener != null) {
                listener.onProgress(0f);
            }
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                copied += read;
                if (listener != null && total > 0) {
                    listener.onProgress(copied * 100f / total);
                }
            }
            if (listener != null) {
                listener.onProgress(100f);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
