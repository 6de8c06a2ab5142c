/*
 * Adapts Glide to the UnicornImageLoader interface. An asynchronous path reports through
 * ImageLoaderListener, and a blocking path returns the bitmap. Both load a Bitmap through the
 * application context captured at construction and treat any non-positive size as Glide's original
 * size.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

import app.ids.AppContext;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.ExecutionException;

public class GlideImageLoader implements UnicornImageLoader {

    public Context context;

    public GlideImageLoader() {
        // Captured once, so a loader created before AppContext has a context keeps whatever value
        // it held at that moment.
        this.context = AppContext.getContext();
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener listener) {
        // non-positive sizes fall back to the original image size
        width = (width <= 0) ? Target.SIZE_ORIGINAL : width;
        height = (height <= 0) ? Target.SIZE_ORIGINAL : height;
        //noinspection unchecked
        Glide.with(context).asBitmap().load(uri).into(new CustomTarget<Bitmap>(width, height) {

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (listener != null) {
                    // Always passes null as the failure cause; errorDrawable is not forwarded.
                    listener.onLoadFailed(null);
                }
            }

            @Override
            public void onLoadStarted(Drawable placeholder) {
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (listener != null) {
                    // Glide calls target callbacks on the main thread, so the listener receives
                    // the bitmap there.
                    listener.onLoadComplete(resource);
                }
            }
        });
    }

    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        Bitmap bitmap = null;
        // non-positive sizes fall back to the original image size
        width = (width <= 0) ? Target.SIZE_ORIGINAL : width;
        height = (height <= 0) ? Target.SIZE_ORIGINAL : height;
        try {
            // get() blocks until the load finishes, and Glide refuses this synchronous wait on the
            // main thread, so call this method from a background thread.
            bitmap = Glide.with(context).asBitmap().load(uri).submit(width, height).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Returns null when the load failed or the wait was interrupted.
        return bitmap;
    }
}
