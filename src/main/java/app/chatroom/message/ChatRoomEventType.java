/*
 * Names the three chat room event kinds by the event string a custom message carries.
 */
package app.chatroom.message;

import android.text.TextUtils;

/**
 * def:use to distinguish event type of chat room
 */
public enum ChatRoomEventType {

    CHATROOM_GIFT("chatroom_gift"),

    CHATROOM_PRAISE("chatroom_praise"),

    CHATROOM_BARRAGE("chatroom_barrage");

    public String value;

    ChatRoomEventType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Exact, case-sensitive match over all constants; an unknown or null string gives null.
     */
    public static ChatRoomEventType fromValue(String value) {
        for (ChatRoomEventType eventType : values()) {
            if (TextUtils.equals(eventType.getValue(), value)) {
                return eventType;
            }
        }
        return null;
    }


}
