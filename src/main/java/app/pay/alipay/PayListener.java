package app.pay.alipay;

/**
 * 支付宝支付结果回调
 */
public interface PayListener {
    void onPaySuccess();

    void onPayFailure();
}
