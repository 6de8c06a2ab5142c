/*
 * Targets UrlConfig.userUrl at /v1/UserWallet/screen_factor and reads the reply as
 * ResponseBean<BillCategoryResponseBean>.
 */
package app.live.request;

import com.fasterxml.jackson.core.type.TypeReference;
import app.network.base.BaseRequest;
import app.network.base.UrlConfig;
import com.galravex.legendbox.main.wallet.bean.BillCategoryResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class ScreenFactorRequest extends BaseRequest<ResponseBean<BillCategoryResponseBean>> {
    @Override
    public String getHost() {
        return UrlConfig.userUrl;
    }

    /**
     * The anonymous TypeReference keeps the BillCategoryResponseBean argument available at
     * runtime, so Jackson knows which class to build.
     */
    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<BillCategoryResponseBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/UserWallet/screen_factor";
    }
}
