/*
 * Points ApiRequest at /v1/RoleInfo/CheckUser on the pay host, with ResponseBean wrapping
 * AccountCheckResponseBean as the reply type.
 */
package app.wallet.live;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;
import com.galravex.legendbox.main.wallet.bean.AccountCheckResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;
import com.fasterxml.jackson.core.type.TypeReference;

public class CheckUserRequest extends ApiRequest<ResponseBean<AccountCheckResponseBean>> {

    @Override
    public String getBaseUrl() {
        return ApiUrls.payHost;
    }

    @Override
    public TypeReference getResponseType() {
        // The empty braces create the anonymous subclass that holds the generic type for Jackson,
        // and without them this line does not compile.
        return new TypeReference<ResponseBean<AccountCheckResponseBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/RoleInfo/CheckUser";
    }
}
