/*
 * Uses UrlConfig.payUrl and /v1/MobilePay/SdkAlipayBox, reading the reply as
 * ResponseBean<RechargeResponsBean>, the same type SdkAlipayGameRequest reads.
 */
package app.live.request;

import com.fasterxml.jackson.core.type.TypeReference;
import app.network.base.BaseRequest;
import app.network.base.UrlConfig;
import com.galravex.legendbox.main.wallet.bean.RechargeResponsBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class SdkAlipayBoxRequest extends BaseRequest<ResponseBean<RechargeResponsBean>> {
    @Override
    public String getHost() {
        return UrlConfig.payUrl;
    }

    /**
     * The empty braces create the anonymous subclass through which Jackson learns the nested
     * RechargeResponsBean type despite erasure.
     */
    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<RechargeResponsBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/MobilePay/SdkAlipayBox";
    }
}
