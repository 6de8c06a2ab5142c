/*
 * Entry point for view intents. It accepts only ACTION_VIEW intents that carry data with the
 * expected scheme. It opens SplashActivity when AppGlobal.userInfo is null and BoxMainActivity
 * otherwise, and keeps the intent in a static slot for later pages. It always finishes itself,
 * whether or not the intent matched.
 */
package com.galravex.legendbox

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.AppGlobal
import app.util.LogUtils
import com.galravex.legendbox.main.BoxMainActivity

/**
 * 接收 OpenInstall 唤起的 intent，暂存后跳转到 SplashActivity 或 BoxMainActivity。
 */
class WakeupActivity2 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = getIntent()
        if (null != intent
            && Intent.ACTION_VIEW == intent.action
            && null != intent.data
            && "faiw5d" == intent.scheme)
        {
            LogUtils.d("OpenInstall", intent.dataString)
            if (AppGlobal.userInfo == null) {
                val splashIntent = Intent(this@WakeupActivity2, SplashActivity::class.java)
                startActivity(splashIntent)
                pendingIntent = intent
            } else {
                val boxIntent = Intent(this@WakeupActivity2, BoxMainActivity::class.java)
                startActivity(boxIntent)
                pendingIntent = intent
            }
        }
        finish()
    }

    companion object {

        /**
         * Lives in the companion, so it outlives this activity; peekPendingIntent does not clear
         * it, so readers must call clearPendingIntent once it is handled or the same intent stays
         * visible.
         */
        private var pendingIntent: Intent? = null

        @JvmStatic
        fun clearPendingIntent() {
            pendingIntent = null
        }

        @JvmStatic
        fun peekPendingIntent(): Intent? {
            return pendingIntent
        }
    }

}
