package app.analytics;

import app.context.ContextHolder;

import com.umeng.analytics.MobclickAgent;

/**
 * 统计事件上报：按事件 id 计数，交给友盟统计。
 */
public class EventTracker {

    public static void logEvent(String eventId) {
        MobclickAgent.onEvent(ContextHolder.getContext(), eventId);
    }
}
