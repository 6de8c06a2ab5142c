/*
 * Describes a VIP recharge call through WeChat: it targets the pay host at the AppWechatVip path
 * and has the base ApiRequest parse the reply as a ResponseBean wrapping a
 * WechatRechargeResponsBean.
 */
package app.member.api;

import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;

import com.fasterxml.jackson.core.type.TypeReference;

public class WechatVipRechargeRequest extends ApiRequest<ResponseBean<WechatRechargeResponsBean>> {
    @Override
    public String getBaseUrl() {
        return ApiUrls.payHost;
    }

    @Override
    public TypeReference getResponseType() {
        return new TypeReference<ResponseBean<WechatRechargeResponsBean>>() {};
    }

    @Override
    public String getPath() {
        return "/v1/MobilePay/AppWechatVip";
    }
}
