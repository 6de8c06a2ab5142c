/*
 * Request to the home API's last-played-game path, with its response read as a ResponseBean
 * wrapping an AtPlayGameBean.
 */
package app.home.request;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.init.bean.AtPlayGameBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.network.base.BaseRequest;

/**
 * ## 上一次玩的游戏
 * #### 概要描述
 * 获取当前登录用户最后一次玩的游戏
 */
public class LastPlayGameRequest extends BaseRequest<ResponseBean<AtPlayGameBean>> {


    @Override
    public TypeReference createTypeReference() {
        // Anonymous subclass, so the nested generic type survives erasure for Jackson.
        return new TypeReference<ResponseBean<AtPlayGameBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/homeapi/Gameindex/getLastPlayGame";
    }
}
