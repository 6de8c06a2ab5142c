/*
 * Joins a chat room by storing its id and registering the shared message listener for it, and
 * sends text messages to that room tagged with the user's uid, nickname and head image from
 * UserInfoPrefs. join must come before sendText, which addresses messages to the stored id; leave
 * only unregisters the listener and keeps both ids.
 */
package app.chatroom.message;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import app.storage.UserInfoPrefs;

/**
 * def:chat room message sender
 */
public class ChatRoomSender {

    /**
     * Shared instance, created on the first getInstance call.
     */
    public static ChatRoomSender instance;
    public String chatRoomId;

    public static ChatRoomSender getInstance() {
        if (instance == null) {
            synchronized (ChatRoomSender.class) {
                if (instance == null) {
                    instance = new ChatRoomSender();
                }
            }
        }
        return instance;
    }

    public void leave() {
        ChatRoomMessageListener.getInstance().unregister();
    }

    public void join(final String chatRoomId) {
        this.chatRoomId = chatRoomId;
        ChatRoomMessageListener.getInstance().register();
        ChatRoomMessageListener.getInstance().setChatRoomId(chatRoomId);

    }


    /**
     * send text message
     *
     * @param msgText      message content
     * @param sendCallback message send callback
     */
    public void sendText(final String msgText, final MessageSendCallback sendCallback) {
        EMMessage message = EMMessage.createTxtSendMessage(msgText, chatRoomId);
        if (message != null) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
            message.setAttribute("uid", UserInfoPrefs.getUid());
            message.setAttribute("nickname", UserInfoPrefs.getNickname());
            message.setAttribute("head_img", UserInfoPrefs.getPhotoUrl());
            // Send results go to sendCallback through onMessageSent and onMessageError, with the
            // message or its id; sendCallback is used without a null check.
            message.setMessageStatusCallback(new EMCallBack() {
                @Override
                public void onSuccess() {
                    sendCallback.onMessageSent(message);
                }

                @Override
                public void onError(int code, String error) {
                    sendCallback.onMessageError(message.getMsgId(), code, error);
                }

                @Override
                public void onProgress(int progress, String status) {
                    sendCallback.onProgress(progress, status);
                }
            });
            // Results arrive later through the status callback set above.
            EMClient.getInstance().chatManager().sendMessage(message);
        }
    }

}
