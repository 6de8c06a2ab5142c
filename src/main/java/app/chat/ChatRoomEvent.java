/*
 * Maps the event string carried in a custom chat-room message to one of three events.
 */
package app.chat;

import android.text.TextUtils;

/**
 * 环信聊天室事件枚举
 */
public enum ChatRoomEvent {

    /**
     * 房间礼物事件
     */
    CHATROOM_GIFT("chatroom_gift"),

    /**
     * 房间点赞事件
     */
    CHATROOM_PRAISE("chatroom_praise"),

    /**
     * 房间弹幕
     */
    CHATROOM_BARRAGE("chatroom_barrage");


    public String name;

    ChatRoomEvent(String name) {
        this.name = name;
    }

    /**
     * Scans values() in order. A null or unknown name matches no constant and returns null.
     */
    public static ChatRoomEvent fromName(String name) {
        for (ChatRoomEvent value : values()) {
            if (TextUtils.equals(value.getName(), name)) {
                return value;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }
}
