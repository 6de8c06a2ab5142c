/*
 * Code-entry step of account closing, built on InputCodeActivity: the entered code and phone go to
 * a logoff request, and on success the session is cleared and the main screen is opened.
 */
package com.galravex.legendbox.main.setting.view

import android.content.Intent
import app.common.core.module.login.LoginManager
import app.network.base.BaseRequest
import app.storage.LoginPrefs
import app.user.api.LogoffRequest
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.BoxMainActivity
import com.galravex.legendbox.main.login.view.InputCodeActivity
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * @Description 注销账号——验证码输入页
 */
class LogoutAccountInputCodeActivity : InputCodeActivity() {
    /**
     * Override hook from InputCodeActivity; the code is sent as is, with no local length or format
     * check.
     */
    override fun verifyCode(code: String) {
        submitLogoff(code)
    }

    private fun submitLogoff(code: String) {
        val params = HashMap<String, Any>()
        params["code"] = code
        // phoneNumber comes from InputCodeActivity, and the server gets it together with the code.
        params["phone"] = phoneNumber

        val request = LogoffRequest()
        request.setCallback(object : BaseRequest.Callback2<ResponseBean<Any>>() {
            override fun onSuccess(bean: ResponseBean<Any>) {
                // The session and the saved phone are cleared before the main screen is started.
                LoginManager.getInstance().logout()
                LoginPrefs.setPhoneNum("")
                ToastUtil.showToast(getString(R.string.logoff_success))
                startActivity(Intent(this@LogoutAccountInputCodeActivity, BoxMainActivity::class.java))
            }

            override fun onError(bean: ResponseBean<*>?) {
                // A null error bean shows no toast.
                bean?.let {
                    ToastUtil.showToast(it.msg)
                }
            }
        })
        request.postWithParams(params)
    }
}
