/*
 * Request for the FindGame delicate endpoint. The anonymous TypeReference subclass keeps the full
 * ResponseBean<ChoicenessGameBean> type at runtime, so the reply can be parsed into it.
 */
package app.home.api;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.home.bean.ChoicenessGameBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.network.base.BaseRequest;

public class DelicateGameRequest extends BaseRequest<ResponseBean<ChoicenessGameBean>> {

    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<ChoicenessGameBean>>() {
        };
    }

    @Override
    public String path() {
        return "/v1/homeapi/FindGame/delicate";
    }
}
