/*
 * Shows the user's income screen: on every resume it asks WithdrawModel for withdraw data, and the
 * callback turns the integer counts (hundredths) into two-decimal amounts for the withdrawable,
 * pending and total fields, then shows or hides the unread dot. The last fetched trade-coin count
 * is kept in dealCoinNum and handed to DealCoinWithdrawActivity by both withdraw buttons, which
 * differ only in WITHDRAW_TYPE.
 */
package com.galravex.legendbox.main.withdraw.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.common.core.base.BaseActivity
import app.common.core.databinding.ActivityMyIncomeBinding
import app.util.CommonUtils
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.user.order.view.UserSaleOrderActivity
import com.galravex.legendbox.main.withdraw.bean.WithdrawData
import com.galravex.legendbox.main.withdraw.model.WithdrawModel
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 我的收益
 */
class MyIncomeActivity : BaseActivity() {

    lateinit var mBinding: ActivityMyIncomeBinding

    // 交易币数量
    var dealCoinNum: Int = 0

    // 可提现
    var canWithdraw: Double = 0.0

    lateinit var mModel: WithdrawModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityMyIncomeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setClickListeners()
        // initView assigns mModel here, so it is ready before onResume calls loadData.
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Refetches each time the screen comes back, so balances refresh after returning from the
        // withdraw or record screens.
        loadData()
    }

    fun initView() {

        mModel = WithdrawModel()
        // Registering the model lets it receive this activity's lifecycle events.
        lifecycle.addObserver(mModel)

        mBinding.titleBar.setTitle(resources.getString(R.string.my_income))
    }

    fun loadData() {
        // The callback is bound before fetchWithdrawData is called, so the response has a
        // receiver.
        mModel.bindCallback(object : WithdrawModel.WithdrawCallback {
            override fun onSuccess(data: WithdrawData) {
                handleWithdrawData(data)
                mBinding.tvCantWithdrawNum.text =
                    CommonUtils.formatTwoDecimals(data.waitEntryDealCoin.toDouble() / 100)
                dealCoinNum = data.tradeCoin
                canWithdraw = dealCoinNum * 1.0 / 100
                mBinding.tvCanWithdrawNum.text = CommonUtils.formatTwoDecimals(canWithdraw)
                // Total is withdrawable plus pending, e.g. tradeCoin 1234 and waitEntryDealCoin
                // 500 give 12.34 + 5.00 = 17.34.
                mBinding.tvMoney.text =
                    CommonUtils.formatTwoDecimals((canWithdraw + data.waitEntryDealCoin * 1.0 / 100))
                // A redDot of 0 shows the unread marker; any other value hides it.
                if (data.redDot == 0) {
                    mBinding.ivDot.visibility = View.VISIBLE
                } else {
                    mBinding.ivDot.visibility = View.GONE
                }
            }

            override fun onFailure(data: ResponseBean<*>) {
                ToastUtil.showToast(data.msg)
            }
        })
        // Request flags passed as they are to fetchWithdrawData.
        val maps = mutableMapOf<String, Any>()
        maps["type"] = 2
        maps["need_extract_info"] = 1
        maps["need_read_status"] = 1 // 是否需要未读信息
        maps["need_no_audit"] = 1
        mModel.fetchWithdrawData(maps)
    }

    fun handleWithdrawData(data: WithdrawData) {
    }

    fun setClickListeners() {
        mBinding.tvSaleOrder.setOnClickListener {
            startActivity(Intent(this, UserSaleOrderActivity::class.java))
        }

        mBinding.tvWithdrawRecord.setOnClickListener {
            // Hides the dot at once on this screen; the next loadData sets it again from redDot.
            mBinding.ivDot.visibility = View.GONE
            startActivity(
                Intent(
                    this,
                    DealCoinWithdrawRecordActivity::class.java
                )
            )
        }

        mBinding.btnWithdrawCoin.setOnClickListener {
            val intent = Intent(this, DealCoinWithdrawActivity::class.java)
            // Both withdraw buttons send the raw count, not the divided amount; only WITHDRAW_TYPE
            // differs (1 here, 2 below).
            intent.putExtra("deal_coin_num", dealCoinNum)
            intent.putExtra("WITHDRAW_TYPE", 1)
            startActivity(intent)
        }

        mBinding.btnWithdrawMoney.setOnClickListener {
            val intent = Intent(this, DealCoinWithdrawActivity::class.java)
            intent.putExtra("deal_coin_num", dealCoinNum)
            intent.putExtra("WITHDRAW_TYPE", 2)
            startActivity(intent)
        }

        mBinding.tvSaleOrder.setOnClickListener {
            startActivity(Intent(this, UserSaleOrderActivity::class.java))
        }
    }
}
