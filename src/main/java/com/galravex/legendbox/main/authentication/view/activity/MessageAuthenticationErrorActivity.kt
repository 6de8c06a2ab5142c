/*
 * Shows why the user's authentication failed and lets them start over. onCreate sets up the status
 * bar and layout, then fetches the application with UserApplyAuthRequest. On success the
 * response's authName and failReason are written into the title and reason text; on error the
 * server message is toasted. The reapply button opens AuthenticationTypeActivity and closes this
 * screen.
 */
package com.galravex.legendbox.main.authentication.view.activity

import android.content.Intent
import android.os.Bundle
import app.auth.network.UserApplyAuthRequest
import app.network.base.BaseRequest
import app.ui.binding.AuthErrorBinding
import app.ui.setOnQuickClickListener
import app.util.StatusBarUtils
import app.util.ToastUtil
import androidx.core.content.ContextCompat
import com.galravex.legendbox.R
import com.galravex.legendbox.main.authentication.bean.UserApplyAuthBean
import com.galravex.legendbox.network.bean.ResponseBean
import app.common.lib.base.BaseActivity

/**
 * 用户消息认证失败
 */
class MessageAuthenticationErrorActivity : BaseActivity() {

    private val bindingLazy = lazy { AuthErrorBinding.inflate(layoutInflater) }

    private val binding by bindingLazy

    /**
     * Sends a GET without parameters. The callback fills the views from the response body, so the
     * layout must already be bound.
     */
    private fun loadAuthInfo() {
        val request = UserApplyAuthRequest()
        request.setCallback(object : BaseRequest.Callback2<ResponseBean<UserApplyAuthBean>>() {
            override fun onError(data: ResponseBean<*>) {
                ToastUtil.showToast(data.msg)
            }

            override fun onSuccess(data: ResponseBean<UserApplyAuthBean>) {
                binding.title.text = data.data.authName
                binding.tvErrorReason.text = data.data.failReason
            }

        })
        request.getWithoutParams()
    }

    private fun initClickListeners() {
        binding.back.setOnQuickClickListener {
            finish()
        }
        // finish() after startActivity removes this screen, so going back from type selection does
        // not return here.
        binding.btnAfreshAuth.setOnQuickClickListener {
            val intent = Intent(this, AuthenticationTypeActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    override fun isImmersive(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!StatusBarUtils.setLightStatusBar(this, true)) {
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.half_transparent))
        }
        // Content is set before the request is sent, so the fetched text lands in visible views.
        setContentView(binding.root)

        loadAuthInfo()

        initClickListeners()
    }


}
