/*
 * Collects the user's name, ID number and ID card image ids and URLs from the launching intent,
 * shows the name and number, and submits them for real-name certification when the submit button
 * is tapped with the protocol box checked. The first submit sends empty slider-verification
 * values. If the server answers with code 20045, a slider verification page is opened, and a later
 * result with request code 1 carrying a callback_params map triggers a second submit with the four
 * slider values. On success the activity reports RESULT_OK, opens CertificationSuccessActivity
 * with the name and ID number, and finishes.
 */
package com.galravex.legendbox.main.user.home.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.common.core.base.BaseActivity
import app.ui.binding.CertificationInfoBinding
import app.user.fission.request.ImagePersonalRequest
import app.network.base.BaseRequest
import app.network.base.HttpConstant
import app.ui.setOnFastClickListener
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.login.view.SlideVerifyActivity
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 完善实名认证信息界面
 */
class CertificationInfoActivity : BaseActivity() {

    /**
     * Assigned in onCreate before readIntentExtras and bindSubmitButton use it, so neither may run
     * earlier.
     */
    lateinit var binding: CertificationInfoBinding

    /**
     * 姓名
     */
    var name: String? = null

    /**
     * 身份证号码
     */
    var identityId: String? = null

    /**
     * 身份证正面ID
     */
    private var frontId: String? = null

    /**
     * 身份证反面ID
     */
    private var backId: String? = null

    /**
     * 身份证正面图片地址
     */
    private var frontImageUrl: String? = null

    /**
     * 身份证反面图照片地址
     */
    private var backImageUrl: String? = null

    /**
     * Filled from callback_params in onActivityResult; submitVerify gets these values as arguments
     * and never reads these fields.
     */
    private var sessionId: String? = null
    private var nctoken: String? = null
    private var sig: String? = null
    private var scene: String? = null


    /**
     * Card ids and URLs come from the fields set by readIntentExtras. They stay null if the intent
     * had no extras, and the map accepts those nulls.
     */
    fun submitVerify(sessionid: String, nctoken: String, sig: String, scene: String) {
        val params = mutableMapOf<String, Any?>()
        params["front_id"] = frontId
        params["back_id"] = backId
        params["idcard_front"] = frontImageUrl
        params["idcard_back"] = backImageUrl
        params["sessionid"] = sessionid
        params["nctoken"] = nctoken
        params["sig"] = sig
        params["scene"] = scene
        ImagePersonalRequest().apply {
            setCallback(object : BaseRequest.Callback2<ResponseBean<*>>() {
                override fun onSuccess(data: ResponseBean<*>) {
                    // Set before finish so an activity that started this screen for a result
                    // receives RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    val intent = Intent(this@CertificationInfoActivity, CertificationSuccessActivity::class.java)
                    intent.putExtra("name", name)
                    intent.putExtra("identity_id", identityId)
                    startActivity(intent)
                    // Finishing here means Back from the success screen does not return to this
                    // form.
                    finish()
                }

                override fun onError(data: ResponseBean<*>) {
                    // 需要先完成滑块验证
                    if(data.code == 20045) {
                        // The outcome of the slider page comes back through onActivityResult.
                        SlideVerifyActivity.launch(this@CertificationInfoActivity, HttpConstant.rootUrl + "slideVerify.html?scene=login")
                    } else {
                        // Any other error code only shows the server's message, and the user stays
                        // on the form.
                        ToastUtil.showToast(data.msg)
                    }
                }
            })
            post(params)
        }
    }

    fun bindSubmitButton() {
        binding.btnSubmit.setOnFastClickListener {
            // Every submit from the button passes this check; the resubmit from onActivityResult
            // does not.
            if (!binding.protocolView.isChecked) {
                ToastUtil.showResIdToast(R.string.please_select_protocol)
                return@setOnFastClickListener
            }
            // Slider values are empty on a button submit. Real values reach the server only
            // through the resubmit in onActivityResult.
            submitVerify("", "", "", "")
        }
    }

    fun readIntentExtras() {
        val bundle = intent.extras
        if (bundle != null) {
// 姓名
            name = bundle.getString("name", "")
// 身份证号码
            identityId = bundle.getString("identity_id", "")
// 身份证正面图片地址
            frontImageUrl = bundle.getString("front_iamge_url", "")
// 身份证反面图片地址
            backImageUrl = bundle.getString("back_iamge_url", "")
// 身份证正面ID
            frontId = bundle.getString("front_id", "")
// 身份证反面ID
            backId = bundle.getString("back_id", "")

            binding.etName.text = name
            binding.etIdentityId.text = identityId
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on RESULT_OK with request code 1, non-null data, and a callback_params extra
        // that is neither null nor an empty string; any other result is ignored.
        if (Activity.RESULT_OK == resultCode && requestCode == 1 && data != null && data.extras!!.get("callback_params") != null && data.extras!!.get(
                "callback_params"
            ) != ""
        ) {
            // An unchecked cast. Each of the four keys must be present, or the !! on the lines
            // below throws a NullPointerException.
            val map = data.extras!!.get("callback_params") as Map<String, String>
            sessionId = map["sessionId"]!!
            nctoken = map["nc_token"]!!
            sig = map["sig"]!!
            scene = map["scene"]!!

            // Same card data as the first attempt, now with the slider session values.
            submitVerify(sessionId!!, nctoken!!, sig!!, scene!!)

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CertificationInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before the button is bound so that a submit sends the card data from the
        // intent.
        readIntentExtras()

        bindSubmitButton()
    }
}
