package com.galravex.legendbox.main.user.home.view

import android.content.Intent
import android.os.Bundle
import app.idcard.capture.IdCardActivity
import app.ui.binding.CertificationBinding
import app.ui.setOnFastClickListener
import com.galravex.legendbox.R

/**
 * 实名认证：上传身份证正反面，识别成功后进入信息确认页
 */
class CertificationActivity : IdCardActivity() {

    private lateinit var binding: CertificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CertificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        frontImageView = binding.ivIdCardFront
        backImageView = binding.ivIdCardBack
        btnNext = binding.btnNextStep
        llFrontErrorLayout = binding.llFrontErrorLayout
        llBackErrorLayout = binding.llBackErrorLayout
        tvFrontProgressHint = binding.tvProgressHint1
        tvBackProgressHint = binding.tvProgressHint2
        tvFrontErrorHint = findViewById(R.id.tv_front_error_hint)
        tvBackErrorHint = findViewById(R.id.tv_back_error_hint)
        setImageClickListeners()
    }

    /**
     * 设置点击事件
     */
    override fun setImageClickListeners() {
        super.setImageClickListeners()
        // Next only goes on when both sides were recognized; the recognized data is handed to
        // CertificationInfoActivity under the keys it reads.
        binding.btnNextStep.setOnFastClickListener {
            if (frontSuccess && backSuccess) {
                startActivity(Intent(this@CertificationActivity, CertificationInfoActivity::class.java).apply {
                    putExtra("name", identityData.name)
                    putExtra("identity_id", identityData.identityId)
                    putExtra("front_iamge_url", identityData.frontIamgeUrl)
                    putExtra("back_iamge_url", identityData.backIamgeUrl)
                    putExtra("front_id", identityData.frontId)
                    putExtra("back_id", identityData.backId)
                })
            }
        }
    }
}
