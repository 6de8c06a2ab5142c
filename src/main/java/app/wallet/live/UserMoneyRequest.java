/*
 * Reads /v1/UserWallet/user_money from the user host and decodes into ResponseBean of
 * BalanceAndCoinResponseBean.
 */
package app.wallet.live;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;
import com.galravex.legendbox.main.wallet.bean.BalanceAndCoinResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;
import com.fasterxml.jackson.core.type.TypeReference;

public class UserMoneyRequest extends ApiRequest<ResponseBean<BalanceAndCoinResponseBean>> {
    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }

    @Override
    public TypeReference getResponseType() {
        // BalancePayRequest decodes into BalanceAndCoinRechargeResponseBean, a different bean, so
        // this literal must name BalanceAndCoinResponseBean to match this class.
        return new TypeReference<ResponseBean<BalanceAndCoinResponseBean>>() {

        };
    }

    @Override
    public String getPath() {
        return "/v1/UserWallet/user_money";
    }
}
