// Stand-in for the Hyphenate (Easemob) chat SDK, not the real SDK: sends messages and keeps the
// conversations in memory. A chat room message reaches the message listeners of this process.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final Map<String, EMConversation> conversations = new ConcurrentHashMap<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void sendMessage(EMMessage message) {
        EMCallBack callback = message.getMessageStatusCallback();
        String user = client.getCurrentUser();
        int code = 0;
        String error = null;
        if (user == null) {
            code = EMError.USER_NOT_LOGIN;
            error = "not logged in";
        } else if (message.getBody() == null || message.getTo() == null || message.getTo().isEmpty()) {
            code = EMError.MESSAGE_INVALID;
            error = "message has no body or no receiver";
        } else if (message.getChatType() == EMMessage.ChatType.ChatRoom) {
            EMChatRoom room = client.chatroomManager().findRoom(message.getTo());
            if (room == null) {
                code = EMError.CHATROOM_INVALID_ID;
                error = "chat room " + message.getTo() + " does not exist";
            } else if (!room.members.contains(user)) {
                code = EMError.CHATROOM_NOT_JOINED;
                error = "not a member of chat room " + message.getTo();
            }
        } else if (message.getChatType() == EMMessage.ChatType.GroupChat) {
            code = EMError.GROUP_INVALID_ID;
            error = "group " + message.getTo() + " does not exist";
        }
        if (code != 0) {
            if (callback != null) {
                callback.onError(code, error);
            }
            return;
        }
        message.setFrom(user);
        message.setMsgTime(System.currentTimeMillis());
        conversationFor(message.getTo(), message.getChatType(), true).appendMessage(message);
        if (callback != null) {
            callback.onProgress(100, null);
            callback.onSuccess();
        }
        // The room (or, in a one-to-one chat, the receiver when it is the signed-in user) gets it.
        if (message.getChatType() == EMMessage.ChatType.ChatRoom || user.equals(message.getTo())) {
            List<EMMessage> received = new ArrayList<>();
            received.add(message.receivedCopy());
            for (EMMessageListener listener : messageListeners) {
                listener.onMessageReceived(new ArrayList<>(received));
            }
        }
    }

    public void loadAllConversations() {
        // Conversations are only kept in memory, so they are all loaded already.
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type,
                                          boolean createIfNotExists) {
        if (id == null) {
            return null;
        }
        EMConversation conversation = conversations.get(id);
        if (conversation == null && createIfNotExists) {
            conversation = conversations.computeIfAbsent(id, key -> new EMConversation(key, type));
        }
        return conversation;
    }

    private EMConversation conversationFor(String id, EMMessage.ChatType chatType, boolean create) {
        EMConversation.EMConversationType type;
        switch (chatType) {
            case ChatRoom:
                type = EMConversation.EMConversationType.ChatRoom;
                break;
            case GroupChat:
                type = EMConversation.EMConversationType.GroupChat;
                break;
            default:
                type = EMConversation.EMConversationType.Chat;
        }
        return getConversation(id, type, create);
    }

    void clear() {
        conversations.clear();
    }

    void reset() {
        messageListeners.clear();
        conversations.clear();
    }
}
