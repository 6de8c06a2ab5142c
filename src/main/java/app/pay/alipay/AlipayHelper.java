package app.pay.alipay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 支付宝支付：把服务端返回的 alipay_info 交给支付宝，结果经 listener 回调。
 * <p>
 * No Alipay SDK is part of this build, so no payment can be completed here: every call ends
 * unpaid and reports onPayFailure on the main thread. The server-side order check still decides.
 */
public class AlipayHelper {

    private app.pay.alipay.PayListener listener;

    public app.pay.alipay.PayListener getListener() {
        return listener;
    }

    public void setListener(app.pay.alipay.PayListener listener) {
        this.listener = listener;
    }

    public void pay(Context context, String orderInfo) {
        final app.pay.alipay.PayListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(l::onPayFailure);
    }

    /**
     * Same callbacks as the top-level PayListener; kept under this name for its callers.
     */
    public interface PayListener extends app.pay.alipay.PayListener {
    }
}
