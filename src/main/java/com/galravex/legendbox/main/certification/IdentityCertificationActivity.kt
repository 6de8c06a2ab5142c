/*
 * Runs a manual identity submission form where the user types a real name and an ID number and
 * sends them to the server. onCreate wires the input watchers, fetches a hint text and sets up the
 * submit button. The first submit carries empty verification fields. If the server replies 20045,
 * a slide-verify page opens, and an OK result with request code 1 triggers a new submit with the
 * returned tokens and the current field contents.
 */
package com.galravex.legendbox.main.certification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.core.kit.base.BaseActivity
import app.network.base.BaseRequest
import app.network.base.HttpConstant
import app.network.identify.FindAntiTextRequest
import app.network.identify.IdentifyRequest
import app.ui.addTextChangeListener
import app.ui.binding.IdentityCertificationBinding
import app.ui.setOnFastClickListener
import app.core.kit.util.MaskTransformationMethod
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.login.view.SlideVerifyActivity
import com.galravex.legendbox.network.bean.ResponseBean

class IdentityCertificationActivity : BaseActivity() {

    /**
     * Lazy inflation means the binding is first created when onCreate passes its root to
     * setContentView.
     */
    private val binding by lazy { IdentityCertificationBinding.inflate(layoutInflater) }

    /**
     * Hold the last slide-verify values and start empty, matching what the first submit sends.
     */
    private var sessionId = ""
    private var ncToken = ""
    private var sig = ""
    private var scene = ""

    /**
     * Only an OK result with request code 1 whose callback_params extra is neither null nor an
     * empty string leads to a resubmit. The sessionId, nc_token, sig and scene entries of that map
     * become the verification fields.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1 && data != null) {
            if(data.extras!!.get("callback_params") != null){
                if(data.extras!!.get("callback_params") != "") {
                    val map = data.extras!!.get("callback_params") as Map<String, String>
                    sessionId = map["sessionId"] as String
                    ncToken = map["nc_token"] as String
                    sig = map["sig"] as String
                    scene = map["scene"] as String
                    submitIdentity(sessionId, ncToken, sig, scene)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupInputWatchers()
        loadHint()
        setupSubmitButton()
    }

    /**
     * 加载提示文本
     */
    private fun loadHint() {
        // The hint is requested with a GET that has no parameters; on error the hint view keeps
        // its layout text.
        FindAntiTextRequest().apply { setCallback(object : BaseRequest.Callback2<ResponseBean<*>?>() {
            override fun onSuccess(data: ResponseBean<*>?) {
                binding.tvHint1.text = data?.data.toString()
            }

            override fun onError(data: ResponseBean<*>?) {
            }
        }) }.getWithoutParams()
    }

    private fun setupInputWatchers() {
        // Both watchers apply the same rule, so whichever field changes, the button is enabled
        // only while both fields are non-empty. For example, a name with a blank ID field leaves
        // it disabled.
        binding.etName.addTextChangeListener({
            val name = binding.etName.text.toString()
            val identityId = binding.etIdentityId.text.toString()
            binding.btnSubmit.isEnabled = name.isNotEmpty() && identityId.isNotEmpty()
        })

        binding.etIdentityId.addTextChangeListener({
            val name = binding.etName.text.toString()
            val identityId = binding.etIdentityId.text.toString()
            binding.btnSubmit.isEnabled = name.isNotEmpty() && identityId.isNotEmpty()
        })

        // 应用掩码格式
        binding.etIdentityId.transformationMethod = MaskTransformationMethod()
    }

    private fun setupSubmitButton() {
        binding.btnSubmit.setOnFastClickListener {
            submitIdentity("", "", "", "")
        }
    }

    /**
     * 提交身份证信息
     */
    private fun submitIdentity(sessionid: String, nctoken: String, sig: String, scene: String) {
        // Both fields are read at submit time, so a retry after slide verification sends whatever
        // the fields hold then.
        val name = binding.etName.text.toString()
        val identityId = binding.etIdentityId.text.toString()
        IdentifyRequest().apply { setCallback(object : BaseRequest.Callback2<ResponseBean<*>>() {
            override fun onSuccess(data: ResponseBean<*>) {
                // On success a toast is shown and the screen closes; no result is set for the
                // caller.
                ToastUtil.showToast(resources.getString(R.string.certification_success))
                finish()
            }

            override fun onError(data: ResponseBean<*>) {
                if(data.code == 20045) {
                    SlideVerifyActivity.launch(this@IdentityCertificationActivity, HttpConstant.rootUrl + "slideVerify.html?scene=login")
                }else{
                    ToastUtil.showToast(data.msg)
                }
            }
        }) }.post(mapOf("real_name" to name, "idcard" to identityId, "sessionid" to sessionid, "nctoken" to nctoken, "sig" to sig, "scene" to scene))
    }

}
