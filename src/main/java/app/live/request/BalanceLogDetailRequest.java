/*
 * Targets UrlConfig.userUrl with path /v1/UserWallet/balance_log_detail and decodes the reply as
 * ResponseBean<BoxCoinDetailBean>.
 */
package app.live.request;

import com.fasterxml.jackson.core.type.TypeReference;
import app.network.base.BaseRequest;
import app.network.base.UrlConfig;
import com.galravex.legendbox.main.wallet.bean.BoxCoinDetailBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class BalanceLogDetailRequest extends BaseRequest<ResponseBean<BoxCoinDetailBean>> {
    @Override
    public String getHost() {
        return UrlConfig.userUrl;
    }

    /**
     * Without this anonymous subclass, erasure would leave only the raw ResponseBean, and the
     * inner BoxCoinDetailBean type would not be available at runtime.
     */
    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<BoxCoinDetailBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/UserWallet/balance_log_detail";
    }
}
