/*
 * Pairs the delUserComment endpoint path with a raw ResponseBean response type, so the reply is
 * read without a typed payload.
 */
package app.gamedetail.request;

import app.network.base.BaseRequest;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.network.bean.ResponseBean;

public class DelUserCommentRequest extends BaseRequest {

    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean>() {
        };
    }

    @Override
    public String getApiPath() {
        return "/v1/homeapi/comment/delUserComment";
    }
}
