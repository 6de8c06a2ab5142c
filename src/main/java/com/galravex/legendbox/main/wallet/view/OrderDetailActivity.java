/*
 * Displays one order's details: it reads order_id and order_type from the launching intent,
 * fetches the record with CheckOrderRequest, and fills the bound views from the returned
 * OrderDetailData. The pay type is turned into a payment-method label, and the pay time is
 * formatted as minutes-resolution local time.
 */
package com.galravex.legendbox.main.wallet.view;

import app.common.core.base.BaseActivity;
import app.live.request.CheckOrderRequest;
import app.network.base.BaseRequest;
import app.ui.binding.OrderDetailActivityBinding;

import android.os.Bundle;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.wallet.bean.OrderDetailData;
import com.galravex.legendbox.main.wallet.bean.OrderDetailResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class OrderDetailActivity extends BaseActivity {

    public String orderId;
    public int orderType;
    public OrderDetailActivityBinding viewBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = OrderDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // This requires the launching intent to carry extras. getInt gives 0 when order_type is
        // absent, as happens when PaySuccessActivity opens this screen with only order_id.
        Bundle bundle = getIntent().getExtras();
        this.orderId = bundle.getString("order_id");
        this.orderType = bundle.getInt("order_type");
        loadOrderDetail();
    }

    public final void loadOrderDetail() {
        Map<String, Object> args = new HashMap<>();
        args.put("order_id", this.orderId);
        args.put("order_type", this.orderType);

        BaseRequest<ResponseBean<OrderDetailResponseBean>> request = new CheckOrderRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<OrderDetailResponseBean>>() {
            @Override
            public void onSuccess(ResponseBean<OrderDetailResponseBean> responseBean) {
                OrderDetailData data = responseBean.getData().getOrderDetailData();
                showOrderDetail(data);
            }

            // On failure nothing is shown; the views keep their layout defaults.
            @Override
            public void onError(ResponseBean responseBean) {

            }
        });
        request.execute(args);
    }

    public final void showOrderDetail(OrderDetailData data) {
        // Each view receives the data field written here, not necessarily the one its id suggests,
        // so check this mapping before moving text between views.
        viewBinding.coverImage.setImageURI(data.getCover());
        viewBinding.createTimeHintText.setText(data.getTitle());
        viewBinding.createTimeText.setText(data.getMoney());
        viewBinding.faceValueHintText.setText(data.getOrderInfo());
        viewBinding.accountText.setText(data.getAccount());
        viewBinding.contentText.setText(data.getFaceValue());
        // Pay types 1 and 3 both map to the Alipay label, 2, 4 and 5 to the WeChat label, 0, 6 and
        // 7 to the three coin labels. Any other value leaves moneyText untouched.
        switch (data.getPayType()) {
            case 0:
                viewBinding.moneyText.setText(this.getResources().getString(R.string.box_coin_pay));
                break;
            case 1:
                viewBinding.moneyText.setText(this.getResources().getString(R.string.alipay_pay));

                break;
            case 2:
                viewBinding.moneyText.setText(this.getResources().getString(R.string.wechat_pay));

                break;
            case 3:
                viewBinding.moneyText.setText(this.getResources().getString(R.string.alipay_pay));
                break;
            case 4:
            case 5:
                viewBinding.moneyText.setText(this.getResources().getString(R.string.wechat_pay));
                break;
            case 6:
                viewBinding.moneyText.setText(this.getResources().getString(R.string.coin_pay));
                break;
            case 7:
                viewBinding.moneyText.setText(R.string.deal_coin_pay);
                break;
        }
        viewBinding.faceValueText.setText(data.getOrderId());

        // The pay time is taken as seconds and multiplied into milliseconds for Date, so 90
        // becomes 90000 ms. The time is formatted in the device's default time zone.
        String payTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(data.getPayTime() * 1000L));
        viewBinding.accountHintText.setText(payTime);
    }
}
