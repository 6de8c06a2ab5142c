/*
 * Fetches /v1/RoleInfo/ServerList from the pay host, and unlike the other requests here its
 * payload is a List of AreaServiceData inside ResponseBean.
 */
package app.wallet.live;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;
import com.galravex.legendbox.main.wallet.bean.AreaServiceData;
import com.galravex.legendbox.network.bean.ResponseBean;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

public class ServerListRequest extends ApiRequest<ResponseBean<List<AreaServiceData>>> {

    @Override
    public String getBaseUrl() {
        return ApiUrls.payHost;
    }

    @Override
    public TypeReference getResponseType() {
        // Capturing List<AreaServiceData> here lets Jackson build AreaServiceData elements instead
        // of generic maps.
        return new TypeReference<ResponseBean<List<AreaServiceData>>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/RoleInfo/ServerList";
    }
}
