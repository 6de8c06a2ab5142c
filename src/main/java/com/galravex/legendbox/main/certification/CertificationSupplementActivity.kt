/*
 * Runs a supplementary real-name check on top of IdCardActivity, comparing the identity read from
 * two ID-card photos with the name and ID hash stored in UserPrefs. onCreate hands this layout's
 * views to the inherited fields, loads the stored identity and wires the click handlers. The next
 * button submits only when both photos are marked successful and both values match. It then posts
 * the card ids, image URLs and four verification fields. If the server answers 20045, a
 * slide-verify page opens, and its result re-enters through onActivityResult to submit again with
 * the returned tokens.
 */
package com.galravex.legendbox.main.certification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.idcard.capture.IdCardActivity
import app.network.base.BaseRequest
import app.network.base.HttpConstant
import app.storage.UserPrefs
import app.ui.binding.ActivityCertificationSupplementBinding
import app.ui.setOnFastClickListener
import app.user.fission.request.ImagePersonalRequest
import app.util.Md5Util
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.login.view.SlideVerifyActivity
import com.galravex.legendbox.main.user.home.view.CertificationSuccessActivity
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 实名认证补录（需要补填资料）
 */
class CertificationSupplementActivity : IdCardActivity() {

    private lateinit var binding: ActivityCertificationSupplementBinding

    /**
     * Hold the values from the most recent slide-verify result; they are passed straight to
     * submitCertification.
     */
    private var sessionId: String? = null
    private var ncToken: String? = null
    private var sig: String? = null
    private var scene: String? = null

    //本地保存的实名姓名
    private lateinit var name: String
    //本地保存的身份证号的MD5结果（用于比对）
    private lateinit var identityId: String

    /**
     * Handles only an OK result with request code 1 whose callback_params extra is neither null
     * nor an empty string. That extra is read as a map whose sessionId, nc_token, sig and scene
     * entries become the retry's verification fields.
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
                    submitCertification(sessionId!!, ncToken!!, sig!!, scene!!)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCertificationSupplementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The inherited IdCardActivity fields receive this layout's views, so the base class works
        // on these widgets.
        frontImageView = binding.ivIdCardFront
        backImageView = binding.ivIdCardBack
        btnNext = binding.btnNextStep
        llFrontErrorLayout = binding.llFrontErrorLayout
        llBackErrorLayout = binding.llBackErrorLayout
        tvFrontProgressHint = binding.tvProgressHint1
        tvBackProgressHint = binding.tvProgressHint2
        tvFrontErrorHint = findViewById(R.id.tv_front_error_hint)
        tvBackErrorHint = findViewById(R.id.tv_back_error_hint)
        // Runs before setImageClickListeners, so name and identityId are set before the next-step
        // click handler can read them.
        loadUserInfo()
        setImageClickListeners()
    }


    /**
     * 设置点击事件
     */
    override fun setImageClickListeners() {
        super.setImageClickListeners()
        // Replaces any click action the base class may have put on btnNextStep. With either photo
        // not successful, a click does nothing, and no message is shown.
        binding.btnNextStep.setOnFastClickListener {
            //两张图片都可用
            if (frontSuccess && backSuccess) {
                //姓名证件号都一致
                if (name == identityData.name && identityId == Md5Util.md5(identityData.identityId)) {
                    // The first attempt sends empty verification values; real ones arrive only
                    // after a slide-verify round trip.
                    submitCertification("", "", "", "")
                } else {
                    ToastUtil.showResIdToast(R.string.identity_info_error)
                }
            }
        }
    }

    private fun loadUserInfo() {
        // 数据来源 UserPrefs
            name =  UserPrefs.getRealName()
            identityId = UserPrefs.getIdentityIdMd5()
            binding.tvName.text = name
            // The screen shows the stored identity number from getIdentityId, while the comparison
            // uses only its MD5 from getIdentityIdMd5.
            binding.tvIdentityId.text = UserPrefs.getIdentityId()
    }

    /**
     * 提交实名认证
     */
    fun submitCertification(sessionid: String, nctoken: String, sig: String, scene: String) {
        // LinkedHashMap keeps the request fields in insertion order.
        val map = LinkedHashMap<String, Any?>()
        map["front_id"] = identityData.frontId
        map["back_id"] = identityData.backId
        map["idcard_front"] = identityData.frontIamgeUrl
        map["idcard_back"] = identityData.backIamgeUrl
        map["sessionid"] = sessionid
        map["nctoken"] = nctoken
        map["sig"] = sig
        map["scene"] = scene
        val request = ImagePersonalRequest().apply { setCallback(object : BaseRequest.Callback2<ResponseBean<*>>() {
            override fun onSuccess(data: ResponseBean<*>) {
                ToastUtil.showResIdToast(R.string.certification_success)
                // The success screen receives the name and ID number read from the card, not the
                // stored ones. This activity then finishes so back navigation skips it.
                startActivity(Intent(this@CertificationSupplementActivity, CertificationSuccessActivity::class.java).apply {
                    putExtra("name", identityData.name)
                    putExtra("identity_id", identityData.identityId)
                })
                finish()
            }

            override fun onError(data: ResponseBean<*>) {
                // Error code 20045 triggers slide verification instead of a toast; every other
                // error shows the server message.
                if(data.code == 20045) {
                    //显示验证码
                    SlideVerifyActivity.launch(this@CertificationSupplementActivity, HttpConstant.rootUrl + "slideVerify.html?scene=login")
                }else{
                    ToastUtil.showToast(data.msg)
                }
            }
        }) }
        request.post(map)
    }
}
