/*
 * Reads /v1/UserWallet/gold_detailed from the user host into ResponseBean wrapping
 * BalanceDetailResponseBean, the bean shared with the balance-log and trade requests.
 */
package app.wallet.live;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;
import com.galravex.legendbox.main.wallet.bean.BalanceDetailResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;
import com.fasterxml.jackson.core.type.TypeReference;

public class GoldDetailedRequest extends ApiRequest<ResponseBean<BalanceDetailResponseBean>> {
    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }

    @Override
    public TypeReference getResponseType() {
        // The anonymous subclass with an empty body carries
        // ResponseBean<BalanceDetailResponseBean> past erasure so the nested fields can be
        // decoded.
        return new TypeReference<ResponseBean<BalanceDetailResponseBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/UserWallet/gold_detailed";
    }
}
