/*
 * Describes the v2 endpoint that changes a password by phone number. It gives BaseRequest the user
 * service base URL, the path, and a TypeReference for a plain ResponseBean reply.
 */
package app.network.account;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.network.bean.ResponseBean;

/**
 * 根据手机号修改密码接口
 */
public class ChangePasswordByPhoneRequest extends BaseRequest<ResponseBean> {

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
        return "/v2/PassWord/changeByPhone";
    }
}
