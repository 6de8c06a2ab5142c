package app.pay.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付：把服务端返回的 alipay_info 交给支付宝，结果经 listener 回调。
 * 9000 为支付成功，其余为失败；成功后调用方仍需向服务端查询订单状态。
 */
public class AlipayHelper {

    private static final String STATUS_SUCCESS = "9000";

    private app.pay.alipay.PayListener listener;

    public app.pay.alipay.PayListener getListener() {
        return listener;
    }

    public void setListener(app.pay.alipay.PayListener listener) {
        this.listener = listener;
    }

    public void pay(Context context, String orderInfo) {
        final Activity activity = (Activity) context;
        final Handler handler = new Handler(Looper.getMainLooper());
        // 支付宝的 pay 调用是耗时操作，需在子线程中执行
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            handler.post(() -> {
                app.pay.alipay.PayListener l = listener;
                if (l == null) {
                    return;
                }
                if (STATUS_SUCCESS.equals(result.get("resultStatus"))) {
                    l.onPaySuccess();
                } else {
                    l.onPayFailure();
                }
            });
        }).start();
    }

    /**
     * Same callbacks as the top-level PayListener; kept under this name for its callers.
     */
    public interface PayListener extends app.pay.alipay.PayListener {
    }
}
