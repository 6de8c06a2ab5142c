/*
 * Hosts the live room's H5 page inside the shared web fragment. It loads the "URL" argument
 * without cache on each resume until the base class reports the page loaded. It handles two named
 * H5 callbacks on the UI thread: one plays a replay video in the host activity, and the other
 * opens an external app through a custom URI.
 */
package app.live.list

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebSettings

/**直播间H5页面, 处理H5内的回看和进群回调**/
class WebFragment : app.h5.web.WebFragment() {

    var url: String? = null

    override fun onH5Callback(name: String?, data: String?, params: HashMap<String, String>?) {
        super.onH5Callback(name, data, params)
        // Nothing runs once the fragment is no longer attached to an activity.
        activity?.runOnUiThread {
            if ("competition_look_back" == name) {//回看
                val url = params?.get("video_url")
                // The host activity must be a LiveRoomActivity2 or the cast throws.
                if (!url.isNullOrEmpty()) {
                    (activity as LiveRoomActivity2<*, *>).playVideo(url, true)
                }
            }
            if ("join_qq_group" == name) {//进群
                val key = params?.get("key")
                val intent = Intent()
                intent.data =
                    Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key)
                try {
                    context!!.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Nothing is held besides the WebView, which the base class destroys.
     */
    override fun onViewCleared() {
    }

    override fun onUrlOverride(target: String?): Boolean {
        return false
    }

    override fun initWebView() {
        super.initWebView()
        url = arguments?.getString("URL", "")
        val ws = webView.settings
        // LOAD_NO_CACHE makes the WebView fetch page resources from the network instead of its
        // cache.
        ws.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    override fun onResume() {
        super.onResume()
        // The load is tried on every resume until pageLoaded is set, and is skipped when the
        // argument was missing or empty.
        if (!pageLoaded) {
            url?.takeIf { it.isNotEmpty() }?.let { webView.loadUrl(it) }
        }
    }

}
