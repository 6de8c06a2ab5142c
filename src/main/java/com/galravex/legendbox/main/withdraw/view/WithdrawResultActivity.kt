/*
 * Shows the details of one finished withdrawal, read from the Serializable WithdrawBean passed in
 * the launching Intent. onCreate sets up the two hint taps and then fills the fields. When the
 * Intent's type extra is 2, the service-charge rows are hidden and the actual amount is shown as
 * deal coins instead of money.
 */
package com.galravex.legendbox.main.withdraw.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.common.core.base.BaseActivity
import app.common.core.databinding.ActivityWithdrawResultBinding
import app.util.DateFormatter
import com.galravex.legendbox.R
import com.galravex.legendbox.main.withdraw.bean.WithdrawBean

/**
 * 提现结果（交易币提现结果）
 */

class WithdrawResultActivity : BaseActivity() {

    lateinit var mBinding: ActivityWithdrawResultBinding
    /**
     * Set only when the withdrawBean extra is present; the type 2 branch also reads it, so that
     * branch expects the extra.
     */
    lateinit var withdrawBean: WithdrawBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityWithdrawResultBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setClickListeners()
        showResult()
    }

    fun showResult() {
        mBinding.titleBar.setTitle(resources.getString(R.string.results_the_details))
        if (intent.getSerializableExtra("withdrawBean") != null) {
            withdrawBean = intent.getSerializableExtra("withdrawBean") as WithdrawBean
            mBinding.withdrawNum.text = withdrawBean.totalExtractMoney
            mBinding.tvRealityNum.text = withdrawBean.extractMoney
            mBinding.tvServiceCharge.text = withdrawBean.extarctChargeMoney
            mBinding.tvAccount.text = withdrawBean.account
            mBinding.tvStatus.text = withdrawBean.status
            mBinding.tvTime.text =
                DateFormatter.formatDateTime(withdrawBean.time!!)  // 时间
            mBinding.tvId.text = withdrawBean.orderId
            // The total amount is placed into the withdraw_hint4 string as text.
            mBinding.tvWithdrawMoney.text =
                resources.getString(
                    R.string.withdraw_hint4,
                    withdrawBean.totalExtractMoney.toString()
                )
        }
        // type defaults to -1 when absent, so only an explicit 2 switches to the deal-coin view.
        if (intent.getIntExtra("type", -1) == 2) {
            mBinding.tvServiceChargeHint.visibility = View.GONE
            mBinding.tvServiceCharge.visibility = View.GONE
            mBinding.tvRealityHint.text = resources.getString(R.string.actual_get_deal_coin)
            // Converts the money string to coins at 100 per unit, e.g. "12.5" becomes 1250.0,
            // replacing the value set above.
            mBinding.tvRealityNum.text = (withdrawBean.extractMoney!!.toDouble() * 100).toString()
        }

    }

    fun setClickListeners() {
        mBinding.tvAccountHint.setOnClickListener {
            // Tapping the account hint only closes this screen.
            finish()
        }
        mBinding.tvIdHint.setOnClickListener {
            val intent = Intent(this, DealCoinWithdrawRecordActivity::class.java)
            startActivity(intent)
            // Finishing after opening the record list keeps back navigation from returning to this
            // result.
            finish()
        }
    }
}
