/*
 * Pairs the myComment endpoint path with its response type, so the reply is read as a ResponseBean
 * wrapping one GameDetailMyCommentResponseBean.
 */
package app.gamedetail.request;

import app.network.base.BaseRequest;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.detail.bean.GameDetailMyCommentResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class MyCommentRequest extends BaseRequest<ResponseBean<GameDetailMyCommentResponseBean>> {

    /**
     * The empty anonymous body captures the full nested type for deserialization.
     */
    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<GameDetailMyCommentResponseBean>>() {
        };
    }

    @Override
    public String getApiPath() {
        return "/v1/homeapi/comment/myComment";
    }
}
