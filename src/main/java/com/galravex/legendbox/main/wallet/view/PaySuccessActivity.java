/*
 * Confirmation screen shown after payment. It keeps the order_id extra and offers two actions:
 * close the screen, or open OrderDetailActivity for that order.
 */
package com.galravex.legendbox.main.wallet.view;

import app.common.core.base.BaseActivity;
import app.ui.binding.PaySuccessActivityBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class PaySuccessActivity extends BaseActivity {

    public PaySuccessActivityBinding viewBinding;

    public String orderId;

    @Override
    public boolean isSwipeEnabled() {
        // Swipe-to-close is turned on for this screen.
        return true;
    }

    private void onCloseClick(View view) {
        this.finish();
    }

    private void onDetailClick(View view) {
        Intent intent = new Intent(this, OrderDetailActivity.class);
        // Only order_id is passed on, so the detail screen reads order_type as 0.
        intent.putExtra("order_id", orderId);
        this.startActivity(intent);
    }

    public final void setupClickListeners() {
        viewBinding.tvFinish.setOnClickListener(view -> onCloseClick(view));
        viewBinding.tvLookOrderDetail.setOnClickListener(view->onDetailClick(view));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding = PaySuccessActivityBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        setupClickListeners();
        Bundle bundle = this.getIntent().getExtras();
        // Requires extras on the launching intent; orderId is read after the listeners are set,
        // but before any click can occur.
        this.orderId = bundle.getString("order_id");
    }
}
