package app.js.bridge;

import app.h5.event.H5CallbackEvent;
import app.ui.binding.BaseWebviewActivityBinding;

import app.base.BaseActivity;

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

import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public abstract class WebViewActivity extends BaseActivity {
    public WebView webView;
    public BaseWebviewActivityBinding binding;

    public String currentUrl;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BaseWebviewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        webView = binding.webview;
        initWebSettings();
        setupWebClient();
        loadInitialUrl();
        initView();
        binding.title.setBacklistener(new TitleBar.BackListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }
        });
    }

    /**
     * 在onCreate中加载网页后调用，由子类完成初始化
     */
    public abstract void initView();

    public final void initWebSettings() {
        WebSettings settings = webView.getSettings();
        // 设置JavaScript的可用性
        settings.setJavaScriptEnabled(true);
        // 设置自动播放，不需要点击屏幕
        settings.setMediaPlaybackRequiresUserGesture(false);
        // 设置JSNativeCallJava
        webView.addJavascriptInterface(new JsBridge(), "BoxAndroid");

    }


    /**
     * The page's actions reach h5Callback through the EventBus (JsBridge posts them).
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void h5Callback(H5CallbackEvent event) {
        HashMap hashMap = null;
        if (!TextUtils.isEmpty(event.getJsonStr())) {
            try {
                JSONObject jb = new JSONObject(event.getJsonStr());
                hashMap = new HashMap<String, String>();
                Iterator it = jb.keys();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    hashMap.put(key, jb.getString(key));
                }
            } catch (Exception e) {
            }
        }
        onH5Response(event.getAction(), event.getJsonStr(), hashMap);
    }

    public void onH5Response(String action, String jsonStr, HashMap<String, String> hashMap) {

    }

    public final void loadInitialUrl() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            currentUrl = extras.getString("url", "");
            if(!TextUtils.isEmpty(currentUrl)) {
                webView.loadUrl(currentUrl);
            }
        }
    }

    public final void setupWebClient() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String title = view.getTitle();
                if(!TextUtils.isEmpty(title)) {
                    binding.title.setTitle(title);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return shouldOverrideUrl(url);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrl(request.getUrl().toString());

            }
        });
    }

    public abstract boolean shouldOverrideUrl(String url);

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onBackPressed() {
        if(webView.canGoBack()) {
            if(webView.getUrl().equals(currentUrl)) {
                super.onBackPressed();
                finish();
            } else {
                webView.goBack();
            }
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }
}
