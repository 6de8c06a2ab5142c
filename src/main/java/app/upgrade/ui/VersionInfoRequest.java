/*
 * Request for /v1/homeapi/Init/versionInfo whose response is typed as a ResponseBean of
 * VersionInfoBean. It does not override getBaseUrl.
 */
package app.upgrade.ui;

import app.network.base.BaseRequest;
import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.network.bean.ResponseBean;

public class VersionInfoRequest extends BaseRequest<ResponseBean<VersionInfoBean>> {
    @Override
    public String getPath() {
        return "/v1/homeapi/Init/versionInfo";
    }

    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<VersionInfoBean>>() {
        };
    }
}
