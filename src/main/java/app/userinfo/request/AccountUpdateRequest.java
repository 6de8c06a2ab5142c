package app.userinfo.request;

import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;

/**
 * 更新账号
 */

public class AccountUpdateRequest extends ApiRequest<ResponseBean> {

    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }

    @Override
    public g.g.a.b.w.b getResponseType() {
        // The empty anonymous subclass keeps ResponseBean as a generic argument that survives
        // erasure.
        return new g.g.a.b.w.b<ResponseBean>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/UserInfo/update_account";
    }
}
