/*
 * Uses UrlConfig.userUrl with /v1/UserWallet/user_trade and shares the
 * ResponseBean<BalanceDetailResponseBean> reply type with BalanceLogDetailedRequest and
 * GoldDetailedRequest.
 */
package app.live.request;

import com.fasterxml.jackson.core.type.TypeReference;
import app.network.base.BaseRequest;
import app.network.base.UrlConfig;
import com.galravex.legendbox.main.wallet.bean.BalanceDetailResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class UserTradeRequest extends BaseRequest<ResponseBean<BalanceDetailResponseBean>> {
    @Override
    public String getHost() {
        return UrlConfig.userUrl;
    }

    /**
     * The anonymous TypeReference keeps the inner BalanceDetailResponseBean type visible at
     * runtime, so Jackson can build it.
     */
    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<BalanceDetailResponseBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/UserWallet/user_trade";
    }
}
