/*
 * Receives messages from the chat SDK once registered and forwards some custom messages to
 * barrageListener. A message passes only if it is a custom message of group or chat room type, is
 * addressed to chatRoomId, and carries a gift or barrage event string; other event kinds,
 * including praise, are dropped. ChatRoomSender.join registers this shared instance and sets the
 * room id.
 */
package app.chatroom.message;

import android.text.TextUtils;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * def:listener for message of chat room
 */
public class ChatRoomMessageListener implements EMMessageListener {

    /**
     * Stays null until setChatRoomId; while null, no message with a recipient matches.
     */
    public String chatRoomId;

    /**
     * Shared instance, created on the first getInstance call.
     */
    public static ChatRoomMessageListener instance;
    public ChatRoomEventListener barrageListener;

    public static ChatRoomMessageListener getInstance() {
        if (instance == null) {
            synchronized (ChatRoomMessageListener.class) {
                if (instance == null) {
                    instance = new ChatRoomMessageListener();
                }
            }
        }
        return instance;
    }


    /**
     * register chatroom message listener
     */
    public void register() {
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    /**
     * unregister chatroom message listener
     */
    public void unregister() {
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            if (message.getType() == EMMessage.Type.CUSTOM) {
                if (message.getChatType() == EMMessage.ChatType.GroupChat || message.getChatType() == EMMessage.ChatType.ChatRoom) {
                    if (TextUtils.equals(message.getTo(), chatRoomId)) {
                        // Reached only for CUSTOM messages, whose body is cast to
                        // EMCustomMessageBody to read its event.
                        String eventStr = ((EMCustomMessageBody) message.getBody()).event();
                        if (TextUtils.isEmpty(eventStr)) {
                            continue;
                        }
                        // Unknown event strings give null and the message is skipped.
                        ChatRoomEventType eventType = parseEventType(eventStr);
                        if (eventType == null) {
                            continue;
                        }
                        // CHATROOM_PRAISE has no case, so praise events are ignored.
                        switch (eventType) {
                            case CHATROOM_GIFT:
                                // With no barrageListener the event is dropped, not kept for
                                // later.
                                if (barrageListener != null) {
                                    barrageListener.onGiftReceived(message);
                                }
                                break;
                            case CHATROOM_BARRAGE:
                                if (barrageListener != null) {
                                    barrageListener.onBarrageReceived(message);
                                }
                                break;
                        }
                    }
                }
            }
        }
    }


    /**
     * The command, read, delivery, recall and change callbacks take no action.
     */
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

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    /**
     * Returns null for a null or empty name without scanning the constants.
     */
    public ChatRoomEventType parseEventType(String eventName) {
        ChatRoomEventType eventType = null;
        if (!TextUtils.isEmpty(eventName)) {
            eventType = ChatRoomEventType.fromValue(eventName);
        }
        return eventType;
    }

}
