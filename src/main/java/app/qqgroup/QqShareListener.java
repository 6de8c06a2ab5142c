/*
 * Turns share results from the SDK into a centered toast and a ShareEvent posted on the default
 * EventBus; cancel and completion post events that differ in their second argument, while warnings
 * and errors do nothing.
 */
package app.qqgroup;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import app.ids.StringRes;
import app.share.event.ShareEvent;
import app.util.ToastUtils;
import org.greenrobot.eventbus.EventBus;

public class QqShareListener implements IUiListener {

    @Override
    public void onWarning(int code) {
    }

    @Override
    public void onCancel() {
        ToastUtils.showCenterToast(StringRes.shareCanceled);
        ShareEvent shareEvent = new ShareEvent(3, 2);
        // Subscribers are notified as EventBus dispatches this default post, which goes to every
        // subscriber registered for ShareEvent.
        EventBus.getDefault().post(shareEvent);
    }

    @Override
    public void onComplete(Object response) {
        ToastUtils.showCenterToast(StringRes.shareSucceeded);
        ShareEvent shareEvent = new ShareEvent(3, 1);
        EventBus.getDefault().post(shareEvent);
    }

    @Override
    public void onError(UiError uiError) {
    }
}
