/*
 * Binds the pay host and the path /v1/MobilePay/BalancePay to ApiRequest, and reads the reply as
 * ResponseBean of BalanceAndCoinRechargeResponseBean.
 */
package app.wallet.live;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;
import com.galravex.legendbox.main.wallet.bean.BalanceAndCoinRechargeResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;
import com.fasterxml.jackson.core.type.TypeReference;

public class BalancePayRequest extends ApiRequest<ResponseBean<BalanceAndCoinRechargeResponseBean>> {
    @Override
    public String getBaseUrl() {
        return ApiUrls.payHost;
    }

    @Override
    public TypeReference getResponseType() {
        // This captured type must track the class declaration, because getResponseType returns a
        // raw TypeReference and the compiler will not flag a mismatch.
        return new TypeReference<ResponseBean<BalanceAndCoinRechargeResponseBean>>() {

        };
    }

    @Override
    public String getPath() {
        return "/v1/MobilePay/BalancePay";
    }
}
