/*
 * Pairs the delComment endpoint path with a raw ResponseBean response type; callers get the
 * wrapper with no typed payload.
 */
package app.gamedetail.request;

import app.network.base.BaseRequest;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.network.bean.ResponseBean;

public class DelCommentRequest extends BaseRequest<ResponseBean> {

    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean>() {
        };
    }

    @Override
    public String getApiPath() {
        return "/v1/homeapi/comment/delComment";
    }
}
