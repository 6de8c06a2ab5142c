package app.share.pay;

/**
 * 微信支付结果事件：WXPayEntryActivity 收到微信回调后经 EventBus 发出。
 * errCode follows BaseResp.ErrCode: 0 paid, -1 error, -2 cancelled. Subscribers read it under
 * several names (errorCode, code, status); all return the same value.
 */
public class WechatPayEvent {

    private int errCode;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public int getErrorCode() {
        return errCode;
    }

    public int getCode() {
        return errCode;
    }

    public int getStatus() {
        return errCode;
    }
}
