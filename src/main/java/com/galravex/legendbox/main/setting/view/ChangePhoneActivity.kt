/*
 * Lets the user type a new phone number and sends it to SmsCodeSender. On success it opens
 * ChangePhoneInputCodeActivity and waits for a result. The next-step button is enabled only while
 * the input is not empty, and the clear button is shown at the same time. When the code page
 * returns RESULT_OK under this screen's request code, this screen also finishes.
 */
package com.galravex.legendbox.main.setting.view

import app.core.base.ui.BaseActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.login.sms.SmsCodeCallback
import app.login.sms.SmsCodeSender
import app.login.sms.SmsEvents
import app.ui.binding.ChangePhoneActivityBinding
import com.galravex.legendbox.network.bean.ResponseBean

class ChangePhoneActivity : BaseActivity() {
    /**
     * Used both to start ChangePhoneInputCodeActivity and to recognise its result in
     * onActivityResult.
     */
    private val requestCode = 1
    /**
     * The layout is inflated the first time binding is read, which is the setContentView call in
     * onCreate.
     */
    private val bindingLazy = lazy {
        ChangePhoneActivityBinding.inflate(layoutInflater)
    }
    private val binding: ChangePhoneActivityBinding by bindingLazy
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.etInputPhone.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val phoneNum = s.toString()
                // Only emptiness is checked: any text, even "1", enables the next step and shows
                // the clear button.
                if (phoneNum.isNotEmpty()) {
                    binding.tvNextStep.isEnabled = true
                    binding.phoneClear.visibility = View.VISIBLE
                } else {
                    binding.tvNextStep.isEnabled = false
                    binding.phoneClear.visibility = View.INVISIBLE
                }
            }

        })
        binding.phoneClear.setOnClickListener {
            // Setting empty text triggers afterTextChanged, which disables the next step and hides
            // the clear button again.
            binding.etInputPhone.setText("")
        }
        binding.tvNextStep.setOnClickListener {
            // The input is sent exactly as typed; this screen checks no format.
            val phone = binding.etInputPhone.text.toString()
            SmsCodeSender(
                this,phone,SmsEvents.eventRegister,phoneCallback
            ).checkSmsPermission()
        }
    }

    private val phoneCallback = object : SmsCodeCallback {
        override fun onSuccess(s: String?) {
            val intent = Intent(this@ChangePhoneActivity,ChangePhoneInputCodeActivity::class.java)
            intent.putExtra("phone_num", s)
            // Verify type 2 marks this flow; the change flow in BindPhoneNumActivity sends 1.
            intent.putExtra("verify_typeverify_type", 2)
            startActivityForResult(intent, requestCode)
        }

        override fun onError(bean: ResponseBean<*>?) {
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both conditions must hold: a cancelled result or a different request code leaves this
        // screen open.
        if(resultCode == Activity.RESULT_OK && requestCode == this.requestCode){
            //验证页返回成功，退出页面
            finish()
        }
    }
}
