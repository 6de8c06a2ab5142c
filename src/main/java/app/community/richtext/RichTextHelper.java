/*
 * Inserts local images into a RichEditText. insertImage loads the file through Glide as a bitmap,
 * scales it to the editor's content width and hands it to insertBitmap. insertBitmap places a
 * "\nimg\n\n" chunk at the cursor and covers "img" with a LocalImageSpan. It then adds a
 * ClickableSpan over the same characters that hides the keyboard and toasts the image path.
 */
package app.community.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.community.richtext.backup.RichEditText;

import java.io.File;

public class RichTextHelper {
    public RichEditText editText;
    public Context context;
    public RequestManager requestManager;

    public RichTextHelper(RichEditText editText, Context context) {
        this.editText = editText;
        this.context = context;
        this.requestManager = Glide.with(context);
    }

    public void insertImage(String imagePath) {
        // The same path string, parsed as a Uri, becomes the span's source.
        Uri uri = Uri.parse(imagePath);

        // Width available for content inside the padding
        int width = editText.getMeasuredWidth() - editText.getPaddingLeft() - editText.getPaddingRight();

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.ic_launcher_box)
                .error(R.mipmap.ic_launcher_box);
        // Only onResourceReady is handled, so a failed load inserts nothing into the text.
        requestManager
                .asBitmap()
                .load(new File(imagePath))
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        Bitmap scaled = scaleBitmapToWidth(bitmap, width);
                        insertBitmap(uri, scaled);
                    }
                });
    }

    public void insertBitmap(Uri uri, Bitmap bitmap) {
        // 插入起始位置
        int insertStart = editText.getSelectionStart();

        // If the cursor is at 10, the 6-character chunk fills positions 10 to 15 and the image
        // span covers "img" at 11 to 14. Start 11 and end 10 + 6 - 2 = 14 put the clickable span
        // on those same characters.
        SpannableString imageSpanned = new SpannableString("\nimg\n\n");
        LocalImageSpan imageSpan = new LocalImageSpan(context, bitmap, uri);
        int imageStart = 1, imageEnd = imageStart + 3;
        imageSpanned.setSpan(imageSpan, imageStart, imageEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.getEditableText().insert(insertStart, imageSpanned);

        int start = insertStart + 1;
        int end = insertStart + imageSpanned.length() - 2;
        insertClickableSpan(start, end, uri.getPath());

        editText.requestLayout();
        editText.requestFocus();
    }

    public void insertClickableSpan(int start, int end, final String message) {
        // LinkMovementMethod is what routes taps to ClickableSpan.onClick.
        editText.setMovementMethod(LinkMovementMethod.getInstance());
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        };
        // Exclusive flags keep text typed at either edge out of the span.
        editText.getEditableText().setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static Bitmap scaleBitmapToWidth(Bitmap src, int desWidth) {
        int width = src.getWidth();
        int height = src.getHeight();
        // Keeps the aspect ratio with integer math: scaling 800x600 to a width of 400 gives a
        // height of 600 * 400 / 800 = 300.
        return scaleBitmap(src, desWidth, height * desWidth / width);
    }

    public static Bitmap scaleBitmap(Bitmap src, int desWidth, int desHeight) {
        int width = src.getWidth();
        int height = src.getHeight();
        float sw = (float) desWidth / width;
        float sh = (float) desHeight / height;
        Matrix matrix = new Matrix();
        matrix.postScale(sw, sh);
        // The matrix scales the whole source, and the filter flag smooths the result.
        return Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
    }
}
