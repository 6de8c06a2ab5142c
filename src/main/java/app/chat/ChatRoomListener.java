/*
 * Receives incoming chat SDK messages and forwards gift and barrage events for one room to a
 * single callback. ChatSender sets roomId and registers this shared instance. onMessageReceived
 * keeps only messages that are custom type, group or chat-room chat, sent to roomId, and named
 * with a known event, then switches on that event. Praise events are matched but reach no
 * callback, and the other listener methods ignore their input.
 */
package app.chat;

import android.text.TextUtils;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;

import java.util.List;

public class ChatRoomListener implements EMMessageListener {

    public static ChatRoomListener instance;
    //房间ID
    public String roomId;
    //事件回调接口
    public ChatMessageCallback callback;

    /**
     * Creates the shared instance on the first call and takes the class lock only while instance
     * is still null.
     */
    public static ChatRoomListener getInstance() {
        if (instance == null) {
            synchronized (ChatRoomListener.class) {
                if (instance == null) {
                    instance = new ChatRoomListener();
                }
            }
        }
        return instance;
    }

    /**
     * 解析
     */
    public ChatRoomEvent parseEvent(String event) {
        if (TextUtils.isEmpty(event)) {
            return null;
        }

        return ChatRoomEvent.fromName(event);
    }

    public void registerListener() {
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    public void unregisterListener() {
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            //如果是自定义消息类型并且传递到了房间内
            if (message.getType() != EMMessage.Type.CUSTOM) {
                continue;
            }

            if ((message.getChatType() != EMMessage.ChatType.GroupChat &&
                    message.getChatType() != EMMessage.ChatType.ChatRoom)) {
                continue;
            }

            // While roomId is still null, only a message whose getTo() is also null passes, so
            // setRoomId must run before room messages are expected.
            if (!TextUtils.equals(message.getTo(), roomId)) {
                continue;
            }

            // The cast relies on the CUSTOM type check above.
            EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
            //解析事件
            String event = body.event();
            if (TextUtils.isEmpty(event)) {
                continue;
            }

            // A name with no matching constant yields null, and the message is skipped.
            ChatRoomEvent roomEvent = parseEvent(event);
            if (roomEvent == null) {
                continue;
            }

            // callback is read for each message, so setting it takes effect from the next message
            // on. A null callback drops gift and barrage events silently.
            switch (roomEvent) {
                case CHATROOM_BARRAGE:
                    if (callback != null) {
                        callback.onBarrageReceived(message);
                    }
                    break;
                case CHATROOM_GIFT:
                    if (callback != null) {
                        callback.onGiftReceived(message);
                    }
                    break;
                case CHATROOM_PRAISE:
                    if (callback != null) {
                        //点赞事件不转发
                    }
            }
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {

    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {

    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {

    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {

    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {

    }
}
