/*
 * Redeems an entered code. The button is enabled only once the input reaches 16 characters, and a
 * tap posts the code, plus a vip_scene derived from the launch source. On success it shows the
 * server message, sets RESULT_OK and closes. On error it only shows the message and stays open.
 * Callers launch it through start so that the result comes back to them.
 */
package com.galravex.legendbox.main.member.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import app.core.common.base.BaseActivity
import app.core.common.databinding.ActivityExchangeMemberBinding
import app.member.request.ExchangeMembersRequest
import app.network.base.BaseRequest
import app.storage.UserInfoPrefs
import app.ui.setOnFastClickListener
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.network.bean.ResponseBean

class ExchangeMemberActivity : BaseActivity() {

    private val binding: ActivityExchangeMemberBinding by lazy {
        ActivityExchangeMemberBinding.inflate(layoutInflater)
    }

    /**
     * Stays -1 when no extras arrive; only the values 1 and 2 add vip_scene.
     */
    internal var source = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // 获取参数
        val extras = intent.extras
        if (extras != null) {
            // getInt yields 0 for a missing key, so extras without source set 0, not -1.
            source = extras.getInt("source")
        }

        binding.tvAccount.text = getResources().getString(R.string.exchange_account, UserInfoPrefs.getAccount())

        binding.etInputAccount.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // For example, 15 characters keep the button disabled and 16 enable it.
                    binding.tvExchange.isEnabled = s.isNotEmpty() && s.length >= 16
                }
            }

        })

        binding.tvExchange.setOnFastClickListener {
            submitExchange( binding.etInputAccount.text.toString())
        }
    }

    fun submitExchange( exchange_code: String ) {
        val request = ExchangeMembersRequest()
        request.callback = object : BaseRequest.Callback2<ResponseBean<*>>() {
            override fun onSuccess(data: ResponseBean<*>) {
                ToastUtil.showToast(data.msg)
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onError(data: ResponseBean<*>) {
                ToastUtil.showToast(data.msg)
            }
        }
        val params = mutableMapOf<String, Any>()
        params["code"] = exchange_code
        // A source of 1 or 2 is sent as the same vip_scene value; any other value, including -1,
        // sends the code alone.
        if (source == 1) {
            params["vip_scene"] = 1
        }
        if (source == 2) {
            params["vip_scene"] = 2
        }

        request.post(params)
    }


    companion object {

        /**
         * 启动兑换会员界面
         *
         * @param context     当前的Activity
         * @param source      来源
         * @param requestCode 请求码
         */
        fun start(context: Activity, source: Int, requestCode: Int) {
            val intent = Intent(context, ExchangeMemberActivity::class.java)
            intent.putExtra("source", source)
            // startActivityForResult lets the caller receive RESULT_OK under its requestCode.
            context.startActivityForResult(intent, requestCode)
        }
    }
}
