/*
 * Receives WeChat Open SDK callbacks after a share and turns a successful one into a ShareEvent on
 * the default EventBus. The API is created in onCreate and reused in onNewIntent; both hand the
 * intent to handleIntent, which reports back through onResp. The activity finishes after every
 * response.
 */
package com.galravex.legendbox.wxapi;

import app.share.WeChatShare;
import app.share.WechatUtils;
import app.share.event.ShareEvent;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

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
        // Replaces the stored intent so that getIntent reflects the latest callback rather than
        // the one that created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {

        // Failed or cancelled shares post no event.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            ShareEvent shareEvent;
            // A timeline scene yields ShareEvent(1, 1), and any other scene yields ShareEvent(2,
            // 1).
            if (WeChatShare.sceneType == SendMessageToWX.Req.WXSceneTimeline) {
                shareEvent = new ShareEvent(1, 1);
            } else {
                shareEvent = new ShareEvent(2, 1);
            }
            EventBus.getDefault().post(shareEvent);
        }

        // Runs for every response, including errors.
        finish();
    }

}
