/*
 * Shows a web page in a WebViewActivity and turns the page's actions and link loads into native
 * screens or intents. start passes the URL under the "url" extra, onH5Response maps action names
 * to in-app screens, and shouldOverrideUrl keeps http/https loads in the same WebView while
 * parsing other URLs into intents for outside apps.
 */
package com.galravex.legendbox.main.web.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.URLUtil
import app.js.bridge.WebViewActivity
import com.galravex.legendbox.main.integral.view.IntegralShoppingActivity
import com.galravex.legendbox.main.task.view.DailyTaskActivity
import com.galravex.legendbox.main.user.coupon.view.MyCouponActivity
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * description：通用webView页面
 */
class CommonWebActivity : WebViewActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context, url: String) {
            val intent = Intent(context, CommonWebActivity::class.java).apply {
                putExtra("url", url)
            }
            context.startActivity(intent)
        }
    }

    override fun initView() {

    }

    override fun onH5Response(action: String?, jsonStr: String?, params: HashMap<String, String>?) {
        super.onH5Response(action, jsonStr, params)
        Log.e("TAG", "onH5Callback: $action")
        // Unknown or null actions fall through with nothing started, after the base class has
        // handled the call.
        when (action) {
            "join_qq_group" -> {
                // A missing params map or key still builds the URI, because the template writes
                // null as the text "null".
                val key = params?.get("key")
                Intent().apply {
                    data =
                        Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D$key")
                    try {
                        startActivity(this)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
            "gain" -> {
                startActivity(Intent(this, DailyTaskActivity::class.java))
            }
            "vouchers" -> {
                startActivity(Intent(this, MyCouponActivity::class.java))
            }
            "integral" -> {
                startActivity(
                    Intent(this, IntegralShoppingActivity::class.java)
                )
            }
        }
    }

    override fun shouldOverrideUrl(url: String): Boolean {
        // Covers only http and https URLs, which load in this WebView.
        if (URLUtil.isNetworkUrl(url)) {
            // Any URL containing this host is reloaded with a Referer header; all other network
            // URLs load without extra headers.
            if (url.contains("https://wx.tenpay.com")) {
                val extraHeaders: MutableMap<String, String> = LinkedHashMap()
                extraHeaders["Referer"] = "https://sdk.example"
                webView.loadUrl(url, extraHeaders)
            } else webView.loadUrl(url)

            return true
        }

        // Other schemes, such as intent: URLs, are parsed into an intent; a parse failure or a
        // missing handler is caught and ends with false.
        try {
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // Clearing the component and the selector means the intent can only resolve by
            // implicit matching, limited to BROWSABLE targets.
            intent.component = null
            intent.selector = null
            startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    fun isEnableBack(): Boolean {
        return true
    }
}
