/*
 * Like the other RoleInfo paths here, this one goes to UrlConfig.payUrl, at
 * /v1/RoleInfo/CheckUser, with the reply read as ResponseBean<AccountCheckResponseBean>.
 */
package app.live.request;

import com.fasterxml.jackson.core.type.TypeReference;
import app.network.base.BaseRequest;
import app.network.base.UrlConfig;
import com.galravex.legendbox.main.wallet.bean.AccountCheckResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class CheckUserRequest extends BaseRequest<ResponseBean<AccountCheckResponseBean>> {
    @Override
    public String getHost() {
        return UrlConfig.payUrl;
    }

    /**
     * The anonymous subclass keeps the AccountCheckResponseBean argument available to Jackson at
     * runtime.
     */
    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<AccountCheckResponseBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/RoleInfo/CheckUser";
    }
}
