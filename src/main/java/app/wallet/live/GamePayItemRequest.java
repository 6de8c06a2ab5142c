/*
 * Calls /v1/RoleInfo/GamePayItem on the pay host and decodes into the same ResponseBean of
 * GameGearsResponseBean that BoxPayGradeRequest uses.
 */
package app.wallet.live;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;
import com.galravex.legendbox.main.wallet.bean.GameGearsResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;
import com.fasterxml.jackson.core.type.TypeReference;

public class GamePayItemRequest extends ApiRequest<ResponseBean<GameGearsResponseBean>> {
    @Override
    public String getBaseUrl() {
        return ApiUrls.payHost;
    }

    @Override
    public TypeReference getResponseType() {
        return new TypeReference<ResponseBean<GameGearsResponseBean>>() {

        };
    }

    @Override
    public String getPath() {
        // Host and response type match BoxPayGradeRequest, so this path string is the only thing
        // that distinguishes the two requests.
        return "/v1/RoleInfo/GamePayItem";
    }
}
