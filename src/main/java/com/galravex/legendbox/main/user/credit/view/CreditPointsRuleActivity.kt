/*
 * Shows the credit rules: onCreate wires the back button to close the screen and then requests the
 * rule text once. On success the returned string is rendered as an HTML page in the web view; on
 * failure only a toast with the response message appears and the web view keeps whatever it
 * showed. The screen also reports itself as full screen through isFullScreen.
 */
package com.galravex.legendbox.main.user.credit.view

import lib.common.core.base.BaseActivity
import lib.common.core.databinding.ActivityCreditPointsRuleBinding
import app.credit.request.CreditDescRequest
import app.network.base.BaseRequest
import app.util.ToastUtil

import android.os.Bundle

import com.galravex.legendbox.network.bean.ResponseBean

/**
 * @ClassName CreditPointsRuleActivity
 * @Description 积分规则页面：
 */
class CreditPointsRuleActivity : BaseActivity() {

    private val binding: ActivityCreditPointsRuleBinding by lazy {
        ActivityCreditPointsRuleBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // 初始化返回按钮
        initBackButton()

        // Runs after setContentView so the web view exists when the response arrives.
        loadRule()
    }

    /**
     * 初始化返回按钮
     */
    private fun initBackButton() {
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    /**
     * 加载规则文本
     */
    private fun loadRule() {
        // 加载积分规则网页
        val request = CreditDescRequest()
        request.setCallback(object :
			BaseRequest.Callback<ResponseBean<String>>() {
            override fun onSuccess(data: ResponseBean<String>) {
                // The response body is shown as HTML, taken as text (not URL-encoded) and decoded as
                // UTF-8.
                binding.webView.loadDataWithBaseURL(null, data.data, "text/html", "utf-8", null)
            }

            // Nothing here requests the rules again; only a new onCreate does.
            override fun onFailure(data: ResponseBean<*>) {
                ToastUtil.showToast(data.msg)
            }
        })

        // 启动请求
        request.requestWithoutParams()
    }

	override fun isFullScreen(): Boolean {
		return true
	}

}
