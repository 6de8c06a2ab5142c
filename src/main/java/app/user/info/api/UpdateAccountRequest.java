/*
 * Describes the account-change call for the shared request base: the user service host, the
 * /v1/UserInfo/update_account path, and a reply read as a raw ResponseBean without typed data.
 */
package app.user.info.api;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.network.bean.ResponseBean;

/**
 * 用户信息 - 修改账号
 */
public class UpdateAccountRequest extends BaseRequest<ResponseBean> {

    @Override
    public String getBaseUrl() {
        return UrlConfig.userUrl;
    }

    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/UserInfo/update_account";
    }
}
