/*
 * Bottom dialog that pays one order by a verify-code token, Alipay or WeChat, then confirms the
 * outcome with the server. Callers set amount, order id, balance, pay method and the tag flags
 * before the first show, because onCreate reads them once while inflating the binding. A confirm
 * click builds an order_id map and routes it by payMethod to the token trade request, the Alipay
 * SDK or the WeChat SDK. Alipay results return through payResultListener and WeChat results
 * through an EventBus event, both ending in checkPayStatus. The token path instead reports success
 * straight from the trade response.
 */
package app.wallet.payment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.galravex.legendbox.main.pay.view.bean.DealCoinBean;
import com.galravex.legendbox.main.transaction.order_submit.bean.AliAndWxchatPayBean;
import com.galravex.legendbox.main.transaction.order_submit.bean.CheckPayBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.ids.AppContext;
import app.ids.DimenRes;
import app.ids.ResourceIdTriple;
import app.ids.StringRes;
import app.net.base.ApiRequest;
import app.order.submit.request.AlipayPayRequest;
import app.order.submit.request.OrderStatusRequest;
import app.order.submit.request.OrderTradePayRequest;
import app.order.submit.request.WechatPayRequest;
import app.pay.alipay.AlipayHelper;
import app.pay.verify.VerifyCodeDialog;
import app.share.WxApiHelper;
import app.ui.binding.MainPanelBinding;
import app.util.EventBusUtils;
import app.util.NumberFormatter;
import app.util.TextFormatUtils;
import app.util.ToastUtils;
import app.wallet.payment.dealcoin.DealCoinRequest;
import app.wechat.dialog.ValueHolder;
import app.share.pay.WechatPayHelper;

