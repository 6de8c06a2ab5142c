/*
 * Starts the QQ group flow by requesting the group key and handing the reply to QqLaunchCallback,
 * which opens QQ with that key.
 */
package app.qq.contact

import android.content.Context
import app.qqgroup.QqGroupKeyRequest

/**
 * 启动qq服务帮助类
 */
object QqContactHelper {

    /**
     * 启动qq服务
     */
    fun startQqService(context: Context) {
        QqGroupKeyRequest().apply {
            callback = QqLaunchCallback(context)
        }.requestWithDefaults()
    }

}
