// Stand-in for the Hyphenate (Easemob) chat SDK, not the real SDK: receives messages of the
// conversations and chat rooms the signed-in user is in.
package com.hyphenate;

import com.hyphenate.chat.EMGroupReadAck;
import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    default void onCmdMessageReceived(List<EMMessage> messages) {
    }

    default void onMessageRead(List<EMMessage> messages) {
    }

    default void onMessageDelivered(List<EMMessage> messages) {
    }

    default void onMessageRecalled(List<EMMessage> messages) {
    }

    default void onMessageChanged(EMMessage message, Object change) {
    }

    default void onGroupMessageRead(List<EMGroupReadAck> groupMessageAckList) {
    }

    default void onReadAckForGroupMessageUpdated() {
    }
}
