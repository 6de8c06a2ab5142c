/*
 * Account security screen: it shows the stored phone number with its middle digits hidden and
 * leads to the phone-binding, password-change and account-logout screens. The phone number and
 * account are read again from LoginUserInfoSP in onCreate and in every onResume, so changes made
 * on the screens opened from here appear when the user comes back. The password path first hands
 * the stored phone number to SmsCodeSender, and only its success callback opens the code-input
 * screen, carrying both the phone number and the account.
 */
package com.galravex.legendbox.main.setting.view

import app.core.base.ui.BaseActivity
import android.content.Intent
import android.os.Bundle
import app.login.sms.SmsCodeCallback
import app.login.sms.SmsCodeSender
import app.login.sms.SmsEvents
import app.storage.LoginUserInfoSP
import app.core.base.databinding.AccountSafeActivityBinding
import com.galravex.legendbox.main.login.view.ChangePasswordInputCodeActivity
import com.galravex.legendbox.network.bean.ResponseBean

class AccountSafeActivity : BaseActivity() {
    private lateinit var binding: AccountSafeActivityBinding
    /**
     * Set by refreshAccountInfo in onCreate before setClickListeners runs, so it holds a value
     * before any tap can read it.
     */
    private lateinit var phoneNum:String
    private lateinit var account:String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AccountSafeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        refreshAccountInfo()
        setClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Read again on every return, so a number bound or changed on BindPhoneNumActivity shows
        // here.
        refreshAccountInfo()
    }

    private val phoneCheckCallback = object :SmsCodeCallback{
        override fun onSuccess(phone: String) {
            val intent = Intent(this@AccountSafeActivity,ChangePasswordInputCodeActivity::class.java)
            // Sends the phone number held by this activity, not the phone argument of the
            // callback.
            intent.putExtra("phone_num",phoneNum)
            intent.putExtra("account",account)
            startActivity(intent)
        }

        // SMS errors are ignored, so nothing opens and this screen shows no message.
        override fun onError(bean: ResponseBean<*>?) {
        }

    }

    private fun setClickListeners() {
        binding.phoneLayout.setOnClickListener {
            val intent = Intent(this@AccountSafeActivity,BindPhoneNumActivity::class.java)
            startActivity(intent)
        }
        binding.modifyPasswordLayout.setOnClickListener {
            sendVerifyCode()
        }
        binding.logoutLayout.setOnClickListener {
            val intent = Intent(this@AccountSafeActivity,LogoutAccountActivity::class.java)
            startActivity(intent)
        }
    }

    private fun sendVerifyCode() {
        // checkSmsPermission is the entry point, and SmsCodeSender decides whether and when
        // phoneCheckCallback runs.
        SmsCodeSender(
            this,phoneNum,SmsEvents.eventRegister,phoneCheckCallback
        ).checkSmsPermission()
    }

    private fun refreshAccountInfo() {
        phoneNum = LoginUserInfoSP.getPhoneNumber()
        account = LoginUserInfoSP.getAccount()
        // Keeps the first three digits and everything from index 7 on, so "13812345678" becomes
        // "138****5678". An empty number leaves the text view unchanged.
        if(phoneNum.isNotEmpty()){
            //隐藏手机号中间四位
            binding.tvPhone.text = "${phoneNum.substring(0,3)}****${phoneNum.substring(7)}"
        }

    }
}
