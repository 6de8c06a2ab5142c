/*
 * Base fragment hosting a WebView. onCreateView takes the view from a lazily inflated binding,
 * enables JavaScript, exposes a JsInterface to page scripts and installs a WebViewClient that
 * routes navigation to handleUrl. Subclasses supply handleUrl and releaseResources, and may
 * override initWebView, onH5Callback and needsEventBus. A page callback arrives as an action plus
 * a JSON string, which is flattened into a string map before onH5Callback is called. Pause and
 * resume are forwarded to the WebView; subclass resources are released when the view is destroyed,
 * and the WebView itself in onDestroy.
 */
package app.webview

import android.annotation.SuppressLint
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
import app.ui.binding.WebviewBinding
import app.util.EventBusUtils
import org.json.JSONObject

/**
 * webview基类
 */
abstract class BaseWebFragment : Fragment() {

    /**
     * Inflated on first access and kept for the fragment's life, so every onCreateView returns the
     * same root and WebView.
     */
    private val binding: WebviewBinding by lazy {
        WebviewBinding.inflate(layoutInflater)
    }

    /**
     *页面是否加载完成
     */
    var pageLoaded: Boolean = false
    /**
     * Assigned in initWebView; being lateinit, reading it before onCreateView has run throws.
     */
    lateinit var webview: WebView

    /***
     * 初始化webview
     */
    open fun initWebView() {
        // An override must still assign webview, since initWebSettings and setupWebViewClient read
        // it right after this call.
        webview = binding.webview
    }

    /**
     * 初始化webview设置
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected fun initWebSettings() {
        val settings = webview.settings
        settings.javaScriptEnabled = true
        // 设置为false能够允许程序自动播放h5的视频
        settings.mediaPlaybackRequiresUserGesture = false

        // Page scripts reach JsInterface.callback through the global name BoxAndroid; only methods
        // marked @JavascriptInterface are visible to them.
        webview.addJavascriptInterface(JsInterface(), "BoxAndroid")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is opt-in, and the same needsEventBus result decides unregistering in
        // onDestroy, so the answer must not change over the fragment's life.
        if (needsEventBus()) {
            EventBusUtils.register(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The order below matters: initWebView assigns webview, which the settings and client
        // steps then use.
        val layout = binding.root
        //初始化webview
        initWebView()
        // 初始化webview设置
        initWebSettings()
        // 设置WebViewClient
        setupWebViewClient()
        return layout
    }

    /***
     * 设置WebViewClient
     */
    fun setupWebViewClient(){
        webview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // pageLoaded turns true at the first finished page and nothing here sets it back
                // to false.
                super.onPageFinished(view, url)
                // 加载完成
                pageLoaded = true
            }

            // Both overloads delegate to handleUrl; true stops the WebView from loading the URL
            // itself, false lets it continue.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return handleUrl(url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // With a null request, request?.url.toString() yields the text "null", so
                // handleUrl always gets a non-null string from this path.
                return handleUrl(request?.url.toString())
            }

            /**
             * SSL证书校验失败时取消加载
             */
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                handler?.cancel()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (needsEventBus()) EventBusUtils.unregister(this)
        //释放webview
        webview.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Forwarding pause and resume lets the WebView suspend and restart its own work along with
        // the fragment.
        webview.onPause()
    }

    override fun onResume() {
        super.onResume()
        webview.onResume()
    }

    /***
     * 处理url
     */
    protected abstract fun handleUrl(url: String?): Boolean

    /**
     * Does nothing by default; called only with a non-empty map built from the JSON fields.
     */
    protected open fun onH5Callback(
        action: String?,
        jsonStr: String?,
        jsonMap: HashMap<String, String>
    ) {
    }

    /**
     * 是否需要使用ELBus事件总线
     */
    protected open fun needsEventBus(): Boolean {
        return false
    }


    inner class JsInterface {
        @JavascriptInterface
        fun callback(action: String?, jsonStr: String?) {
            Log.e("H5Callback", action + jsonStr)
            // Stays null when jsonStr is null, empty or not a JSON object, so no callback follows.
            var param: HashMap<String, String>? = null
            if (!TextUtils.isEmpty(jsonStr)) {
                try {
                    val jsonObject = JSONObject(jsonStr)
                    param = HashMap()
                    // A failure while copying keeps the entries read so far; getString returns
                    // non-string values as text, e.g. {"a":"x","n":2} gives a=x and n=2.
                    try {
                        val iter = jsonObject.keys()
                        while (iter.hasNext()) {
                            val key = iter.next()
                            val value = jsonObject.getString(key)
                            param[key] = value
                        }
                    } catch (ignore: Exception) {
                    }
                } catch (ignore: Exception) {
                }
            }

            // An object with no keys, such as {}, yields no callback either. This method runs on
            // the WebView's bridge thread rather than the main thread, and so does onH5Callback.
            if (param != null && param.size != 0) {
                onH5Callback(action, jsonStr, param)
            }
        }
    }

    override fun onDestroyView() {
        // onDestroyView runs before onDestroy, so subclass resources are released while the
        // WebView has not yet been destroyed.
        super.onDestroyView()
        //释放内存
        releaseResources()
    }

    /**
     * 释放资源
     */
    abstract fun releaseResources()
}
