/*
 * Shows the certified name and ID number passed as intent extras, together with a hint text whose
 * tail from index 17 is a link that opens QQ through QqHelper. An analytics event is logged on
 * every resume. onCreate builds the link hint first, then fills in the user info.
 */
package com.galravex.legendbox.main.user.home.view

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.common.core.base.BaseActivity
import app.common.core.databinding.ActivityCertificationSuccessBinding
import app.qq.share.QqHelper
import com.umeng.analytics.MobclickAgent
import com.galravex.legendbox.R

/**
 *提交成功界面
 */
class CertificationSuccessActivity : BaseActivity() {
    /**
     * Inflated in onCreate before setupResultHint and showUserInfo use it.
     */
    private lateinit var binding: ActivityCertificationSuccessBinding

    fun showUserInfo() {
        val intent: Intent = intent
        val bundle = intent.extras
        if (bundle != null) {
            // Without a default, a missing key gives null, and the TextView then shows empty text.
            val name = bundle.getString("name")
            val identityId = bundle.getString("identity_id")
            binding.tvName.text = name
            binding.tvCertificateId.text = identityId
        }
    }

    /**
     * 没有下划线的点击事件
     */
    abstract inner class NoUnderlineClickSpan : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.color = ContextCompat.getColor(this@CertificationSuccessActivity, R.color.color_27497F)
        }
    }

    /**
     * 结果下方提示修改点击事件
     */
    inner class ResultHintClickSpan : NoUnderlineClickSpan() {
        override fun onClick(widget: View) {
            QqHelper.openQq(this@CertificationSuccessActivity)
        }
    }

    fun setupResultHint() {
        val resultHint = resources.getString(R.string.certification_result_hint)
        val span = SpannableString(resultHint)
        // The clickable range runs from index 17 to the end of the string, so the first 17
        // characters stay plain. A hint shorter than 17 characters makes setSpan throw
        // IndexOutOfBoundsException.
        span.setSpan(ResultHintClickSpan(), 17, resultHint.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // ClickableSpan receives taps only when LinkMovementMethod is set on the TextView.
        binding.tvCertificateResultHint.movementMethod = LinkMovementMethod.getInstance()
        // The transparent highlight hides the background flash that a tap on the link would
        // otherwise show.
        binding.tvCertificateResultHint.highlightColor = ContextCompat.getColor(this, R.color.transparent)
        binding.tvCertificateResultHint.text = span
    }

    override fun onResume() {
        super.onResume()
        // Placed in onResume, so the event is counted each time the screen returns to the
        // foreground, not once per creation.
        MobclickAgent.onEvent(this, "996_Enter_real_name_authentication")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCertificationSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)


        setupResultHint()

        showUserInfo()
    }

}
