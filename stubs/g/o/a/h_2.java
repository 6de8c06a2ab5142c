// Stand-in for the SVGA player library under its obfuscated name (g.o.a.h = SVGAParser), not the
// real library: n = decodeFromAssets, q = decodeFromInputStream, r = decodeFromURL; the nested d_2
// is ParseCompletion with b = onComplete and a = onError.
package g.o.a;

import android.content.Context;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.InputStream;
import java.net.URL;

public class h_2 {
    public interface d_2 {
        void b(j_2 videoItem);

        void a();
    }

    private final SVGAParser parser;

    public h_2(Context context) {
        parser = new SVGAParser(context);
    }

    public void n(String name, d_2 callback) {
        parser.decodeFromAssets(name, adapt(callback));
    }

    public void q(InputStream inputStream, String cacheKey, d_2 callback) {
        parser.decodeFromInputStream(inputStream, cacheKey, adapt(callback));
    }

    public void r(URL url, d_2 callback) {
        parser.decodeFromURL(url, adapt(callback));
    }

    private static SVGAParser.ParseCompletion adapt(final d_2 callback) {
        return new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (callback != null) {
                    callback.b(new j_2());
                }
            }

            @Override
            public void onError() {
                if (callback != null) {
                    callback.a();
                }
            }
        };
    }
}
