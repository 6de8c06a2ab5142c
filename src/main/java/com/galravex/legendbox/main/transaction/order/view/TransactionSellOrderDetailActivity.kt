/*
 * Shows one seller order's details and lets the seller delete it. The presenter from
 * createPresenter fills the screen by calling showSellOrder with a TransactionSellOrderData, and
 * the view passes its launching Intent to the presenter through orderIntent. The binding is
 * inflated in initData, and the click listeners set in initView read it, so initData has to run
 * first. Deleting goes through a confirm dialog whose confirm button calls presenter.payOrder().
 * The navigateToPay callback then shows a delete-success toast and closes the screen.
 */
package com.galravex.legendbox.main.transaction.order.view

import android.annotation.SuppressLint
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.binding.TransactionSellOrderDetailActivityBinding
import app.shared.lib.core.ConfirmDialog
import core.base.MvpActivity
import transaction.order.contract.SellOrderDetailView
import transaction.order.contract.SellOrderPresenter
import transaction.order.presenter.SellOrderPresenterImpl
import app.ui.setOnFastClickListener
import app.util.ClipboardUtils
import app.util.CommonUtils
import app.util.PriceFormatter
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.transaction.order.bean.TransactionSellOrderData

/**
 * 卖家订单详情    可删除该卖家订单
 */
