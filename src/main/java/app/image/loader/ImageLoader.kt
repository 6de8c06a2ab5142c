/*
 * Loads images into ImageViews through Glide using the application context, with corner rounding
 * taken from a dimension resource. latestUrls holds the last URL asked for each view, with weak
 * keys so views can still be collected. Remote URLs are fetched first and then reloaded with
 * rounding only if they are still the view's latest URL, so a slow response cannot overwrite a
 * newer request. loadSimple also records its URL, which makes a pending remote result for the same
 * view stale.
 */
package app.image.loader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.ids.AppContext
import app.ids.DimenRes
import app.ids.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.util.WeakHashMap

object ImageLoader {
    // Most recent url requested for each view
    private val latestUrls = WeakHashMap<ImageView, String>()

    fun loadImage(url: String?, imageView: ImageView?, type: Int = 0) {
        // The URL is recorded before branching, so a remote result that is already pending sees
        // the newer request.
        if (!url.isNullOrEmpty() && imageView != null) latestUrls[imageView] = url
        when {
            url.isNullOrEmpty() || imageView == null -> return
            // Remote images: fetch the bitmap first, then load it again with rounded corners once it is ready
            url.startsWith("http://") || url.startsWith("https://") -> Glide.with(AppContext.globalContext).asBitmap()
                .load(url).dontAnimate().into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // If loadImage(A, v) is followed by loadImage(B, v), latestUrls[v] is B
                        // when A arrives, so A's second load is never started.
                        if (latestUrls[imageView] != url) return
                        Glide.with(AppContext.globalContext).asBitmap().load(url)
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(AppContext.globalContext.resources.getDimensionPixelSize(DimenRes.imageCornerRadius))))
                            .placeholder(DrawableRes.defaultImage)
                            .error(DrawableRes.defaultImage)
                            .into(imageView)
                    }

                    // The pre-fetched bitmap is never stored, so clearing needs no action.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            else -> Glide.with(AppContext.globalContext)
                .load(url)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(AppContext.globalContext.resources.getDimensionPixelSize(DimenRes.imageCornerRadius))))
                .error(DrawableRes.defaultImage)
                .into(imageView)
        }
    }

    fun loadSimple(url: String?, imageView: ImageView?) {
        if (url.isNullOrEmpty() || imageView == null) return
        latestUrls[imageView] = url
        // Only centre-crops, with no rounding, placeholder or error drawable.
        Glide.with(AppContext.globalContext).load(url).centerCrop().into(imageView)
    }
}
