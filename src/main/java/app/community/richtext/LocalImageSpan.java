/*
 * An ImageSpan that keeps the Uri its bitmap came from and reports that Uri's string form as the
 * span source.
 */
package app.community.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.style.ImageSpan;

public class LocalImageSpan extends ImageSpan {
    public Uri uri;

    public LocalImageSpan(Context context, Bitmap bitmap, Uri uri) {
        super(context, bitmap);
        this.uri = uri;
    }

    @Override
    public String getSource() {
        return uri.toString();
    }
}
