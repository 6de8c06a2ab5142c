/*
 * Bottom-sheet dialog that lets the user pay one order by deal coin, Alipay or WeChat. Callers set
 * the order id, amount, balance, preset method and a PayListener before showing it. onCreate then
 * sizes the window, ticks the preset method, shows the formatted amount and fetches the deal-coin
 * balance. Tapping a row sets payWay and leaves a single visible tick. The pay button routes to a
 * coin path (an SMS-verified token, then a trade request) or a third-party path (server pay info,
 * then the SDK). Third-party results, from the Alipay callback or a WeChat event delivered through
 * EventBus between onCreate and dismiss, trigger a server status check that decides success.
 */
package app.pay.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import app.AppGlobal;
import app.network.base.BaseRequest;
import app.order.dialog.SmsCodeDialog;
import app.order.request.AlipayPayRequest;
import app.order.request.CheckPayRequest;
import app.order.request.TradePayRequest;
import app.order.request.WechatPayRequest;
import app.pay.request.DealCoinRequest;
import app.share.WechatUtils;
import app.share.pay.WechatPayEvent;
import app.share.pay.WechatPayHelper;
import app.ui.binding.PayWayDialogBinding;
import app.util.CommonUtils;
import app.util.EventBusHelper;
import app.util.PriceFormatter;
import app.util.ToastUtil;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.pay.view.bean.DealCoinBean;
import com.galravex.legendbox.main.transaction.order_submit.bean.AliAndWxchatPayBean;
import com.galravex.legendbox.main.transaction.order_submit.bean.CheckPayBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pay.PayHelper;

/**
 * 支付方式弹窗
 */
public class PaymentDialog extends Dialog {
    // 支付方式：0 交易币，1 支付宝，2 微信，3 余额
    private int payWay = -1;

    /*关联数据 start*/
    private long amount;
    /**
     * Compared in onDealCoinLoaded against the fetched gold divided by 100 to decide whether the
     * deal-coin row stays clickable.
     */
    private long balance;
    private String orderId;
    private boolean showCoinHint;
    private boolean showBalanceHint;
    /**
     * While this is null, onConfirmClicked and the WeChat result handler do no work at all, so it
     * must be set for any payment to start.
     */
    private PayListener payListener;
    /**
     * Created in onCreate; every view-touching method below depends on it, so none of them may run
     * before the dialog is first shown.
     */
    private PayWayDialogBinding binding;
    /*关联数据 end*/

