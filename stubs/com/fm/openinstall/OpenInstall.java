// Stand-in for the OpenInstall SDK, not the real SDK. There is no OpenInstall service here: the
// install query answers with empty data (no channel, no bound data), and a wake-up answers with
// what its link carries, the link's query as the bound data (a JSON object of its params).
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

public class OpenInstall {
    public static void init(Context context) {
    }

    public static void getInstall(AppInstallAdapter adapter) {
        if (adapter != null) {
            adapter.onInstall(new AppData("", ""));
        }
    }

    public static boolean getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        if (intent == null || adapter == null) {
            return false;
        }
        Uri link = intent.getData();
        JSONObject bound = new JSONObject();
        if (link != null && link.isHierarchical()) {
            try {
                for (String name : link.getQueryParameterNames()) {
                    bound.put(name, link.getQueryParameter(name));
                }
            } catch (JSONException e) {
                adapter.onWakeUpFinish(null, new Error(-1, e.toString()));
                return true;
            }
        }
        adapter.onWakeUpFinish(new AppData("", bound.length() == 0 ? "" : bound.toString()), null);
        return true;
    }
}
