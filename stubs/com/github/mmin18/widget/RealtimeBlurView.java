// Stand-in for RealtimeBlurView (com.github.mmin18:realtimeblurview), not the real library. It
// copies what the window draws behind it into a down-sampled bitmap, but does not blur it (the
// real view blurs with RenderScript). Subclasses override drawBlurredBitmap(canvas, bitmap,
// overlayColor) to shape the result.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {
    private static final float DOWNSAMPLE_FACTOR = 4f;
    private static final int DEFAULT_OVERLAY_COLOR = 0xAAFFFFFF;

    /** True while the window content is being copied, so blur views draw nothing into the copy. */
    private static boolean capturing;

    private final int overlayColor = DEFAULT_OVERLAY_COLOR;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint overlayPaint = new Paint();
    private final Rect srcRect = new Rect();
    private final Rect dstRect = new Rect();
    private final int[] location = new int[2];
    private final int[] rootLocation = new int[2];
    private Bitmap bitmap;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) {
            return;
        }
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBlurredBitmap(canvas, captureBehind(), overlayColor);
    }

    /** Copies the window content under this view, scaled down by the down-sample factor. */
    private Bitmap captureBehind() {
        int width = getWidth();
        int height = getHeight();
        View root = getRootView();
        if (width <= 0 || height <= 0 || root == null || root == this) {
            return null;
        }
        int scaledWidth = Math.max(1, (int) (width / DOWNSAMPLE_FACTOR));
        int scaledHeight = Math.max(1, (int) (height / DOWNSAMPLE_FACTOR));
        if (bitmap == null || bitmap.getWidth() != scaledWidth || bitmap.getHeight() != scaledHeight) {
            if (bitmap != null) {
                bitmap.recycle();
            }
            bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        }
        bitmap.eraseColor(0);
        getLocationInWindow(location);
        root.getLocationInWindow(rootLocation);
        Canvas copy = new Canvas(bitmap);
        copy.scale(scaledWidth / (float) width, scaledHeight / (float) height);
        copy.translate(rootLocation[0] - location[0], rootLocation[1] - location[1]);
        capturing = true;
        try {
            root.draw(copy);
        } finally {
            capturing = false;
        }
        return bitmap;
    }

    /** The copy stretched over the view, then the overlay colour on top. */
    protected void drawBlurredBitmap(Canvas canvas, Bitmap blurredBitmap, int overlayColor) {
        dstRect.set(0, 0, getWidth(), getHeight());
        if (blurredBitmap != null) {
            srcRect.set(0, 0, blurredBitmap.getWidth(), blurredBitmap.getHeight());
            canvas.drawBitmap(blurredBitmap, srcRect, dstRect, bitmapPaint);
        }
        overlayPaint.setColor(overlayColor);
        canvas.drawRect(dstRect, overlayPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