    public PaymentDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Pairs with the register call in onCreate, so WeChat result events stop reaching this
        // dialog once it is closed.
        EventBusHelper.unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated and set as content before anything else reads its views.
        binding = PayWayDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBusHelper.register(this);
        Window window = getWindow();
        Resources resources = getContext().getResources();
        // Full screen width, height taken from the dp_468 dimension, anchored to the bottom edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.dp_468));
        window.setGravity(Gravity.BOTTOM);
        // Outside taps leave the sheet open; the close icon calls dismiss.
        setCanceledOnTouchOutside(false);
        // Uses the value passed to setPayWay before show; it only turns on the matching tick and
        // leaves the other ticks as the layout defines them.
        updatePayWayVisibility();
        if (showCoinHint) {
            binding.balanceLayout.setVisibility(View.VISIBLE);
        }
        if (showBalanceHint) {
            binding.coinLayout.setVisibility(View.VISIBLE);
        }
        // Amount is in hundredths: for example 1999 becomes 19.99 before formatting for the Alipay
        // hint text.
        String formatPrice = PriceFormatter.instance.formatDecimal2(amount * 1.0 / 100.0);
        binding.alipayHint.setText(getContext().getResources().getString(R.string.pay_way_balance2, formatPrice));
        // Asynchronous; the coin row text and enabled state change only when the response arrives.
        loadDealCoinInfo();
        bindClickListeners();
    }

    //微信支付结果回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wechatPayStatusCallback(WechatPayEvent event) {
        // Only errCode 0 leads to a server check; any other code is dropped without a toast.
        // Success is then decided by the server status, not by this event.
        if (event.getErrCode() == 0) {
            if (payListener != null) {
                checkPayStatus();
            }
        }
    }

    /*UI收拾 start*/

    /*事件点击 start*/
    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * 点击折叠部分
     */
    private void toggleCheckbox(View view) {
        // The icon's selected state doubles as the expanded flag of the WeChat row.
        if (binding.dropdownIcon.isSelected()) {
            binding.dropdownIcon.setSelected(false);
            binding.wechatLayout.setVisibility(View.GONE);
        } else {
            binding.dropdownIcon.setSelected(true);
            binding.wechatLayout.setVisibility(View.VISIBLE);
        }
    }

    private void onSelectWechat(View view) {
        // Each select handler leaves exactly one tick visible and sets payWay to match it.
        binding.wechatTick.setVisibility(View.VISIBLE);
        binding.alipayTick.setVisibility(View.GONE);
        binding.balanceTick.setVisibility(View.GONE);
        binding.coinTick.setVisibility(View.GONE);
        payWay = 2;
    }

    private void onSelectAlipay(View view) {
        binding.wechatTick.setVisibility(View.GONE);
        binding.alipayTick.setVisibility(View.VISIBLE);
        binding.balanceTick.setVisibility(View.GONE);
        binding.coinTick.setVisibility(View.GONE);
        payWay = 1;
    }

    private void onConfirmClicked(View view) {
        // A fresh map is built on each tap with order_id; the coin path later adds pay_token to
        // this same map.
        if (payListener != null) {
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("order_id", orderId);
            // Only 0, 1 and 2 start a payment; any other value, including the initial -1 and 3,
            // shows the select-pay-way toast.
            switch (payWay) {
                case 0:
                    payWithDealCoin(paramsMap);
                    break;
                case 1:
                    payWithAlipay(paramsMap);
                    break;
                case 2:
                    payWithWechat(paramsMap);
                    break;
                default:
                    ToastUtil.showResIdToast(R.string.please_select_pay_way);
                    break;
            }
        }
    }

    private void onSelectDealCoin(View view) {
        binding.wechatTick.setVisibility(View.GONE);
        binding.alipayTick.setVisibility(View.GONE);
        binding.balanceTick.setVisibility(View.GONE);
        binding.coinTick.setVisibility(View.VISIBLE);
        payWay = 0;
    }
    /*事件点击 end*/

    private void updatePayWayVisibility() {
        // No default branch, so -1 ticks nothing.
        switch (payWay) {
            case 0:
                binding.coinTick.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.alipayTick.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.wechatTick.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.balanceTick.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void loadDealCoinInfo() {
        DealCoinRequest dealCoinRequest = new DealCoinRequest();
        // Success goes to onDealCoinLoaded; failure only toasts the server message and leaves the
        // coin row as laid out.
        dealCoinRequest.setCallback(new BaseRequest.Callback2<ResponseBean<DealCoinBean>>() {
            @Override
            public void onSuccess(ResponseBean<DealCoinBean> responseBean) {
                onDealCoinLoaded(responseBean);
            }

            @Override
            public void onFailure(@NonNull ResponseBean responseData) {
                ToastUtil.showToast(responseData.getMsg());
            }
        });
        dealCoinRequest.getWithoutParams();
    }

    private void onDealCoinLoaded(ResponseBean<DealCoinBean> responseBean) {
        // Gold is shown through formatCentsAsMoney inside the deal-coin string.
        binding.balance.setText(getContext().getResources()
                .getString(R.string.pay_way_deal_coin, CommonUtils.formatCentsAsMoney(responseBean.getData().getGold().doubleValue())));
        // Example: gold 5000 gives 50.0; a balance of 60 exceeds it, so the coin row is disabled
        // (no more clicks) and the coinPay view appears, while a balance of 50 leaves it enabled.
        if (balance > responseBean.getData().getGold() / 100d) {
            binding.coinLayout.setEnabled(false);
            binding.coinPay.setVisibility(View.VISIBLE);
        }
    }
    /*UI收拾 end*/

    /*逻辑处理 start*/
    private void bindClickListeners() {
        // Every row and button is wired by method reference after the binding exists.
        binding.closeIcon.setOnClickListener(this::onCloseClicked);
        binding.wechatLayout.setOnClickListener(this::onSelectWechat);
        binding.alipayLayout.setOnClickListener(this::onSelectAlipay);
        binding.coinLayout.setOnClickListener(this::onSelectDealCoin);
        binding.payButton.setOnClickListener(this::onConfirmClicked);
        binding.otherPayWayLayout.setOnClickListener(this::toggleCheckbox);
    }

    /**
     * Returns Unit because SmsCodeDialog calls it as a Kotlin function; both paths return null and
     * only the side effects matter. An empty token sends nothing.
     */
    private Unit payWithToken(Map<String, Object> paramsMap, String payToken) {
        if (payToken.isEmpty()) {
            return null;
        }
        TradePayRequest tradePayRequest = new TradePayRequest();
        // The map already holds order_id, so the trade request carries both fields.
        paramsMap.put("pay_token", payToken);
        tradePayRequest.setCallback(new BaseRequest.Callback2<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> objectResponseBean) {
                if (payListener != null) {
                    ToastUtil.showResIdToast(R.string.pay_success);
                }
                // Dismisses before notifying, so the listener runs after the dialog has closed.
                dismiss();
                payListener.onPaySuccess();
            }

            @Override
            public void onFailure(@NonNull ResponseBean responseData) {
                // On failure the dialog stays open with payWay unchanged, so the user can tap pay
                // again.
                ToastUtil.showToast(responseData.getMsg());
            }
        });
        tradePayRequest.postWithParams(paramsMap);
        return null;
    }

    private void payWithDealCoin(Map<String, Object> paramsMap) {
        // The SMS dialog shows the verification prompt and hands the resulting token to
        // payWithToken together with this order's map.
        SmsCodeDialog dialog = new SmsCodeDialog(getContext(), getContext().getString(R.string.use_deal_coin_verify_sms),
                (payToken) -> payWithToken(paramsMap, payToken));
        dialog.show();
    }

    private void payWithAlipay(Map<String, Object> paramsMap) {
        AlipayPayRequest alipayPayRequest = new AlipayPayRequest();
        alipayPayRequest.setCallback(new BaseRequest.Callback2<ResponseBean<AliAndWxchatPayBean>>() {
            @Override
            public void onSuccess(ResponseBean<AliAndWxchatPayBean> responseBean) {
                onAlipayPayInfoLoaded(responseBean);
            }

            @Override
            public void onFailure(@NonNull ResponseBean responseData) {
                ToastUtil.showToast(responseData.getMsg());
            }
        });
        // Posts order_id; the reply carries the Alipay info that onAlipayPayInfoLoaded passes to
        // the SDK.
        alipayPayRequest.postWithParams(paramsMap);
    }

    private void onAlipayPayInfoLoaded(ResponseBean<AliAndWxchatPayBean> responseBean) {
        //拿到订单签名等信息后去调用支付宝支付
        PayHelper payHelper = new PayHelper();
        payHelper.setPayCallback(alipayCallback);//设置支付宝支付回调
        // The SDK is launched on the activity AppGlobal reports as current; its outcome returns
        // through alipayCallback.
        payHelper.pay(AppGlobal.getCurrentActivity(), responseBean.getData().getAlipay_info());
    }

    private void payWithWechat(Map<String, Object> paramsMap) {
        WechatPayRequest wechatPayRequest = new WechatPayRequest();
        wechatPayRequest.setCallback(new BaseRequest.Callback2<ResponseBean<AliAndWxchatPayBean>>() {
            @Override
            public void onSuccess(ResponseBean<AliAndWxchatPayBean> responseBean) {
                onWechatPayInfoLoaded(responseBean);
            }

            @Override
            public void onFailure(@NonNull ResponseBean responseData) {
                ToastUtil.showToast(responseData.getMsg());
            }
        });
        wechatPayRequest.postWithParams(paramsMap);
    }

    private void onWechatPayInfoLoaded(ResponseBean<AliAndWxchatPayBean> responseBean) {
        AliAndWxchatPayBean.WxpayInfo wxpayInfo = responseBean.getData().getWxpay_info();
        // Without WeChat installed, only a toast is shown. Otherwise the result comes back later
        // as a WechatPayEvent, which reaches wechatPayStatusCallback only while the dialog is
        // registered.
        if (WechatUtils.isWechatInstalled(getContext())) {
            // Every signing field is passed through exactly as the server returned it.
            WechatPayHelper.pay(wxpayInfo.getAppid(), getContext(), wxpayInfo.getPartnerid(),
                    wxpayInfo.getPrepayid(), wxpayInfo.getNoncestr(),
                    wxpayInfo.getTimestamp(), wxpayInfo.getSign());
        } else {
            ToastUtil.showResIdToast(R.string.not_ininst_wxchat);
        }
    }

    private void checkPayStatus() {
        CheckPayRequest request = new CheckPayRequest();
        // Failures are ignored, so a network error leaves the dialog open with no message.
        request.setCallback(new BaseRequest.Callback2<ResponseBean<CheckPayBean>>() {
            @Override
            public void onSuccess(ResponseBean<CheckPayBean> responseBean) {
                onCheckPayLoaded(responseBean);
            }

            @Override
            public void onFailure(@NonNull ResponseBean responseData) {

            }
        });
        // A fresh map with only order_id, independent of the map used to start the payment.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("order_id", orderId);
        request.postWithParams(paramsMap);
    }

    /**
     * 检查支付状态回调
     */
    private void onCheckPayLoaded(ResponseBean<CheckPayBean> responseBean) {
        //回调支付成功/失败消息
        if (responseBean.getData().getStatus().equals("success")) {
            // Only the exact, case-sensitive status "success" gets here; it dismisses, toasts and
            // then notifies the listener.
            dismiss();
            ToastUtil.showResIdToast(R.string.pay_success);
            payListener.onPaySuccess();
        } else {
            // Any other status toasts a failure and keeps the dialog open.
            ToastUtil.showResIdToast(R.string.pay_defeat);
        }
    }

    /**
     * 支付宝支付结果回调
     */
    private final PayHelper.PayCallback alipayCallback = new PayHelper.PayCallback() {
        @Override
        public void onPayDone() {
            // The server is asked only when a listener is set.
            if (payListener != null) {
                checkPayStatus();
            }
        }

        @Override
        public void onPayFailed() {
            // A reported failure still queries the server. If the server records the order as
            // paid, the success path runs after this failure toast.
            checkPayStatus();
            ToastUtil.showToast(AppGlobal.getInstance().getResources().getString(R.string.pay_defeat));
        }
    };
    /*逻辑处理 end*/

    /*setter getter start*/
    public void setPayWay(int payWay) {
        // Must be set before the first show; onCreate reads it once to tick the preset row.
        this.payWay = payWay;
    }

    public void setAmount(long amount) {
        // In hundredths, and read only in onCreate, so it must be set before show.
        this.amount = amount;
    }

    public void setBalance(long balance) {
        // Read when the deal-coin response arrives, so it must be set before show.
        this.balance = balance;
    }

    public void setPayListener(PayListener payListener) {
        this.payListener = payListener;
    }

    public void setOrderId(String orderId) {
        // Read at confirm time and by every status check, so it may change until pay is tapped.
        this.orderId = orderId;
    }

    public void setDealCoinLimit(long dealCoinLimit) {
    }
    /*setter getter end*/

    /**
     * 支付回调Interface
     */
    public interface PayListener {
        /**
         * Called after dismiss, once per confirmed success from either the coin trade request or a
         * status check reporting "success".
         */
        void onPaySuccess();
    }
}
