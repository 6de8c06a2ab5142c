/*
 * This request matches SdkAlipayBoxRequest in its host, UrlConfig.payUrl, and in its
 * ResponseBean<RechargeResponsBean> reply; only the path /v1/MobilePay/SdkAlipayGame differs.
 */
package app.live.request;

import com.fasterxml.jackson.core.type.TypeReference;
import app.network.base.BaseRequest;
import app.network.base.UrlConfig;
import com.galravex.legendbox.main.wallet.bean.RechargeResponsBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class SdkAlipayGameRequest extends BaseRequest<ResponseBean<RechargeResponsBean>> {
    @Override
    public String getHost() {
        return UrlConfig.payUrl;
    }

    /**
     * The anonymous subclass carries the full generic type so that Jackson can produce a
     * RechargeResponsBean inside the wrapper.
     */
    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<RechargeResponsBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/MobilePay/SdkAlipayGame";
    }
}
