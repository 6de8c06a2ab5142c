/*
 * Queries /v1/PayStatus/Check on the pay host and decodes the reply as ResponseBean holding
 * RechargeStatusCheckBean.
 */
package app.wallet.live;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;
import com.galravex.legendbox.main.wallet.bean.RechargeStatusCheckBean;
import com.galravex.legendbox.network.bean.ResponseBean;
import com.fasterxml.jackson.core.type.TypeReference;

public class PayStatusCheckRequest extends ApiRequest<ResponseBean<RechargeStatusCheckBean>> {

    @Override
    public String getBaseUrl() {
        return ApiUrls.payHost;
    }

    @Override
    public TypeReference getResponseType() {
        // The TypeReference literal must name the same type as the class declaration, because the
        // raw return type lets a mismatch compile.
        return new TypeReference<ResponseBean<RechargeStatusCheckBean>>() {

        };
    }

    @Override
    public String getPath() {
        return "/v1/PayStatus/Check";
    }
}
