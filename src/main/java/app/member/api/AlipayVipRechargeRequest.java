/*
 * Describes a VIP recharge call through Alipay: it targets the pay host at the SdkAlipayVip path
 * and has the base ApiRequest parse the reply as a ResponseBean wrapping a RechargeResponsBean.
 */
package app.member.api;

import com.galravex.legendbox.main.wallet.bean.RechargeResponsBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;

import com.fasterxml.jackson.core.type.TypeReference;

public class AlipayVipRechargeRequest extends ApiRequest<ResponseBean<RechargeResponsBean>>{
    @Override
    public String getBaseUrl() {
        return ApiUrls.payHost;
    }

    @Override
    public TypeReference getResponseType() {
        return new TypeReference<ResponseBean<RechargeResponsBean>>() {};
    }

    @Override
    public String getPath() {
        return "/v1/MobilePay/SdkAlipayVip";
    }
}
