/*
 * Combines UrlConfig.userUrl with /v1/UserWallet/check_trade_new and parses the reply as
 * ResponseBean<DealCoinOrderDetailBean>.
 */
package app.live.request;

import com.fasterxml.jackson.core.type.TypeReference;
import app.network.base.BaseRequest;
import app.network.base.UrlConfig;
import com.galravex.legendbox.main.wallet.bean.DealCoinOrderDetailBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class CheckTradeNewRequest extends BaseRequest<ResponseBean<DealCoinOrderDetailBean>> {
    @Override
    public String getHost() {
        return UrlConfig.userUrl;
    }

    /**
     * Jackson needs this anonymous subclass to learn the DealCoinOrderDetailBean argument, which
     * erasure would otherwise hide at runtime, when it fills the wrapper's payload.
     */
    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<DealCoinOrderDetailBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/UserWallet/check_trade_new";
    }
}
