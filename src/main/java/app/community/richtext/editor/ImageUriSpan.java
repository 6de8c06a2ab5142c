/*
 * Image span that remembers the Uri it was built from and reports that Uri's string as its source.
 */
package app.community.richtext.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.style.ImageSpan;

public class ImageUriSpan extends ImageSpan {

  public Uri uri;

  public ImageUriSpan(Context context, Bitmap bitmap, Uri uri) {
    super(context, bitmap);
    this.uri = uri;
  }

  @Override
  public String getSource() {
    return uri.toString();
  }
}
