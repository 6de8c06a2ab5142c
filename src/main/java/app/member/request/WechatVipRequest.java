/*
 * Gives BaseRequest the pay base URL, the fixed AppWechatVip path and the Jackson target type
 * ResponseBean of WechatRechargeResponsBean. The type is built as an anonymous TypeReference so
 * the nested generic type is kept at runtime.
 */
package app.member.request;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

public class WechatVipRequest extends BaseRequest<ResponseBean<WechatRechargeResponsBean>> {

    @Override
    public String getBaseUrl() {
        return UrlConfig.payUrl;
    }

    @Override
    public String getPath() {
        return "/v1/MobilePay/AppWechatVip";
    }

    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<WechatRechargeResponsBean>>(){};
    }
}
