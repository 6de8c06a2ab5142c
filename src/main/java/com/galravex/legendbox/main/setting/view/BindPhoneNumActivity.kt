/*
 * Manages the bound phone number: it shows the number masked and offers change and unbind actions.
 * Each action sets verifyType and then sends CheckAccountPhoneRequest. On success, verifyType
 * picks the SmsCodeSender callback, which leads to ChangePhoneInputCodeActivity or
 * UnBundleInputCodeAActivity. On an error with code 20067, the response data gives a bind-account
 * token and a uid; these are stored in the public fields and passed to BindAccountActivity.
 */
package com.galravex.legendbox.main.setting.view

import app.core.base.ui.BaseActivity
import android.content.Intent
import android.os.Bundle
import app.login.sms.SmsCodeCallback
import app.login.sms.SmsCodeSender
import app.login.sms.SmsEvents
import app.network.base.BaseRequest
import app.report.StatsReporter
import app.storage.LoginUserInfoSP
import app.ui.binding.BindPhoneNumBinding
import app.ui.setOnFastClickListener
import app.user.api.CheckAccountPhoneRequest
import app.util.ToastUtil
import com.galravex.legendbox.main.login.view.BindAccountActivity
import com.galravex.legendbox.main.login.view.UnBundleInputCodeAActivity
import com.galravex.legendbox.network.bean.ResponseBean
import org.json.JSONObject

class BindPhoneNumActivity : BaseActivity() {
    private lateinit var binding:BindPhoneNumBinding
    /**
     * Set only in showPhoneNum. onResume runs before the user can tap, so the value exists by the
     * time the check callback reads it.
     */
    private lateinit var phoneNum:String
    /**
     * Filled from the error data in checkBindStatus and kept on the activity after
     * BindAccountActivity starts.
     */
    var bindAccountToken: String?=null
    var uid: String?=null

    /**
     * Stays 0 until a button is tapped. 1 selects the change flow and 2 the unbind flow; with 0, a
     * successful check starts no SMS step.
     */
    private var verifyType = 0
    /**
     * Must be called before checkBindStatus. The success callback reads verifyType when the
     * response arrives, not when the request is sent.
     */
    fun setVerifyType(type:Int){
        verifyType = type
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BindPhoneNumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setClickListeners()
    }

    override fun onResume() {
        super.onResume()
        showPhoneNum()
    }

    private fun checkBindStatus() {
        // Posted with no parameters, so this screen does not say which account is checked.
        CheckAccountPhoneRequest().apply {
            callback = object : BaseRequest.Callback2<ResponseBean<*>>() {
                // verifyType 1 and 2 send the same phone number and event and differ only in the
                // callback.
                override fun onSuccess(bean: ResponseBean<*>?) {
                    if (verifyType == 1) {
                        SmsCodeSender(
                            this@BindPhoneNumActivity,
                            phoneNum,
                            SmsEvents.eventRegister,
                            changePhoneCallback
                        ).checkSmsPermission()
                    } else if (verifyType == 2) {
                        SmsCodeSender(
                            this@BindPhoneNumActivity,
                            phoneNum,
                            SmsEvents.eventRegister,
                            unbindCallback
                        ).checkSmsPermission()
                    }
                }
                override fun onError(bean: ResponseBean<*>?) {
                    // The toast appears for every error; only code 20067 also opens
                    // BindAccountActivity.
                    ToastUtil.showToast(bean?.msg)
                    if (bean?.code == 20067) {
                        try {
                            // The data is cast to a string map and wrapped in a JSONObject. A
                            // missing key makes getString throw, and a value that is not a map
                            // fails the cast. Both are caught and only printed, so no screen
                            // opens.
                            val jsonObj = JSONObject(bean.data as Map<String?, String?>)
                            bindAccountToken = jsonObj.getString("bind_account_token")
                            uid = jsonObj.getString("uid")
                            val intent =
                                Intent(this@BindPhoneNumActivity, BindAccountActivity::class.java)
                            intent.putExtra("token", bindAccountToken)
                            intent.putExtra("id", uid)
                            startActivity(intent)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }.postWithoutParams()
    }

    private fun setClickListeners() {
        binding.tvChange.setOnFastClickListener {
            setVerifyType(1)
            checkBindStatus()
        }
        binding.tvUnbundle.setOnFastClickListener {
            setVerifyType(2)
            checkBindStatus()
        }
    }

    private val changePhoneCallback = object : SmsCodeCallback {
        override fun onSuccess(s: String?) {
            val intent =
                Intent(this@BindPhoneNumActivity, ChangePhoneInputCodeActivity::class.java)
            // Passes on the phone string that SmsCodeSender returns, with 1 as the verify type;
            // ChangePhoneActivity sends 2 under the same key.
            intent.putExtra("phone_num", s)
            intent.putExtra("verify_typeverify_type", 1)
            startActivity(intent)
        }

        // SMS errors are dropped here and in unbindCallback, so nothing happens on screen.
        override fun onError(bean: ResponseBean<*>?) {
        }

    }
    private val unbindCallback = object : SmsCodeCallback {
        override fun onSuccess(phone: String) {
            // Logs a module event through StatsReporter before opening the unbind code screen.
            StatsReporter.reportModuleDeed("3204",1,-1)
            val intent =
                Intent(this@BindPhoneNumActivity, UnBundleInputCodeAActivity::class.java)
            intent.putExtra("phone_num", phone)
            startActivity(intent)
        }

        override fun onError(bean: ResponseBean<*>?) {
        }

    }

    private fun showPhoneNum() {
        phoneNum = LoginUserInfoSP.getPhoneNumber()
        // Same masking as the account screen: "13912345678" becomes "139****5678"; an empty number
        // leaves the text unchanged.
        if(phoneNum.isNotEmpty()){
            //隐藏手机号中间四位
            binding.tvPhone.text = "${phoneNum.substring(0,3)}****${phoneNum.substring(7)}"
        }

    }
}
