/*
 * Shows the transaction rules: on create it inflates the layout, fetches HTML through HelpRequest
 * and renders it in the web view.
 */
package com.galravex.legendbox.main.transaction.view

import app.core.lib.base.BaseActivity
import android.os.Bundle
import app.network.base.BaseRequest
import app.transaction.HelpRequest
import app.ui.binding.TransactionRulesActivityBinding
import com.galravex.legendbox.network.bean.ResponseBean
import org.json.JSONObject

class TransactionRulseActivity : BaseActivity() {
    lateinit var mBinding: TransactionRulesActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = TransactionRulesActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        loadRules()
    }

    fun loadRules() {
        // The reply comes in as a raw string and is parsed here, not as a ResponseBean.
        val request: BaseRequest<String> = HelpRequest()
        request.setCallback(object : BaseRequest.Callback2<String>() {
            override fun onSuccess(data: String) {
                // Malformed JSON or a missing data key makes these org.json calls throw
                // JSONException.
                val bean = JSONObject(data)
                val rule: String? = bean.getString("data")
                if (rule != null) {
                    // The rule is HTML in a string, taken as text (not URL-encoded), with UTF-8 as the
                    // encoding.
                    mBinding.webView.loadDataWithBaseURL(null, rule, "text/html", "utf-8", null)
                }
            }

            // Errors are ignored, so the web view stays empty.
            override fun onError(bean: ResponseBean<*>) {
            }
        })
        request.getWithoutParams()
    }
}
