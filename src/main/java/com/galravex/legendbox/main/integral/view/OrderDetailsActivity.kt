/*
 * Shows the details of one points-exchange order, found by the "exchange_id" string extra. On
 * create it sets the layout, posts an ExchangeDetailRequest and fills the views from the response
 * on success, or shows the response message in a toast on error. The remarks and completion-time
 * rows are shown only when the response has a value for them, and the back icon closes the screen.
 */
package com.galravex.legendbox.main.integral.view

import android.os.Bundle
import androidx.core.view.isVisible
import com.galravex.legendbox.main.integral.bean.OrderDetailsBean
import com.galravex.legendbox.network.bean.ResponseBean
import app.common.core.base.BaseActivity
import app.ui.binding.OrderDetailsBinding
import app.integral.request.ExchangeDetailRequest
import app.network.base.BaseRequest
import app.util.ToastUtil

class OrderDetailsActivity : BaseActivity() {
    private val mBinding by lazy {
        OrderDetailsBinding.inflate(layoutInflater)
    }

    override fun isSwipeBackEnabled(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        loadOrderDetails()
        initListeners()
    }


    private fun loadOrderDetails() {
        // If the extra is missing this is null, and it is still placed in the params map as is.
        val exchangeId = intent.getStringExtra("exchange_id")
        val request = ExchangeDetailRequest()
        request.setCallback(object :
            BaseRequest.Callback2<ResponseBean<OrderDetailsBean>>() {
            override fun onSuccess(data: ResponseBean<OrderDetailsBean>) {
                mBinding.tvStatus.text = data.data.status
                mBinding.ivGoodsIcon.setImageURI(data.data.goodsImage)
                mBinding.tvTitle.text = data.data.goodsName
                mBinding.tvGoodsPrice.text = data.data.goodsPrice
                mBinding.tvGoodsTime.text = data.data.createTime
                mBinding.tvGoodsOrder.text = data.data.orderNum
                // The remarks row is made visible only for a non-empty remark, and nothing here
                // hides it again.
                if (data.data.remark != "") {
                    mBinding.clRemarks.isVisible = true
                    mBinding.tvRemarks.text = data.data.remark
                }
                // An endTime of "0" counts as no completion time, the same as an empty string, so
                // the completion-time row stays as the layout left it.
                if (data.data.endTime != "" && data.data.endTime != "0") {
                    mBinding.clCompleteTime.isVisible = true
                    mBinding.tvCompleteTime.text = data.data.endTime
                }
            }


            override fun onError(data: ResponseBean<*>) {
                ToastUtil.showToast(data.msg)
            }

        })
        val params = mutableMapOf<String, Any?>(
            "exchange_id" to exchangeId
        )
        // The callback is set before post, so the response always reaches the handlers above.
        request.post(params)
    }

    private fun initListeners() {
        mBinding.ivBack.setOnClickListener { finish() }
    }


}
