/*
 * Hosts a WebView that opens a payment page and hands WeChat pay links to the WeChat app, then
 * asks the user about the outcome when they return. onCreate builds the view and installs the
 * client, which enables JavaScript and intercepts every navigation. It then loads the "URL" extra
 * with a Referer header derived from the "referer" extra. Each intercepted URL goes to
 * launchWeChatPay. The paused flag records that the activity left the foreground, and onResume
 * uses it to show PayResultDialog once; both of its buttons set RESULT_OK and finish.
 */
package com.galravex.legendbox.wechat.pay;

import app.download.GameLauncher;
import app.common.base.share.pay.PayResultDialog;
import app.util.LogUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.galravex.legendbox.view.MyWebview;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class WechatPayWebActivity extends AppCompatActivity {

    public WebView webView;

    /**
     * Set in onPause and cleared once the dialog is shown, so the first onResume after onCreate
     * shows nothing and only a resume that follows a pause does.
     */
    public boolean paused = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 强制为竖屏
        this.webView = new MyWebview(this);

        // Installed before the first load so that navigations started by that page already go
        // through the interception below.
        setupWebViewClient();

        loadReferrerUrl();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.log("WechatPayWebActivity", "onPause");

        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.log("WechatPayWebActivity", "onResume");
        // Any pause counts, whether or not WeChat was actually opened, for example turning the
        // screen off and on.
        if (paused) {
            showPayResultDialog();

            // Cleared so that a later resume with no new pause does not stack a second dialog.
            this.paused = false;
        }
    }

    /**
     * 加载指定 referral url
     */
    public final void loadReferrerUrl() {
        Intent intent = getIntent();
        final String url = intent.getStringExtra("URL");
        final String referer = intent.getStringExtra("referer");
        String header = null;

        try {
            URL urlHost = new URL(referer);
            // Keeps only protocol and host, so any port, path and query in the referer are dropped
            // from the header.
            header = urlHost.getProtocol() + "://" + urlHost.getHost();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(header)) {
            return;
        }

        Map<String, String> referrerMap = new HashMap<>();
        referrerMap.put("Referer", header);

        // The map is sent as extra HTTP headers for this first request only.
        this.webView.loadUrl(url, referrerMap);
    }

    /**
     * 配置 WebViewClient
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void setupWebViewClient() {
        final WebSettings webSettings = webView.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        this.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtils.log("WechatPayWebActivity", "onPageFinished; url:" + url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtils.log("WechatPayWebActivity", "onPageStarted; url:" + url);
            }

            // Older String variant. Returning true means the WebView never navigates on its own:
            // every URL, including ordinary https links, is only passed to launchWeChatPay, and
            // non-pay links therefore do nothing.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.log("WechatPayWebActivity", "shouldOverrideUrlLoading; url:" + url);
                launchWeChatPay(url);
                return true;
            }

            // Request-based variant used on newer API levels, with the same behaviour as the
            // String one.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                LogUtils.log("WechatPayWebActivity", "shouldOverrideUrlLoading; url:" + request.getUrl().toString());
                String url = request.getUrl().toString();
                launchWeChatPay(url);
                return true;
            }

        });
    }

    /**
     * 启动微信支付
     */
    public final void launchWeChatPay(String payUrl) {
        if (payUrl.startsWith("weixin://wap/pay?") && GameLauncher.isAppInstalled("com.tencent.mm")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(payUrl));
            // Opening the external app pauses this activity, which sets paused and leads to the
            // result dialog on return.
            startActivity(intent);
        }
    }

    /**
     * 显示支付结果对话框
     */
    public final void showPayResultDialog() {
        PayResultDialog dialog = new PayResultDialog(this);
        // Confirm and cancel behave identically, so the result code carries no payment outcome.
        dialog.setCallback(new PayResultDialog.Callback() {
            @Override
            public void onConfirm() {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onCancel() {
                setResult(RESULT_OK);
                finish();
            }
        });
        dialog.show();
    }

}
