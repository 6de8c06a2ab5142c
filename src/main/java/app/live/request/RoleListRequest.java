/*
 * Resolves to UrlConfig.payUrl plus /v1/RoleInfo/RoleList, with the reply typed as
 * ResponseBean<AreaRoleReponseBean>.
 */
package app.live.request;

import com.fasterxml.jackson.core.type.TypeReference;
import app.network.base.BaseRequest;
import app.network.base.UrlConfig;
import com.galravex.legendbox.main.wallet.bean.AreaRoleReponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class RoleListRequest extends BaseRequest<ResponseBean<AreaRoleReponseBean>> {
    @Override
    public String getHost() {
        return UrlConfig.payUrl;
    }

    /**
     * Without the anonymous subclass, erasure would hide the AreaRoleReponseBean argument, and
     * Jackson could not build the typed payload from the reply.
     */
    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<AreaRoleReponseBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/RoleInfo/RoleList";
    }
}
