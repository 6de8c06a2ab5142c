package pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付帮助类：把下单返回的支付信息(url 或 orderInfo)交给支付宝，结果经 PayCallback 回调。
 * 9000 支付成功，6001 用户取消，其余为支付失败。成功后调用方仍需向服务端查询订单状态。
 */
public class PayHelper {

    private static final String STATUS_SUCCESS = "9000";
    private static final String STATUS_CANCEL = "6001";

    private PayCallback payCallback;

    public void setPayCallback(PayCallback payCallback) {
        this.payCallback = payCallback;
    }

    /**
     * @param context   host of the payment, the current activity
     * @param orderInfo alipay_info / order string or pay url from the server
     */
    public void pay(Context context, String orderInfo) {
        final Activity activity = (Activity) context;
        final Handler handler = new Handler(Looper.getMainLooper());
        // 支付宝的 pay 调用是耗时操作，需在子线程中执行，结果回到主线程
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            handler.post(() -> onResult(result.get("resultStatus")));
        }).start();
    }

    private void onResult(String resultStatus) {
        PayCallback callback = payCallback;
        if (callback == null) {
            return;
        }
        if (STATUS_SUCCESS.equals(resultStatus)) {
            callback.onPaySuccess();
        } else if (STATUS_CANCEL.equals(resultStatus)) {
            callback.onCancel();
        } else {
            callback.onPayFail();
        }
    }

    /**
     * Callers were written against several name sets; each set has defaults, so an implementer
     * overrides only the pair it uses. The helper reports through onPaySuccess / onCancel /
     * onPayFail, and these forward to the other names.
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
