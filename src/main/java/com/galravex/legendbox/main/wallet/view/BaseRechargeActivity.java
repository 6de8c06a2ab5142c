/*
 * Base class for recharge screens: builds the account dropdown popup that subclasses show, starts
 * WeChat payment, and sends payment completion back to the presenter. Completion arrives either as
 * a WeChat EventBus event with error code 0 or as an activity result with request code 1 and
 * RESULT_OK, and both paths call checkRechargeStatus. openUrl records an analytics event, opens
 * PaySuccessActivity with the order id and closes this screen.
 */
package com.galravex.legendbox.main.wallet.view;

import app.ui.binding.RechargePopwindowBinding;
import app.ui.account.AccountListAdapter;
import app.wallet.contract.RechargeView;
import app.wallet.contract.WechatPayView;
import core.base.MvpActivity;
import app.util.ToastUtil;
import app.share.WechatUtils;
import app.share.pay.WechatPayEvent;
import app.share.pay.WechatPayHelper;
import app.ui.EdgeOffsetDecoration;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.umeng.analytics.MobclickAgent;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 充值页面 - 承载微信支付回调，页面关闭功能
 */
public abstract class BaseRechargeActivity<P extends RechargeView> extends MvpActivity<P> implements WechatPayView {
    @Override public boolean useEventBus() { return true; }

    /**
     * Both fields are set in initView, so subclasses must call super.initView before touching
     * them.
     */
    public PopupWindow popupWindow;
    public AccountListAdapter bankAdapter;

    @Override
    public void showWechatPay(WechatRechargeResponsBean bean) {
        // Without WeChat installed, only a toast is shown and no payment is started.
        if (WechatUtils.isWechatInstalled(this)) {
            //跳转微信进行支付
            WechatPayHelper.pay(this, bean.getAppId(), bean.getPartnerId(), bean.getPrepayId(),
                    bean.getNoncestr(), bean.getTimestamp(), bean.getSign());
        } else {
            ToastUtil.showResIdToast(R.string.not_ininst_wxchat);
        }
    }

    @Override
    public void initView() {
        RechargePopwindowBinding popupView = RechargePopwindowBinding.inflate(LayoutInflater.from(this));
        popupView.accountList.setLayoutManager(new LinearLayoutManager(this));
        bankAdapter = new AccountListAdapter(presenter.getGearList());
        // Draws a dp_1 divider in the given color between rows, with a dp_68 offset.
        final EdgeOffsetDecoration mRecyclerDecoration = new EdgeOffsetDecoration(
                LinearLayoutManager.VERTICAL,
                getResources().getDimensionPixelSize(R.dimen.dp_1), ContextCompat.getColor(this, R.color.color_30E2E2E2),
                getResources().getDimensionPixelSize(R.dimen.dp_68), 0);
        popupView.accountList.addItemDecoration(mRecyclerDecoration);
        popupView.accountList.setAdapter(bankAdapter);
        // Full width and wrap-content height. The transparent background plus outside touch lets a
        // tap outside close it, and ADJUST_PAN moves it with the keyboard instead of resizing it.
        popupWindow = new PopupWindow(popupView.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void openUrl(String orderId) {
        MobclickAgent.onEvent(this, "996_Complete_recharge_payment");
        Intent intent = new Intent(this, PaySuccessActivity.class);
        intent.putExtra("order_id", orderId);
        startActivity(intent);
        // Finishing means back from the success screen skips this recharge page.
        finish();
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only request code 1 with RESULT_OK triggers a status check; other results are
            // ignored.
            if (requestCode == 1) {
                presenter.checkRechargeStatus();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onEvent(this, "996_Enter_recharge");
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the presenter call runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wechatPayStatusCallback(WechatPayEvent wechatPayEvent) {
        // Any nonzero error code is ignored, so no status check follows a failed or cancelled
        // payment.
        if (wechatPayEvent.getErrorCode() == 0) {
            presenter.checkRechargeStatus();
        }
    }

    @Override
    public boolean isSwipeEnabled() {
        return true;
    }
}
