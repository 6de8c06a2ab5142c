/*
 * Request for today's new-server list. It names only the endpoint path and the
 * ResponseBean<TodayServicesBean> type, leaving the base URL to BaseRequest.
 */
package app.home.api;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.home.bean.TodayServicesBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.network.base.BaseRequest;

// 今日新服
public class TodayNewServerRequest extends BaseRequest<ResponseBean<TodayServicesBean>> {
    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<TodayServicesBean>>() {
        };
    }

    @Override
    public String path() {
        return "/v1/homeapi/FindGame/getTodayNewServerList";
    }
}
