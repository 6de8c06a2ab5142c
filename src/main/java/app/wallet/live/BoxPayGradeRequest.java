/*
 * Requests /v1/RoleInfo/BoxPayGrade from the pay host and reads the reply as ResponseBean of
 * GameGearsResponseBean.
 */
package app.wallet.live;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;
import com.galravex.legendbox.main.wallet.bean.GameGearsResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;
import com.fasterxml.jackson.core.type.TypeReference;

public class BoxPayGradeRequest extends ApiRequest<ResponseBean<GameGearsResponseBean>> {
    @Override
    public String getBaseUrl() {
        return ApiUrls.payHost;
    }

    @Override
    public TypeReference getResponseType() {
        // GamePayItemRequest decodes into the same GameGearsResponseBean, so both requests change
        // together if that bean's fields change.
        return new TypeReference<ResponseBean<GameGearsResponseBean>>() {

        };
    }

    @Override
    public String getPath() {
        return "/v1/RoleInfo/BoxPayGrade";
    }
}
