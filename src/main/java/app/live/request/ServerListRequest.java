/*
 * Queries UrlConfig.payUrl at /v1/RoleInfo/ServerList. It is the only request among these whose
 * payload is a list, ResponseBean<List<AreaServiceData>>.
 */
package app.live.request;

import com.fasterxml.jackson.core.type.TypeReference;
import app.network.base.BaseRequest;
import app.network.base.UrlConfig;
import com.galravex.legendbox.main.wallet.bean.AreaServiceData;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.List;

public class ServerListRequest extends BaseRequest<ResponseBean<List<AreaServiceData>>> {
    @Override
    public String getHost() {
        return UrlConfig.payUrl;
    }

    /**
     * Here the TypeReference also keeps the List element type, so each entry is built as an
     * AreaServiceData rather than a generic map.
     */
    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<List<AreaServiceData>>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/RoleInfo/ServerList";
    }
}
