/*
 * Supplies BaseRequest with the charge base URL, the /user/trade path and the Jackson type used to
 * parse the reply into ResponseBean<DealCoinBean>.
 */
package app.pay.request;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.pay.view.bean.DealCoinBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class DealCoinRequest extends BaseRequest<ResponseBean<DealCoinBean>> {
    @Override
    public String getBaseUrl() {
        return UrlConfig.chargeUrl;
    }

    @Override
    public TypeReference createTypeReference() {
        // The anonymous subclass keeps the full nested generic type at runtime for Jackson.
        return new TypeReference<ResponseBean<DealCoinBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/user/trade";
    }
}
