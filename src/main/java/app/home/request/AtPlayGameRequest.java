package app.home.request;

import app.net.base.ApiRequest;

import com.galravex.legendbox.main.init.bean.AtPlayGameBean;
import com.galravex.legendbox.network.bean.ResponseBean;

/**
 * 获取玩过的游戏
 */
public class AtPlayGameRequest extends ApiRequest<ResponseBean<AtPlayGameBean>> {

    @Override
    public g.g.a.b.w.b getResponseType() {
        // The empty braces create an anonymous subclass, which keeps the full generic response
        // type at runtime.
        return new g.g.a.b.w.b<ResponseBean<AtPlayGameBean>>(){};
    }

    @Override
    public String getPath() {
        return "/v1/homeapi/Gameindex/getLastPlayGame";
    }
}
