package app.chat;

import com.hyphenate.chat.EMMessage;

/**
 * 直播间页面提供给聊天页的操作（聊天页通过宿主Activity调用）
 */
public interface ChatRoomView {

    /**
     * 播放全屏礼物动画
     */
    void showRoomToast(String animUrl);

    /**
     * 显示用户信息弹窗
     */
    void showUserDialog(int uid, boolean winAnchor, int indication);

    /**
     * 聊天消息同步到播放器（弹幕）
     */
    void addRoomMessage(EMMessage message);

    /**
     * 宝箱弹窗可用的高度
     */
    int getRoomUnreadCount();

    /**
     * H5回看视频
     */
    void showNotice(String videoUrl);
}
