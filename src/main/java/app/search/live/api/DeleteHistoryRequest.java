/*
 * Describes the request that deletes the search history on the user host; its response is parsed
 * as a plain ResponseBean with no typed data payload.
 */
package app.search.live.api;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;

import com.galravex.legendbox.network.bean.ResponseBean;

import com.fasterxml.jackson.core.type.TypeReference;

public class DeleteHistoryRequest extends ApiRequest<ResponseBean> {

    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }

    @Override
    public String getPath() {
        return "/v1/Essearch/del_history";
    }

    @Override
    public TypeReference getResponseType() {
        // The anonymous subclass keeps the generic type at runtime so Jackson knows the target
        // class.
        return new TypeReference<ResponseBean>() {
        };
    }

}
