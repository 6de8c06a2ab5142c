/*
 * Supplies ApiRequest with the pay host, the path /v1/MobilePay/SdkAlipayBox and a reply type of
 * ResponseBean holding RechargeResponsBean.
 */
package app.wallet.live;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;
import com.galravex.legendbox.main.wallet.bean.RechargeResponsBean;
import com.galravex.legendbox.network.bean.ResponseBean;
import com.fasterxml.jackson.core.type.TypeReference;

public class AlipayBoxRechargeRequest extends ApiRequest<ResponseBean<RechargeResponsBean>> {
    @Override
    public String getBaseUrl() {
        return ApiUrls.payHost;
    }

    @Override
    public TypeReference getResponseType() {
        // The empty-bodied anonymous subclass keeps the full generic type past erasure for
        // Jackson, and it must stay equal to the class's type argument.
        return new TypeReference<ResponseBean<RechargeResponsBean>>() {

        };
    }

    @Override
    public String getPath() {
        return "/v1/MobilePay/SdkAlipayBox";
    }
}
