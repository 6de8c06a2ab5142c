/*
 * Loads images into ImageViews with Glide, and every request goes through the application context.
 * loadRoundedImage records the most recent url for each view in a WeakHashMap. For http or https
 * urls it first loads a bitmap, then starts the rounded load only if that url is still the latest
 * one for the view. loadFitImage does a plain fitCenter load.
 */
package app.image.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.AppGlobal
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.galravex.legendbox.R
import java.util.WeakHashMap

object GlideImageLoader {
    /**
     * Weak keys let an ImageView be garbage-collected. The value is the last url requested for
     * that view and is checked when a first-stage load finishes.
     */
    private val latestUrls = WeakHashMap<ImageView, String>()

    fun loadRoundedImage(url: String?, imageView: ImageView?, radius: Int = 0) {
        // A null or empty url, or a null view, returns at once and leaves the view's earlier entry
        // in place.
        if (url.isNullOrEmpty() || imageView == null) return
        latestUrls[imageView] = url
        // A radius of zero or less, including the default 0, falls back to the dp_4 dimension in
        // pixels.
        val cornerRadius = if (radius > 0) radius else AppGlobal.getApplicationContext().resources.getDimensionPixelSize(R.dimen.dp_4)

        // 如果是网络图片，先加载为Bitmap处理圆角
        if (url.startsWith("http://") || url.startsWith("https://")) {
            Glide.with(AppGlobal.getApplicationContext())
                .asBitmap()
                .load(url)
                .dontAnimate()
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // E.g. a view asks for url A, then url B; when A's bitmap arrives the
                        // latest entry is B, so A's rounded load is never started.
                        if (latestUrls[imageView] != url) return
                        Glide.with(AppGlobal.getApplicationContext())
                            .asBitmap()
                            .load(url)
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(cornerRadius)))
                            .placeholder(R.drawable.ic_file_damaged)
                            .error(R.drawable.ic_file_damaged)
                            .into(imageView)
                    }

                    // The first-stage bitmap is never kept or shown, so there is nothing to
                    // release here.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                })
        } else {
            // Other urls, such as local paths, get the same corners in a single request, with
            // no placeholder.
            Glide.with(AppGlobal.getApplicationContext()).load(url)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(cornerRadius))) // 默认4dp圆角
                .error(R.drawable.ic_file_damaged) // 可选：错误时显示的图片
                .into(imageView)
        }
    }

    /**
     * Does not update latestUrls, and sets no placeholder, error image or corners; a null or empty
     * url, or a null view, returns without loading.
     */
    fun loadFitImage(url: String?, imageView: ImageView?) {
        if (url.isNullOrEmpty() || imageView == null) return
        Glide.with(AppGlobal.getApplicationContext())
            .load(url)
            .fitCenter()
            .into(imageView)
    }
}
