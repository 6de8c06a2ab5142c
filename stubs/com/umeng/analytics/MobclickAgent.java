// Stand-in for the Umeng analytics SDK, not the real SDK: events are not recorded or sent.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
    }
}
