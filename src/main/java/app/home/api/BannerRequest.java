/*
 * Request to the home index endpoint. BaseRequest takes the path from path() and a Jackson
 * TypeReference, so the reply parses into ResponseBean<BannerBean> despite generic erasure.
 */
package app.home.api;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.home.bean.BannerBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.network.base.BaseRequest;

public class BannerRequest extends BaseRequest<ResponseBean<BannerBean>> {
    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<BannerBean>>() {
        };
    }

    @Override
    public String path() {
        return "/v1/homeapi/Homeindex/info";
    }
}
