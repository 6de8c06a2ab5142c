/*
 * Shares UrlConfig.payUrl and the ResponseBean<GameGearsResponseBean> reply type with
 * BoxPayGradeRequest; only the path /v1/RoleInfo/GamePayItem differs.
 */
package app.live.request;

import com.fasterxml.jackson.core.type.TypeReference;
import app.network.base.BaseRequest;
import app.network.base.UrlConfig;
import com.galravex.legendbox.main.wallet.bean.GameGearsResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class GamePayItemRequest extends BaseRequest<ResponseBean<GameGearsResponseBean>> {
    @Override
    public String getHost() {
        return UrlConfig.payUrl;
    }

    /**
     * Capturing the generic type in an anonymous subclass lets Jackson build the
     * GameGearsResponseBean payload rather than an untyped map.
     */
    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<GameGearsResponseBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/RoleInfo/GamePayItem";
    }
}
