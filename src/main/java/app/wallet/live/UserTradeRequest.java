/*
 * Targets /v1/UserWallet/user_trade on the user host, with ResponseBean wrapping
 * BalanceDetailResponseBean as the decode type.
 */
package app.wallet.live;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;
import com.galravex.legendbox.main.wallet.bean.BalanceDetailResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;
import com.fasterxml.jackson.core.type.TypeReference;

public class UserTradeRequest extends ApiRequest<ResponseBean<BalanceDetailResponseBean>> {
    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }

    @Override
    public TypeReference getResponseType() {
        // This shares BalanceDetailResponseBean with GoldDetailedRequest and
        // BalanceLogDetailedRequest, so the three replies are read through one bean layout.
        return new TypeReference<ResponseBean<BalanceDetailResponseBean>>() {

        };
    }

    @Override
    public String getPath() {
        return "/v1/UserWallet/user_trade";
    }
}
