/*
 * Joins a chat room by storing its id both here and in ChatRoomListener and registering that
 * listener. It sends text messages to the stored room, attaching the logged-in user's uid,
 * nickname and avatar URL as attributes. Send results reach a SendCallback through the message's
 * status callback.
 */
package app.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import app.prefs.LoginUserPrefs;

public class ChatSender {

    public static ChatSender instance;
    public String roomId;

    public static ChatSender getInstance() {
        if (instance == null) {
            synchronized (ChatSender.class) {
                if (instance == null) {
                    instance = new ChatSender();
                }
            }
        }
        return instance;
    }

    /**
     * The listener is registered before its room id is set, so a message arriving in between is
     * compared against the previous id.
     */
    public void joinRoom(final String roomId) {
        //1.设置监听
        this.roomId = roomId;
        ChatRoomListener.getInstance().registerListener();
        ChatRoomListener.getInstance().setRoomId(roomId);
    }

    /**
     * Only removes the listener. roomId stays set in both singletons.
     */
    public void leaveRoom() {
        ChatRoomListener.getInstance().unregisterListener();
    }

    /**
     * joinRoom must run first so roomId is set. callback is dereferenced in every status event, so
     * it must not be null.
     */
    public void sendTextMessage(String content, SendCallback callback) {
        //1.构造消息
        final EMMessage message = EMMessage.createTxtSendMessage(content, roomId);
        //2.填充参数
        if (message != null) {
            //3.填写消息体
            message.setChatType(EMMessage.ChatType.ChatRoom);
            message.setAttribute("uid", LoginUserPrefs.getUid());
            message.setAttribute("nickname", LoginUserPrefs.getNickname());
            message.setAttribute("head_img", LoginUserPrefs.getPhotoUrl());
            message.setMessageStatusCallback(new EMCallBack() {
                @Override
                public void onSuccess() {
                    callback.onSendSuccess(message);
                }

                @Override
                public void onError(int code, String error) {
                    callback.onSendError(message.getMsgId(), code, error);
                }

                @Override
                public void onProgress(int progress, String status) {
                    callback.onProgress(progress, status);
                }
            });
            //4.发送消息
            EMClient.getInstance().chatManager().sendMessage(message);
        }
    }

}
