/*
 * Sends to UrlConfig.payUrl at /v1/RoleInfo/BoxPayGrade and expects
 * ResponseBean<GameGearsResponseBean>, the same reply type that GamePayItemRequest uses with
 * another path.
 */
package app.live.request;

import com.fasterxml.jackson.core.type.TypeReference;
import app.network.base.BaseRequest;
import app.network.base.UrlConfig;
import com.galravex.legendbox.main.wallet.bean.GameGearsResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class BoxPayGradeRequest extends BaseRequest<ResponseBean<GameGearsResponseBean>> {
    @Override
    public String getHost() {
        return UrlConfig.payUrl;
    }

    /**
     * The trailing braces make an anonymous subclass, which is how Jackson's TypeReference keeps
     * the full generic type.
     */
    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<GameGearsResponseBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/RoleInfo/BoxPayGrade";
    }
}
