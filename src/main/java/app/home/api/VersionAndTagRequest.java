/*
 * Request for all version and tag lists. BaseRequest uses path() for the endpoint and the
 * TypeReference to turn the reply into ResponseBean<VersionAndLabelBean>.
 */
package app.home.api;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.home.bean.VersionAndLabelBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.network.base.BaseRequest;

public class VersionAndTagRequest extends BaseRequest<ResponseBean<VersionAndLabelBean>> {
    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<VersionAndLabelBean>>() {
        };
    }

    @Override
    public String path() {
        return "/v1/homeapi/FindGame/getAllVersionAndTagList";
    }
}
