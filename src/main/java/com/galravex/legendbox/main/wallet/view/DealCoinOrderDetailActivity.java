/*
 * Shows the details of one trade order. onCreate reads trade_id and trade_type from the launching
 * intent, and loadOrderDetail posts them as request parameters. On success, bindOrderDetail picks
 * which rows to show from tradeType and the returned data, then fills every text field. An error
 * response only shows its message as a toast.
 */
package com.galravex.legendbox.main.wallet.view;

import app.common.core.base.BaseActivity;

import app.live.request.CheckTradeNewRequest;
import app.network.base.BaseRequest;
import app.ui.binding.OrderDetailBinding;
import app.util.ToastUtil;

import android.os.Bundle;
import android.view.View;

import com.galravex.legendbox.main.wallet.bean.DealCoinOrderDetailBean;
import com.galravex.legendbox.main.wallet.bean.DealCoinOrderDetailData;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 交易订单详情
 */
public class DealCoinOrderDetailActivity extends BaseActivity {

    public OrderDetailBinding binding;

    /**
     * Both come from the launching intent's extras and are sent unchanged as request parameters;
     * tradeType also picks the row layout in bindOrderDetail.
     */
    public String tradeId;
    public int tradeType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle bundle = getIntent().getExtras();
        // getInt returns 0 when trade_type is absent, and 0 matches none of the branches in
        // bindOrderDetail.
        tradeId = bundle.getString("trade_id");
        tradeType = bundle.getInt("trade_type");
        loadOrderDetail();
    }

    public final void loadOrderDetail() {
        // Parameter keys match the extras' names: trade_id as a string and trade_type as an int.
        Map<String, Object> params = new HashMap<>();
        params.put("trade_id", tradeId);
        params.put("trade_type", tradeType);
        BaseRequest<ResponseBean<DealCoinOrderDetailBean>> request = new CheckTradeNewRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<DealCoinOrderDetailBean>>() {
            @Override
            public void onError(ResponseBean bean) {
                ToastUtil.showToast(bean.getMsg());
            }

            @Override
            public void onSuccess(ResponseBean<DealCoinOrderDetailBean> bean) {
                // The payload is reached through getData().getOrderDetailData() and passed
                // straight to bindOrderDetail.
                bindOrderDetail(bean.getData().getOrderDetailData());
            }
        });
        request.postWithParams(params);
    }

    public final void bindOrderDetail(DealCoinOrderDetailData orderDetailData) {
        // Type 1 shows withdrawal rows; types 2 and 3 share the game and goods rows, and type 2
        // also shows the service charge. Other values leave visibility as the layout defines it.
        if (tradeType == 1) {
            binding.orderStatus.setVisibility(View.VISIBLE);
            binding.withdrawType.setVisibility(View.VISIBLE);
            binding.withdrawAccount.setVisibility(View.VISIBLE);
            binding.withdrawNum.setVisibility(View.VISIBLE);
            binding.serviceCharge.setVisibility(View.VISIBLE);
            binding.transactionIds.setVisibility(View.VISIBLE);
            binding.createTime.setVisibility(View.VISIBLE);
            // These checks compare exact string literals from the response, so a channel or status
            // worded any other way falls through and the default rows stay.
            if (orderDetailData.getFindChannel().equals("盒币")) {
                binding.serviceCharge.setVisibility(View.GONE);
            }
            if (orderDetailData.getOrderStatus().equals("提现成功")) {
                binding.finishTime.setVisibility(View.VISIBLE);
            }
            // The remarks row appears only for this failure status and only when tips is not
            // empty.
            if (orderDetailData.getOrderStatus().equals("提现失败")) {
                if (!orderDetailData.getTips().isEmpty()) {
                    binding.llRemarks.setVisibility(View.VISIBLE);
                }
            }
        } else if (tradeType == 2) {
            binding.orderStatus.setVisibility(View.VISIBLE);
            binding.gameName.setVisibility(View.VISIBLE);
            binding.gameDistrict.setVisibility(View.VISIBLE);
            binding.shopType.setVisibility(View.VISIBLE);
            binding.shopNumber.setVisibility(View.VISIBLE);
            binding.payType.setVisibility(View.VISIBLE);
            binding.transactionId.setVisibility(View.VISIBLE);
            binding.createTime.setVisibility(View.VISIBLE);
            binding.serviceCharge.setVisibility(View.VISIBLE);
        } else if (tradeType == 3) {
            binding.orderStatus.setVisibility(View.VISIBLE);
            binding.gameName.setVisibility(View.VISIBLE);
            binding.gameDistrict.setVisibility(View.VISIBLE);
            binding.shopType.setVisibility(View.VISIBLE);
            binding.shopNumber.setVisibility(View.VISIBLE);
            binding.payType.setVisibility(View.VISIBLE);
            binding.transactionId.setVisibility(View.VISIBLE);
            binding.createTime.setVisibility(View.VISIBLE);
        }
        // Every field is filled whatever the type and only visibility differs, so hidden rows
        // still get text. getPayOrder feeds both transaction id labels, and getFindChannel feeds
        // both the pay type and withdraw type labels.
        binding.ivCover.setImageURI(orderDetailData.getCover());
        binding.tvName.setText(orderDetailData.getTitle());
        binding.tvMoney.setText(orderDetailData.getPayMoney());
        binding.tvContent.setText(orderDetailData.getContent());
        binding.tvOrderStatus.setText(orderDetailData.getOrderStatus());
        binding.tvGameName.setText(orderDetailData.getGameName());
        binding.tvGameServer.setText(orderDetailData.getServerName());
        binding.tvShopType.setText(orderDetailData.getGoodsType());
        binding.tvShopNumber.setText(orderDetailData.getGoodsNumber());
        binding.tvPayType.setText(orderDetailData.getFindChannel());
        binding.tvServiceCharge.setText(orderDetailData.getChargeMoney());
        binding.tvTransactionId.setText(orderDetailData.getPayOrder());
        binding.tvWithdrawType.setText(orderDetailData.getFindChannel());
        binding.tvWithdrawAccount.setText(orderDetailData.getPayAccount());
        binding.tvWithdrawNum.setText(orderDetailData.getFindMoney());
        binding.tvTransactionIds.setText(orderDetailData.getPayOrder());
        binding.tvFinishTime.setText(orderDetailData.getApproveTime());
        binding.tvCreateTime.setText(orderDetailData.getCreateTime());
        binding.tvRemarks.setText(orderDetailData.getTips());
    }
}
