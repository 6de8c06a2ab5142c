/*
 * Pairs the pay host with /v1/MobilePay/AppWechatGame and decodes into ResponseBean of
 * WechatRechargeResponsBean, like WechatBoxRechargeRequest.
 */
package app.wallet.live;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean;
import com.galravex.legendbox.network.bean.ResponseBean;
import com.fasterxml.jackson.core.type.TypeReference;

public class WechatGameRechargeRequest extends ApiRequest<ResponseBean<WechatRechargeResponsBean>> {

    @Override
    public String getBaseUrl() {
        return ApiUrls.payHost;
    }

    @Override
    public TypeReference getResponseType() {
        return new TypeReference<ResponseBean<WechatRechargeResponsBean>>() {

        };
    }

    @Override
    public String getPath() {
        // Host and response type equal WechatBoxRechargeRequest's, so this path is the only
        // difference between the two classes.
        return "/v1/MobilePay/AppWechatGame";
    }
}
