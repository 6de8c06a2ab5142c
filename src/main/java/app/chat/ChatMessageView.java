package app.chat;

import com.hyphenate.chat.EMMessage;

/**
 * 直播间页面提供给聊天页的操作（聊天页通过宿主Activity调用）
 */
public interface ChatMessageView {

    /**
     * 点击聊天中的用户
     */
    void updateItem(int uid, boolean isOwner);

    /**
     * 聊天消息同步到播放器（弹幕）
     */
    void addMessage(EMMessage message);

    /**
     * 宝箱弹窗可用的高度
     */
    int getUnreadCount();

    /**
     * 播放全屏礼物动画
     */
    void showToast(String animUrl);
}
