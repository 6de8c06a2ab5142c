/*
 * This request differs from AppWechatBoxRequest only in its path, /v1/MobilePay/AppWechatGame;
 * both use the UrlConfig.payUrl host and the ResponseBean<WechatRechargeResponsBean> reply.
 */
package app.live.request;

import com.fasterxml.jackson.core.type.TypeReference;
import app.network.base.BaseRequest;
import app.network.base.UrlConfig;
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class AppWechatGameRequest extends BaseRequest<ResponseBean<WechatRechargeResponsBean>> {
    @Override
    public String getHost() {
        return UrlConfig.payUrl;
    }

    /**
     * A fresh anonymous TypeReference on each call captures the full generic type Jackson needs to
     * build the wrapper and its inner bean.
     */
    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<WechatRechargeResponsBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/MobilePay/AppWechatGame";
    }
}
