/*
 * Collects the phone number to bind to an account during login and passes it to the code-entry
 * step. onCreate reads the bind token and user name from the intent, then wires up the input
 * field, the clear button and the next-step button. Next step checks the number's format and the
 * network, then hands the number to SmsCodeSender. Its success callback opens
 * BindPhoneLoginInputCodeActivity with the token, user name and phone. When that page returns
 * RESULT_OK, this page passes RESULT_OK up, opens BoxMainActivity and finishes.
 */
package com.galravex.legendbox.main.login.view

import app.shared.core.base.BaseActivity
import app.shared.core.base.ConfirmDialog.ConfirmDialogBuilder
import app.shared.core.base.ConfirmDialog.ConfirmDialogListener
import app.login.sms.SmsCodeCallback
import app.login.sms.SmsCodeSender
import app.login.sms.SmsEvents
import app.report.StatsReporter
import app.ui.binding.BindPhoneBinding
import app.util.EventTracker
import app.util.NetworkUtils
import app.util.PasswordUtils
import app.util.ToastUtil
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.galravex.legendbox.R
import com.galravex.legendbox.main.BoxMainActivity
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 绑定手机号登录页
 * 说明：用于输入手机号
 *      点击下一步按钮，获取短信验证码
 */
class BindPhoneLoginActivity : BaseActivity() {

    /**
     * Inflated lazily on first access; setContentView in onCreate is that first access, before any
     * listener uses the binding.
     */
    private val mBinding by lazy {
        BindPhoneBinding.inflate(layoutInflater)
    }

    /**
     * Set only from the intent extras in readIntentExtras, and passed unchanged to the code-entry
     * page together with mUserName.
     */
    private lateinit var mToken: String
    private lateinit var mUserName: String

    /**
     * SmsCodeSender calls this with the phone number. The next page is started for a result, so
     * onActivityResult here can finish the login flow.
     */
    private val loginCallback = object : SmsCodeCallback {
        override fun onSuccess(phone: String) {
            val intent =
                Intent(this@BindPhoneLoginActivity, BindPhoneLoginInputCodeActivity::class.java)
            intent.putExtra("password_login_bind_phone_token", mToken)
            intent.putExtra("username", mUserName)
            intent.putExtra("phone_num", phone)
            startActivityForResult(intent, 2)
        }

        override fun onError(data: ResponseBean<*>) {
        }
    }

    /**
     * 读取上一个页面传递过来的数据
     */
    private fun readIntentExtras() {
        StatsReporter.reportModuleDeed("3304", 0, -1)
        val extras = intent.extras
        if (extras != null) {
            mToken = extras.getString("password_login_bind_phone_token").toString()
            mUserName = extras.getString("username").toString()

        }
    }

    /**
     * 设置监听
     */
    private fun setupListeners() {
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.phoneClear.setOnClickListener {
            mBinding.etPhoneInput.setText("")
        }
        mBinding.btnNextStep.setOnClickListener {
            val phone = mBinding.etPhoneInput.text.toString()
            // An invalid number stops here with a toast, and no request is made.
            if (!PasswordUtils.isValidPhone(phone)) {
                ToastUtil.showToast(resources.getString(R.string.phone_num_error))
                return@setOnClickListener
            }

            // Without a network the dialog only informs the user; no code is requested, and the
            // user must tap next step again.
            if (!NetworkUtils.isNetworkAvailable()) {
                ConfirmDialogBuilder(this)
                    .setTitle(resources.getString(R.string.networks_error))
                    .setMessage(resources.getString(R.string.please_check_network))
                    .setCancelable(false, true)
                    .setListener(object : ConfirmDialogListener {
                        override fun onConfirm() {

                        }

                        override fun onCancel() {

                        }
                    })
                    .build().show()
            } else {
                requestPhoneCode(phone)
            }

        }

        mBinding.etPhoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val phone = s.toString()
                // This fires whenever the text length becomes 1. Typing "1" reports, typing "13"
                // does not, and deleting back to "1" reports again.
                if (phone.length == 1) {
                    StatsReporter.reportModuleDeed("3305", 3, -1)
                }

                // The next-step button stays disabled and the clear button hidden while the field
                // is empty.
                if (phone.isEmpty()) {
                    mBinding.phoneClear.visibility = View.GONE
                    mBinding.btnNextStep.isEnabled = false
                } else {
                    mBinding.phoneClear.visibility = View.VISIBLE
                    mBinding.btnNextStep.isEnabled = true
                }

            }

        })
    }

    /**
     * 接收短信验证码页面返回
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passing RESULT_OK back lets the activity that started this page see that login
        // succeeded.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            //登录成功
            val intent = Intent(this, BoxMainActivity::class.java)
            // CLEAR_TOP together with SINGLE_TOP reuses an existing BoxMainActivity in the task
            // and removes the activities above it, instead of stacking a new copy.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            EventTracker().track("3")
            startActivity(intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // Must run before any callback reads mToken or mUserName, because both are lateinit.
        readIntentExtras()
        setupListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        StatsReporter.reportModuleDeed("3304", 10, -1)
    }

    //获取验证码接口
    private fun requestPhoneCode(phone: String) {
        StatsReporter.reportModuleDeed("3306", 2, -1)
        val sender = SmsCodeSender(
            this,
            phone,
            SmsEvents.eventResetPassword,
            loginCallback
        )
        // The send is started through checkSmsPermission, and its outcome returns through
        // loginCallback.
        sender.checkSmsPermission()
    }
}
