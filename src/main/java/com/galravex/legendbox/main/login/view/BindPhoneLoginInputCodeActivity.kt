/*
 * Second step of phone binding. It takes the code-entry screen from VerifyCodeActivity and, once
 * the code is verified, calls the bind-phone endpoint with the token, phone, code and any stored
 * inviter uid. On success it stores the login result, the user name and an account summary, shows
 * a toast and returns RESULT_OK to its caller. On error it shows a message and logs out. initData
 * must fill the token and user name before onVerifySuccess runs.
 */
package com.galravex.legendbox.main.login.view

import android.content.Intent
import android.os.Bundle
import app.network.account.BindPhoneRequest
import app.network.base.BaseRequest
import app.report.StatsReporter
import app.storage.HomePrefs
import app.ui.account.VerifyCodeActivity
import app.util.ToastUtil
import app.login.ui.LoginManager
import app.login.ui.LoginRecordStore
import com.galravex.legendbox.R
import com.galravex.legendbox.main.login.bean.LoginResponseBean
import com.galravex.legendbox.network.bean.ResponseBean
import java.util.HashMap

/**
 * 输入验证码页面
 * 继承VerifyCodeActivity，并实现自己的校验方法
 */
class BindPhoneLoginInputCodeActivity : VerifyCodeActivity() {

    private lateinit var mToken: String
    private lateinit var mUserName: String

    //绑定手机号接口
    private fun requestBindPhone(phone: String, code: String?) {
        val map = HashMap<String, Any>()
        map["bind_phone_token"] = mToken
        map["phone"] = phone
        // A null code leaves the key out of the map rather than sending it as null.
        if (code != null) {
            map["code"] = code
        }
        val uid = HomePrefs.getFirstStartInviterUid()
        // A value of -1 omits the field; any other value, e.g. 1024, is sent as inviter_uid.
        if (uid != -1) {
            map["inviter_uid"] = uid
        }
        val request = BindPhoneRequest()
        request.setCallback(object : BaseRequest.Callback2<ResponseBean<LoginResponseBean>>() {
            override fun onSuccess(bean: ResponseBean<LoginResponseBean>?) {
                // A null bean gives no toast, no result and no finish, so the page stays open.
                if (bean != null) {
                    LoginManager.getInstance().saveLoginResult(bean.data)
                    LoginRecordStore.saveLoginName(mUserName)
                    LoginRecordStore.saveAccount(
                        bean.data.userinfo.uid,
                        bean.data.userinfo.account,
                        bean.data.userinfo.photoUrl,
                        bean.data.userinfo.nickname
                    )
                    StatsReporter.reportModuleDeed("3309", 0, -1)
                    ToastUtil.showResIdToast(R.string.login_success)
                    setResult(RESULT_OK)
                    finish()
                }
            }

            override fun onError(data: ResponseBean<*>) {
                // Code 20024 shows a fixed localized message; any other code shows the server's
                // msg text.
                if (data.code == 20024) {
                    ToastUtil.showToast(
                        resources.getString(R.string.phone_isbundle_other)
                    )
                } else {
                    ToastUtil.showToast(data.msg)
                }
                // Every error path logs out through LoginManager, after the toast is shown.
                LoginManager.getInstance().logout()
            }
        })
        request.execute(map)
    }

    override fun initData() {
        super.initData()
        val extras = intent.extras
        if (extras != null) {
            mToken = extras.getString("password_login_bind_phone_token").toString()
            mUserName = extras.getString("username").toString()
        }
    }

    override fun onCodeFilled() {
        super.onCodeFilled()
        StatsReporter.reportModuleDeed("3307", 3, -1)
    }

    override fun onVerifySuccess() {
        // phoneNumber and code are inherited from VerifyCodeActivity.
        requestBindPhone(phoneNumber, code)
    }
}
