/*
 * Shows the detail of one wallet balance record. onCreate reads an id, a trade label, header
 * values and a numeric record type from the launch extras, and fills the header right away. It
 * then calls loadDetail, which requests the detail by id. The response goes to showDetail, which
 * picks rows by record type (and, for type 3, by trade label) and fills their texts.
 */
package com.galravex.legendbox.main.wallet.view

import android.os.Bundle
import android.view.View
import app.common.core.base.BaseActivity
import app.ui.binding.BoxCoinOrderDetailBinding
import app.live.request.BalanceLogDetailRequest
import app.network.base.BaseRequest
import com.galravex.legendbox.R
import com.galravex.legendbox.main.wallet.bean.BoxCoinDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

class BoxCoinOrderDetailActivity : BaseActivity() {

    private lateinit var binding: BoxCoinOrderDetailBinding

    private var tradeId: String? = null
    private var tradeType: String? = null
    private var walletIcon: String? = null
    private var walletTitle: String? = null
    private var walletMoney: String? = null
    /**
     * Defaults to 0 when the type extra is missing. That matches no branch in showDetail, so no
     * detail row is switched on.
     */
    private var recordType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BoxCoinOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Throws if the activity starts without extras, since every field below is read from them.
        val intent = intent.extras!!
        tradeId = intent.getString("trade_id")
        tradeType = intent.getString("trade_type")
        walletIcon = intent.getString("wallet_icon")
        walletTitle = intent.getString("wallet_title")
        walletMoney = intent.getString("wallet_money")
        recordType = intent.getInt("type")
        // The header comes from the extras, so it shows before the network detail arrives.
        binding.coverImage.setImageURI(walletIcon)
        binding.nameText.text = walletTitle
        binding.moneyText.text = walletMoney
        binding.contentText.text = tradeType
        loadDetail()
    }

    private fun loadDetail() {
        val params = HashMap<String, Any>()
        // The trade_id extra is sent under the key balance_id and must be present, or the
        // assertion throws.
        params["balance_id"] = tradeId!!
        val request: BaseRequest<ResponseBean<BoxCoinDetailBean>> = BalanceLogDetailRequest()
        request.setResultListener(object : BaseRequest.OnResultListener<ResponseBean<BoxCoinDetailBean>> {
            override fun onResult(bean: ResponseBean<BoxCoinDetailBean>?) {
                showDetail(bean?.data!!)
            }

            // On error, only the header filled from the extras is shown.
            override fun onError(bean: ResponseBean<*>?) {
            }
        })
        request.send(params)
    }

    /**
     * Rows are only switched on here, with one case that may switch a row off. A row not named for
     * the current type keeps the visibility the layout gives it. The texts at the end are set for
     * every type, shown or not.
     */
    private fun showDetail(data: BoxCoinDetailBean) {
        if (recordType == 1) {
            binding.orderStatusLayout.visibility = View.VISIBLE
            binding.payNumLayout.visibility = View.VISIBLE
            binding.rechargeAccountLayout.visibility = View.VISIBLE
            binding.payTypeLayout.visibility = View.VISIBLE
            binding.transactionIdsLayout.visibility = View.VISIBLE
            binding.createTimeLayout.visibility = View.VISIBLE
        } else if (recordType == 2) {
            binding.orderStatusLayout.visibility = View.VISIBLE
            binding.currencyNumLayout.visibility = View.VISIBLE
            binding.rechargeAccountLayout.visibility = View.VISIBLE
            binding.gameNameLayout.visibility = View.VISIBLE
            binding.gameDistrictLayout.visibility = View.VISIBLE
            binding.payTypeLayout.visibility = View.VISIBLE
            binding.transactionIdsLayout.visibility = View.VISIBLE
            binding.createTimeLayout.visibility = View.VISIBLE
        } else if (recordType == 3) {
            binding.transactionText.text = resources.getString(R.string.order_ids)
            // Labels are compared with localized resource strings, so trade_type must arrive in
            // that same text. A label that matches nothing shows no branch-specific row.
            if (tradeType == getString(R.string.initiate_bargain)) {
                binding.createTimeLayout.visibility = View.VISIBLE
            } else if (tradeType == getString(R.string.cancel_bargain)) {
                binding.orderStatusLayout.visibility = View.VISIBLE
                binding.successTimeLayout.visibility = View.VISIBLE
            } else if (tradeType == getString(R.string.finish_bargain)) {
                binding.orderStatusLayout.visibility = View.VISIBLE
                binding.transactionIdsLayout.visibility = View.VISIBLE
                binding.successTimeLayout.visibility = View.VISIBLE
            } else if (tradeType == getString(R.string.give_up_to_pay)) {
                binding.createTimeLayout.visibility = View.VISIBLE
                binding.transactionIdsLayout.visibility = View.VISIBLE
            } else if (tradeType == getString(R.string.seller_refuse_bargain)) {
                binding.orderStatusLayout.visibility = View.VISIBLE
                binding.successTimeLayout.visibility = View.VISIBLE
            } else if (tradeType == getString(R.string.buyer_give_up_to_pay)) {
                binding.orderStatusLayout.visibility = View.VISIBLE
                // For example, buyer_give_up_to_pay with a null or empty orderId shows status and
                // success time but hides the transaction ids row.
                if (data.orderId.isNullOrEmpty()) {
                    binding.transactionIdsLayout.visibility = View.GONE
                } else {
                    binding.transactionIdsLayout.visibility = View.VISIBLE
                }
                binding.successTimeLayout.visibility = View.VISIBLE
            }
            binding.finishTimeText.text = data.successTime
        }
        // Both the currency amount and pay amount rows get orderInfo; the record type decides
        // which of them is visible.
        binding.currencyNumText.text = data.orderInfo
        binding.payNumText.text = data.orderInfo
        binding.withdrawAccountText.text = data.account
        binding.gameNameText.text = data.gameName
        binding.gameServerText.text = data.serverName
        binding.payTypeText.text = data.payType
        binding.transactionIdsText.text = data.orderId
        binding.orderStatusText.text = data.orderType
        binding.createTimeText.text = data.createTime
    }
}
