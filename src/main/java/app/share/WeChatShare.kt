/*
 * Shares a web page link to WeChat through its open SDK, either to a chat session or to the
 * timeline. Both public entry points first check that the package com.tencent.mm is installed,
 * showing a toast otherwise, and silently drop a null or empty URL. shareWithThumbnailUrl loads
 * the thumbnail with Glide and sends from whichever load callback fires. sendWebpage scales the
 * thumbnail to 150×150, PNG-encodes it, builds the request and records the chosen scene in the
 * shared sceneType field. It then sends through WechatUtils.getApi.
 */
package app.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.TextUtils
import app.download.GameLauncher
import app.util.ToastUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.galravex.legendbox.R
import java.io.ByteArrayOutputStream

object WeChatShare {
    //session：1 moment：2
    @JvmField
    var sceneType = 1

    @JvmStatic
    fun shareWebpageDefault(context: Context, webpageUrl: String?, title: String?, description: String?, bitmap: Bitmap?) {
        // Passes no scene argument, so the default of 1 applies and this entry point only targets
        // chat sessions.
        shareWebpage(context, webpageUrl, title, description, bitmap)
    }

    /**
     * 分享网页
     * @param bitmap 缩略图图片 Bitmap
     */
    @JvmStatic
    fun shareWebpage(context: Context, webpageUrl: String?, title: String?, description: String?, bitmap: Bitmap?,
                     sceneType: Int = 1) { //session：1 otherwise moment
        // Checked before anything else, so no thumbnail work or request happens when the app is
        // absent.
        val installed = GameLauncher.isAppInstalled("com.tencent.mm")
        if (!installed) {
            ToastUtil.showResIdToast(R.string.not_ininst_wxchat)
            return
        }
        // A null or empty URL returns with no toast; the non-null assertion below relies on this
        // check.
        if (TextUtils.isEmpty(webpageUrl)) return
        sendWebpage(context, webpageUrl!!, title, description, bitmap, sceneType)
    }

    @JvmStatic
    fun shareWithThumbnailUrl(context: Context, webpageUrl: String?, title: String?, description: String?, thumbUrl: String?,
                              sceneType: Int = 1) {  // wx sessions
        val installed = GameLauncher.isAppInstalled("com.tencent.mm")
        if (!installed) {
            ToastUtil.showResIdToast(R.string.not_ininst_wxchat)
            return
        }
        if (TextUtils.isEmpty(webpageUrl))
            return
        // Without a thumbnail URL no Glide load is started, and sendWebpage falls back to the
        // launcher icon.
        if (TextUtils.isEmpty(thumbUrl)) {
            sendWebpage(context, webpageUrl!!, title, description, null, sceneType)
            return
        }
        // The share goes out asynchronously from a load callback, with the loaded bitmap or,
        // failing that, the launcher icon as thumbnail.
        Glide.with(context)
            .asBitmap()
            .load(thumbUrl)
            .placeholder(R.mipmap.ic_launcher_box)
            .into(object : CustomTarget<Bitmap>() {
                // Set by every send so that a clear arriving after a load result does not send a
                // second request.
                private var sent = false

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    sent = true
                    sendWebpage(context, webpageUrl!!, title, description, resource, sceneType)
                }

                // A failed load still shares, using the launcher icon as thumbnail.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    sent = true
                    sendWebpage(context, webpageUrl!!, title, description, null, sceneType)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // If the load is cleared before a share went out, the share still goes out with the fallback icon.
                    if (sent) return
                    sent = true
                    sendWebpage(context, webpageUrl!!, title, description, null, sceneType)
                }
            })
    }

    /**
     * A null mbitmap means the launcher icon is decoded and used; either way the thumbnail is
     * built and freed here before the request is sent.
     */
    private fun sendWebpage(context: Context, webpageUrl: String, title: String?, description: String?, mbitmap: Bitmap?, sceneType: Int) {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = webpageUrl
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = description
        var bitmap = mbitmap
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher_box)
        }
        // Scaled to exactly 150×150 regardless of aspect ratio, so e.g. a 300×200 image is
        // stretched to a square; the true flag turns on filtering.
        val thumbBmp = Bitmap.createScaledBitmap(bitmap!!, 150, 150, true)
        // createScaledBitmap may hand back the source itself
        if (thumbBmp != bitmap && mbitmap == null) {
            // Only the decoded icon is freed here, never the caller's bitmap, and only when a
            // separate scaled copy exists.
            bitmap.recycle()
        }
        // thumbBmp is recycled inside compressBitmap, unless it is the caller's own bitmap.
        msg.thumbData = compressBitmap(thumbBmp, thumbBmp != mbitmap)

        val req = SendMessageToWX.Req()
        req.transaction = makeUniqueId("webpage")
        req.message = msg
        // Session is set first as a default, then overwritten by the branch below.
        req.scene = SendMessageToWX.Req.WXSceneSession
        // Any value other than 1, not only 2, selects the timeline.
        if (sceneType == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession
            WeChatShare.sceneType = 1
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline
            WeChatShare.sceneType = 2

        }
        WechatUtils.getApi(context).sendReq(req)

    }


    /**
     * 产生唯一的标识
     */
    private fun makeUniqueId(prefix: String?): String {
        // With prefix "webpage" the id is "webpage" followed by the current millisecond count; a
        // null prefix gives the count alone.
        return if (prefix == null) System.currentTimeMillis().toString() else prefix + System.currentTimeMillis()
    }

    private fun compressBitmap(bitmap: Bitmap, recycle: Boolean): ByteArray {
        val baos = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument of 100 has no effect; recycling happens only
        // after the pixels are written to the stream.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        if (recycle)
            bitmap.recycle()
        val bytes = baos.toByteArray()
        try {
            // Closing a ByteArrayOutputStream has no effect; the catch only logs.
            baos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return bytes
    }


}
