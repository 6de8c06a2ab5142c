/*
 * Points ApiRequest at the user host and /v1/UserWallet/balance_log_detailed, decoding the reply
 * as ResponseBean wrapping BalanceDetailResponseBean.
 */
package app.wallet.live;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;
import com.galravex.legendbox.main.wallet.bean.BalanceDetailResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;
import com.fasterxml.jackson.core.type.TypeReference;

public class BalanceLogDetailedRequest extends ApiRequest<ResponseBean<BalanceDetailResponseBean>> {
    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }

    @Override
    public TypeReference getResponseType() {
        // GoldDetailedRequest and UserTradeRequest decode into this same
        // BalanceDetailResponseBean, so a field change in that bean affects all three requests.
        return new TypeReference<ResponseBean<BalanceDetailResponseBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/UserWallet/balance_log_detailed";
    }
}
