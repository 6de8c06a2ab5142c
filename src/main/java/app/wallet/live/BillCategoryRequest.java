/*
 * Fetches from the user host at /v1/UserWallet/screen_factor and gives ApiRequest a ResponseBean
 * holding BillCategoryResponseBean as the decode target.
 */
package app.wallet.live;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;
import com.galravex.legendbox.main.wallet.bean.BillCategoryResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;
import com.fasterxml.jackson.core.type.TypeReference;

public class BillCategoryRequest extends ApiRequest<ResponseBean<BillCategoryResponseBean>> {
    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }

    @Override
    public TypeReference getResponseType() {
        // The anonymous subclass with an empty body is what lets Jackson read the nested type
        // argument at runtime.
        return new TypeReference<ResponseBean<BillCategoryResponseBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/UserWallet/screen_factor";
    }
}
