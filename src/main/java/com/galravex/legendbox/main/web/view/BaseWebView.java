/*
 * Turns H5CallbackEvent messages, received on the main thread through an EventBus subscription,
 * into a flat string map and passes the action, the raw JSON and the map to handleCallback, which
 * subclasses override. Events with empty, unparsable or empty-object JSON are dropped. destroy
 * calls EventBusHelper.unregister before the superclass teardown.
 */
package com.galravex.legendbox.main.web.view;

import app.h5.event.H5CallbackEvent;
import app.util.EventBusHelper;

import android.text.TextUtils;

import com.galravex.legendbox.view.MyWebview;

import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * webView 基础类。
 * 1.收到h5的消息转发（添加参数调用app）
 */
public abstract class BaseWebView extends MyWebview {

    @Override
    public void destroy() {
        EventBusHelper.unregister(this);

        super.destroy();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void h5Callback(H5CallbackEvent event) {

        // 解析h5传来的json参数
        HashMap<String, String> mapMsg = null;
        if (!TextUtils.isEmpty(event.getJsonStr())) {
            // If the JSONObject constructor throws, mapMsg stays null; if a later read throws, the
            // keys put so far are kept.
            try {
                JSONObject jsonObject = new JSONObject(event.getJsonStr());
                mapMsg = new HashMap<>();
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    mapMsg.put(key, jsonObject.getString(key));
                }
            } catch (Exception ignore) {
            }
        }

        // For example, "{}" gives an empty map and invalid JSON gives null, so neither reaches
        // handleCallback.
        if (mapMsg == null || mapMsg.size() == 0) {
            return;
        }

        handleCallback(event.getAction(), event.getJsonStr(), mapMsg);
    }

    /**
     * The default does nothing; subclasses override it. The map holds each top-level value as a
     * string.
     */
    public void handleCallback(String action, String jsonStr, HashMap<String, String> map) {

    }

    protected BaseWebView() {
        super(null);
    }
}
