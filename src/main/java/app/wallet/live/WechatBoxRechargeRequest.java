/*
 * Sends to /v1/MobilePay/AppWechatBox on the pay host and reads the reply as ResponseBean holding
 * WechatRechargeResponsBean.
 */
package app.wallet.live;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean;
import com.galravex.legendbox.network.bean.ResponseBean;
import com.fasterxml.jackson.core.type.TypeReference;

public class WechatBoxRechargeRequest extends ApiRequest<ResponseBean<WechatRechargeResponsBean>> {
    @Override
    public String getBaseUrl() {
        return ApiUrls.payHost;
    }

    @Override
    public TypeReference getResponseType() {
        // This uses WechatRechargeResponsBean rather than the RechargeResponsBean of the SdkAlipay
        // requests, so the two recharge families decode different layouts.
        return new TypeReference<ResponseBean<WechatRechargeResponsBean>>() {

        };
    }

    @Override
    public String getPath() {
        return "/v1/MobilePay/AppWechatBox";
    }
}
