package app.chatroom.message;

import com.hyphenate.chat.EMMessage;

/**
 * def:listener for chat room unique message
 */
public interface ChatRoomEventListener {

    /**
     * Receives the raw custom message; reading its payload is up to the implementer.
     */
    void onBarrageReceived(EMMessage message);

    void onGiftReceived(EMMessage message);
}
