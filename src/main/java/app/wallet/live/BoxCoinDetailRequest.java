/*
 * Targets /v1/UserWallet/balance_log_detail on the user host and decodes into ResponseBean
 * wrapping BoxCoinDetailBean.
 */
package app.wallet.live;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;
import com.galravex.legendbox.main.wallet.bean.BoxCoinDetailBean;
import com.galravex.legendbox.network.bean.ResponseBean;
import com.fasterxml.jackson.core.type.TypeReference;

public class BoxCoinDetailRequest extends ApiRequest<ResponseBean<BoxCoinDetailBean>> {
    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }

    @Override
    public TypeReference getResponseType() {
        return new TypeReference<ResponseBean<BoxCoinDetailBean>>() {
        };
    }

    @Override
    public String getPath() {
        // This path differs from BalanceLogDetailedRequest's only by the trailing "ed", and the
        // two decode into different beans, so keep them distinct.
        return "/v1/UserWallet/balance_log_detail";
    }
}
