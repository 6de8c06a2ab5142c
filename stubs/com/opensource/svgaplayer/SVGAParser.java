// Stand-in for the SVGA player library (com.opensource.svgaplayer), not the real library. Nothing
// is fetched or parsed: a named asset or a stream that can be read completes with an empty
// SVGAVideoEntity, a missing asset or an unreadable stream reports onError, and a URL completes
// with an empty entity. Results are posted to the main thread, as the real parser does.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        boolean readable;
        try (InputStream stream = context.getAssets().open(name)) {
            readable = stream.read() >= 0;
        } catch (IOException | RuntimeException e) {
            readable = false;
        }
        finish(readable, callback);
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        finish(url != null, callback);
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback) {
        boolean readable;
        try (InputStream stream = inputStream) {
            readable = stream != null && stream.read() >= 0;
        } catch (IOException e) {
            readable = false;
        }
        finish(readable, callback);
    }

    private void finish(boolean ok, ParseCompletion callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(() -> {
            if (ok) {
                callback.onComplete(new SVGAVideoEntity());
            } else {
                callback.onError();
            }
        });
    }
}
