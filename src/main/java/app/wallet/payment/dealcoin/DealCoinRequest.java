/*
 * Describes the deal coin lookup: it targets the charge host at /user/trade and has the base
 * ApiRequest parse the reply into a ResponseBean of DealCoinBean, whose gold PayDialog shows and
 * compares.
 */
package app.wallet.payment.dealcoin;

import com.galravex.legendbox.main.pay.view.bean.DealCoinBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;

import com.fasterxml.jackson.core.type.TypeReference;

public class DealCoinRequest extends ApiRequest<ResponseBean<DealCoinBean>> {

    @Override
    public String getBaseUrl() {
        return ApiUrls.chargeHost;
    }

    @Override
    public TypeReference getResponseType() {
        return new TypeReference<ResponseBean<DealCoinBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/user/trade";
    }
}
