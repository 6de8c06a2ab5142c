/*
 * Targets /v1/UserWallet/check_trade_new on the user host and decodes into ResponseBean of
 * DealCoinOrderDetailBean.
 */
package app.wallet.live;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;
import com.galravex.legendbox.main.wallet.bean.DealCoinOrderDetailBean;
import com.galravex.legendbox.network.bean.ResponseBean;
import com.fasterxml.jackson.core.type.TypeReference;

public class CheckTradeRequest extends ApiRequest<ResponseBean<DealCoinOrderDetailBean>> {
    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }

    @Override
    public TypeReference getResponseType() {
        // This is returned as a raw TypeReference, so only this literal, not the compiler, ties
        // the decoded type to DealCoinOrderDetailBean.
        return new TypeReference<ResponseBean<DealCoinOrderDetailBean>>() {

        };
    }

    @Override
    public String getPath() {
        return "/v1/UserWallet/check_trade_new";
    }
}
