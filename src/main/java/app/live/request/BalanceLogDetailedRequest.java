/*
 * Points at UrlConfig.userUrl and /v1/UserWallet/balance_log_detailed. Its
 * ResponseBean<BalanceDetailResponseBean> reply type is shared with GoldDetailedRequest and
 * UserTradeRequest, so one bean shape serves all three paths.
 */
package app.live.request;

import com.fasterxml.jackson.core.type.TypeReference;
import app.network.base.BaseRequest;
import app.network.base.UrlConfig;
import com.galravex.legendbox.main.wallet.bean.BalanceDetailResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class BalanceLogDetailedRequest extends BaseRequest<ResponseBean<BalanceDetailResponseBean>> {
    @Override
    public String getHost() {
        return UrlConfig.userUrl;
    }

    /**
     * The anonymous subclass records the BalanceDetailResponseBean argument, so Jackson knows what
     * to build inside the wrapper.
     */
    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<BalanceDetailResponseBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/UserWallet/balance_log_detailed";
    }
}
