/*
 * Describes the home banner call: the request path, plus the type reference Jackson uses to read
 * the reply as a ResponseBean of BannerBean.
 */
package app.home.api;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.home.bean.BannerBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;

/**
 * 获取首页 Banner 接口
 */
public class HomeBannerRequest extends ApiRequest<ResponseBean<BannerBean>> {

    @Override
    public TypeReference getResponseType() {
        // The anonymous subclass keeps the nested generic type visible to Jackson at runtime.
        return new TypeReference<ResponseBean<BannerBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/homeapi/Homeindex/info";
    }

}