class TransactionSellOrderDetailActivity : MvpActivity<SellOrderPresenter>(),
    SellOrderDetailView {
    /**
     * Lateinit: reading it before initData assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: TransactionSellOrderDetailActivityBinding
    /**
     * Returns the Activity's current intent on each read, so it reflects any later setIntent call.
     */
    override val orderIntent: Intent
        get() = intent

    override fun initView() {
        initClickListeners()
    }

    override fun initData() {
        mBinding = TransactionSellOrderDetailActivityBinding.inflate(
            layoutInflater
        )
        setContentView(mBinding.root)
    }

    fun initClickListeners() {
        mBinding.ivBack.setOnFastClickListener { finish() }
        // Copies whatever tvOrderNo shows at click time, which is the orderNo set by
        // showSellOrder; the toast appears only when ClipboardUtils.copy returns true.
        mBinding.tvCopy.setOnClickListener {
            if (ClipboardUtils.copy(
                    mBinding.tvOrderNo.text.toString(),
                    this@TransactionSellOrderDetailActivity
                )
            ) {
                ToastUtil.showResIdToast(R.string.copy_success)
            }
        }
        // A new dialog is built on each click, and cancelling it does nothing, so the order stays
        // in place.
        mBinding.tvDeleteOrder.setOnFastClickListener {
            val dialog = ConfirmDialog(this@TransactionSellOrderDetailActivity)
            dialog.setMessage(resources.getString(R.string.confirm_delete_order))
            dialog.setNegativeButton(resources.getString(R.string.cancel))
            dialog.setPositiveButton(resources.getString(R.string.confirm))
            dialog.setListener(object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    presenter.payOrder()
                }

                override fun onCancel() {}
            })
            dialog.show()
        }
    }

    override fun createPresenter(): SellOrderPresenter {
        return SellOrderPresenterImpl()
    }

    override fun isBackEnabled(): Boolean {
        return true
    }

    @SuppressLint("SetTextI18n")
    override fun showSellOrder(data: TransactionSellOrderData) {
        // A value other than 0 or 1 matches neither branch, so the title, hint and time views keep
        // whatever they showed before.
        when (data.isgetCoinSuccess) {
            0 ->                 //待到账
            {
                mBinding.tvTitle.text =
                    resources.getString(R.string.buyer_pay_success)
                val predictTime =
                    resources.getString(R.string.predict_time, data.predictTime)
                val predictTimeSpan = SpannableString(predictTime)
                // Colors the text from index 8 up to, but not including, the last character; if
                // the formatted string is shorter than nine characters, the end falls before the
                // start and setSpan throws.
                predictTimeSpan.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this@TransactionSellOrderDetailActivity,
                            R.color.color_FA433D
                        )
                    ), 8, predictTime.length - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                mBinding.tvWaitGetCoinHint.text =
                    resources.getString(R.string.wait_get_coin)
                mBinding.tvGetCoinTime.text = predictTimeSpan
            }
            1 ->                 //已到账
            {
                mBinding.tvTitle.text =
                    resources.getString(R.string.transaction_success)
                mBinding.tvWaitGetCoinHint.text = resources.getString(R.string.can_draw_coin)
                // Once the coins have arrived, the predicted time and the draw hint are hidden.
                mBinding.tvGetCoinTime.visibility = View.GONE
                mBinding.llDrawHint.visibility = View.GONE
            }
        }
        val goodsInfo = data.goodsInfo
        // With no goods info, the image, name, role, price, area and goods number views keep their
        // layout defaults.
        if (goodsInfo != null) {
            mBinding.ivPhoto.setImageURI(goodsInfo.goodsImg)
            mBinding.tvName.text = goodsInfo.goodsName
            mBinding.tvGoodsInfo.text = goodsInfo.goodsContent
            if (goodsInfo.goodsType == 1) {
                mBinding.tvRoleType.visibility = View.VISIBLE
                mBinding.tvRoleType.text = goodsInfo.roleCareer
            } else {
                mBinding.tvRoleType.visibility = View.GONE
            }
            // goodsPrice is in cents: 12345 becomes 123.45 before formatting.
            var goodsPriceText =
                (PriceFormatter.formatDecimal2(goodsInfo.goodsPrice * 1.0 / 100))
            goodsPriceText = "¥$goodsPriceText"
            val goodsPriceSpan = SpannableString(goodsPriceText)
            val goodsPriceSymbol = AbsoluteSizeSpan(
                resources.getDimensionPixelSize(R.dimen.dp_10)
            )
            val goodsPriceSuffix = AbsoluteSizeSpan(
                resources.getDimensionPixelSize(R.dimen.dp_12)
            )
            // Only the leading ¥ sign gets the 10dp size.
            goodsPriceSpan.setSpan(
                goodsPriceSymbol,
                0,
                1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Resizes the last three characters. If the formatter returns 123.45, the text is
            // ¥123.45, .45 gets 12dp, ¥ gets 10dp, and 123 keeps the view's own size.
            goodsPriceSpan.setSpan(
                goodsPriceSuffix,
                goodsPriceText.length - 3,
                goodsPriceText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            mBinding.tvGoodsPrice1.text = goodsPriceSpan
            mBinding.tvGameAreaService.text = goodsInfo.serviceName
            mBinding.tvGoodsNo.text = goodsInfo.goodsId.toString()
            // The second price view gets the plain string without the size spans.
            mBinding.tvGoodsPrice.text = goodsPriceText
        }
        mBinding.tvGoodsType.text = data.goodsTypeStr
        mBinding.tvGoodsNum.text = "x" + data.goodsNum
        val actualPayText =
            (PriceFormatter.formatDecimal2(data.orderMoney * 1.0 / 100))
        mBinding.tvActualPay.text = "¥$actualPayText"
        // The same coin amount fills both the transaction and the waiting-coin views.
        mBinding.tvTransactionCoin.text =
            CommonUtils.formatCentsAsMoney(data.getCoinNum)
        mBinding.tvWaitGetCoin.text =
            CommonUtils.formatCentsAsMoney(data.getCoinNum)
        mBinding.tvOrderNo.text = data.orderNo
        mBinding.tvCreateOrderTime.text = data.createTime
    }

    /**
     * Reports a successful deletion and finishes, so it should be invoked only after the order has
     * been removed.
     */
    override fun navigateToPay() {
        ToastUtil.showResIdToast(R.string.delete_success)
        finish()
    }
}
