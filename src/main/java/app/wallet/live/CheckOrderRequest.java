/*
 * Sends to /v1/UserWallet/check_order on the user host, and the reply maps into ResponseBean
 * wrapping OrderDetailResponseBean.
 */
package app.wallet.live;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;
import com.galravex.legendbox.main.wallet.bean.OrderDetailResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;
import com.fasterxml.jackson.core.type.TypeReference;

public class CheckOrderRequest extends ApiRequest<ResponseBean<OrderDetailResponseBean>> {
    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }

    @Override
    public TypeReference getResponseType() {
        // The anonymous TypeReference subclass keeps ResponseBean<OrderDetailResponseBean>
        // readable at runtime, and it has to match the type argument on the class line.
        return new TypeReference<ResponseBean<OrderDetailResponseBean>>() {

        };
    }

    @Override
    public String getPath() {
        return "/v1/UserWallet/check_order";
    }
}
