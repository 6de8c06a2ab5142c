/*
 * Describes the endpoint that requests a verification code for an account's phone. BaseRequest
 * gets the user service base URL, the path, and a TypeReference for a plain ResponseBean reply.
 */
package app.network.account;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.network.bean.ResponseBean;

/**
 * 根据电话号码获取验证码接口
 */
public class PhoneCodeRequest extends BaseRequest<ResponseBean> {

    @Override
    public String getBaseUrl() {
        return UrlConfig.userUrl;
    }

    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean>() {};
    }

    @Override
    public String getPath() {
        return "/v1/UserAccount/accountPhoneCode";
    }
}
