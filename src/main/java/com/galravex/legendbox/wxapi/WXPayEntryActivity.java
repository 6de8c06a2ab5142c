/*
 * Receives WeChat Open SDK payment callbacks and republishes them as WechatPayEvent on the default
 * EventBus. Both onCreate and onNewIntent pass the incoming intent to handleIntent, which calls
 * onResp. Only responses of the pay type are handled.
 */
package com.galravex.legendbox.wxapi;

import app.share.WechatUtils;
import app.share.pay.WechatPayEvent;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WechatUtils.createApi(this);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the intent currently being handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses of any other type are ignored, and the activity is not finished for them.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only ERR_OK, ERR_COMM and ERR_USER_CANCEL post an event, each carrying its own code.
            // Any other code posts nothing but still reaches finish.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    WechatPayEvent event = new WechatPayEvent();
                    event.setErrCode(BaseResp.ErrCode.ERR_OK);
                    EventBus.getDefault().post(event);
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    event = new WechatPayEvent();
                    event.setErrCode(BaseResp.ErrCode.ERR_COMM);
                    EventBus.getDefault().post(event);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    event = new WechatPayEvent();
                    event.setErrCode(BaseResp.ErrCode.ERR_USER_CANCEL);
                    EventBus.getDefault().post(event);
                    break;
            }
            // Closes the activity after every pay response, whatever its code.
            finish();
        }
    }

}
