package pay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 支付宝支付帮助类：把下单返回的支付信息(url 或 orderInfo)交给支付宝，结果经 PayCallback 回调。
 * <p>
 * No Alipay SDK is part of this build, so no payment can be completed here: every call ends
 * unpaid and reports failure (on the main thread, as the SDK result would arrive). Callers then
 * still ask the server for the order state, which is the check that decides.
 */
public class PayHelper {

    private PayCallback payCallback;

    public void setPayCallback(PayCallback payCallback) {
        this.payCallback = payCallback;
    }

    public PayCallback getPayCallback() {
        return payCallback;
    }

    /**
     * @param context   host of the payment, normally the current activity
     * @param orderInfo alipay_info / order string or pay url from the server
     */
    public void pay(Context context, String orderInfo) {
        final PayCallback callback = payCallback;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(callback::onPayFail);
    }

    /**
     * Callers were written against several name sets; each set has defaults, so an implementer
     * overrides only the pair it uses. The helper reports through onPaySuccess / onPayFail, and
     * these forward to the other names.
     */
    public interface PayCallback {
        default void onPaySuccess() {
            onPayFinished();
            onPayDone();
        }

        default void onPayFail() {
            onFail();
            onPayFailed();
            onPayFailure();
            onPayDefeat();
        }

        default void onCancel() {
        }

        default void onFail() {
        }

        default void onPayFinished() {
        }

        default void onPayFailed() {
        }

        default void onPayFailure() {
        }

        default void onPayDefeat() {
        }

        default void onPayDone() {
        }
    }
}
