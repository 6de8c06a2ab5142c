/*
 * Request sent to the home API's init info path, whose response is read as a ResponseBean wrapping
 * an InitConfigurationResponseBean.
 */
package app.home.request;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.init.bean.InitConfigurationResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.network.base.BaseRequest;

/**
 * ## 获取初始配置信息
 */
public class InitInfoRequest extends BaseRequest<ResponseBean<InitConfigurationResponseBean>> {

    /**
     * Override this method to create type reference.
     */
    @Override
    public TypeReference createTypeReference() {
        // The anonymous subclass keeps the full generic type at runtime, which Jackson needs to
        // read the nested response bean.
        return new TypeReference<ResponseBean<InitConfigurationResponseBean>>() {
        };
    }


    @Override
    public String getPath() {
        return "/v1/homeapi/Init/info";
    }
}
