/*
 * Asks /v1/RoleInfo/RoleList on the pay host and maps the reply into ResponseBean of
 * AreaRoleReponseBean.
 */
package app.wallet.live;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;
import com.galravex.legendbox.main.wallet.bean.AreaRoleReponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;
import com.fasterxml.jackson.core.type.TypeReference;

public class RoleListRequest extends ApiRequest<ResponseBean<AreaRoleReponseBean>> {
    @Override
    public String getBaseUrl() {
        return ApiUrls.payHost;
    }

    @Override
    public TypeReference getResponseType() {
        // An empty-bodied anonymous subclass is how TypeReference captures a nested generic type,
        // whereas a plain class literal would lose the AreaRoleReponseBean argument.
        return new TypeReference<ResponseBean<AreaRoleReponseBean>>() {

        };
    }

    @Override
    public String getPath() {
        return "/v1/RoleInfo/RoleList";
    }
}
