/*
 * Adapts EMCallBack so that subclasses receive the message or its id along with the result. The
 * plain onSuccess and onError do nothing, because ChatSender calls onSendSuccess and onSendError
 * directly.
 */
package app.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;

public abstract class SendCallback implements EMCallBack {

    public abstract void onSendSuccess(EMMessage message);

    @Deprecated
    @Override
    public void onSuccess() {

    }

    public abstract void onSendError(String msgId, int code, String message);

    @Deprecated
    @Override
    public void onError(int code, String error) {

    }

    @Override
    public void onProgress(int progress, String status) {

    }
}
