/*
 * Same shape as SdkAlipayBox, but it targets /v1/MobilePay/SdkAlipayGame on the pay host and
 * decodes into ResponseBean of RechargeResponsBean.
 */
package app.wallet.live;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;
import com.galravex.legendbox.main.wallet.bean.RechargeResponsBean;
import com.galravex.legendbox.network.bean.ResponseBean;
import com.fasterxml.jackson.core.type.TypeReference;

public class AlipayGameRechargeRequest extends ApiRequest<ResponseBean<RechargeResponsBean>> {
    @Override
    public String getBaseUrl() {
        return ApiUrls.payHost;
    }

    @Override
    public TypeReference getResponseType() {
        // TypeReference is abstract, so the braces are needed to create it, and the subclass
        // records ResponseBean<RechargeResponsBean> for decoding.
        return new TypeReference<ResponseBean<RechargeResponsBean>>() {

        };
    }

    @Override
    public String getPath() {
        return "/v1/MobilePay/SdkAlipayGame";
    }
}
