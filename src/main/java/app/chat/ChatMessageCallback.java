package app.chat;

import com.hyphenate.chat.EMMessage;

/**
 * 聊天室交互回调
 */
public interface ChatMessageCallback {

    /**
     * 收到礼物消息
     */
    void onGiftReceived(EMMessage message);

    /**
     * 有弹幕信息
     */
    void onBarrageReceived(EMMessage message);
}
