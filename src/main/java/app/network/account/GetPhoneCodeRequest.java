/*
 * Describes the endpoint that sends a phone verification code. BaseRequest gets the user service
 * base URL, the path, and a TypeReference so the reply decodes as ResponseBean carrying a
 * GetCodeBean payload.
 */
package app.network.account;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.login.bean.GetCodeBean;
import com.galravex.legendbox.network.bean.ResponseBean;

/**
 * 获取手机验证码接口
 */
public class GetPhoneCodeRequest  extends BaseRequest<ResponseBean<GetCodeBean>> {

    @Override
    public String getBaseUrl() {
        return UrlConfig.userUrl;
    }

    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<GetCodeBean>>() {};
    }

    @Override
    public String getPath() {
        return "/v1/UserInfo/get_phone_code";
    }
}
