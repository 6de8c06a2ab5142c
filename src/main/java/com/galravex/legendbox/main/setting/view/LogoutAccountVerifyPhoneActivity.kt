/*
 * Last step of account closing by SMS: it shows the masked saved phone, sends a code to it, and
 * posts the typed code with that phone as the logoff request. A 60-second countdown replaces the
 * get-code button after a send succeeds and gives the button back when it finishes. Next is
 * enabled whenever the code box is non-empty. After a successful logoff a dialog confirms it, and
 * confirming signs out, clears the saved phone and opens the main screen.
 */
package com.galravex.legendbox.main.setting.view

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.common.core.base.BaseActivity
import app.common.core.base.ConfirmDialog
import app.common.core.module.login.LoginManager
import app.network.base.BaseRequest
import app.login.sms.SmsCodeCallback
import app.login.sms.SmsCodeSender
import app.login.sms.SmsEvents
import app.storage.LoginPrefs
import app.storage.LoginUserInfoSP
import app.ui.binding.LogoutAccountVerifyPhoneActivityBinding
import app.user.api.LogoffRequest
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.BoxMainActivity
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * @Description 注销账号：验证此手机号界面
 */
class LogoutAccountVerifyPhoneActivity : BaseActivity() {
    private val binding: LogoutAccountVerifyPhoneActivityBinding by lazy {
        LogoutAccountVerifyPhoneActivityBinding.inflate(layoutInflater)
    }

    /**
     * Both fields are assigned in initPhoneDisplay during onCreate; onDestroy, the listeners and
     * the SMS callback read them after that.
     */
    private lateinit var countDownTimer: CountDownTimer
    private lateinit var phoneNum: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initPhoneDisplay()
        initListeners()
    }

    override fun onDestroy() {
        // Cancelling stops pending ticks from writing into the views after the page is gone.
        countDownTimer.cancel()
        super.onDestroy()
    }

    private fun initPhoneDisplay() {
        binding.nextStepButton.isEnabled = false
        // The masked text below keeps characters 0-2 and 7-10, so it needs at least 11 characters;
        // for example, 12345678901 shows as 123****8901.
        phoneNum = LoginUserInfoSP.getPhoneNumber()
        // 只显示手机号前三位和后四位
        binding.accountInput.text = "${phoneNum.substring(0, 3)}****${phoneNum.substring(7, 11)}"

        // 60000 ms in total with a tick every 1000 ms; the timer is only built here and is started
        // in the SMS success callback.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                binding.getCodeButton.visibility = View.VISIBLE
                binding.countdownText.visibility = View.GONE
            }

            override fun onTick(time: Long) {
                // Dividing the remaining millis by 1000 floors the value; for example, 59400 ms
                // left shows 59S.
                binding.countdownText.text = "${time / 1000}S"
            }
        }
    }

    private fun initListeners(){
        binding.codeInput.addTextChangedListener(object : TextWatcher{

            override fun afterTextChanged(s: Editable) {
                // Any non-empty text enables Next; the length is not checked, so a short code is
                // still posted.
                if (s.toString().isNotEmpty()) {
                    binding.nextStepButton.isEnabled = true
                } else {
                    binding.nextStepButton.isEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        binding.getCodeButton.setOnClickListener {
            // The code is sent to the saved phone, not to anything typed on this screen.
            sendSmsCode(phoneNum)
        }
        binding.nextStepButton.setOnClickListener {
            requestVerifyCode(binding.codeInput.text.toString())
        }
    }

    private fun requestVerifyCode(code: String) {
        val params = HashMap<String, Any>()
        // Same code and phone keys as the logoff request on the code-entry page.
        params["code"] = code
        params["phone"] = phoneNum

        val request = LogoffRequest()
        request.setCallback(object : BaseRequest.Callback2<ResponseBean<Any>>() {
            override fun onSuccess(bean: ResponseBean<Any>) {
                ConfirmDialog.ConfirmDialogBuilder(this@LogoutAccountVerifyPhoneActivity)
                        .setTitle(resources.getString(R.string.commit_logoff_success))
                        .setMessage(resources.getString(R.string.account_cant_login))
                        .setCancelable(false, true)
                        .setListener(object : ConfirmDialog.ConfirmDialogListener {
                            override fun onConfirm() {
                                // Sign-out and clearing the saved phone happen only on confirm,
                                // not when the request succeeds.
                                LoginManager.getInstance().logout()
                                LoginPrefs.setPhoneNum("")
                                startActivity(Intent(this@LogoutAccountVerifyPhoneActivity, BoxMainActivity::class.java));
                            }

                            override fun onCancel() {
                            }
                        })
                        .create().show()
            }

            override fun onError(bean: ResponseBean<*>?) {
                bean?.let {
                    // A null error bean shows no toast, and Next stays enabled for another try.
                    ToastUtil.showToast(it.msg)
                }
            }
        })
        request.postWithParams(params)
    }

    private fun sendSmsCode(phoneNum: String?) {
        SmsCodeSender(this, phoneNum, SmsEvents.eventBindPhone, smsCodeListener).checkSmsPermission()
    }

    private val smsCodeListener: SmsCodeCallback = object : SmsCodeCallback {
        override fun onSuccess(phoneNumber: String) {
            // The countdown starts only after a successful send and hides the get-code button
            // until onFinish shows it again.
            countDownTimer.start()
            binding.getCodeButton.visibility = View.GONE
            binding.countdownText.visibility = View.VISIBLE
        }

        override fun onError(bean: ResponseBean<*>?) {

        }
    }
}
