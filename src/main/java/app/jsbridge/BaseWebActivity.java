/*
 * Hosts a WebView as a base screen: onCreate inflates the layout, enables JavaScript and autoplay,
 * exposes a JsBridge object to pages as BoxAndroid, installs the WebViewClient, loads the "url"
 * extra and only then calls the subclass's initView. Subclasses decide through handleUrl which
 * navigations they take over. They receive page callbacks through onCallbackResult after
 * h5Callback turns an H5CallbackEvent's JSON into a string map. Back navigation walks the WebView
 * history before leaving, and pause, resume and destroy are passed on to the WebView.
 */
package app.jsbridge;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galravex.legendbox.title.TitleBar;

import app.base.BaseActivity;
import app.ui.binding.WebPageBinding6;
import app.jsbridge.event.H5CallbackEvent;

import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * <pre>
 *     desc   : 基础交互
 * </pre>
 */
public abstract class BaseWebActivity extends BaseActivity {

    public WebPageBinding6 binding;
    public WebView webView;
    public String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = WebPageBinding6.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());
        // webView must be assigned before the init calls below, each of which uses it.
        this.webView = binding.webView;
        initWebSettings();
        setupWebViewClient();
        // The first page is already requested by the time the subclass's initView runs.
        loadIntentUrl();
        initView();
        binding.titleBar.setBacklistener(
                new TitleBar.BackListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                });
    }

    public final void initWebSettings() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        //设置视频播放不需要用户手势触发
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.addJavascriptInterface(new JsBridge(), "BoxAndroid");
    }

    public final void loadIntentUrl() {
        Bundle intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            // A missing or empty url extra leaves the WebView blank; url keeps the value for the
            // check in onBackPressed.
            this.url = intentExtras.getString("url", "");
            if (!TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            }
        }
    }

    public final void setupWebViewClient() {

        WebViewClient webViewClient =
                new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // The title bar shows the page's title only when it is non-empty;
                        // otherwise it keeps its earlier text.
                        String title = view.getTitle();
                        if (!TextUtils.isEmpty(title)) {
                            binding.titleBar.setTitle(title);
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                    }

                    @Override
                    public void onReceivedSslError(
                            WebView view, SslErrorHandler handler, SslError error) {
                        // 证书校验失败时取消加载
                        handler.cancel();
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(
                            WebView view, WebResourceRequest request) {
                        // Both overloads route to handleUrl so older and newer WebView versions
                        // behave alike; returning true means the subclass took the URL and the
                        // WebView does not load it itself.
                        return handleUrl(request.getUrl().toString());
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return handleUrl(url);
                    }
                };
        webView.setWebViewClient(webViewClient);
    }

    public abstract void initView();

    /**
     * 处理url
     */
    public abstract boolean handleUrl(String url);

    /**
     * 处理h5回调
     */
    public void onCallbackResult(String action, String callback, HashMap<String, String> params) {}

    /** 处理h5回调 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void h5Callback(H5CallbackEvent event) {
        // Three paths reach onCallbackResult: an empty string or JSON that fails to parse gives
        // null params, and a parsed object gives its top-level keys mapped to string values. The
        // raw string is passed as the callback argument in every case.
        if (!TextUtils.isEmpty(event.getJsonStr())) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(event.getJsonStr());
            } catch (Exception e) {
                onCallbackResult(event.getAction(), event.getJsonStr(), null);
                return;
            }
            HashMap<String, String> params = new HashMap<>();
            try {
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    params.put(key, jsonObject.getString(key));
                }
            } catch (Exception e) {
            }
            onCallbackResult(event.getAction(), event.getJsonStr(), params);
        } else {
            onCallbackResult(event.getAction(), event.getJsonStr(), null);
        }
    }

    /**
     * 点击返回上一页面而不是退出浏览器
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first steps back through page history and consumes the event; only with no
        // history does the activity handle it.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }

    @Override
    public void onBackPressed() {
        // 如果有上一个网页可以返回，返回上一个网页
        if (webView.canGoBack()) {
            // Going back stops at the page first loaded from the intent: once the current URL
            // equals url, back closes the activity even if the WebView still holds earlier
            // history.
            if (!webView.getUrl().equals(url)) {
                webView.goBack();
            }else {
                super.onBackPressed();
                finish();
            }
        } else { // 不然一下点击就直接退出
            super.onBackPressed();
            finish();
        }
    }
}
