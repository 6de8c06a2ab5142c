/*
 * Defines the randomCueWord call under UrlConfig.userUrl, whose response is read as a ResponseBean
 * wrapping SearchFrameHintBean. The anonymous TypeReference subclass keeps the generic type that
 * erasure would otherwise drop.
 */
package app.search.api;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.search.bean.SearchFrameHintBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class SearchFrameHintRequest extends BaseRequest<ResponseBean<SearchFrameHintBean>> {

    @Override
    public String getBaseUrl() {
        return UrlConfig.userUrl;
    }

    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<SearchFrameHintBean>>() {

        };
    }

    @Override
    public String getApiPath() {
        return "/v1/Essearch/randomCueWord";
    }
}
