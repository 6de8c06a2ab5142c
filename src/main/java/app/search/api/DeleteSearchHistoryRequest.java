/*
 * Defines the del_history call: BaseRequest joins UrlConfig.userUrl with the path below, and the
 * response is read as a plain ResponseBean with no typed payload.
 */
package app.search.api;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.network.bean.ResponseBean;

public class DeleteSearchHistoryRequest extends BaseRequest<ResponseBean> {

    @Override
    public String getBaseUrl() {
        return UrlConfig.userUrl;
    }

    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean>() {

        };
    }

    @Override
    public String getApiPath() {
        return "/v1/Essearch/del_history";
    }
}
