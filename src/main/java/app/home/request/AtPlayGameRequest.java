/*
 * Declares the API request for played games: the path it calls and the type the reply is parsed
 * into.
 */
package app.home.request;

import com.fasterxml.jackson.core.type.TypeReference;
import app.net.base.ApiRequest;

import com.galravex.legendbox.main.init.bean.AtPlayGameBean;
import com.galravex.legendbox.network.bean.ResponseBean;

/**
 * 获取玩过的游戏
 */
public class AtPlayGameRequest extends ApiRequest<ResponseBean<AtPlayGameBean>> {

    @Override
    public TypeReference getResponseType() {
        // The anonymous subclass keeps the full generic type at runtime so Jackson can build a
        // ResponseBean of AtPlayGameBean.
        return new TypeReference<ResponseBean<AtPlayGameBean>>(){};
    }

    @Override
    public String getPath() {
        return "/v1/homeapi/Gameindex/getLastPlayGame";
    }
}
