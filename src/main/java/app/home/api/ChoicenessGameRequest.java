/*
 * Describes the featured-game list call: the request path it targets, plus the Jackson type
 * reference that turns the reply into a ResponseBean of ChoicenessGameBean.
 */
package app.home.api;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.home.bean.ChoicenessGameBean;
import com.galravex.legendbox.main.home.bean.TodayServicesBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;

/**
 * 精选游戏列表接口
 */
public class ChoicenessGameRequest extends ApiRequest<ResponseBean<ChoicenessGameBean>> {

    @Override
    public TypeReference getResponseType() {
        // The anonymous subclass keeps the nested generic type at runtime, which Jackson needs in
        // order to build the inner bean.
        return new TypeReference<ResponseBean<ChoicenessGameBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/homeapi/FindGame/delicate";
    }
}
