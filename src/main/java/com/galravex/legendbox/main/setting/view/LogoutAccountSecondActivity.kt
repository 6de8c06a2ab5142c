/*
 * Second step of account closing: on start it asks the server whether the account may be closed
 * and shows the result in three check rows. The rows map to tradeStatus, extractStatus and
 * commodityStatus in that order: the unsuffixed views first, then those suffixed 1, then those
 * suffixed 2. Next starts disabled and is enabled only when all three statuses are 0; it leads to
 * phone verification and finishes this page. A failed check also opens LogoutAccountDefeatActivity
 * on top.
 */
package com.galravex.legendbox.main.setting.view

import android.content.Intent
import android.os.Bundle
import app.common.core.base.BaseActivity
import app.network.base.BaseRequest
import app.storage.UserPrefs
import app.ui.binding.LogoutAccountSecondBinding
import app.user.api.CheckLogoffRequest
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.login.bean.CheckLogoffBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * @Description 注销账号第二步：对号检查界面
 */
class LogoutAccountSecondActivity : BaseActivity() {
    /**
     * Inflated lazily on first use, which is setContentView in onCreate, so every later access
     * sees the same views.
     */
    private val binding: LogoutAccountSecondBinding by lazy { LogoutAccountSecondBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The listener is set now but cannot fire while Next is disabled below; only an all-zero
        // check result enables it.
        bindNextButton()

        binding.btnNext.isEnabled = false

        // Same hint text as the first step, filled with the stored account name.
        binding.tvHint2.text = resources.getString(R.string.logout_accout_hint2, UserPrefs.getAccount())

        // The check is posted with no parameters; its reply alone sets the rows and Next.
        val request = CheckLogoffRequest()
        request.setCallback(object : BaseRequest.Callback2<ResponseBean<CheckLogoffBean>>() {
            override fun onSuccess(bean: ResponseBean<CheckLogoffBean>?) {
                // Passing needs all three statuses to be exactly 0; for example, trade 0,
                // commodity 0 and extract 0 enables Next and marks all three rows passed.
                if (bean!!.data.tradeStatus == 0
                        && bean.data.commodityStatus == 0
                        && bean.data.extractStatus == 0){
                    binding.btnNext.isEnabled = true

                    binding.ivIspassed.setImageDrawable(resources.getDrawable(R.drawable.already_passed))
                    binding.tvIspassed.text = resources.getString(R.string.already_passed)
                    binding.tvIspassed.setTextColor(resources.getColor(R.color.color_00C014))

                    binding.ivIspassed1.setImageDrawable(resources.getDrawable(R.drawable.already_passed))
                    binding.tvIspassed1.text = resources.getString(R.string.already_passed)
                    binding.tvIspassed1.setTextColor(resources.getColor(R.color.color_00C014))

                    binding.ivIspassed2.setImageDrawable(resources.getDrawable(R.drawable.already_passed))
                    binding.tvIspassed2.text = resources.getString(R.string.already_passed)
                    binding.tvIspassed2.setTextColor(resources.getColor(R.color.color_00C014))
                } else {
                    // Here each row shows not passed only for a status of exactly 1. Any other
                    // non-zero value shows passed, but Next stays disabled. For example,
                    // tradeStatus 2 with the others 0 shows three passed rows and a disabled Next.
                    // The failed check opens the page that says the account cannot be closed yet;
                    // back from it shows the rows.
                    binding.btnNext.isEnabled = false
                    // The failure page opens before the rows are updated, so the rows change
                    // underneath it while it is on top.
                    startActivity(Intent(this@LogoutAccountSecondActivity, LogoutAccountDefeatActivity::class.java))
                    // For example, tradeStatus 1, extractStatus 0 and commodityStatus 0 give a red
                    // not-passed first row and green second and third rows.
                    if (bean.data.tradeStatus == 1){
                        binding.ivIspassed.setImageDrawable(resources.getDrawable(R.drawable.not_passed))
                        binding.tvIspassed.text = resources.getString(R.string.not_passed)
                        binding.tvIspassed.setTextColor(resources.getColor(R.color.color_FE4F4F))
                    } else {
                        binding.ivIspassed.setImageDrawable(resources.getDrawable(R.drawable.already_passed))
                        binding.tvIspassed.text = resources.getString(R.string.already_passed)
                        binding.tvIspassed.setTextColor(resources.getColor(R.color.color_00C014))
                    }

                    // The middle row follows extractStatus, not commodityStatus, even though the
                    // pass check above lists commodity second.
                    if (bean.data.extractStatus == 1){
                        binding.ivIspassed1.setImageDrawable(resources.getDrawable(R.drawable.not_passed))
                        binding.tvIspassed1.text = resources.getString(R.string.not_passed)
                        binding.tvIspassed1.setTextColor(resources.getColor(R.color.color_FE4F4F))
                    } else {
                        binding.ivIspassed1.setImageDrawable(resources.getDrawable(R.drawable.already_passed))
                        binding.tvIspassed1.text = resources.getString(R.string.already_passed)
                        binding.tvIspassed1.setTextColor(resources.getColor(R.color.color_00C014))
                    }

                    // The last row follows commodityStatus.
                    if (bean.data.commodityStatus == 1){
                        binding.ivIspassed2.setImageDrawable(resources.getDrawable(R.drawable.not_passed))
                        binding.tvIspassed2.text = resources.getString(R.string.not_passed)
                        binding.tvIspassed2.setTextColor(resources.getColor(R.color.color_FE4F4F))
                    } else {
                        binding.ivIspassed2.setImageDrawable(resources.getDrawable(R.drawable.already_passed))
                        binding.tvIspassed2.text = resources.getString(R.string.already_passed)
                        binding.tvIspassed2.setTextColor(resources.getColor(R.color.color_00C014))
                    }
                }
            }

            // On error only the message is shown; Next stays disabled and no row is changed.
            override fun onError(bean: ResponseBean<*>?) {
                ToastUtil.showToast(bean!!.msg)
            }
        })
        // The check runs once each time onCreate runs.
        request.postWithoutParams()
    }

    private fun bindNextButton(){
        // Next goes to phone verification and finishes this page, so going back from there skips
        // the check screen.
        binding.btnNext.setOnClickListener {
            val nextIntent = Intent(this, LogoutAccountVerifyPhoneActivity::class.java)
            startActivity(nextIntent)
            finish()
        }
    }
}