import kotlin.Unit;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayDialog extends Dialog {

    /**
     * Null until onCreate inflates it, so every method that reads views needs onCreate to have run
     * first.
     */
    public MainPanelBinding binding;
    /**
     * onConfirmClick does nothing while this is null, and the Alipay success and WeChat event
     * status checks are skipped when it is null.
     */
    public PaySuccessListener callback;
    /**
     * Order total in hundredths; onCreate divides by 100 for the title.
     */
    public long amount;
    /**
     * Compared in loadDealCoin against the fetched gold divided by 100.0.
     */
    public long balance;
    /**
     * 0 leads to the verify-code token path, 1 to Alipay, 2 to WeChat; -1 means nothing chosen,
     * and any value other than 0 to 2 gets the choose-method toast on confirm.
     */
    public int payMethod = -1;
    /**
     * Read only in onCreate, where it shows rightPanel.
     */
    public boolean showCouponTag;
    /**
     * Read only in onCreate, where it shows leftPanel.
     */
    public boolean showDiscountTag;
    /**
     * Sent as order_id both when paying and when checking status.
     */
    public String orderId;

    /**
     * Views are not built here; they are inflated in onCreate on first show.
     */
    public PayDialog(Context context) {
        super(context, ResourceIdTriple.dialogTheme);
    }

    public void setCallback(PaySuccessListener listener) {
        callback = listener;
    }

    public void setAmount(long value) {
        amount = value;
    }

    public void setDiscount(long value) {

    }

    public void setOrderId(String id) {
        orderId = id;
    }

    public void setBalance(long value) {
        balance = value;
    }

    public void setPayMethod(int pay) {
        payMethod = pay;
    }

    /**
     * Only turns on the icon for the current payMethod and hides none, so it is used once from
     * onCreate; later changes go through the selection handlers, which also hide the other three
     * icons. Any other value, including -1, leaves all icons as they are.
     */
    public final void refreshPaymentView() {
        switch (payMethod) {
            case 0:
                binding.iconFive.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.iconThree.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.iconSix.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.iconFour.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Unregisters from EventBus so a later WeChat result event can't reach a closed dialog; pairs
     * with the register in onCreate.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        EventBusUtils.unregister(this);
    }



    /**
     * Asks the server for the order status after an SDK flow ends. Only the exact status "success"
     * dismisses, toasts and notifies the callback; any other status toasts failure and leaves the
     * dialog open for another attempt.
     */
    public final void checkPayStatus() {
        ApiRequest<ResponseBean<CheckPayBean>> request = new OrderStatusRequest();
        request.setCallback(new ApiRequest.RequestCallback2<ResponseBean<CheckPayBean>>() {
            @Override
            public void onSuccess(ResponseBean<CheckPayBean> data) {
                if(data.getData().getStatus().equals("success")) {
                    dismiss();
                    ToastUtils.showCenterToast(StringRes.paySuccess);
                    callback.onPaySuccess();
                } else {
                    ToastUtils.showCenterToast(StringRes.payFailed);
                }

            }

            @Override
            public void onError(ResponseBean data) {

            }
        });
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("order_id", orderId);
        request.executeWithParams(paramsMap);
    }

    /**
     * Runs once from onCreate to fill the subtitle with the formatted gold amount.
     */
    public final void loadDealCoin() {
        DealCoinRequest request = new DealCoinRequest();
        request.setCallback(new ApiRequest.RequestCallback2<ResponseBean<DealCoinBean>>() {
            @Override
            public void onSuccess(ResponseBean<DealCoinBean> data) {
                binding.subtitleText.setText(PayDialog.this.getContext().getResources().getString(StringRes.dealCoinBalance, TextFormatUtils.formatMoney(data.getData().getGold().doubleValue())));
                // When balance exceeds gold/100.0, the right panel (whose click sets payMethod 0)
                // is disabled and the separator shown; gold 5000 gives 50.0, so balance 60
                // disables it while 50 leaves it enabled.
                if(balance > data.getData().getGold()/100.0) {
                    binding.rightPanel.setEnabled(false);
                    binding.separator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(ResponseBean data) {
                ToastUtils.showCenterMessage(data.getMsg());
            }
        });
        request.execute();
    }

    /**
     * Called by VerifyCodeDialog with the entered token and returns a Kotlin Unit, always null
     * here, as that callback expects. An empty token sends nothing; otherwise pay_token joins the
     * order_id map and the trade is posted, and on success the dialog is dismissed before the
     * callback runs, with no separate status check.
     */
    private Unit payWithToken(Map<String,Object> params, String token) {
        if(token.isEmpty()) return null;
        ApiRequest<ResponseBean<Object>> request = new OrderTradePayRequest();
        params.put("pay_token", token);
        request.setCallback(new ApiRequest.RequestCallback2<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> data) {
                if(callback != null){
                    ToastUtils.showCenterToast(StringRes.paySuccess);
                }
                dismiss();
                callback.onPaySuccess();
            }

            @Override
            public void onError(ResponseBean data) {
                ToastUtils.showCenterMessage(data.getMsg());
            }
        });
        request.executeWithParams(params);
        return null;
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Called at the end of onCreate, once binding exists.
     */
    public final void bindClickListeners() {
        binding.iconOne.setOnClickListener(this::onCloseClick);
        binding.bottomPanel.setOnClickListener(this::onWechatSelected);
        binding.topPanel.setOnClickListener(this::onAlipaySelected);
        binding.rightPanel.setOnClickListener(this::onBalanceSelected);
        binding.button.setOnClickListener(this::onConfirmClick);
        binding.listContainer.setOnClickListener(this::onAgreementToggle);
    }

    /**
     * Each selection handler shows its own icon, hides the other three and stores the matching
     * payMethod, so exactly one icon stays visible.
     */
    private void onAlipaySelected(View v) {
        binding.iconSix.setVisibility(View.GONE);
        binding.iconThree.setVisibility(View.VISIBLE);
        binding.iconFour.setVisibility(View.GONE);
        binding.iconFive.setVisibility(View.GONE);
        payMethod = 1;
    }

    private void onWechatSelected(View v) {
        binding.iconSix.setVisibility(View.VISIBLE);
        binding.iconThree.setVisibility(View.GONE);
        binding.iconFour.setVisibility(View.GONE);
        binding.iconFive.setVisibility(View.GONE);
        payMethod = 2;
    }

    private void onBalanceSelected(View v) {
        binding.iconSix.setVisibility(View.GONE);
        binding.iconThree.setVisibility(View.GONE);
        binding.iconFour.setVisibility(View.GONE);
        binding.iconFive.setVisibility(View.VISIBLE);
        payMethod = 0;
    }

    /**
     * Gets Alipay order info from the server and hands it to AlipayHelper on the current activity;
     * the outcome arrives through payResultListener, not here.
     */
    public final void submitAlipay(Map<String,Object> params) {
        ApiRequest<ResponseBean<AliAndWxchatPayBean>> request = new AlipayPayRequest();
        request.setCallback(new ApiRequest.RequestCallback2<ResponseBean<AliAndWxchatPayBean>>() {
            @Override
            public void onSuccess(ResponseBean<AliAndWxchatPayBean> body) {
                AlipayHelper alipayHelper = new AlipayHelper();
                alipayHelper.setListener(payResultListener);
                alipayHelper.pay(AppContext.getCurrentActivity(), body.getData().getAlipay_info());
            }

            @Override
            public void onError(ResponseBean body) {
                ToastUtils.showCenterMessage(body.getMsg());
            }
        });
        request.executeWithParams(params);
    }

    /**
     * On SDK success the server is asked only when a callback is set; on failure the status is
     * checked too and a failure message is toasted at once.
     */
    public final AlipayHelper.PayListener payResultListener = new AlipayHelper.PayListener() {
        @Override
        public void onPaySuccess() {
            if(callback!=null){
                checkPayStatus();
            }
        }
        @Override
        public void onPayFailure() {
            checkPayStatus();
            ToastUtils.showCenterMessage(AppContext.getContext().getResources().getString(StringRes.payFailed));
        }
    };

    /**
     * Handles payMethod 0: payment proceeds only once the verify dialog returns a non-empty token.
     */
    public final void showPasswordDialog(Map<String, Object> params) {
        new VerifyCodeDialog(getContext(), getContext().getString(StringRes.verifyDialogTitle), token -> payWithToken(params, token)).show();
    }

    /**
     * Starts the WeChat SDK with the signed fields from the server, or only toasts when WeChat is
     * not installed. The result comes back as a ValueHolder event to wechatPayStatusCallback.
     */
    public final void submitWechat(Map<String, Object> params) {
        ApiRequest<ResponseBean<AliAndWxchatPayBean>> request = new WechatPayRequest();
        request.setCallback(new ApiRequest.RequestCallback2<ResponseBean<AliAndWxchatPayBean>>() {
            @Override
            public void onSuccess(ResponseBean<AliAndWxchatPayBean> body) {
                AliAndWxchatPayBean.WxpayInfo wxpayInfo = body.getData().getWxpay_info();
                if(WxApiHelper.isWxInstalled(getContext())) {
                    WechatPayHelper.pay(wxpayInfo.getAppid(), getContext(), wxpayInfo.getPartnerid(), wxpayInfo.getPrepayid(),
                            wxpayInfo.getNoncestr(), wxpayInfo.getTimestamp(), wxpayInfo.getSign());
                } else {
                    ToastUtils.showCenterToast(StringRes.wechatNotInstalled);
                }
            }

            @Override
            public void onError(ResponseBean body) {
                ToastUtils.showCenterMessage(body.getMsg());
            }
        });
        request.executeWithParams(params);
    }

    /**
     * A fresh map per click keeps a pay_token added by payWithToken out of later attempts.
     */
    private void onConfirmClick(View v) {
        if(callback!=null) {
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("order_id", orderId);
            switch (payMethod) {
                case 0:
                    showPasswordDialog(paramsMap);
                    break;
                case 1:
                    submitAlipay(paramsMap);
                    break;
                case 2:
                    submitWechat(paramsMap);
                    break;
                default:
                    ToastUtils.showCenterToast(StringRes.choosePayMethod);
            }
        }
    }

    /**
     * Flips iconTwo's selected state and shows bottomPanel only while it is selected; bottomPanel
     * is also the view whose click selects WeChat.
     */
    private void onAgreementToggle(View view) {
        if(binding.iconTwo.isSelected()) {
            binding.iconTwo.setSelected(false);
            binding.bottomPanel.setVisibility(View.GONE);
        } else {
            binding.iconTwo.setSelected(true);
            binding.bottomPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on first show; the binding is set as content before registering for events and before
     * any view is read.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainPanelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBusUtils.register(this);


        Window window = getWindow();
        // Full width, fixed height from a dimension, anchored to the bottom; outside touches don't
        // cancel it, so it closes through iconOne or a dismiss call.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, getContext().getResources().getDimensionPixelSize(DimenRes.payDialogHeight));
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(false);

        refreshPaymentView();
        if(showDiscountTag) {
            binding.leftPanel.setVisibility(View.VISIBLE);
        }
        if(showCouponTag) {
            binding.rightPanel.setVisibility(View.VISIBLE);
        }

        // amount 1999 becomes 19.99 here before the two-decimal formatting.
        double amountYuan = amount * 1.0/100;
         String readableAmount =  NumberFormatter.INSTANCE.formatTwoDecimals(amountYuan);
        binding.titleText.setText(getContext().getResources().getString(StringRes.payAmount, readableAmount));

        // loadDealCoin may later disable rightPanel even though its click listener is bound here.
        loadDealCoin();
        bindClickListeners();
    }

    /**
     * Delivered on the main thread while registered; a value of 0 with a callback set triggers a
     * status check, and other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wechatPayStatusCallback(ValueHolder resp) {
        if (resp.getValue() == 0 && callback != null) {
            checkPayStatus();
        }
    }

    /**
     * Notified once payment succeeds, after the dialog has been dismissed.
     */
    public interface PaySuccessListener {
        void onPaySuccess();
    }
}
