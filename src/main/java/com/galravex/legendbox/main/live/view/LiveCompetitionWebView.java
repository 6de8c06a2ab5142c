/*
 * Web view that adds two script callbacks on top of the base handling: a replay request hands its
 * video URL to an optional listener, and a group-join request opens a deep link built from a
 * supplied key.
 */
package com.galravex.legendbox.main.live.view;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.galravex.legendbox.main.web.view.BaseWebView;

import java.util.HashMap;

public class LiveCompetitionWebView extends BaseWebView {

    public LookBackCallback callback;

    @Override
    public void handleCallback(String function, String callbackId, HashMap<String, String> data) {
        // The base handling runs first for every function name, so the branches below only add
        // behaviour on top of it.
        super.handleCallback(function, callbackId, data);

        if (function.equals("competition_look_back")) {
            String videoUrl = data.get("video_url");
            // A missing or empty video_url ends the call here, so the listener never receives an
            // empty URL.
            if (TextUtils.isEmpty(videoUrl)) {
                return;
            }
            if (callback != null) {
                callback.playVideo(videoUrl);
            }
        }

        //WebView跳转QQ群
        if (function.equals("join_qq_group")) {
            String key = data.get("key");
            Intent intent = new Intent();
            // The key is appended as-is after an already encoded query, and the intent names no
            // target, so the system chooses the app that handles this scheme.
            intent.setData(Uri.parse(
                    "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key));
            getContext().startActivity(intent);
        }
    }

    public interface LookBackCallback {
        void playVideo(String videoUrl);
    }

    public void setCallback(LookBackCallback callback) {
        this.callback = callback;
    }
}
