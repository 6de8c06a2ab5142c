/*
 * Uses UrlConfig.payUrl as host and /v1/MobilePay/AppWechatBox as path, with the reply typed as
 * ResponseBean<WechatRechargeResponsBean>.
 */
package app.live.request;

import com.fasterxml.jackson.core.type.TypeReference;
import app.network.base.BaseRequest;
import app.network.base.UrlConfig;
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class AppWechatBoxRequest extends BaseRequest<ResponseBean<WechatRechargeResponsBean>> {
    @Override
    public String getHost() {
        return UrlConfig.payUrl;
    }

    /**
     * The empty anonymous subclass keeps the nested generic type visible to Jackson at runtime,
     * which plain erasure would strip away.
     */
    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<WechatRechargeResponsBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/MobilePay/AppWechatBox";
    }
}
