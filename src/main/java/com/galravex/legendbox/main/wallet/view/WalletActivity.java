/*
 * Wallet home screen that opens three flows (game recharge, balance recharge and bill list) and
 * shows the user's balance and coin count. onCreate inflates the binding before initView, because
 * both the click wiring and showBalance write to bound views. The balance is fetched once per
 * creation with a parameterless UserMoneyRequest.
 */
package com.galravex.legendbox.main.wallet.view;

import app.common.core.base.BaseActivity;
import app.live.request.UserMoneyRequest;
import app.network.base.BaseRequest;
import app.ui.binding.WalletActivityBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galravex.legendbox.main.wallet.bean.BalanceAndCoinResponseBean;
import com.galravex.legendbox.main.wallet.bean.BanlanceAndCoinData;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.List;

public class WalletActivity extends BaseActivity {

    public WalletActivityBinding viewBinding;

    private void onRechargeClick(View view) {
        Intent intent = new Intent(this, RechargeGameSelectActivity.class);
        this.startActivity(intent);
    }

    private void onBalanceRechargeClick(View view) {
        Intent intent = new Intent(this, BalanceRechargeActivity.class);
        this.startActivity(intent);
    }

    private void onBillClick(View view) {
        Intent intent = new Intent(this, BillActivity.class);
        this.startActivity(intent);
    }

    public final void setupClickListeners() {
        viewBinding.gameRechargeLayout.setOnClickListener(view -> onRechargeClick(view));
        viewBinding.rechargeLayout.setOnClickListener(view -> onBalanceRechargeClick(view));
        viewBinding.billLayout.setOnClickListener(view -> onBillClick(view));
    }

    public void initView() {
        this.setupClickListeners();
        loadBalance();
    }

    public void loadBalance() {
        BaseRequest<ResponseBean<BalanceAndCoinResponseBean>> request = new UserMoneyRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<BalanceAndCoinResponseBean>>() {
            @Override
            public void onSuccess(ResponseBean<BalanceAndCoinResponseBean> responseBean) {
                List<BanlanceAndCoinData> dataList = responseBean.getData().getUserBalance();
                // Only the first entry of the returned list is shown.
                showBalance(dataList.get(0));

            }

            // On failure the balance views keep whatever the layout shows.
            @Override
            public void onError(ResponseBean responseBean) {

            }
        });
        // The request is sent with no parameters.
        request.getWithoutParams();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding = WalletActivityBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        initView();
    }

    public void showBalance(BanlanceAndCoinData data) {
        // Both values are shown as raw String.valueOf text, with no currency or number formatting.
        viewBinding.accountBalanceText.setText(String.valueOf(data.getBalance()));
        viewBinding.coinBalanceText.setText(String.valueOf(data.getCoin()));
    }

}
