/*
 * Combines UrlConfig.userUrl with /v1/UserWallet/user_money and types the reply as
 * ResponseBean<BalanceAndCoinResponseBean>.
 */
package app.live.request;

import com.fasterxml.jackson.core.type.TypeReference;
import app.network.base.BaseRequest;
import app.network.base.UrlConfig;
import com.galravex.legendbox.main.wallet.bean.BalanceAndCoinResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class UserMoneyRequest extends BaseRequest<ResponseBean<BalanceAndCoinResponseBean>> {
    @Override
    public String getHost() {
        return UrlConfig.userUrl;
    }

    /**
     * The anonymous subclass preserves the BalanceAndCoinResponseBean argument through erasure,
     * which Jackson needs to deserialize the wrapper's payload.
     */
    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<BalanceAndCoinResponseBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/UserWallet/user_money";
    }
}
