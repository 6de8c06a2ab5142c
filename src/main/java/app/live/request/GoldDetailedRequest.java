/*
 * Uses UrlConfig.userUrl with /v1/UserWallet/gold_detailed and reads the same
 * ResponseBean<BalanceDetailResponseBean> reply as BalanceLogDetailedRequest and UserTradeRequest.
 */
package app.live.request;

import com.fasterxml.jackson.core.type.TypeReference;
import app.network.base.BaseRequest;
import app.network.base.UrlConfig;
import com.galravex.legendbox.main.wallet.bean.BalanceDetailResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class GoldDetailedRequest extends BaseRequest<ResponseBean<BalanceDetailResponseBean>> {
    @Override
    public String getHost() {
        return UrlConfig.userUrl;
    }

    /**
     * The anonymous TypeReference subclass preserves the inner BalanceDetailResponseBean type
     * through erasure, so Jackson can fill the wrapper's payload.
     */
    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<BalanceDetailResponseBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/UserWallet/gold_detailed";
    }
}
