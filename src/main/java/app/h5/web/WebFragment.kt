/*
 * Base fragment that hosts a WebView from LiveCompetitionBinding and sets it up in onCreateView in
 * a fixed order: choose the view, apply settings and the JavaScript bridge, then attach the
 * client. The client records page completion, cancels loads on SSL errors and routes every
 * navigation decision to the subclass through onUrlOverride. Page script calls the bridge named
 * "BoxAndroid", whose callback turns a JSON object into a string map and passes it to
 * onH5Callback. Lifecycle overrides forward pause and resume to the WebView and destroy it with
 * the fragment. Optional event-bus registration is controlled by useEventBus.
 */
package app.h5.web

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.ui.binding.LiveCompetitionBinding
import app.util.EventBusHelper
import org.json.JSONObject

abstract class WebFragment : Fragment() {
    /**
     * Assigned in initWebView; every other use of it depends on that call having run first.
     */
    lateinit var webView: WebView
    /**
     * Becomes true once onPageFinished fires for a load.
     */
    var pageLoaded = false
    /**
     * Inflated on first access and kept for the fragment's lifetime, so onCreateView returns this
     * same root each time.
     */
    private val binding: LiveCompetitionBinding by lazy { LiveCompetitionBinding.inflate(layoutInflater) }

    protected fun initWebSettings() {
        val ws = webView.settings
        ws.javaScriptEnabled = true
        ws.mediaPlaybackRequiresUserGesture = false
        // Exposes JsBridge to page script as the global object BoxAndroid, for example
        // BoxAndroid.callback("share", "{\"id\":1}").
        webView.addJavascriptInterface(JsBridge(), "BoxAndroid")
    }

    /**
     * Open so subclasses can pick another WebView; it must assign webView before initWebSettings
     * and initWebViewClient run, or their lateinit access throws.
     */
    open fun initWebView() {
        webView = binding.webview
    }

    protected fun initWebViewClient() {
        this.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }



            // The only place pageLoaded is set.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                pageLoaded = true
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Cancelling stops the load instead of proceeding despite the certificate error.
                handler?.cancel() // 证书无效时中止加载
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // String overload used by older WebView versions; returning true stops the WebView
                // from loading the URL itself.
                return this@WebFragment.onUrlOverride(url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Request-based overload used on newer versions; both overloads defer to
                // onUrlOverride.
                return this@WebFragment.onUrlOverride(request?.url.toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration here is paired with unregistering in onDestroy; both check useEventBus, so
        // an override should return the same value throughout.
        if (useEventBus()) {
            EventBusHelper.register(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = binding.root
        // Order matters: settings and client both read webView, which initWebView assigns.
        initWebView()
        initWebSettings()
        initWebViewClient()
        return view
    }

    override fun onDestroy() {
        super.onDestroy()

        if (useEventBus()) {
            EventBusHelper.unregister(this)
        }

        // Releases the WebView when the fragment is destroyed, after the event-bus unregistration.
        webView.destroy()
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    abstract fun onViewCleared()
    abstract fun onUrlOverride(url: String?): Boolean
    /**
     * Reached only from JsBridge.callback and only with a non-empty map; the raw jsonStr is passed
     * along as well.
     */
    protected open fun onH5Callback(action: String?, jsonStr: String?, map: HashMap<String, String>?) {}
    protected open fun useEventBus(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Gives subclasses a hook when the view hierarchy is torn down; the WebView itself is
        // destroyed later in onDestroy.
        onViewCleared()
    }

    private inner class JsBridge {
        @JavascriptInterface
        fun callback(action: String?, jsonStr: String?) {
            Log.e("H5Callback", action+jsonStr)
            // 解析jsonStr,赋值给map
            var map: HashMap<String, String>? = null
            if (!TextUtils.isEmpty(jsonStr)) {
                try {
                    // Invalid JSON throws here and is swallowed, leaving map null, so no callback
                    // is made.
                    val jsonObject = JSONObject(jsonStr) // 转换为JSONObject
                    map = HashMap()
                    try {
                        val iterator = jsonObject.keys()
                        var key: String
                        var value: String
                        while (iterator.hasNext()) {
                            key = iterator.next() as String
                            // getString gives each value as text: {"id":1,"ok":true} becomes id to
                            // "1" and ok to "true".
                            value = jsonObject.getString(key)
                            map[key] = value
                        }
                    } catch (e: Exception) {
                    }
                } catch (e: Exception) {
                }
            }

            // Null, empty or unparsable jsonStr and "{}" all end here without calling
            // onH5Callback.
            if (map != null && map.isNotEmpty()) {
                onH5Callback(action, jsonStr, map)
            }
        }
    }
}
