/*
 * Describes the call that fetches every version and tag: the request path, plus the type reference
 * Jackson uses to read the reply as a ResponseBean of VersionAndLabelBean.
 */
package app.home.api;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.home.bean.VersionAndLabelBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;

/**
 * 获取所有版本与标签接口
 */
public class VersionAndLabelRequest extends ApiRequest<ResponseBean<VersionAndLabelBean>> {

    @Override
    public TypeReference getResponseType() {
        // The anonymous subclass keeps the nested generic type visible to Jackson at runtime.
        return new TypeReference<ResponseBean<VersionAndLabelBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/homeapi/FindGame/getAllVersionAndTagList";
    }

}
