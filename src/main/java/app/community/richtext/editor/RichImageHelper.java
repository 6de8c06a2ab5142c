/*
 * Inserts images into the rich text editor as image spans. loadImage decodes a file path with
 * Glide, scales the bitmap to the editor's inner width while keeping its aspect ratio, and hands
 * it to insertImage. insertImage puts the image on its own line at the caret and lays a clickable
 * span over the same characters. Tapping that span hides the soft keyboard and shows the image's
 * path in a toast.
 */
package app.community.richtext.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import app.ids.ResourceIdPair;

import com.galravex.legendbox.main.community.richtext.backup.RichEditText;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

public class RichImageHelper {

  private RichEditText editText;
  private Context context;
  private RequestManager requestManager;

  public RichImageHelper(RichEditText editText, Context context) {
    this.editText = editText;
    this.context=context;
    // Glide requests made through this manager are tied to the given context.
    requestManager = Glide.with(context);
  }

  /**
   * Scales each axis on its own through a Matrix, so the aspect ratio changes unless the two
   * targets keep it.
   */
  public static Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight) {
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    Matrix matrix = new Matrix();
    float scaleWidth = ((float) wantedWidth) / width;
    float scaleHeight = ((float) wantedHeight) / height;
    matrix.postScale(scaleWidth, scaleHeight);

     return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
  }

  public static Bitmap scaleBitmapToWidth(Bitmap bitmap, int wantedWidth) {
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    // Keeps the aspect ratio. The height is computed in integers with the multiplication first,
    // e.g. a 1000x500 bitmap scaled to width 500 gives a height of 500*500/1000 = 250.
    return scaleBitmap(bitmap, wantedWidth, height * wantedWidth / width);
  }

  public void insertImage(final Uri uri, Bitmap bitmap) {
    final int selectionStart = editText.getSelectionStart();

    // Six characters: the image span covers "img" at 1..4, and the newlines before and after it
    // put the image on its own line, followed by an empty line.
    final SpannableString ss = new SpannableString("\nimg\n\n");
     ImageUriSpan imageUriSpan = new ImageUriSpan(context, bitmap, uri);
    ss.setSpan(imageUriSpan, 1, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    editText.getEditableText().insert(selectionStart, ss);
    // ss.length() - 2 is 4, so the clickable span covers the same three characters as the image,
    // offset by the caret position. Its message is the Uri's path.
    addClickableSpan(selectionStart + 1, selectionStart + ss.length() - 2,uri.getPath() );

    editText.requestLayout();//requestLayout
    editText.requestFocus();
  }

  public void loadImage(final String mImgPath) {
    final Uri uri =Uri.parse(mImgPath);
    // Read now, before the asynchronous load, so the editor must already be measured for the
    // scaled width to be meaningful.
    final int width = editText.getMeasuredWidth() - editText.getPaddingLeft() - editText.getPaddingRight();

    RequestOptions options =new RequestOptions().fitCenter()
            .placeholder(ResourceIdPair.placeholderImage).error(ResourceIdPair.placeholderImage);

    requestManager.asBitmap()
            .load(new File(mImgPath))//  Glide加载图片
            .apply(options) // 异常的时候的显示
            .into(new SimpleTarget<Bitmap>() {
              @Override
              public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                Bitmap resizeBmp = scaleBitmapToWidth(bitmap, width);
                  insertImage(uri, resizeBmp);
              }
            });
  }

  public void addClickableSpan(final int start, final int end,final String message) {
    // LinkMovementMethod is what routes taps on the text to ClickableSpan.onClick.
    editText.setMovementMethod(LinkMovementMethod.getInstance());

    ClickableSpan clickSpan = new ClickableSpan() {

      @Override
      public void onClick(View widget) {
        InputMethodManager imm = (InputMethodManager)getContext(RichImageHelper.this)
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getEditText(RichImageHelper.this).getWindowToken(), 0);
        Toast.makeText(getContext(RichImageHelper.this), message, Toast.LENGTH_SHORT).show();
      }
    };
    /**
     * 设置给某文字的指定位置的文字设置点击事件
     */
    editText.getEditableText().setSpan(clickSpan,start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
  }

  /**
   * Static accessors through which the anonymous click handler reaches this helper's context and
   * editor.
   */
  public static Context getContext(RichImageHelper richImageHelper){
    return richImageHelper.context;
  }

  public static RichEditText getEditText(RichImageHelper richImageHelper){
    return richImageHelper.editText;
  }
}
