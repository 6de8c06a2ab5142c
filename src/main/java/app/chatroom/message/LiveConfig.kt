/*
 * Holds the live app key, picked once by whether AppConfig.env equals 1, and an enabled flag.
 */
package app.chatroom.message

import app.AppConfig

/**
 * 直播间配置类
 */
object LiveConfig {
    /**
     * AppKey，按环境选择
     */
    var liveAppKey: String = if(AppConfig.env == 1) {
        "YOUR_LIVE_APP_KEY_ENV_1"
    } else {
        "YOUR_LIVE_APP_KEY"
    }

    var enabled = true

}
