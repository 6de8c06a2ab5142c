/*
 * Goes to UrlConfig.payUrl at /v1/PayStatus/Check, the only PayStatus path among these requests,
 * with the reply decoded as ResponseBean<RechargeStatusCheckBean>.
 */
package app.live.request;

import com.fasterxml.jackson.core.type.TypeReference;
import app.network.base.BaseRequest;
import app.network.base.UrlConfig;
import com.galravex.legendbox.main.wallet.bean.RechargeStatusCheckBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class PayStatusCheckRequest extends BaseRequest<ResponseBean<RechargeStatusCheckBean>> {
    @Override
    public String getHost() {
        return UrlConfig.payUrl;
    }

    /**
     * The anonymous subclass records the RechargeStatusCheckBean argument so that Jackson builds
     * that bean inside the wrapper.
     */
    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<RechargeStatusCheckBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/PayStatus/Check";
    }
}
