package com.galravex.legendbox.main.setting.view

import com.galravex.legendbox.network.bean.ResponseBean
import app.login.ui.LoginManager
import app.util.ToastUtils

/**
 * Result handler for the logout started from the settings screen. It holds the activity so it can
 * close it.
 */
class SettingLogoutCallback(private val activity: SettingActivity) : LoginManager.RequestCallback2 {

    /**
     * An error only shows the server message. The settings screen stays open.
     */
    override fun onError(data: ResponseBean<*>) {
        ToastUtils.showCenterMessage(data.msg)
    }

    override fun onSuccess() {
        activity.finish()
    }
}
