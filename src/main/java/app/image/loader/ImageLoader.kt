package app.image.loader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.ids.AppContext
import app.ids.DimenRes
import app.ids.DrawableRes
import g.b.a.o.r.d.z
import g.b.a.s.h_2
import g.b.a.s.l.c_2

object ImageLoader {
    /**
     * Null or empty url, or a null view, returns without loading. Other urls are shown with
     * rounded corners; http and https urls load in two passes.
     */
    fun loadImage(url: String?, imageView: ImageView?, type: Int = 0) {
        when {
            url.isNullOrEmpty() || imageView == null -> return
            // Remote images: fetch the bitmap first, then load it again with rounded corners once it is ready
            url.startsWith("http://") || url.startsWith("https://") -> g.b.a.b.t(AppContext.globalContext).g()
                .I0(url).i().A0(object : c_2<Bitmap>() {
                    // The fetched bitmap is not used here. The same url is requested again with
                    // the corner radius and default image, and only this request targets
                    // imageView.
                    override fun b(resource: Bitmap, transition: g.b.a.s.m.b<in Bitmap>?) {
                        g.b.a.b.t(AppContext.globalContext).g().I0(url)
                            .b(h_2.s0(z(AppContext.globalContext.resources.getDimensionPixelSize(DimenRes.imageCornerRadius))))
                            .c0(DrawableRes.defaultImage)
                            .k(DrawableRes.defaultImage)
                            .D0(imageView)
                    }

                    // Left empty, so imageView keeps whatever it showed.
                    override fun j(placeholder: Drawable?) {
                    }
                })
            else -> g.b.a.b.t(AppContext.globalContext)
                .s(url)
                .b(h_2.s0(z(AppContext.globalContext.resources.getDimensionPixelSize(DimenRes.imageCornerRadius))))
                .k(DrawableRes.defaultImage)
                .D0(imageView)
        }
    }

    /**
     * Same guard as loadImage, but with no corner rounding or fallback image.
     */
    fun loadSimple(url: String?, imageView: ImageView?) {
        if (url.isNullOrEmpty() || imageView == null) return
        g.b.a.b.t(AppContext.globalContext).s(url).l().D0(imageView)
    }
}
