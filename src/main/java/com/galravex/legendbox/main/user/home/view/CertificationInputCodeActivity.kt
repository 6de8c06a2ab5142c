/*
 * Verification-code screen that opens CertificationActivity and finishes once the inherited code
 * check succeeds.
 */
package com.galravex.legendbox.main.user.home.view

import android.content.Intent
import app.ui.account.VerifyCodeActivity

/**
 * 验证码输入界面，验证成功后进入实名认证
 */
class CertificationInputCodeActivity : VerifyCodeActivity() {
    override fun onVerifySuccess() {
        startActivity(Intent(this@CertificationInputCodeActivity,CertificationActivity::class.java))
        finish()
    }
}
