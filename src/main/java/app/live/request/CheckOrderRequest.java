/*
 * Addresses UrlConfig.userUrl with /v1/UserWallet/check_order and types the reply as
 * ResponseBean<OrderDetailResponseBean>.
 */
package app.live.request;

import com.fasterxml.jackson.core.type.TypeReference;
import app.network.base.BaseRequest;
import app.network.base.UrlConfig;
import com.galravex.legendbox.main.wallet.bean.OrderDetailResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class CheckOrderRequest extends BaseRequest<ResponseBean<OrderDetailResponseBean>> {
    @Override
    public String getHost() {
        return UrlConfig.userUrl;
    }

    /**
     * Returning a new anonymous TypeReference carries the nested OrderDetailResponseBean type past
     * erasure, so Jackson can build it instead of a generic map.
     */
    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<OrderDetailResponseBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/UserWallet/check_order";
    }
}
