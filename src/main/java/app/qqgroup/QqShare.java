/*
 * Lazily creates one shared Tencent SDK instance and uses it for the installed check, for link
 * sharing with an optional summary and image, and for forwarding activity results. Plain text is
 * instead sent by an Intent aimed directly at a component of the QQ package. Both share methods
 * show a toast and stop when the check fails, and link-share results arrive through the shared
 * QqShareListener once the host activity passes its results to onActivityResult.
 */
package app.qqgroup;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.tauth.Tencent;

import app.ids.AppContext;
import app.ids.StringRes;
import app.util.ToastUtils;

public class QqShare {
    /**
     * Created on first use by getTencent and reused afterwards; its creation is not synchronized.
     */
    public static Tencent tencent;

    public final static QqShareListener listener = new QqShareListener();

    public static Tencent getTencent() {
        if (tencent == null) {
            // Uses the application context from AppContext and the id from QqGroupConfig.
            tencent = Tencent.createInstance(QqGroupConfig.INSTANCE.getQqGroupId(), AppContext.getContext());
        }

        return tencent;
    }

    public static boolean isQqAvailable(Context context) {
        return getTencent().isQQInstalled(context);
    }

    public static void onActivityResult(int requestCode, int responseCode, Intent data) {
        // Called only for its side effect, so the SDK instance exists before the static result
        // handler runs.
        getTencent();
        Tencent.onActivityResultData(requestCode, responseCode, data, listener);
    }

    public static void shareToQq(Activity activity, String title, String url, String description, String image) {
        if (!isQqAvailable(activity)) {
            ToastUtils.showCenterToast(StringRes.qqNotInstalled);
            return;
        }

        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("targetUrl", url);
        // Summary and image are added only when non-empty, while title and targetUrl are always
        // put, even when null.
        if (!TextUtils.isEmpty(description)) {
            params.putString("summary", description);
        }
        if (!TextUtils.isEmpty(image)) {
            params.putString("imageUrl", image);
        }
        // The outcome reaches listener later, and only if the activity result is forwarded to
        // onActivityResult.
        getTencent().shareToQQ(activity, params, listener);
    }

    public static void shareText(Activity activity, String text) {
        if (!isQqAvailable(activity)) {
            ToastUtils.showCenterToast(StringRes.qqNotInstalled);
            return;
        }

        //分享文本
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // NEW_TASK starts the target component in its own task, and this path reports nothing to
        // listener.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
        // startActivity throws ActivityNotFoundException if that component cannot be resolved,
        // even after the installed check has passed.
        activity.startActivity(intent);
    }
}
