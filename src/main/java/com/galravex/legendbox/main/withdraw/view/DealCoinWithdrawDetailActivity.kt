/*
 * Shows the details of one withdrawal record using only values passed in the launching intent's
 * extras. onCreate sets up the view binding, then calls showWithdrawDetail. That method copies the
 * extras into fields, chooses the status text and visible rows from paymentStatus and the layout
 * from extractType, fills in the remaining views, and wires the retry button.
 */
package com.galravex.legendbox.main.withdraw.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.common.core.base.BaseActivity
import app.ui.binding.ActivityDealCoinWithdrawDetailBinding
import app.ui.setOnFastClickListener
import app.util.DateFormatter
import com.galravex.legendbox.R

/**
 * @title：【交易+】提取盒币详情页面
 */
class DealCoinWithdrawDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityDealCoinWithdrawDetailBinding

    /**
     * A missing extra reads as 0, which shows the in-review text; values outside 0 to 5 set no
     * status text.
     */
    private var paymentStatus: Int = 0

    private var withdrawMoney: String? = null
    private var actualMoney: String? = null
    private var serviceCharge: String? = null
    private var orderId: String? = null
    private var applyTime: Long = 0
    private var successTime: Long = 0
    private var remark: String? = null
    private var extractType: Int = 0
    private var account: String? = null
    private var alipayAccount: String? = null

    private fun showWithdrawDetail() {
        // With no extras at all, every field keeps its default value.
        intent.extras?.let {
            paymentStatus = it.getInt("payment_status")
            withdrawMoney = it.getString("withdraw_money")
            actualMoney = it.getString("actual_money")
            serviceCharge = it.getString("charge")
            orderId = it.getString("orrder_id")
            applyTime = it.getLong("apply_time")
            successTime = it.getLong("success_time")
            remark = it.getString("remark")
            extractType = it.getInt("extract_type")
            account = it.getString("account")
            alipayAccount = it.getString("alipay_account")
        }
        // Statuses 0 and 3 share one text, and 2 and 4 share another; only 1 shows the finish-time
        // row, while 2, 4 and 5 show the retry button.
        when (paymentStatus) {
            0, 3 -> binding.tvOrderStatus.text = resources.getString(R.string.in_review)
            1 -> {
                binding.tvOrderStatus.text = resources.getString(R.string.withdraw_success)
                binding.finishTime.visibility = View.VISIBLE
            }
            2, 4 -> {
                binding.tvOrderStatus.text = resources.getString(R.string.withdraw_defeat)
                binding.btnAgainWithdraw.visibility = View.VISIBLE
                // The remarks row appears only for statuses 2 and 4 with a non-empty remark.
                if (!remark.isNullOrEmpty()) {
                    binding.llRemarks.visibility = View.VISIBLE
                    binding.tvRemarks.text = remark
                }
            }
            5 -> {
                binding.tvOrderStatus.text = resources.getString(R.string.withdraw_back)
                binding.btnAgainWithdraw.visibility = View.VISIBLE
            }
        }
        if (extractType == 1) {
            //支付宝
            binding.tvWithdrawType.text = resources.getString(R.string.alipay_accounts, alipayAccount)
            binding.tvName.text = "提现到支付宝"
            binding.tvRealityNum.text = actualMoney
            binding.tvRealityHint.text = resources.getString(R.string.reality_into_nums)
        } else {
            binding.tvName.text = "提现到盒币"
            binding.tvWithdrawType.text = resources.getString(R.string.box_coin)
            binding.serviceCharge.visibility = View.GONE
            binding.tvRealityHint.text = resources.getString(R.string.actual_get_deal_coin)
            // The actual amount is multiplied by 100, so "1.5" is shown as "150.0" because
            // Double.toString keeps the decimal part.
            binding.tvRealityNum.text = (actualMoney!!.toDouble() * 100).toString()
        }
        binding.ivCover.setImageURI(Uri.parse("res://drawable/${R.drawable.withdraw_icon}"))
        binding.tvMoney.text = withdrawMoney
        binding.tvWithdrawAccount.text = account
        binding.tvWithdrawNum.text = withdrawMoney
        binding.tvServiceCharge.text = serviceCharge
        binding.tvTransactionIds.text = orderId
        binding.tvFinishTime.text = DateFormatter.formatDateTime(successTime)
        binding.tvCreateTime.text = DateFormatter.formatDateTime(applyTime)
        // This replaces the text set above, so the amount header shows a leading minus sign.
        binding.tvMoney.text = "-$withdrawMoney"
        binding.tvServiceCharge.text = "$serviceCharge"
        binding.btnAgainWithdraw.setOnFastClickListener {
            // This opens MyIncomeActivity without finishing this page, so pressing back returns
            // here.
            val intent = Intent(this, MyIncomeActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before showWithdrawDetail runs, because that method reads
        // the lateinit field.
        binding = ActivityDealCoinWithdrawDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showWithdrawDetail()
    }
}
