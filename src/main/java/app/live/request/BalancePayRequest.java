/*
 * Uses UrlConfig.payUrl and /v1/MobilePay/BalancePay, reading the reply as
 * ResponseBean<BalanceAndCoinRechargeResponseBean>, which is not the bean that UserMoneyRequest
 * reads.
 */
package app.live.request;

import com.fasterxml.jackson.core.type.TypeReference;
import app.network.base.BaseRequest;
import app.network.base.UrlConfig;
import com.galravex.legendbox.main.wallet.bean.BalanceAndCoinRechargeResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class BalancePayRequest extends BaseRequest<ResponseBean<BalanceAndCoinRechargeResponseBean>> {
    @Override
    public String getHost() {
        return UrlConfig.payUrl;
    }

    /**
     * The type given here must stay in step with the generic argument on the class declaration,
     * since both describe the same reply.
     */
    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<BalanceAndCoinRechargeResponseBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/MobilePay/BalancePay";
    }
}
