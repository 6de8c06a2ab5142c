/*
 * Lets callers handle send results through onMessageSent and onMessageError, which ChatRoomSender
 * calls with the message or its id; the inherited EMCallBack methods do nothing here.
 */
package app.chatroom.message;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;

/**
 * def:message send callback
 */
public abstract class MessageSendCallback implements EMCallBack {

    public abstract void onMessageSent(EMMessage message);

    public abstract void onMessageError(String messageId, int code, String error);

    @Override
    @Deprecated
    public void onError(int code, String error) {

    }

    @Override
    public void onProgress(int progress, String status) {

    }

    @Override
    @Deprecated
    public void onSuccess() {

    }
}
